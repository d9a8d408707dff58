/*
 * Fills the injected fields of UrbanAirshipEventReceiver from three providers held since
 * construction. onReceive relies on these fields right after injecting itself: it increments the
 * notification count and compares a push's location id with the location manager's stored one.
 * Each injectMembers call asks every provider again and overwrites the fields.
 */
package com.bratelor.android.receivers;

import com.google.gson.Gson;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.common.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the receiver's notification count, Gson and location manager from their providers.
 */
public final class UrbanAirshipEventReceiver_MembersInjector implements MembersInjector<UrbanAirshipEventReceiver> {
  private final Provider<IntPreference> notificationCountProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<LocationManager> locationManagerProvider;

  public UrbanAirshipEventReceiver_MembersInjector(Provider<IntPreference> notificationCountProvider,
      Provider<Gson> gsonProvider, Provider<LocationManager> locationManagerProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert notificationCountProvider != null;
    this.notificationCountProvider = notificationCountProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<UrbanAirshipEventReceiver> create(Provider<IntPreference> notificationCountProvider,
      Provider<Gson> gsonProvider, Provider<LocationManager> locationManagerProvider) {
    return new UrbanAirshipEventReceiver_MembersInjector(notificationCountProvider, gsonProvider,
        locationManagerProvider);
  }

  @Override
  public void injectMembers(UrbanAirshipEventReceiver instance) {
    // Null is rejected before any provider is asked, so no value is fetched for a receiver that
    // cannot take it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields as
    // they were.
    instance.notificationCount = notificationCountProvider.get();
    instance.gson = gsonProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }
}
