/*
 * Dagger factory whose get builds a new DeviceConnectivityManager on each call from whatever the
 * provider returns at that moment; create only wraps a provider. The assert checks run only when
 * Java assertions are enabled.
 */
package com.bratelor.android.devicehealth;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectivityManager_Factory implements Factory<DeviceConnectivityManager> {
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public DeviceConnectivityManager_Factory(Provider<ClientConnManager> clientConnManagerProvider) {
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public DeviceConnectivityManager get() {
    return new DeviceConnectivityManager(clientConnManagerProvider.get());
  }

  public static Factory<DeviceConnectivityManager> create(
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new DeviceConnectivityManager_Factory(clientConnManagerProvider);
  }
}
