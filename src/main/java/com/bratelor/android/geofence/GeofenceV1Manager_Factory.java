/*
 * Dagger Factory that builds a new GeofenceV1Manager on each get() call, taking one instance from
 * each of its four providers. The static create method only forwards to the constructor.
 */
package com.bratelor.android.geofence;

import android.app.Application;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceV1Manager_Factory implements Factory<GeofenceV1Manager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SimpleGeofenceStore> storeProvider;

  private final Provider<LongPreference> preferenceProvider;

  private final Provider<DebugLogger> loggerProvider;

  public GeofenceV1Manager_Factory(
      Provider<Application> applicationProvider,
      Provider<SimpleGeofenceStore> storeProvider,
      Provider<LongPreference> preferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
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
  public GeofenceV1Manager get() {
    // The argument order must match the GeofenceV1Manager constructor; that constructor
    // null-checks the context, store and preference but not the logger.
    return new GeofenceV1Manager(
        applicationProvider.get(),
        storeProvider.get(),
        preferenceProvider.get(),
        loggerProvider.get());
  }

  public static Factory<GeofenceV1Manager> create(
      Provider<Application> applicationProvider,
      Provider<SimpleGeofenceStore> storeProvider,
      Provider<LongPreference> preferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    return new GeofenceV1Manager_Factory(
        applicationProvider, storeProvider, preferenceProvider, loggerProvider);
  }
}
