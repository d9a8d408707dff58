/*
 * Supplies AirplaneModeListener instances for injection: the factory keeps a provider of
 * NetworkConnectivity, and each get call builds a listener from whatever that provider returns at
 * that moment.
 */
package com.bratelor.android.common.ui;

import com.bratelor.android.common.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirplaneModeListener_Factory implements Factory<AirplaneModeListener> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;
  
  public AirplaneModeListener_Factory(Provider<NetworkConnectivity> networkConnectivityProvider) {  
    assert networkConnectivityProvider != null;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }
  
  @Override public AirplaneModeListener get() {  
    // A new listener is built on every call; whether the connectivity object is shared depends on
    // the provider.
    return new AirplaneModeListener(networkConnectivityProvider.get());
  }
  
  public static Factory<AirplaneModeListener> create(Provider<NetworkConnectivity> networkConnectivityProvider) {    return new AirplaneModeListener_Factory(networkConnectivityProvider);
  }
}
