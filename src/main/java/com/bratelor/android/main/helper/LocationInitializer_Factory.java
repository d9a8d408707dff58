/*
 * Builds a new LocationInitializer on each get call, using the LocationManager its provider
 * returns at that moment.
 */
package com.bratelor.android.main.helper;

import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInitializer_Factory implements Factory<LocationInitializer> {
  private final Provider<LocationManager> locationManagerProvider;

  @Override
  public LocationInitializer get() {
    return newInstance();
  }

  public LocationInitializer_Factory(Provider<LocationManager> locationManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails inside
    // newInstance.
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  public LocationInitializer newInstance() {
    return new LocationInitializer(locationManagerProvider.get());
  }

  public static Factory<LocationInitializer> create(Provider<LocationManager> locationManagerProvider) {
    return new LocationInitializer_Factory(locationManagerProvider);
  }
}
