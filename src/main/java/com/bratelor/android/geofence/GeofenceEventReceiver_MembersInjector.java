/*
 * Sets the geofenceStore and debugLogger fields of a GeofenceEventReceiver from two providers.
 * These are the fields that GeofenceEventReceiver.onReceive relies on after it asks the
 * application component to inject it.
 */
package com.bratelor.android.geofence;

import com.bratelor.android.logging.file.DebugLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceEventReceiver_MembersInjector
    implements MembersInjector<GeofenceEventReceiver> {
  private final Provider<SimpleGeofenceStore> storeProvider;

  private final Provider<DebugLogger> loggerProvider;

  public GeofenceEventReceiver_MembersInjector(
      Provider<SimpleGeofenceStore> storeProvider, Provider<DebugLogger> loggerProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(GeofenceEventReceiver instance) {
    injectReceiver(instance);
  }

  public static MembersInjector<GeofenceEventReceiver> create(
      Provider<SimpleGeofenceStore> storeProvider, Provider<DebugLogger> loggerProvider) {
    return new GeofenceEventReceiver_MembersInjector(storeProvider, loggerProvider);
  }

  public void injectReceiver(GeofenceEventReceiver receiver) {
    // A null receiver is rejected before either provider is queried.
    if (receiver == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get on both providers, store first and then logger. Whether the
    // receiver gets shared or fresh instances depends on those providers.
    receiver.geofenceStore = storeProvider.get();
    receiver.debugLogger = loggerProvider.get();
  }
}
