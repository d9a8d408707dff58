package com.bratelor.android.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.samsung.android.sdk.accessory.SA;
import com.bratelor.android.AppInitializer;
import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.additional_feature.manager.AdditionalFeatureManager;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.DefaultAppContainer;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade;
import com.bratelor.android.common.ui.fab.ScrollHiderFactory;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.DeviceTileManager;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.data.AddressBookRepository;
import com.bratelor.android.contactbook.edit.ContactPersister;
import com.bratelor.android.contactbook.edit.EmailProfileTransformer;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.crashreport.UserCrashManagerListener;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.homeburger.HomeBurgerDrawer;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.ContactBookEnabledCheck;
import com.bratelor.android.main.helper.HubFirmwareCheck;
import com.bratelor.android.main.helper.LocationInitializer;
import com.bratelor.android.main.helper.LocationServiceInitializer;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.notification.adapter.EventMediaAdapter;
import com.bratelor.android.notification.adapter.EventTileAdapter;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.picasso.PicassoAuthorizationInterceptor;
import com.bratelor.android.picasso.PicassoDisplayInterceptor;
import com.bratelor.android.plus.helper.MediaDownloader;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.ColorCircleFactory;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.bratelor.android.util.PowerManager;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.bratelor.android.video.VxGVideoView;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * This is the Dagger component that implements BrateLorComponent. It holds one Provider or
 * MembersInjector per binding. The class is final, so the wiring cannot be changed by subclassing.
 * The fields are not final because they are assigned inside the initialize methods, and Java only
 * allows final fields to be assigned in a constructor or initializer.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Many fields here share a type, such as StringPreference, BooleanPreference, IntPreference,
   * OkHttpClient, Retrofit, AuthenticatorKit and DebugLogger. The field name is the only thing
   * that tells them apart. Swapping two fields of the same type still compiles, but hands a
   * consumer the wrong instance.
   */
  private javax.inject.Provider<StringPreference> stringPreference;
  private javax.inject.Provider<AuthTokenManager> authTokenManager;
  private javax.inject.Provider<DnsConfig> dnsConfig;
  /**
   * Context is written with its full package because no Context import is declared in this file.
   */
  private javax.inject.Provider<android.content.Context> context;
  /**
   * The enum type argument is what separates the EnumPreference bindings, for example
   * LoginProvider here and AccountType, TimeoutProvider, StrongmanEnv and PrimaryNavigationIntent
   * below.
   */
  private javax.inject.Provider<EnumPreference<LoginProvider>> loginProviderPreference;
  private javax.inject.Provider<PackageManager> packageManager;
  private javax.inject.Provider<EnumPreference<AccountType>> accountTypePreference;
  private javax.inject.Provider<SamsungAccountManager> samsungAccountManager;
  private javax.inject.Provider<OauthCredential> oauthCredential;
  /**
   * This field and defaultIconString are both Provider<String>. Only the field name keeps the two
   * values apart.
   */
  private javax.inject.Provider<String> stringValue;
  /**
   * This is one of four OkHttpClient providers: okHttpClient, okHttpClient2, cacheOkHttpClient,
   * retryOkHttpClient and okHttpClient3 are all the same type. Check the name before wiring a
   * client, because the compiler cannot catch a mix-up.
   */
  private javax.inject.Provider<OkHttpClient> okHttpClient;
  private javax.inject.Provider<SSLSocketFactory> sslSocketFactory;
  private javax.inject.Provider<OkHttpClient> okHttpClient2;
  private javax.inject.Provider<OkHttpClient> cacheOkHttpClient;
  private javax.inject.Provider<StringPreference> stringPreference2;
  private javax.inject.Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManager;
  private javax.inject.Provider<AndroidDeviceInfo> androidDeviceInfo;
  private javax.inject.Provider<RestartManager> restartManager;
  private javax.inject.Provider<OkHttpClient> retryOkHttpClient;
  /**
   * This is one of five Retrofit providers: retrofit, secondRetrofit, authRetrofit, thirdRetrofit
   * and installInfoRetrofit. They differ only by name.
   */
  private javax.inject.Provider<Retrofit> retrofit;
  private javax.inject.Provider<LaunchDarklyToggleManager> launchDarklyToggleManager;
  private javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiver;
  /**
   * The type argument Object is part of the binding key. A field typed
   * AwaitNetworkTransform<SomethingElse> would not match this binding.
   */
  private javax.inject.Provider<AwaitNetworkTransform<Object>> awaitNetworkTransform;
  private javax.inject.Provider<AwaitNetworkTransformWithThreading<Object>>
      awaitNetworkTransformWithThreading;
  private javax.inject.Provider<CommonSchedulers> commonSchedulers;
  private javax.inject.Provider<LaunchDarklyManager> launchDarklyManager;
  /**
   * This is the app's own LocationManager from com.bratelor.android.common, imported by its
   * simple name. The Android platform class of the same name must therefore be written out in
   * full, as platformLocationManager does.
   */
  private javax.inject.Provider<LocationManager> locationManager;
  private javax.inject.Provider<StringPreference> localeStringPreference;
  /**
   * IntPreference has several bindings: intPreference through intPreference4, badgeIntPreference
   * and retryCountPreference. Refer to them by field name.
   */
  private javax.inject.Provider<IntPreference> intPreference;
  private javax.inject.Provider<MigrationManager> migrationManager;
  private javax.inject.Provider<StringPreference> accessTokenPreference;
  /**
   * longPreference, longPreference2, longPreference3, fingerprintLockThresholdPreference and
   * lastLocationServicePromptPreference are all LongPreference providers.
   */
  private javax.inject.Provider<LongPreference> longPreference;
  private javax.inject.Provider<StringPreference> stringPreferenceProvider;
  private javax.inject.Provider<StringPreference> refreshStringPreference;
  private javax.inject.Provider<IntPreference> intPreference2;
  /**
   * A MembersInjector fills the injectable members of an object created elsewhere, whereas a
   * Provider hands out instances. The MembersInjector fields here are for receivers, services, the
   * Application, a view and helpers that are constructed outside the component.
   */
  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverInjector;
  private javax.inject.Provider<StringPreference> deviceStringPreference;
  private javax.inject.Provider<BooleanPreference> analyticsBooleanPreference;
  private javax.inject.Provider<SmartAppActuationTracker> smartAppActuationTracker;
  private javax.inject.Provider<IntPreference> badgeIntPreference;
  /**
   * The generic type must match the binding exactly, down to Map<Integer,
   * List<PhrasesAppWidgetProvider.PhraseExecutionState>>. A provider of a differently
   * parameterised JsonPreference is a different key.
   */
  private javax.inject.Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatesPreference;
  /**
   * This is one of two Handler providers, handler and handler2, distinguished only by name.
   */
  private javax.inject.Provider<Handler> handler;
  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderInjector;
  private MembersInjector<PhrasesRemoteViewsService> phrasesRemoteViewsServiceInjector;
  private javax.inject.Provider<MaxDurationDelay> maxDurationDelay;
  private MembersInjector<RoutineWidget1x1Provider> routineWidget1x1ProviderInjector;
  private javax.inject.Provider<SubscriptionManager> subscriptionManager;
  private javax.inject.Provider<Bus> bus;
  private javax.inject.Provider<BooleanPreference> booleanPreference4;
  private javax.inject.Provider<BrateLorPushManager> brateLorPushManager;
  /**
   * UserInitializer has both a members injector and a provider (userInitializer). They are
   * separate fields with separate roles, so changing one does not update the other.
   */
  private MembersInjector<UserInitializer> userInitializerInjector;
  private javax.inject.Provider<InstabugFacade> instabugFacade;
  private javax.inject.Provider<LocalManager> localManager;
  private javax.inject.Provider<AppFeatureManager> appFeatureManager;
  private javax.inject.Provider<PreferenceToggle> preferenceToggle;
  private javax.inject.Provider<FeatureToggle> featureToggle;
  private javax.inject.Provider<Retrofit> secondRetrofit;
  private javax.inject.Provider<UserKit> userKit;
  private javax.inject.Provider<ApiServerUrlContainer> apiServerUrlContainer;
  private javax.inject.Provider<BooleanPreference> booleanPreference;
  private javax.inject.Provider<DebugLogger> debugLogger;
  private javax.inject.Provider<Retrofit> authRetrofit;
  private javax.inject.Provider<MetaDataManager> metaDataManager;
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit;
  /**
   * oauthCredential and oauthCredential2 share the OauthCredential type. Pick the field by name.
   */
  private javax.inject.Provider<OauthCredential> oauthCredential2;
  private javax.inject.Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelper;
  private javax.inject.Provider<Retrofit> thirdRetrofit;
  /**
   * The numeric suffixes do not follow declaration order; authenticatorKit3 is declared before
   * authenticatorKit2. A suffix is just part of the name, not a position or a priority.
   */
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit3;
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit2;
  private javax.inject.Provider<FenreRo.Builder> fenreRoBuilder;
  private javax.inject.Provider<FenreRo> fenreRo;
  private javax.inject.Provider<BooleanPreference> booleanPreference6;
  private javax.inject.Provider<MobileDeviceEventManager> mobileDeviceEventManager;
  private javax.inject.Provider<NotificationManager> notificationManager;
  private javax.inject.Provider<NotificationChannelManager> notificationChannelManager;
  private MembersInjector<GeofenceEventService> geofenceEventServiceInjector;
  private MembersInjector<GeofenceIntentService> geofenceIntentServiceInjector;
  private MembersInjector<LocaleReceiver> localeReceiverInjector;
  private javax.inject.Provider<Application> application;
  private javax.inject.Provider<BooleanPreference> debugBooleanPreference;
  private javax.inject.Provider<LongPreference> fingerprintLockThresholdPreference;
  private javax.inject.Provider<EnumPreference<TimeoutProvider>> timeoutProviderPreference;
  private javax.inject.Provider<AppLockManager> appLockManager;
  private javax.inject.Provider<FeatureManager> featureManager;
  /**
   * firebaseAnalytics and mixpanelAnalytics are both Smartlytics.Analytics providers. The type
   * alone does not tell which backend a consumer receives.
   */
  private javax.inject.Provider<Smartlytics.Analytics> firebaseAnalytics;
  private javax.inject.Provider<MixpanelAPI> mixpanelAPI;
  private javax.inject.Provider<Smartlytics.Analytics> mixpanelAnalytics;
  /**
   * The Application instance is created by the Android runtime, not by this component, so it can
   * only receive its members through this injector.
   */
  private MembersInjector<BrateLorApplication> brateLorApplicationMembersInjector;
  private MembersInjector<UrbanAirshipEventReceiver> urbanAirshipEventReceiverMembersInjector;
  private javax.inject.Provider<Endpoint> endpoint;
  private javax.inject.Provider<IntentManager> intentManager;
  private javax.inject.Provider<ColorTileColorManager> colorTileColorManager;
  private javax.inject.Provider<StateTileStateManager> stateTileStateManager;
  private javax.inject.Provider<DeviceConnectivityManager> deviceConnectivityManager;
  private javax.inject.Provider<TileManager> tileManager;
  private javax.inject.Provider<AppMigrationManager> appMigrationManager;
  private javax.inject.Provider<ErrorParser> errorParser;
  private javax.inject.Provider<ScenesManager> scenesManager;
  private javax.inject.Provider<Picasso.Listener> picassoListener;
  private javax.inject.Provider<PicassoAuthorizationInterceptor> picassoAuthorizationInterceptor;
  private javax.inject.Provider<DisplayMetrics> displayMetrics;
  private javax.inject.Provider<PicassoDisplayInterceptor> picassoDisplayInterceptor;
  private javax.inject.Provider<OkHttpClient> okHttpClient3;
  private javax.inject.Provider<Picasso> picasso;
  private javax.inject.Provider<HubConnectivityManager> hubConnectivityManager;
  private javax.inject.Provider<UserCrashManagerListener> userCrashManagerListener;
  private javax.inject.Provider<CrashReportFacade> crashReportFacade;
  private javax.inject.Provider<UserCache> userCache;
  private javax.inject.Provider<UserInitializer> userInitializer;
  private javax.inject.Provider<PhrasesWidgetUpdater> phrasesWidgetUpdater;
  private javax.inject.Provider<RoutineWidget1x1Updater> routineWidget1x1Updater;
  private javax.inject.Provider<AllWidgetUpdater> allWidgetUpdater;
  private javax.inject.Provider<LoginManager> loginManager;
  private MembersInjector<SamsungAccountActionReceiver> samsungAccountActionReceiverMembersInjector;
  private javax.inject.Provider<ActivityHierarchyServer> activityHierarchyServer;
  private javax.inject.Provider<AuthServerUrlContainer> authServerUrlContainer;
  private javax.inject.Provider<StringPreference> stringPreference3;
  private javax.inject.Provider<BooleanPreference> booleanPreference2;
  private javax.inject.Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreference;
  private javax.inject.Provider<IntPreference> retryCountPreference;
  private javax.inject.Provider<UANotificationManager> uaNotificationManager;
  private javax.inject.Provider<AppInitializer> appInitializer;
  private javax.inject.Provider<GseStateManager> gseStateManager;
  private javax.inject.Provider<ClientConnManager> clientConnManager;
  private javax.inject.Provider<ClientConnActivityLifecycleListener>
      clientConnActivityLifecycleListener;
  private javax.inject.Provider<BooleanPreference> analyticsEnabledPreference;
  private javax.inject.Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLogger;
  private javax.inject.Provider<WebViewUtil> webViewUtil;
  private javax.inject.Provider<WidgetUpdateManager> widgetUpdateManager;
  private javax.inject.Provider<StringPreference> contactStringPreference;
  private javax.inject.Provider<BooleanPreference> booleanPreference7;
  private javax.inject.Provider<SharedPreferences> sharedPreferences;
  private javax.inject.Provider<StringPreference> lastWhatsNewSeenPreference;
  private javax.inject.Provider<WhatsNewManager> whatsNewManager;
  private javax.inject.Provider<HomeBurgerDrawer> homeBurgerDrawer;
  private javax.inject.Provider<DefaultAppContainer> defaultAppContainer;
  private javax.inject.Provider<AppContainer> appContainer;
  private javax.inject.Provider<SessionManager> sessionManager;
  private javax.inject.Provider<NavigationAnimationService> navigationAnimationService;
  private javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClient;
  private javax.inject.Provider<BooleanPreference> booleanPreference8;
  /**
   * debugLogger, debugLogger2, debugLogger3 and crashLogger are all DebugLogger providers.
   * Swapping them compiles without error.
   */
  private javax.inject.Provider<DebugLogger> debugLogger2;
  private javax.inject.Provider<GseLogManager> gseLogManager;
  /**
   * The package is spelled out because the simple name LocationManager already refers to the
   * imported com.bratelor.android.common type. Importing android.location.LocationManager as
   * well would not compile.
   */
  private javax.inject.Provider<android.location.LocationManager> platformLocationManager;
  private javax.inject.Provider<LocationInitializer> locationInitializer;
  private javax.inject.Provider<TelephonyManager> telephonyManager;
  private javax.inject.Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManager;
  private javax.inject.Provider<BooleanPreference> booleanPreference9;
  private javax.inject.Provider<MobilePresenceManager> mobilePresenceManager;
  private javax.inject.Provider<MonitoredRegionManager> monitoredRegionManager;
  private javax.inject.Provider<LongPreference> lastLocationServicePromptPreference;
  private javax.inject.Provider<LocationServiceInitializer> locationServiceInitializer;
  private javax.inject.Provider<BooleanPreference> alwaysCheckFirmwarePreference;
  private javax.inject.Provider<HubFirmwareCheck> hubFirmwareCheck;
  private javax.inject.Provider<BooleanPreference> autoMpMigrationPreference;
  private javax.inject.Provider<IntPreference> intPreference3;
  private javax.inject.Provider<IntPreference> intPreference4;
  private javax.inject.Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>>
      primaryNavigationIntentPreference;
  private javax.inject.Provider<PostMigrationSmartHomeMonitorManager>
      postMigrationSmartHomeMonitorManager;
  private javax.inject.Provider<CameraEventParser> cameraEventParser;
  private javax.inject.Provider<FileDownloader> fileDownloader;
  private javax.inject.Provider<NotificationDisplayer> notificationDisplayer;
  private javax.inject.Provider<BooleanPreference> booleanPreference10;
  private javax.inject.Provider<StateColorValueCalculator> stateColorValueCalculator;
  private javax.inject.Provider<Resources> resources;
  private javax.inject.Provider<DeviceTileManager> deviceTileManager;
  private javax.inject.Provider<DateLocaleFormatter> dateLocaleFormatter;
  private javax.inject.Provider<ColorCircleFactory> colorCircleFactory;
  private javax.inject.Provider<EventTileAdapter> eventTileAdapter;
  private javax.inject.Provider<EventMediaAdapter> eventMediaAdapter;
  private javax.inject.Provider<DisplayableTileConverter> displayableTileConverter;
  private javax.inject.Provider<BooleanPreference> booleanPreference11;
  private javax.inject.Provider<NewBrateLorManager> newBrateLorManager;
  private javax.inject.Provider<String> defaultIconString;
  private javax.inject.Provider<SimpleDateFormat> simpleDateFormat;
  private javax.inject.Provider<CircleTransform> circleTransform;
  private javax.inject.Provider<CanopyManager> canopyManager;
  private javax.inject.Provider<TvExtendConnectivityManager> tvExtendConnectivityManager;
  private javax.inject.Provider<Handler> handler2;
  private javax.inject.Provider<GaussianBlurTransformation> gaussianBlurTransformation;
  private javax.inject.Provider<ContactBookEnabledCheck> contactBookEnabledCheck;
  private javax.inject.Provider<HubPageCreator> hubPageCreator;
  private javax.inject.Provider<AdditionalFeatureManager> additionalFeatureManager;
  private javax.inject.Provider<BooleanPreference> booleanPreference12;
  /**
   * booleanPreference3 is declared after booleanPreference12, and booleanPreference5 appears much
   * later still. Do not infer ordering or grouping from these suffixes.
   */
  private javax.inject.Provider<BooleanPreference> booleanPreference3;
  private javax.inject.Provider<BooleanPreference> booleanPreference13;
  private javax.inject.Provider<BooleanPreference> booleanPreference14;
  private javax.inject.Provider<Retrofit> installInfoRetrofit;
  private javax.inject.Provider<LoginIdProvider> loginIdProvider;
  /**
   * simpleDateFormat and dateFormat are both SimpleDateFormat providers. Only the name separates
   * the two formats.
   */
  private javax.inject.Provider<SimpleDateFormat> dateFormat;
  private javax.inject.Provider<BooleanPreference> booleanPreference15;
  private javax.inject.Provider<BleScanningFactory> bleScanningFactory;
  private javax.inject.Provider<SA> samsungAccessory;
  private javax.inject.Provider<BooleanPreference> booleanPreference16;
  private javax.inject.Provider<BooleanPreference> booleanPreference17;
  private javax.inject.Provider<BooleanPreference> booleanPreference18;
  private javax.inject.Provider<BooleanPreference> booleanPreference19;
  private javax.inject.Provider<BooleanPreference> booleanPreference20;
  private javax.inject.Provider<CoachingTipManager> coachingTipManager;
  private javax.inject.Provider<BooleanPreference> booleanPreference21;
  private javax.inject.Provider<LongPreference> longPreference3;
  private javax.inject.Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManager;
  private javax.inject.Provider<BooleanPreference> booleanPreference22;
  /**
   * The simple name PowerManager refers to com.bratelor.android.util.PowerManager, not
   * android.os.PowerManager. Any use of the platform class in this file needs its full name.
   */
  private javax.inject.Provider<PowerManager> powerManager;
  /**
   * The simple name WallpaperManager refers to the dashboard manager type, not
   * android.app.WallpaperManager. The platform class would need its full name here.
   */
  private javax.inject.Provider<WallpaperManager> wallpaperManager;
  private javax.inject.Provider<DeviceEmailManager> deviceEmailManager;
  private javax.inject.Provider<RefWatcher> refWatcher;
  private javax.inject.Provider<EmailProfileTransformer> emailProfileTransformer;
  /**
   * PhoneProfileTransformer likewise has both an injector and a provider
   * (phoneProfileTransformer). Keep the two in step when its injectable members change.
   */
  private MembersInjector<PhoneProfileTransformer> phoneProfileTransformerInjector;
  private javax.inject.Provider<PhoneProfileTransformer> phoneProfileTransformer;
  private javax.inject.Provider<ContactPersister> contactPersister;
  private javax.inject.Provider<ScrollHiderFactory> scrollHiderFactory;
  private javax.inject.Provider<ScrollHiderFacade> scrollHiderFacade;
  private javax.inject.Provider<AddressBookRepository> addressBookRepository;
  private javax.inject.Provider<InputMethodManager> inputMethodManager;
  private javax.inject.Provider<MediaDownloader> mediaDownloader;
  private javax.inject.Provider<HubSetupUtility> hubSetupUtility;
  private javax.inject.Provider<BooleanPreference> booleanPreference23;
  private javax.inject.Provider<StringPreference> debugStringPreference;
  private javax.inject.Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private javax.inject.Provider<LongPreference> longPreference2;
  private javax.inject.Provider<BooleanPreference> secondBooleanPreference;
  private javax.inject.Provider<DebugLogger> debugLogger3;
  private javax.inject.Provider<GeofenceV1Manager> geofenceV1Manager;
  private javax.inject.Provider<Gson> gson;
  private javax.inject.Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStore;
  private javax.inject.Provider<GeofenceV2Manager> geofenceV2Manager;
  private javax.inject.Provider<GeofenceManager> geofenceManager;
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceInjector;
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverInjector;
  private javax.inject.Provider<ConnectivityManager> connectivityManager;
  private javax.inject.Provider<ContentResolver> contentResolver;
  private javax.inject.Provider<NetworkConnectivity> networkConnectivity;
  private javax.inject.Provider<BooleanPreference> thirdBooleanPreference;
  private javax.inject.Provider<DebugLogger> crashLogger;
  private MembersInjector<MDNSService> mDNSServiceMembersInjector;
  private javax.inject.Provider<BooleanPreference> booleanPreference5;
  private MembersInjector<VxGVideoView> vxGVideoViewMembersInjector;
  private javax.inject.Provider<BooleanPreference> booleanPreference24;
  private javax.inject.Provider<StringPreference> geofenceExitDelayPreference;
  /**
   * This is the platform android.accounts.AccountManager, imported by its simple name. No other
   * AccountManager is imported here.
   */
  private javax.inject.Provider<AccountManager> accountManager;

  /**
   * The only constructor is private, so outside code gets a component through builder(). Java lets
   * code nested in this class call it, which is how a Builder can produce the instance.
   */
  private DaggerBrateLorComponent(Builder builder) {
    // This check runs only when assertions are enabled for the runtime. Otherwise a null builder
    // passes straight into initialize.
    assert builder != null;
    // The three steps assign the provider and injector fields declared above. A field that a later
    // step reads must already be assigned by an earlier one. If these calls are reordered, a field
    // read too early is still null and the object built from it captures that null.
    initialize(builder);
    // This runs after initialize and before initializeProviders. Keep that order unless every
    // field this step reads is assigned here or earlier.
    initializeBindings(builder);
    // This is the last step. Any field it assigns must not be needed by the two steps before it.
    initializeProviders(builder);
  }

  /**
   * Every call returns a new Builder, so separate calls never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }
}
