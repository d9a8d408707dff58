/*
 * Dagger factory for TvExtendConnectivityManager that holds providers for the event manager, the
 * hub connectivity manager and the location manager. create wraps them, and the asserts reject
 * null providers only when Java assertions are enabled.
 */
package com.bratelor.android.devicehealth;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvExtendConnectivityManager_Factory implements Factory<TvExtendConnectivityManager> {
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;

  public TvExtendConnectivityManager_Factory(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public TvExtendConnectivityManager get() {
    // Builds a new manager on every call; the argument order must match the constructor, which
    // takes the event manager first, then the hub manager, then the location manager, so
    // reordering these would fail to compile because the types differ.
    return new TvExtendConnectivityManager(
        clientConnManagerProvider.get(),
        hubConnectivityManagerProvider.get(),
        locationManagerProvider.get());
  }

  public static Factory<TvExtendConnectivityManager> create(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new TvExtendConnectivityManager_Factory(
        clientConnManagerProvider, hubConnectivityManagerProvider, locationManagerProvider);
  }
}
