/*
 * Creates a new LocationInitializer on every get() call, resolving the location-id preference,
 * FenreRo client, event bus and LocationManager from their providers at that time. Nothing is
 * cached here, so this class does not enforce single-instance scoping.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.LocationManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LocationInitializer_Factory implements Factory<LocationInitializer> {
  private final Provider<StringPreference> locationIdPreferenceProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<LocationManager> locationManagerProvider;

  @Override
  public LocationInitializer get() {
    return newInstance();
  }

  public LocationInitializer_Factory(Provider<StringPreference> locationIdPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Bus> busProvider,
      Provider<LocationManager> locationManagerProvider) {  
    // Each null provider check runs only when assertions are enabled at runtime; without them, a
    // null provider fails only when newInstance calls get() on it.
    assert locationIdPreferenceProvider != null;
    this.locationIdPreferenceProvider = locationIdPreferenceProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  public LocationInitializer newInstance() {
    // The arguments follow the constructor order: preference, FenreRo, Bus, LocationManager.
    return new LocationInitializer(
        locationIdPreferenceProvider.get(), fenreRoProvider.get(), busProvider.get(), locationManagerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and takes the four providers in the same order.
   */
  public static Factory<LocationInitializer> create(Provider<StringPreference> locationIdPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Bus> busProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationInitializer_Factory(locationIdPreferenceProvider, fenreRoProvider, busProvider, locationManagerProvider);
  }
}
