/*
 * Holds one provider for each injected field of ZWaveDialogFragment and copies their current
 * values into an instance when asked.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Dagger injector that fills the fragment's fenreRo and subscriptionManager. Both providers are
 * queried again on every injectMembers call.
 */
public final class ZWaveDialogFragment_MembersInjector implements MembersInjector<ZWaveDialogFragment> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The assertions check the providers only when assertions are enabled, and otherwise a null
   * provider surfaces in injectMembers.
   */
  public ZWaveDialogFragment_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory, equal to the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<ZWaveDialogFragment> create(Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new ZWaveDialogFragment_MembersInjector(fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ZWaveDialogFragment instance) {  
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
