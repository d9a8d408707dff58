package com.bratelor.android.di.component;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.video.VxGVideoView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and injectors. Activity-level bindings live in the inner
 * ActivityComponentImpl, which can reach every field here.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> application;
  private Provider<SharedPreferences> sharedPreferences;
  /**
   * Several fields share a type, such as the three BooleanPreference and two DebugLogger
   * providers. Each is a separate binding, so swapping one field for another of the same type
   * would hand callers a different object.
   */
  private Provider<BooleanPreference> firstBooleanPreference;
  private Provider<ConnectivityManager> connectivityManager;
  private Provider<NetworkConnectivity> networkConnectivity;

  private Provider<ContentResolver> contentResolver;
  private Provider<AccountManager> accountManager;

  private Provider<Gson> gson;
  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStore;
  private Provider<GeofenceV2Manager> geofenceV2Manager;
  private Provider<DebugLogger> debugLogger;
  private Provider<GeofenceV1Manager> geofenceV1Manager;
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceInjector;
  private Provider<DebugLogger> secondaryDebugLogger;
  private Provider<BooleanPreference> secondBooleanPreference;
  private MembersInjector<VxGVideoView> vxGVideoViewInjector;
  private Provider<BooleanPreference> thirdBooleanPreference;
  private Provider<StringPreference> stringPreference;
  private Provider<GeofenceManager> geofenceManager;
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverInjector;
  private MembersInjector<MDNSService> mdnsServiceInjector;

  /**
   * Not static, so each instance keeps a reference to its enclosing component. That is how
   * activity-scoped objects can use the application-level providers above.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    private final ActivityModule activityModule;

    private Provider<Activity> activity;
    private Provider<FragmentManager> fragmentManager;

    private Provider<OrientationLockManager> orientationLockManager;
    private final PagesModule pagesModule;
    private Provider<AppRatingManager> appRatingManager;
    private MembersInjector<SmartAppTileDataBinder> smartAppTileDataBinderInjector;
    private MembersInjector<RoutineTileDataBinder> routineTileDataBinderInjector;
    private MembersInjector<StateListTileDataBinder> stateListTileDataBinderInjector;
    private MembersInjector<SmartAppGroupTileDataBinder> smartAppGroupTileDataBinderInjector;
    private MembersInjector<SceneTileDataBinder> sceneTileDataBinderInjector;
    private MembersInjector<SliderTileDataBinder> sliderTileDataBinderInjector;
    private MembersInjector<DeviceTileStandardDataBinder> deviceTileStandardDataBinderInjector;
    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderInjector;
    private MembersInjector<ThermostatTileDataBinder> thermostatTileDataBinderInjector;
    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderInjector;
    private MembersInjector<ExploreTileDataBinder> exploreTileDataBinderInjector;
    private MembersInjector<EnumTileDataBinder> enumTileDataBinderInjector;
    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;
    private MembersInjector<VideoPlayerDataBinder> videoPlayerDataBinderInjector;
    private MembersInjector<MediaTileDataBinder> mediaTileDataBinderInjector;

    /**
     * A new instance, with its own PagesModule, is built for each ActivityModule passed in.
     * Nothing from one instance is shared with another.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      // A null module fails here with a NullPointerException, before any provider is wired.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Both module fields are assigned before the initialize calls, so those calls can read them.
      this.pagesModule = new PagesModule();
      // Runs in a fixed order: initialize first, then initialize2. Keep that order when moving
      // provider setup between the two methods.
      initialize();
      initialize2();
    }
  }
}
