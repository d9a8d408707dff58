/*
 * Supplies DeviceEventRegister instances. Each get() asks the stored provider for a
 * ClientConnManager and constructs a new register around it.
 */
package com.bratelor.android.devices;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceEventRegister_Factory implements Factory<DeviceEventRegister> {
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public DeviceEventRegister_Factory(
      Provider<ClientConnManager> clientConnManagerProvider) {
    // A Java assert is checked only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, at get().
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public DeviceEventRegister get() {
    return new DeviceEventRegister(
        clientConnManagerProvider.get());
  }

  public static Factory<DeviceEventRegister> create(
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new DeviceEventRegister_Factory(clientConnManagerProvider);
  }
}
