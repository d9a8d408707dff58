/*
 * Builds a GeofenceV2Manager by calling each of four providers and passing the results to its
 * constructor in the order application, region store, long preference, logger.
 */
package com.bratelor.android.geofencev2;

import android.app.Application;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceV2Manager_Factory implements Factory<GeofenceV2Manager> {
  private final Provider<Application> applicationProvider;
  private final Provider<SimpleMonitoredRegionStore> regionStoreProvider;
  /**
   * Supplies the LongPreference that the manager resets to 0 when it clears geofences; it is
   * matched by type alone, so the component decides which preference this is.
   */
  private final Provider<LongPreference> longPreferenceProvider;
  private final Provider<DebugLogger> loggerProvider;

  public GeofenceV2Manager_Factory(Provider<Application> applicationProvider, Provider<SimpleMonitoredRegionStore> regionStoreProvider, Provider<LongPreference> longPreferenceProvider, Provider<DebugLogger> loggerProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert regionStoreProvider != null;
    this.regionStoreProvider = regionStoreProvider;
    assert longPreferenceProvider != null;
    this.longPreferenceProvider = longPreferenceProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeofenceV2Manager get() {
    // Each get call builds a new manager; any shared single instance comes from how the component
    // uses this factory.
    return new GeofenceV2Manager(applicationProvider.get(), regionStoreProvider.get(), longPreferenceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, returned as the Factory interface.
   */
  public static Factory<GeofenceV2Manager> create(Provider<Application> applicationProvider, Provider<SimpleMonitoredRegionStore> regionStoreProvider, Provider<LongPreference> longPreferenceProvider, Provider<DebugLogger> loggerProvider) {  
    return new GeofenceV2Manager_Factory(applicationProvider, regionStoreProvider, longPreferenceProvider, loggerProvider);
  }
}
