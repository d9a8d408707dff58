/*
 * Nothing is resolved at construction; only the providers are stored. Each injectMembers call asks
 * every provider for a value, so the fragment gets whatever instance each provider's scope yields
 * at that moment.
 */
package com.bratelor.android.hub.fragment;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the injected fields: base-class fields through BaseFragment_MembersInjector first, then
 * fenreRo, clientConnManager and subscriptionManager.
 */
public final class ZwaveRepairFragment_MembersInjector implements MembersInjector<ZwaveRepairFragment> {
  /**
   * Four providers serve base-class fields and three serve the fragment's own fields, in the same
   * order as the constructor and create.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ZwaveRepairFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails only when
    // injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ZwaveRepairFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ZwaveRepairFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        fenreRoProvider,
        clientConnManagerProvider,
        subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ZwaveRepairFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment helpers take the Provider itself and fill the base-class fields before the
    // fragment's own.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These are direct field writes from the same package, so ZwaveRepairFragment's @Inject fields
    // must not be private.
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
