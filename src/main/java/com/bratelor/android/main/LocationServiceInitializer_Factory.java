/*
 * Dagger factory for LocationServiceInitializer that keeps five providers and, on each get(), asks
 * every provider for a value and passes the results to the constructor by position. The static
 * create() method builds the same factory. The providers are set once in the constructor and are
 * the factory's only state.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LocationServiceInitializer_Factory implements Factory<LocationServiceInitializer> {
  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<MonitoredRegionManager> monitoredRegionManagerProvider;

  private final Provider<LongPreference> firstLongPreferenceProvider;

  /**
   * Both LongPreference providers have the same type, so only argument order tells them apart;
   * swapping them here or in create() compiles and silently feeds each preference into the other's
   * constructor slot.
   */
  private final Provider<LongPreference> secondLongPreferenceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public LocationServiceInitializer_Factory(
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MonitoredRegionManager> monitoredRegionManagerProvider,
      Provider<LongPreference> firstLongPreferenceProvider,
      Provider<LongPreference> secondLongPreferenceProvider,
      Provider<ErrorParser> errorParserProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in get(), with a NullPointerException.
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert monitoredRegionManagerProvider != null;
    this.monitoredRegionManagerProvider = monitoredRegionManagerProvider;
    assert firstLongPreferenceProvider != null;
    this.firstLongPreferenceProvider = firstLongPreferenceProvider;
    assert secondLongPreferenceProvider != null;
    this.secondLongPreferenceProvider = secondLongPreferenceProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public LocationServiceInitializer get() {
    // Every call reads each provider again; whether the same dependency instances are shared
    // between calls depends on how the providers are bound, not on this factory.
    return new LocationServiceInitializer(
        mobilePresenceManagerProvider.get(),
        monitoredRegionManagerProvider.get(),
        firstLongPreferenceProvider.get(),
        secondLongPreferenceProvider.get(),
        errorParserProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching.
   */
  public static Factory<LocationServiceInitializer> create(
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MonitoredRegionManager> monitoredRegionManagerProvider,
      Provider<LongPreference> firstLongPreferenceProvider,
      Provider<LongPreference> secondLongPreferenceProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new LocationServiceInitializer_Factory(mobilePresenceManagerProvider, monitoredRegionManagerProvider, firstLongPreferenceProvider, secondLongPreferenceProvider, errorParserProvider);
  }
}
