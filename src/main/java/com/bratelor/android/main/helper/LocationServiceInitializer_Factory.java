/*
 * Builds LocationServiceInitializer instances by taking one dependency from each of five providers
 * per get call and handing them to the constructor in declared order. Both LongPreference
 * providers share a type, so only their position decides which becomes lastPromptTime and which
 * becomes lastAlertTime. Swapping them in create or in the constructor would swap the two
 * timestamps without any type error.
 */
package com.bratelor.android.main.helper;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LocationServiceInitializer_Factory implements Factory<LocationServiceInitializer> {
  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private final Provider<MonitoredRegionManager> monitoredRegionManagerProvider;
  /**
   * Third constructor argument; it has to stay ahead of lastAlertTimeProvider because both carry
   * the same type.
   */
  private final Provider<LongPreference> lastPromptTimeProvider;
  private final Provider<LongPreference> lastAlertTimeProvider;
  private final Provider<ErrorParser> errorParserProvider;

  @Override
  public LocationServiceInitializer get() {
    return newInstance();
  }

  public LocationServiceInitializer_Factory(Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MonitoredRegionManager> monitoredRegionManagerProvider,
      Provider<LongPreference> lastPromptTimeProvider,
      Provider<LongPreference> lastAlertTimeProvider, Provider<ErrorParser> errorParserProvider) {
    // These asserts take effect only with assertions enabled. Otherwise a null provider surfaces
    // as a NullPointerException in newInstance.
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert monitoredRegionManagerProvider != null;
    this.monitoredRegionManagerProvider = monitoredRegionManagerProvider;
    assert lastPromptTimeProvider != null;
    this.lastPromptTimeProvider = lastPromptTimeProvider;
    assert lastAlertTimeProvider != null;
    this.lastAlertTimeProvider = lastAlertTimeProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
  }

  /**
   * Fetches fresh values from all five providers on each call, so each result is a separate
   * LocationServiceInitializer.
   */
  public LocationServiceInitializer newInstance() {
    return new LocationServiceInitializer(mobilePresenceManagerProvider.get(), monitoredRegionManagerProvider.get(), lastPromptTimeProvider.get(), lastAlertTimeProvider.get(), errorParserProvider.get());
  }

  public static Factory<LocationServiceInitializer> create(Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MonitoredRegionManager> monitoredRegionManagerProvider,
      Provider<LongPreference> lastPromptTimeProvider,
      Provider<LongPreference> lastAlertTimeProvider, Provider<ErrorParser> errorParserProvider) {
    return new LocationServiceInitializer_Factory(mobilePresenceManagerProvider, monitoredRegionManagerProvider, lastPromptTimeProvider, lastAlertTimeProvider, errorParserProvider);
  }
}
