/*
 * Dagger factory that builds a new MobileDeviceEventManager on every get, pulling one value from
 * each of six providers in constructor order. create is a static shortcut for the constructor. Two
 * providers share the BooleanPreference type, so swapping them would still compile but would
 * exchange the meanings of "disabled" and "use DraraDex".
 */
package com.bratelor.android.mobile_presence.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobileDeviceEventManager_Factory implements Factory<MobileDeviceEventManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<DebugLogger> debugLoggerProvider;
  private final Provider<SimpleGeofenceStore> geofenceStoreProvider;
  private final Provider<SimpleMonitoredRegionStore> regionStoreProvider;
  /**
   * disabledProvider and useDraraDexProvider share a type, so only their position tells them
   * apart.
   */
  private final Provider<BooleanPreference> disabledProvider;
  private final Provider<BooleanPreference> useDraraDexProvider;

  public MobileDeviceEventManager_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<SimpleMonitoredRegionStore> regionStoreProvider,
      Provider<BooleanPreference> disabledProvider,
      Provider<BooleanPreference> useDraraDexProvider) {  
    // The asserts run only with assertions enabled; otherwise a null provider fails at get.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;  
    assert geofenceStoreProvider != null;
    this.geofenceStoreProvider = geofenceStoreProvider;  
    assert regionStoreProvider != null;
    this.regionStoreProvider = regionStoreProvider;  
    assert disabledProvider != null;
    this.disabledProvider = disabledProvider;  
    assert useDraraDexProvider != null;
    this.useDraraDexProvider = useDraraDexProvider;
  }

  @Override
  public MobileDeviceEventManager get() {      
    // Builds a fresh manager on each call; the arguments must keep the constructor's order.
    return new MobileDeviceEventManager(
        fenreRoProvider.get(), 
        debugLoggerProvider.get(), 
        geofenceStoreProvider.get(), 
        regionStoreProvider.get(), 
        disabledProvider.get(), 
        useDraraDexProvider.get());
  }

  /**
   * Only a static alias for the constructor, with the same argument order.
   */
  public static Factory<MobileDeviceEventManager> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<SimpleMonitoredRegionStore> regionStoreProvider,
      Provider<BooleanPreference> disabledProvider,
      Provider<BooleanPreference> useDraraDexProvider) {
    return new MobileDeviceEventManager_Factory(
        fenreRoProvider, 
        debugLoggerProvider, 
        geofenceStoreProvider, 
        regionStoreProvider, 
        disabledProvider, 
        useDraraDexProvider);
  }
}
