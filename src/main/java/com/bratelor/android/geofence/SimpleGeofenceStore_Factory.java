/*
 * Builds a SimpleGeofenceStore from the SharedPreferences its provider returns; each get call
 * constructs a new store rather than reusing an earlier one.
 */
package com.bratelor.android.geofence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleGeofenceStore_Factory implements Factory<SimpleGeofenceStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SimpleGeofenceStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider surfaces on the
    // first get call.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SimpleGeofenceStore get() {
    return new SimpleGeofenceStore(preferencesProvider.get());
  }

  public static Factory<SimpleGeofenceStore> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SimpleGeofenceStore_Factory(preferencesProvider);
  }
}
