/*
 * Dagger factory that builds a MobileDeviceEventManager by taking one value from each of four
 * providers, in constructor order, on every get call.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobileDeviceEventManager_Factory implements Factory<MobileDeviceEventManager> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<SimpleGeofenceStore> geofenceStoreProvider;

  private final Provider<BooleanPreference> preferenceProvider;

  public MobileDeviceEventManager_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<BooleanPreference> preferenceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
    assert geofenceStoreProvider != null;
    this.geofenceStoreProvider = geofenceStoreProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MobileDeviceEventManager get() {
    // Each call constructs a new manager with its own empty queue; this factory keeps no instance
    // of its own.
    return new MobileDeviceEventManager(
        fenreRoProvider.get(),
        debugLoggerProvider.get(),
        geofenceStoreProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static Factory<MobileDeviceEventManager> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<BooleanPreference> preferenceProvider) {
    return new MobileDeviceEventManager_Factory(
        fenreRoProvider, debugLoggerProvider, geofenceStoreProvider, preferenceProvider);
  }
}
