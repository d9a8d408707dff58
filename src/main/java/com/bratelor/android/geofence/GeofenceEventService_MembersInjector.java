/*
 * Fills a GeofenceEventService's six injected fields from providers kept since construction. The
 * service calls its application component's injectGeofenceEventService in onCreate, before it
 * builds its handler or notification, so every field is set when later callbacks read it. Each
 * field is assigned straight from its provider's get() inside injectMembers; no provider is
 * queried earlier, and no base-class helpers are involved.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceEventService_MembersInjector implements MembersInjector<GeofenceEventService> {
  private final Provider<BooleanPreference> flagPreferenceProvider;

  /**
   * Its value is what the service later feeds to GeofenceDelay.from to get the exit hold time, so
   * an empty or unknown string there means the 20-minute FULL delay.
   */
  private final Provider<StringPreference> delayPreferenceProvider;

  private final Provider<SimpleGeofenceStore> geofenceStoreProvider;

  private final Provider<DebugLogger> loggerProvider;

  private final Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  /**
   * The asserts only fire with JVM assertions enabled; without them a null provider is kept and
   * fails at its first get() in injectMembers.
   */
  public GeofenceEventService_MembersInjector(
      Provider<BooleanPreference> flagPreferenceProvider,
      Provider<StringPreference> delayPreferenceProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<DebugLogger> loggerProvider,
      Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {  
    assert flagPreferenceProvider != null;
    this.flagPreferenceProvider = flagPreferenceProvider;
    assert delayPreferenceProvider != null;
    this.delayPreferenceProvider = delayPreferenceProvider;
    assert geofenceStoreProvider != null;
    this.geofenceStoreProvider = geofenceStoreProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert mobileDeviceEventManagerProvider != null;
    this.mobileDeviceEventManagerProvider = mobileDeviceEventManagerProvider;
    assert notificationChannelManagerProvider != null;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  public static MembersInjector<GeofenceEventService> create(
      Provider<BooleanPreference> flagPreferenceProvider,
      Provider<StringPreference> delayPreferenceProvider,
      Provider<SimpleGeofenceStore> geofenceStoreProvider,
      Provider<DebugLogger> loggerProvider,
      Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {  
      return new GeofenceEventService_MembersInjector(flagPreferenceProvider, delayPreferenceProvider, geofenceStoreProvider, loggerProvider, mobileDeviceEventManagerProvider, notificationChannelManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceEventService instance) {
    // A null instance is rejected before any provider is touched, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go directly to the package-private @Inject fields, which is why this class lives
    // in the service's package.
    instance.flagPreference = flagPreferenceProvider.get();
    instance.delayPreference = delayPreferenceProvider.get();
    instance.geofenceStore = geofenceStoreProvider.get();
    instance.logger = loggerProvider.get();
    instance.mobileDeviceEventManager = mobileDeviceEventManagerProvider.get();
    instance.notificationChannelManager = notificationChannelManagerProvider.get();
  }
}
