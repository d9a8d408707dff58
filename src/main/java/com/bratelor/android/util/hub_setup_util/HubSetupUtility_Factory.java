/*
 * Dagger factory that builds a HubSetupUtility from three providers. Each get call asks every
 * provider for a value and constructs a new instance; this factory keeps no cached instance.
 */
package com.bratelor.android.util.hub_setup_util;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * This is a factory class for injecting {@link com.bratelor.android.util.hub_setup_util.HubSetupUtility}s
 *
 * @see javax.inject.Provider
 */
public final class HubSetupUtility_Factory implements Factory<HubSetupUtility> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  @Override public HubSetupUtility get() {
    return newInstance();
  }

  public HubSetupUtility_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider
  ) {
    // These null checks run only when Java assertions are enabled.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public HubSetupUtility newInstance() {
    return new HubSetupUtility(fenreRoProvider.get(), clientConnManagerProvider.get(), subscriptionManagerProvider.get());
  }

  public static Factory<HubSetupUtility> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider
  ) {
    return new HubSetupUtility_Factory(fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }
}
