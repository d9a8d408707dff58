/*
 * Supplies DeviceConnectManager instances: the constructor, or create, stores three providers, and
 * each get call reads all three in order and passes their values to a new manager. No members
 * injector is used, so the manager is complete once its constructor returns.
 */
package com.bratelor.android.device_connect.manager;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceConnectManager_Factory implements Factory<DeviceConnectManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  public DeviceConnectManager_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails on
    // get.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
  }

  @Override
  public DeviceConnectManager get() {
    return new DeviceConnectManager(
        fenreRoProvider.get(), clientConnManagerProvider.get(), commonSchedulersProvider.get());
  }

  public static Factory<DeviceConnectManager> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {
    return new DeviceConnectManager_Factory(
        fenreRoProvider, clientConnManagerProvider, commonSchedulersProvider);
  }
}
