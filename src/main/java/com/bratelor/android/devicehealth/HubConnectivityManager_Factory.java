/*
 * Dagger factory for HubConnectivityManager that keeps one provider for each constructor argument.
 * create wraps the three providers, and the asserts reject null providers only when Java
 * assertions are enabled.
 */
package com.bratelor.android.devicehealth;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class HubConnectivityManager_Factory implements Factory<HubConnectivityManager> {
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<LocationManager> locationManagerProvider;

  public HubConnectivityManager_Factory(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider) {
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public HubConnectivityManager get() {
    // Each call fetches all three dependencies from their providers and builds a new manager; they
    // are passed in the constructor's order of event manager, FenreRo, then location manager.
    return new HubConnectivityManager(
        clientConnManagerProvider.get(), fenreRoProvider.get(), locationManagerProvider.get());
  }

  public static Factory<HubConnectivityManager> create(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new HubConnectivityManager_Factory(
        clientConnManagerProvider, fenreRoProvider, locationManagerProvider);
  }
}
