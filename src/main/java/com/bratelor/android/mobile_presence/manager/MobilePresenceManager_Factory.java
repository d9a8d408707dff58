/*
 * Creates MobilePresenceManager instances for Dagger from nine providers, one per constructor
 * argument, including the Application used as the manager's Context and the two preferences for
 * sync time and feature enablement. The constructor stores each provider after asserting it is
 * non-null, and create is a static shortcut to it. Every get() call reads all nine providers and
 * builds a new manager, and the factory keeps no instance of its own.
 */
package com.bratelor.android.mobile_presence.manager;

import android.app.Application;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobilePresenceManager_Factory implements Factory<MobilePresenceManager> {
  /**
   * Supplies the Application that the manager stores as its Context for string resources.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<MobilePresenceDeviceManager> deviceManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<AndroidDeviceInfo> deviceInfoProvider;

  private final Provider<MobilePresenceIdStorageManager> idStorageManagerProvider;

  /**
   * Feeds the manager's lastGeofenceSyncPreference parameter, the timestamp refreshGeofences
   * compares against one hour.
   */
  private final Provider<LongPreference> lastSyncPreferenceProvider;

  /**
   * Feeds the boolean that registerMobilePresence checks together with network connectivity.
   */
  private final Provider<BooleanPreference> mobilePresenceEnabledProvider;

  public MobilePresenceManager_Factory(
      Provider<Application> applicationProvider, 
      Provider<GeofenceManager> geofenceManagerProvider, 
      Provider<MobilePresenceDeviceManager> deviceManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<AndroidDeviceInfo> deviceInfoProvider, 
      Provider<MobilePresenceIdStorageManager> idStorageManagerProvider, 
      Provider<LongPreference> lastSyncPreferenceProvider, 
      Provider<BooleanPreference> mobilePresenceEnabledProvider) {  
    // Assertions run only when enabled in the VM; with them off, a null provider is kept and fails
    // only once get() calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert geofenceManagerProvider != null;
    this.geofenceManagerProvider = geofenceManagerProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert idStorageManagerProvider != null;
    this.idStorageManagerProvider = idStorageManagerProvider;
    assert lastSyncPreferenceProvider != null;
    this.lastSyncPreferenceProvider = lastSyncPreferenceProvider;
    assert mobilePresenceEnabledProvider != null;
    this.mobilePresenceEnabledProvider = mobilePresenceEnabledProvider;
  }

  @Override
  public MobilePresenceManager get() {  
    // Argument order must match the constructor, which takes fenreRo before schedulers,
    // deviceInfo, idStorageManager and the two preferences; the preference types differ, so
    // swapping them would not compile.
    return new MobilePresenceManager(applicationProvider.get(), geofenceManagerProvider.get(), deviceManagerProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), deviceInfoProvider.get(), idStorageManagerProvider.get(), lastSyncPreferenceProvider.get(), mobilePresenceEnabledProvider.get());
  }

  public static Factory<MobilePresenceManager> create(Provider<Application> applicationProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<MobilePresenceDeviceManager> deviceManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<MobilePresenceIdStorageManager> idStorageManagerProvider, Provider<LongPreference> lastSyncPreferenceProvider, Provider<BooleanPreference> mobilePresenceEnabledProvider) {  
    return new MobilePresenceManager_Factory(applicationProvider, geofenceManagerProvider, deviceManagerProvider, fenreRoProvider, schedulersProvider, deviceInfoProvider, idStorageManagerProvider, lastSyncPreferenceProvider, mobilePresenceEnabledProvider);
  }
}
