/*
 * Sets a GeneralDeviceExclusionDialogFragment's dependencies from five providers held since
 * construction. injectMembers first hands two providers to the base class's injector helpers, then
 * assigns the three subclass fields from get() on the remaining providers. Because every call asks
 * the providers again, whether instances are shared between fragments depends on how those
 * providers are scoped.
 */
package com.bratelor.android.hub;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GeneralDeviceExclusionDialogFragment_MembersInjector implements MembersInjector<GeneralDeviceExclusionDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public GeneralDeviceExclusionDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Java assertions run only when enabled, so with them off a null provider is stored here and
    // fails only once it is used.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that forwards its providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<GeneralDeviceExclusionDialogFragment> create(javax.inject.Provider<ErrorParser> errorParserProvider, javax.inject.Provider<RefWatcher> refWatcherProvider, javax.inject.Provider<FenreRo> fenreRoProvider, javax.inject.Provider<ClientConnManager> clientConnManagerProvider, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new GeneralDeviceExclusionDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(GeneralDeviceExclusionDialogFragment instance) {
    // A null instance fails at once, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled by helpers that receive the providers themselves rather
    // than values already fetched from them.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
