/*
 * Builds SecuritySystemsManager objects by taking one value from each of eight providers and
 * passing them to its constructor. The providers are stored at construction, through the
 * constructor or create, and none is asked for a value until get() runs.
 */
package com.bratelor.android.dashboard.data_binder;

import android.content.Context;

import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class SecuritySystemsManager_Factory implements Factory<SecuritySystemsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<TileManager> tileManagerProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<CanopyManager> canopyManagerProvider;

  public SecuritySystemsManager_Factory(Provider<Context> contextProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<TileManager> tileManagerProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<CanopyManager> canopyManagerProvider) {
    // Null providers are caught here only when assertions are enabled. Otherwise the failure
    // appears at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
  }

  @Override
  public SecuritySystemsManager get() {
    // Every call makes a new SecuritySystemsManager and calls get() on all eight providers. The
    // arguments follow the constructor's parameter order, so adding or reordering a dependency
    // there must be matched here, in the fields, in this class's constructor and in create.
    return new SecuritySystemsManager(contextProvider.get(), clientConnManagerProvider.get(), fenreRoProvider.get(), commonSchedulersProvider.get(), tileManagerProvider.get(), hubConnectivityManagerProvider.get(), deviceEventPublisherProvider.get(), canopyManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same eight providers in the same order. It is
   * typed as Factory, so callers see only get().
   */
  public static Factory<SecuritySystemsManager> create(Provider<Context> contextProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<TileManager> tileManagerProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<CanopyManager> canopyManagerProvider) {
    return new SecuritySystemsManager_Factory(contextProvider, clientConnManagerProvider, fenreRoProvider, commonSchedulersProvider, tileManagerProvider, hubConnectivityManagerProvider, deviceEventPublisherProvider, canopyManagerProvider);
  }
}
