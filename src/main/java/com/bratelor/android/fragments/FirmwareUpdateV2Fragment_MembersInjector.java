/*
 * Fills the firmware update fragment's injected fields from seven providers in one injectMembers
 * call. Four of them (errorParser, featureToggle, refWatcher, bus) are not declared in
 * FirmwareUpdateV2Fragment, so they are inherited fields, and they are set here directly alongside
 * the fragment's own fenreRo, clientConnManager and subscriptionManager.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class FirmwareUpdateV2Fragment_MembersInjector implements MembersInjector<FirmwareUpdateV2Fragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public FirmwareUpdateV2Fragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later, at its get() call in injectMembers.
    assert errorParserProvider != null;  this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;  this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;  this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;  this.busProvider = busProvider;
    assert fenreRoProvider != null;  this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;  this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;  this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that passes the providers on in constructor order, so its argument list must
   * stay aligned with the constructor's parameters.
   */
  public static MembersInjector<FirmwareUpdateV2Fragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider)  {
return new FirmwareUpdateV2Fragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateV2Fragment instance) {  
  // A null fragment is rejected before any provider is touched, so no provider is asked for a
  // value.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection; whether it returns a shared or a fresh object
    // depends on how that provider is bound.
    instance.errorParser = errorParserProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
