/*
 * Builds a GeofenceManager on each get by pulling one value from each of the four providers and
 * passing them to its constructor. create and the constructor only store the providers, so nothing
 * is resolved until get runs.
 */
package com.bratelor.android.geofence;

import android.app.Application;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<SimpleGeofenceStore> storeProvider;
  private final Provider<LongPreference> preferenceProvider;
  private final Provider<DebugLogger> loggerProvider;

  public GeofenceManager_Factory(
      Provider<Application> applicationProvider,
      Provider<SimpleGeofenceStore> storeProvider,
      Provider<LongPreference> preferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeofenceManager get() {
    // Arguments follow the constructor's parameter order: application, store, preference, then
    // logger.
    return new GeofenceManager(applicationProvider.get(), storeProvider.get(), preferenceProvider.get(), loggerProvider.get());
  }

  public static Factory<GeofenceManager> create(
      Provider<Application> applicationProvider,
      Provider<SimpleGeofenceStore> storeProvider,
      Provider<LongPreference> preferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    return new GeofenceManager_Factory(applicationProvider, storeProvider, preferenceProvider, loggerProvider);
  }
}
