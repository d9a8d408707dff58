/*
 * Fills the five @Inject fields of a GeofenceIntentService, each from its own provider. The field
 * names assigned here must match GeofenceIntentService's package-visible fields, so renaming or
 * removing one of them there requires the same change here.
 */
package com.bratelor.android.geofencev2;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceIntentService_MembersInjector implements MembersInjector<GeofenceIntentService> {
  private final Provider<DebugLogger> debugLoggerProvider;
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<MobileDeviceEventManager> eventManagerProvider;
  private final Provider<SimpleMonitoredRegionStore> regionStoreProvider;
  private final Provider<NotificationChannelManager> channelManagerProvider;

  /**
   * Providers are stored, not called, so their values are fetched anew on each injectMembers call;
   * the asserts run only when assertions are enabled.
   */
  public GeofenceIntentService_MembersInjector(Provider<DebugLogger> debugLoggerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<MobileDeviceEventManager> eventManagerProvider, Provider<SimpleMonitoredRegionStore> regionStoreProvider, Provider<NotificationChannelManager> channelManagerProvider) {  
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert eventManagerProvider != null;
    this.eventManagerProvider = eventManagerProvider;
    assert regionStoreProvider != null;
    this.regionStoreProvider = regionStoreProvider;
    assert channelManagerProvider != null;
    this.channelManagerProvider = channelManagerProvider;
  }

  public static MembersInjector<GeofenceIntentService> create(Provider<DebugLogger> debugLoggerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<MobileDeviceEventManager> eventManagerProvider, Provider<SimpleMonitoredRegionStore> regionStoreProvider, Provider<NotificationChannelManager> channelManagerProvider) {  
      return new GeofenceIntentService_MembersInjector(debugLoggerProvider, booleanPreferenceProvider, eventManagerProvider, regionStoreProvider, channelManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceIntentService instance) {
    // A null target fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at this moment; whether that is a shared
    // or a new instance depends on the provider's binding.
    instance.debugLogger = debugLoggerProvider.get();
    instance.booleanPreference = booleanPreferenceProvider.get();
    instance.eventManager = eventManagerProvider.get();
    instance.regionStore = regionStoreProvider.get();
    instance.channelManager = channelManagerProvider.get();
  }
}
