/*
 * Fills LocationFixIntentService's two @Inject fields from their providers. injectMembers throws
 * NullPointerException for a null instance and otherwise assigns logger, then geofenceStore,
 * taking a value from each provider on every call.
 */
package com.bratelor.android.geofence;

import com.bratelor.android.logging.file.DebugLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFixIntentService_MembersInjector implements MembersInjector<LocationFixIntentService> {
  private final Provider<DebugLogger> loggerProvider;

  private final Provider<SimpleGeofenceStore> storeProvider;

  public LocationFixIntentService_MembersInjector(
      Provider<DebugLogger> loggerProvider, Provider<SimpleGeofenceStore> storeProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at the first
    // injectMembers call.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<LocationFixIntentService> create(
      Provider<DebugLogger> loggerProvider, Provider<SimpleGeofenceStore> storeProvider) {
    return new LocationFixIntentService_MembersInjector(loggerProvider, storeProvider);
  }

  @Override
  public void injectMembers(LocationFixIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.geofenceStore = storeProvider.get();
  }
}
