/*
 * Creates a new SimpleMonitoredRegionStore on each get call from the shared-preferences and Gson
 * providers. create is a static shortcut for the constructor.
 */
package com.bratelor.android.beacon;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMonitoredRegionStore_Factory implements Factory<SimpleMonitoredRegionStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SimpleMonitoredRegionStore_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SimpleMonitoredRegionStore get() {
    // Both providers are read here, so the new store keeps the preferences and Gson instance
    // obtained in this call.
    return new SimpleMonitoredRegionStore(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<SimpleMonitoredRegionStore> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SimpleMonitoredRegionStore_Factory(preferencesProvider, gsonProvider);
  }
}
