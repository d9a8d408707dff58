/*
 * Builds a new MonitoredRegionManager on each get call from four providers: the id storage
 * manager, the region store, the FenreRo client and the schedulers. Each value is taken from its
 * provider when the manager is built, so whether instances are shared depends on those providers.
 */
package com.bratelor.android.beacon;

import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MonitoredRegionManager_Factory implements Factory<MonitoredRegionManager> {
  private final Provider<MobilePresenceIdStorageManager> storageManagerProvider;

  private final Provider<SimpleMonitoredRegionStore> regionStoreProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  public MonitoredRegionManager_Factory(
      Provider<MobilePresenceIdStorageManager> storageManagerProvider,
      Provider<SimpleMonitoredRegionStore> regionStoreProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    // These asserts are the only null checks on the providers, and they run only when assertions
    // are enabled. Otherwise a null provider shows up as a NullPointerException in get.
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert regionStoreProvider != null;
    this.regionStoreProvider = regionStoreProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MonitoredRegionManager get() {
    // Arguments follow the constructor's parameter order: storage manager, region store, FenreRo,
    // schedulers. Changing the constructor means matching this call.
    return new MonitoredRegionManager(
        storageManagerProvider.get(),
        regionStoreProvider.get(),
        fenreRoProvider.get(),
        schedulersProvider.get());
  }

  public static Factory<MonitoredRegionManager> create(
      Provider<MobilePresenceIdStorageManager> storageManagerProvider,
      Provider<SimpleMonitoredRegionStore> regionStoreProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    // create only forwards to the constructor, so both ways produce the same kind of factory.
    return new MonitoredRegionManager_Factory(
        storageManagerProvider, regionStoreProvider, fenreRoProvider, schedulersProvider);
  }
}
