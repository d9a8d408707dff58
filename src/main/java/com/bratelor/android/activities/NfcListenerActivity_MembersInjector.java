/*
 * Fills the two injected fields of NfcListenerActivity from their providers. Each injectMembers
 * call asks both providers again, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.bratelor.android.activities;

import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class NfcListenerActivity_MembersInjector implements MembersInjector<NfcListenerActivity> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public NfcListenerActivity_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts run only when assertions are enabled, so null providers are otherwise stored
    // unchecked.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(NfcListenerActivity instance) {
    // A null activity fails here with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need fenreRo and subscriptionManager to stay non-private and in this
    // package.
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static MembersInjector<NfcListenerActivity> create(Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new NfcListenerActivity_MembersInjector(fenreRoProvider, subscriptionManagerProvider);
  }
}
