/*
 * Dagger Factory that builds a DeviceEventPublisher from a ClientConnManager provider, reaching
 * the package-private @Inject constructor from within the same package.
 */
package com.bratelor.android.devices;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceEventPublisher_Factory implements Factory<DeviceEventPublisher> {
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public DeviceEventPublisher_Factory(Provider<ClientConnManager> clientConnManagerProvider) {  
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public DeviceEventPublisher get() {  
    // Makes a new publisher on every get() and asks the provider for a ClientConnManager each
    // time; any sharing of instances comes from the binding around this factory.
    return new DeviceEventPublisher(clientConnManagerProvider.get());
  }

  public static Factory<DeviceEventPublisher> create(Provider<ClientConnManager> clientConnManagerProvider) {  
    return new DeviceEventPublisher_Factory(clientConnManagerProvider);
  }
}
