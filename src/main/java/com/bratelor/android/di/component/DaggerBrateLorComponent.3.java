package com.bratelor.android.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.bratelor.android.AppInitializer;
import com.bratelor.android.AppInitializer_Factory;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.BrateLorApplication_MembersInjector;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.manager.LoginManager_Factory;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver_MembersInjector;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.additional_feature.manager.AdditionalFeatureManager_Factory;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager_Factory;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.manager.AppMigrationManager_Factory;
import com.bratelor.android.apptransition.manager.NewBrateLorManager_Factory;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.beacon.MonitoredRegionManager_Factory;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener_Factory;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.ClientConnManager_Factory;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.FeatureManager_Factory;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.SessionManager_Factory;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.http.FileDownloader_Factory;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.common.parsing.CameraEventParser_Factory;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.DefaultAppContainer;
import com.bratelor.android.common.ui.DefaultAppContainer_Factory;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter_Factory;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager_Factory;
import com.bratelor.android.common.ui.tiles.device.DeviceTileManager_Factory;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator_Factory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager_Factory;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.crashreport.UserCrashManagerListener;
import com.bratelor.android.crashreport.UserCrashManagerListener_Factory;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager_Factory;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.DeviceConnectivityManager_Factory;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager_Factory;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager_Factory;
import com.bratelor.android.di.module.ApiModule_ProvideIconUrlFactory;
import com.bratelor.android.di.module.ApiModule_ProvidePicassoFactory;
import com.bratelor.android.di.module.ApiModule_ProvidePicassoListenerFactory;
import com.bratelor.android.di.module.LoggingModule_ProvideGseLoggerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAppLockedFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAppUpdatedFactory;
import com.bratelor.android.di.module.PrefModule_ProvideExtraEventsFactory;
import com.bratelor.android.di.module.PrefModule_ProvideFingerprintAdditionalFeatureFactory;
import com.bratelor.android.di.module.PrefModule_ProvideFingerprintLockThresholdFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGseLoggingPrefFactory;
import com.bratelor.android.di.module.PrefModule_ProvideIncompleteInstalledSmartAppIdFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLastLocationServicePromptFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLastWhatsNewSeenFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLogActivityDisplayedTimeFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory;
import com.bratelor.android.di.module.PrefModule_ProvideNewBrateLorNotificationViewedFactory;
import com.bratelor.android.di.module.PrefModule_ProvideNotificationCountFactory;
import com.bratelor.android.di.module.PrefModule_ProvideNotificationSoundFactory;
import com.bratelor.android.di.module.PrefModule_ProvideNotificationVibrateFactory;
import com.bratelor.android.di.module.PrefModule_ProvideStrongmanEnvFactory;
import com.bratelor.android.di.module.PrefModule_ProvideTimeoutProviderFactory;
import com.bratelor.android.di.module.ProdApiModule_ProvidePicassoOkHttpClientFactory;
import com.bratelor.android.di.module.ProdBrateLorModule_ProvideInstabugFacadeFactory;
import com.bratelor.android.di.module.ProdUiModule_ProvideActivityHierarchyServerFactory;
import com.bratelor.android.di.module.ProdUiModule_ProvideAppContainerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideAuthServerUrlContainerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideCrashReportFacadeFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideDateLocaleServiceFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideDisplayMetricsFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideEndpointFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideErrorParserFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideFirebaseAnalyticsFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideFusedLocationProviderClientFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideLocationManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideMixpanelAPIFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideMixpanelAnalyticsFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideServerTimeFormatFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideTelephonyManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideTileManagerFactory;
import com.bratelor.android.di.module.UiModule_ProvideCircleTransformFactory;
import com.bratelor.android.di.module.UiModule_ProvideGausingBlurTransformFactory;
import com.bratelor.android.di.module.UiModule_ProvideMainUiHandlerFactory;
import com.bratelor.android.di.module.UiModule_ProvideNavigationAnimationServiceFactory;
import com.bratelor.android.di.module.UiModule_ProvideResourcesFactory;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.fingerprint.manager.AppLockManager_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.manager.GseLogManager_Factory;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager_Factory;
import com.bratelor.android.homeburger.HomeBurgerDrawer;
import com.bratelor.android.homeburger.HomeBurgerDrawer_Factory;
import com.bratelor.android.hub.HubPageCreator_Factory;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.helper.ContactBookEnabledCheck_Factory;
import com.bratelor.android.main.helper.LocationInitializer;
import com.bratelor.android.main.helper.LocationInitializer_Factory;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserCache_Factory;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.main.helper.UserInitializer_Factory;
import com.bratelor.android.main.helper.UserInitializer_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager_Factory;
import com.bratelor.android.notification.adapter.EventMediaAdapter_Factory;
import com.bratelor.android.notification.adapter.EventTileAdapter_Factory;
import com.bratelor.android.picasso.PicassoAuthorizationInterceptor;
import com.bratelor.android.picasso.PicassoAuthorizationInterceptor_Factory;
import com.bratelor.android.picasso.PicassoDisplayInterceptor;
import com.bratelor.android.picasso.PicassoDisplayInterceptor_Factory;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.pushnotification.NotificationDisplayer_Factory;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.BrateLorPushManager_Factory;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.pushnotification.UANotificationManager_Factory;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver_MembersInjector;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.manager.ScenesManager_Factory;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.ColorCircleFactory_Factory;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.IntentManager_Factory;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.util.WebViewUtil_Factory;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.whats_new.manager.WhatsNewManager_Factory;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.AllWidgetUpdater_Factory;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.android.widget.common.WidgetUpdateManager_Factory;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater_Factory;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater_Factory;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import fenrero.AuthenticatorKit;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Holds one Provider per binding. Several fields share a type and differ only by name, such as the
 * StringPreference, BooleanPreference, LongPreference and Smartlytics.Analytics providers. Wiring
 * the wrong one of these still compiles but hands a consumer the wrong preference or analytics
 * sink.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
    /**
     * This session preference is separate from stringPreferenceProvider below. SessionManager is
     * given this one, while UserInitializer and IntentManager get the other.
     */
    private Provider<StringPreference> sessionStringPreferenceProvider;
    private Provider<AuthTokenManager> authTokenManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<SamsungAccountManager> samsungAccountManagerProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;
    private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;
    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private Provider<CommonSchedulers> commonSchedulersProvider;
    private Provider<LaunchDarklyManager> launchDarklyManagerProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<IntPreference> intPreferenceProvider;
    private Provider<StringPreference> stringPreferenceProvider;
    private Provider<SubscriptionManager> subscriptionManagerProvider;
    private Provider<Bus> busProvider;
    private Provider<BooleanPreference> loginBooleanPreferenceProvider;
    private Provider<BrateLorPushManager> brateLorPushManagerProvider;
    private MembersInjector<UserInitializer> userInitializerMembersInjector;
    private Provider<InstabugFacade> instabugFacadeProvider;
    private Provider<FeatureToggle> featureToggleProvider;
    private Provider<UserKit> userKitProvider;
    private Provider<AuthenticatorKit> authenticatorKitProvider;
    private Provider<FenreRo> fenreRoProvider;
    private Provider<NotificationChannelManager> notificationChannelManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<BooleanPreference> appLockedPreferenceProvider;
    private Provider<LongPreference> fingerprintLockThresholdPreferenceProvider;
    /**
     * The stored value is read as a TimeoutProvider enum constant, not a raw number, so changing
     * the enum's constants changes what the stored value maps to.
     */
    private Provider<EnumPreference<TimeoutProvider>> timeoutProviderPreferenceProvider;
    private Provider<AppLockManager> appLockManagerProvider;
    private Provider<FeatureManager> featureManagerProvider;
    /**
     * Same type as mixpanelAnalyticsProvider. The two are told apart only by field name when
     * handed to the application's members injector.
     */
    private Provider<Smartlytics.Analytics> firebaseAnalyticsProvider;
    private Provider<MixpanelAPI> mixpanelApiProvider;
    private Provider<Smartlytics.Analytics> mixpanelAnalyticsProvider;
    private MembersInjector<BrateLorApplication> brateLorApplicationMembersInjector;
    private MembersInjector<UrbanAirshipEventReceiver> urbanAirshipEventReceiverMembersInjector;
    private Provider<Endpoint> endpointProvider;
    private Provider<IntentManager> intentManagerProvider;
    private Provider<ColorTileColorManager> colorTileColorManagerProvider;
    private Provider<StateTileStateManager> stateTileStateManagerProvider;
    private Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider;
    private Provider<TileManager> tileManagerProvider;
    private Provider<AppMigrationManager> appMigrationManagerProvider;
    private Provider<ErrorParser> errorParserProvider;
    private Provider<ScenesManager> scenesManagerProvider;
    private Provider<Picasso.Listener> picassoListenerProvider;
    private Provider<PicassoAuthorizationInterceptor> picassoAuthorizationInterceptorProvider;
    private Provider<DisplayMetrics> displayMetricsProvider;
    private Provider<PicassoDisplayInterceptor> picassoDisplayInterceptorProvider;
    private Provider<OkHttpClient> picassoOkHttpClientProvider;
    private Provider<Picasso> picassoProvider;
    private Provider<HubConnectivityManager> hubConnectivityManagerProvider;
    private Provider<UserCrashManagerListener> userCrashManagerListenerProvider;
    private Provider<CrashReportFacade> crashReportFacadeProvider;
    private Provider<UserCache> userCacheProvider;
    private Provider<UserInitializer> userInitializerProvider;
    private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdaterProvider;
    private Provider<RoutineWidget1x1Updater> routineWidget1x1UpdaterProvider;
    private Provider<AllWidgetUpdater> allWidgetUpdaterProvider;
    private Provider<LoginManager> loginManagerProvider;
    private MembersInjector<SamsungAccountActionReceiver> samsungAccountActionReceiverMembersInjector;
    private Provider<ActivityHierarchyServer> activityHierarchyServerProvider;
    private Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
    private Provider<StringPreference> notificationSoundPreferenceProvider;
    private Provider<BooleanPreference> notificationVibratePreferenceProvider;
    private Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider;
    private Provider<IntPreference> notificationCountPreferenceProvider;
    private Provider<UANotificationManager> uaNotificationManagerProvider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<GseStateManager> gseStateManagerProvider;
    private Provider<ClientConnManager> clientConnManagerProvider;
    private Provider<ClientConnActivityLifecycleListener> clientConnActivityLifecycleListenerProvider;
    private Provider<BooleanPreference> logActivityDisplayedTimePreferenceProvider;
    private Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider;
    private Provider<WebViewUtil> webViewUtilProvider;
    private Provider<WidgetUpdateManager> widgetUpdateManagerProvider;
    private Provider<StringPreference> incompleteInstalledSmartAppIdPreferenceProvider;
    private Provider<BooleanPreference> fingerprintAdditionalFeaturePreferenceProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<StringPreference> lastWhatsNewSeenPreferenceProvider;
    private Provider<WhatsNewManager> whatsNewManagerProvider;
    private Provider<HomeBurgerDrawer> homeBurgerDrawerProvider;
    private Provider<DefaultAppContainer> defaultAppContainerProvider;
    private Provider<AppContainer> appContainerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<NavigationAnimationService> navigationAnimationServiceProvider;
    private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    private Provider<BooleanPreference> gseLoggingPreferenceProvider;
    private Provider<DebugLogger> debugLoggerProvider;
    private Provider<GseLogManager> gseLogManagerProvider;
    /**
     * Fully qualified because the imported com.bratelor.android.common.LocationManager already
     * takes the short name.
     */
    private Provider<android.location.LocationManager> androidLocationManagerProvider;
    private Provider<LocationInitializer> locationInitializerProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider;
    private Provider<BooleanPreference> mobilePresenceForNonCellularDevicePreferenceProvider;
    private Provider<MobilePresenceManager> mobilePresenceManagerProvider;
    private Provider<MonitoredRegionManager> monitoredRegionManagerProvider;
    private Provider<LongPreference> lastLocationServicePromptPreferenceProvider;
    private Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManagerProvider;
    private Provider<CameraEventParser> cameraEventParserProvider;
    private Provider<FileDownloader> fileDownloaderProvider;
    private Provider<NotificationDisplayer> notificationDisplayerProvider;
    private Provider<BooleanPreference> extraEventsPreferenceProvider;
    private Provider<StateColorValueCalculator> stateColorValueCalculatorProvider;
    private Provider<Resources> resourcesProvider;

    // Wires the second batch of bindings from the builder's modules.
    private void initialize2(Builder builder) {
        // Nothing is constructed in this method. DoubleCheck defers each factory until the first
        // get() and then returns that one instance for the life of this component, under a lock,
        // so it is thread-safe. Providers created without DoubleCheck (crash report facade, widget
        // updaters, AppInitializer, WebViewUtil, ErrorParser, the canopy and TV-extend managers,
        // HomeBurgerDrawer and the app containers) build a fresh object on every get(). Each
        // create call receives the current value of the field passed to it. A field that is still
        // null at that moment stays null inside the factory and fails only when get() is called.
        // For that reason every provider is assigned above its first use. Fields this method reads
        // but never assigns, such as contextProvider, fenreRoProvider, applicationProvider and
        // sharedPreferencesProvider, must already hold providers when it runs.
        brateLorPushManagerProvider = DoubleCheck.provider(BrateLorPushManager_Factory.create());
        // Must follow the push manager assignment above, because the injector captures that
        // provider now.
        userInitializerMembersInjector = UserInitializer_MembersInjector.create(brateLorPushManagerProvider);
        // The module instance comes from the builder. Every module factory here reads its module
        // field at this moment, so the builder must already hold non-null modules.
        instabugFacadeProvider = DoubleCheck.provider(ProdBrateLorModule_ProvideInstabugFacadeFactory.create(builder.prodBrateLorModule));
        // noOp performs no field injection on the listener; it is used only through its
        // constructor.
        userCrashManagerListenerProvider = DoubleCheck.provider(UserCrashManagerListener_Factory.create(MembersInjectors.noOp()));
        // Not wrapped in DoubleCheck, so every get() asks the module for a facade again. Consumers
        // holding this provider, such as UserInitializer and AppInitializer, are not guaranteed to
        // share one instance.
        crashReportFacadeProvider = BrateLorModule_ProvideCrashReportFacadeFactory.create(builder.brateLorModule, applicationProvider, userCrashManagerListenerProvider);
        userCacheProvider = DoubleCheck.provider(UserCache_Factory.create(contextProvider, gsonProvider));
        // Depends on the members injector, instabug facade, crash report facade and user cache
        // assigned just above. Moving this line higher would pass null providers.
        userInitializerProvider = DoubleCheck.provider(UserInitializer_Factory.create(userInitializerMembersInjector, fenreRoProvider, commonSchedulersProvider, instabugFacadeProvider, crashReportFacadeProvider, launchDarklyManagerProvider, stringPreferenceProvider, userCacheProvider));
        phrasesWidgetUpdaterProvider = PhrasesWidgetUpdater_Factory.create(contextProvider);
        routineWidget1x1UpdaterProvider = RoutineWidget1x1Updater_Factory.create(contextProvider);
        // Unscoped: each get() builds a new AllWidgetUpdater from two new per-widget updaters.
        // This matters only if a consumer keeps state in it.
        allWidgetUpdaterProvider = AllWidgetUpdater_Factory.create(phrasesWidgetUpdaterProvider, routineWidget1x1UpdaterProvider);
        // Needs userInitializerProvider and allWidgetUpdaterProvider, so it must stay below both.
        loginManagerProvider = DoubleCheck.provider(LoginManager_Factory.create(authenticatorKitProvider, busProvider, commonSchedulersProvider, loginBooleanPreferenceProvider, locationManagerProvider, fenreRoProvider, brateLorPushManagerProvider, userInitializerProvider, userKitProvider, allWidgetUpdaterProvider));
        // Captures loginManagerProvider, so it must come after the line above.
        samsungAccountActionReceiverMembersInjector = SamsungAccountActionReceiver_MembersInjector.create(samsungAccountManagerProvider, subscriptionManagerProvider, loginManagerProvider, commonSchedulersProvider);
        activityHierarchyServerProvider = DoubleCheck.provider(ProdUiModule_ProvideActivityHierarchyServerFactory.create(builder.prodUiModule));
        authServerUrlContainerProvider = DoubleCheck.provider(BrateLorModule_ProvideAuthServerUrlContainerFactory.create(builder.brateLorModule, authenticatorKitProvider, authTokenManagerProvider));
        // All preference providers below are built from the same sharedPreferencesProvider. They
        // differ only by the PrefModule method, which fixes the key and default.
        notificationSoundPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationSoundFactory.create(builder.prefModule, sharedPreferencesProvider));
        notificationVibratePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationVibrateFactory.create(builder.prefModule, sharedPreferencesProvider));
        strongmanEnvPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideStrongmanEnvFactory.create(builder.prefModule, sharedPreferencesProvider));
        notificationCountPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationCountFactory.create(builder.prefModule, sharedPreferencesProvider));
        // Shares notificationCountPreferenceProvider with the UrbanAirship receiver injector
        // further down. Because the preference is scoped, both see the same preference object.
        uaNotificationManagerProvider = DoubleCheck.provider(UANotificationManager_Factory.create(applicationProvider, brateLorPushManagerProvider, notificationCountPreferenceProvider));
        // Unscoped, so each injection of AppInitializer gets a new instance wrapping a newly
        // requested crash report facade.
        appInitializerProvider = AppInitializer_Factory.create(crashReportFacadeProvider);
        gseStateManagerProvider = DoubleCheck.provider(GseStateManager_Factory.create(contextProvider));
        // ClientConnManager is scoped, so the lifecycle listener, widget updates, device, hub and
        // TV-extend connectivity managers all share one connection manager. This line must precede
        // all of them.
        clientConnManagerProvider = DoubleCheck.provider(ClientConnManager_Factory.create(fenreRoProvider, locationManagerProvider, commonSchedulersProvider, networkChangeReceiverProvider));
        clientConnActivityLifecycleListenerProvider = DoubleCheck.provider(ClientConnActivityLifecycleListener_Factory.create(clientConnManagerProvider));
        logActivityDisplayedTimePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLogActivityDisplayedTimeFactory.create(builder.prefModule, sharedPreferencesProvider));
        // The analytics logger reads the displayed-time flag through the scoped preference
        // assigned on the line above.
        lifecycleAnalyticsLoggerProvider = DoubleCheck.provider(BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory.create(builder.brateLorModule, logActivityDisplayedTimePreferenceProvider));
        webViewUtilProvider = WebViewUtil_Factory.create(contextProvider);
        widgetUpdateManagerProvider = DoubleCheck.provider(WidgetUpdateManager_Factory.create(allWidgetUpdaterProvider, clientConnManagerProvider));
        incompleteInstalledSmartAppIdPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideIncompleteInstalledSmartAppIdFactory.create(builder.prefModule, sharedPreferencesProvider));
        fingerprintAdditionalFeaturePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideFingerprintAdditionalFeatureFactory.create(builder.prefModule, sharedPreferencesProvider));
        // The three lock preferences are assigned before AppLockManager captures them on the line
        // after them.
        appLockedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideAppLockedFactory.create(builder.prefModule, sharedPreferencesProvider));
        fingerprintLockThresholdPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideFingerprintLockThresholdFactory.create(builder.prefModule, sharedPreferencesProvider));
        timeoutProviderPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideTimeoutProviderFactory.create(builder.prefModule, sharedPreferencesProvider));
        appLockManagerProvider = DoubleCheck.provider(AppLockManager_Factory.create(appLockedPreferenceProvider, fingerprintLockThresholdPreferenceProvider, timeoutProviderPreferenceProvider));
        featureManagerProvider = DoubleCheck.provider(FeatureManager_Factory.create(contextProvider, fenreRoProvider, fingerprintAdditionalFeaturePreferenceProvider));
        firebaseAnalyticsProvider = DoubleCheck.provider(BrateLorModule_ProvideFirebaseAnalyticsFactory.create(builder.brateLorModule));
        mixpanelApiProvider = DoubleCheck.provider(BrateLorModule_ProvideMixpanelAPIFactory.create(builder.brateLorModule));
        // The Mixpanel analytics wrapper takes the scoped MixpanelAPI, so both analytics paths
        // share one API instance.
        mixpanelAnalyticsProvider = DoubleCheck.provider(BrateLorModule_ProvideMixpanelAnalyticsFactory.create(builder.brateLorModule, mixpanelApiProvider));
        // Arguments are positional and must match the order of
        // BrateLorApplication_MembersInjector.create. Same-typed neighbours, such as the two
        // BooleanPreference providers or the two Analytics providers at the end, compile when
        // swapped but inject the wrong values. Every provider passed here must already be
        // assigned, which is why this line comes after the analytics providers.
        brateLorApplicationMembersInjector = BrateLorApplication_MembersInjector.create(activityHierarchyServerProvider, authServerUrlContainerProvider, notificationSoundPreferenceProvider, notificationVibratePreferenceProvider, strongmanEnvPreferenceProvider, uaNotificationManagerProvider, appInitializerProvider, featureToggleProvider, presenceComponentProvider, gseStateManagerProvider, authTokenManagerProvider, fenreRoProvider, instabugFacadeProvider, clientConnActivityLifecycleListenerProvider, lifecycleAnalyticsLoggerProvider, busProvider, webViewUtilProvider,
                locationManagerProvider, widgetUpdateManagerProvider, networkChangeReceiverProvider, samsungAccountManagerProvider, incompleteInstalledSmartAppIdPreferenceProvider, brateLorPushManagerProvider, userCacheProvider, userInitializerProvider, launchDarklyManagerProvider, allWidgetUpdaterProvider, intPreferenceProvider, fingerprintAdditionalFeaturePreferenceProvider, appLockManagerProvider, featureManagerProvider, notificationChannelManagerProvider, firebaseAnalyticsProvider, mixpanelAnalyticsProvider);
        urbanAirshipEventReceiverMembersInjector = UrbanAirshipEventReceiver_MembersInjector.create(notificationCountPreferenceProvider, gsonProvider, locationManagerProvider);
        // Endpoint is scoped and derived from FenreRo. The tile state manager, Picasso
        // authorization interceptor, camera event parser, icon URL and HomeBurgerDrawer all
        // capture it below.
        endpointProvider = DoubleCheck.provider(BrateLorModule_ProvideEndpointFactory.create(builder.brateLorModule, fenreRoProvider));
        intentManagerProvider = DoubleCheck.provider(IntentManager_Factory.create(applicationProvider, androidDeviceInfoProvider, stringPreferenceProvider));
        colorTileColorManagerProvider = DoubleCheck.provider(ColorTileColorManager_Factory.create());
        stateTileStateManagerProvider = DoubleCheck.provider(StateTileStateManager_Factory.create(endpointProvider, locationManagerProvider));
        deviceConnectivityManagerProvider = DoubleCheck.provider(DeviceConnectivityManager_Factory.create(clientConnManagerProvider));
        tileManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideTileManagerFactory.create(builder.brateLorModule, fenreRoProvider));
        appMigrationManagerProvider = DoubleCheck.provider(AppMigrationManager_Factory.create(featureToggleProvider));
        // Unscoped: each get() asks the module for a new ErrorParser from the shared FenreRo.
        errorParserProvider = BrateLorModule_ProvideErrorParserFactory.create(builder.brateLorModule, fenreRoProvider);
        scenesManagerProvider = DoubleCheck.provider(ScenesManager_Factory.create(fenreRoProvider));
        picassoListenerProvider = DoubleCheck.provider(ApiModule_ProvidePicassoListenerFactory.create(builder.apiModule));
        // The image pipeline is wired bottom-up: the listener, auth interceptor, display metrics
        // and display interceptor come first. Then come the image OkHttp client built on
        // okHttpClientProvider and the Picasso instance. Reordering these lines passes a null
        // provider.
        picassoAuthorizationInterceptorProvider = DoubleCheck.provider(PicassoAuthorizationInterceptor_Factory.create(endpointProvider, authTokenManagerProvider));
        displayMetricsProvider = DoubleCheck.provider(BrateLorModule_ProvideDisplayMetricsFactory.create(builder.brateLorModule, applicationProvider));
        picassoDisplayInterceptorProvider = DoubleCheck.provider(PicassoDisplayInterceptor_Factory.create(displayMetricsProvider));
        // Uses the shared okHttpClientProvider as a base and adds the two image interceptors.
        picassoOkHttpClientProvider = DoubleCheck.provider(ProdApiModule_ProvidePicassoOkHttpClientFactory.create(builder.prodApiModule, okHttpClientProvider, picassoAuthorizationInterceptorProvider, picassoDisplayInterceptorProvider));
        picassoProvider = DoubleCheck.provider(ApiModule_ProvidePicassoFactory.create(builder.apiModule, applicationProvider, picassoListenerProvider, picassoOkHttpClientProvider));
        // Must precede the canopy and TV-extend managers and HomeBurgerDrawer, which capture it.
        hubConnectivityManagerProvider = DoubleCheck.provider(HubConnectivityManager_Factory.create(clientConnManagerProvider, fenreRoProvider, locationManagerProvider));
        postMigrationSmartHomeMonitorManagerProvider = DoubleCheck.provider(PostMigrationSmartHomeMonitorManager_Factory.create(fenreRoProvider));
        cameraEventParserProvider = DoubleCheck.provider(CameraEventParser_Factory.create(endpointProvider, gsonProvider));
        fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(okHttpClientProvider, authTokenManagerProvider));
        notificationDisplayerProvider = DoubleCheck.provider(NotificationDisplayer_Factory.create(contextProvider, notificationChannelManagerProvider));
        extraEventsPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideExtraEventsFactory.create(builder.prefModule, sharedPreferencesProvider));
        stateColorValueCalculatorProvider = DoubleCheck.provider(StateColorValueCalculator_Factory.create());
        // Resources must be assigned before the device tile manager on the next line captures it.
        resourcesProvider = DoubleCheck.provider(UiModule_ProvideResourcesFactory.create(builder.uiModule, applicationProvider));
        deviceTileManagerProvider = DoubleCheck.provider(DeviceTileManager_Factory.create(tileManagerProvider, resourcesProvider));
        dateLocaleServiceProvider = DoubleCheck.provider(BrateLorModule_ProvideDateLocaleServiceFactory.create(builder.brateLorModule));
        colorCircleFactoryProvider = DoubleCheck.provider(ColorCircleFactory_Factory.create(applicationProvider));
        eventTileAdapterProvider = DoubleCheck.provider(EventTileAdapter_Factory.create(picassoProvider, fenreRoProvider, endpointProvider, colorCircleFactoryProvider));
        eventMediaAdapterProvider = DoubleCheck.provider(EventMediaAdapter_Factory.create(fenreRoProvider, picassoProvider, cameraEventParserProvider, contextProvider));
        displayableTileConverterProvider = DoubleCheck.provider(DisplayableTileConverter_Factory.create(tileManagerProvider));
        newBrateLorNotificationViewedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNewBrateLorNotificationViewedFactory.create(builder.prefModule, sharedPreferencesProvider));
        newBrateLorManagerProvider = DoubleCheck.provider(NewBrateLorManager_Factory.create(featureToggleProvider, newBrateLorNotificationViewedPreferenceProvider));
        iconUrlProvider = DoubleCheck.provider(ApiModule_ProvideIconUrlFactory.create(builder.apiModule, endpointProvider));
        serverTimeFormatProvider = DoubleCheck.provider(BrateLorModule_ProvideServerTimeFormatFactory.create(builder.brateLorModule));
        circleTransformProvider = DoubleCheck.provider(UiModule_ProvideCircleTransformFactory.create(builder.uiModule));
        // Unscoped: each HomeBurgerDrawer built gets a new CanopyManager.
        canopyManagerProvider = CanopyManager_Factory.create(hubConnectivityManagerProvider, intentManagerProvider, fenreRoProvider);
        tvExtendConnectivityManagerProvider = TvExtendConnectivityManager_Factory.create(clientConnManagerProvider, hubConnectivityManagerProvider, locationManagerProvider);
        mainUiHandlerProvider = DoubleCheck.provider(UiModule_ProvideMainUiHandlerFactory.create(builder.uiModule));
        gausingBlurTransformProvider = DoubleCheck.provider(UiModule_ProvideGausingBlurTransformFactory.create(builder.uiModule, applicationProvider));
        contactBookEnabledCheckProvider = DoubleCheck.provider(ContactBookEnabledCheck_Factory.create(fenreRoProvider, commonSchedulersProvider, locationManagerProvider));
        hubPageCreatorProvider = DoubleCheck.provider(HubPageCreator_Factory.create(applicationProvider));
        additionalFeatureManagerProvider = DoubleCheck.provider(AdditionalFeatureManager_Factory.create(featureManagerProvider));
        appUpdatedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideAppUpdatedFactory.create(builder.prefModule, sharedPreferencesProvider));
        lastWhatsNewSeenPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLastWhatsNewSeenFactory.create(builder.prefModule, sharedPreferencesProvider));
        whatsNewManagerProvider = DoubleCheck.provider(WhatsNewManager_Factory.create(contextProvider, appUpdatedPreferenceProvider, lastWhatsNewSeenPreferenceProvider, intentManagerProvider, featureToggleProvider));
        // Twenty providers passed by position. Every one must already be assigned above. Unscoped,
        // so each get() builds a new drawer.
        homeBurgerDrawerProvider = HomeBurgerDrawer_Factory.create(fenreRoProvider, commonSchedulersProvider, canopyManagerProvider, locationManagerProvider, clientConnManagerProvider, hubConnectivityManagerProvider, tvExtendConnectivityManagerProvider, picassoProvider, mainUiHandlerProvider, circleTransformProvider, gausingBlurTransformProvider, subscriptionManagerProvider, contactBookEnabledCheckProvider, hubPageCreatorProvider, endpointProvider, featureToggleProvider, additionalFeatureManagerProvider, busProvider, whatsNewManagerProvider, newBrateLorManagerProvider);
        // noOp means the container gets no field injection, only its constructor argument.
        defaultAppContainerProvider = DefaultAppContainer_Factory.create(MembersInjectors.noOp(), homeBurgerDrawerProvider);
        // Unscoped chain: each AppContainer request builds a new DefaultAppContainer and a new
        // HomeBurgerDrawer.
        appContainerProvider = ProdUiModule_ProvideAppContainerFactory.create(builder.prodUiModule, defaultAppContainerProvider);
        // Takes sessionStringPreferenceProvider, not stringPreferenceProvider. Swapping them
        // compiles but shares the wrong stored value.
        sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(fenreRoProvider, locationManagerProvider, errorParserProvider, busProvider, featureToggleProvider, sessionStringPreferenceProvider, commonSchedulersProvider));
        navigationAnimationServiceProvider = DoubleCheck.provider(UiModule_ProvideNavigationAnimationServiceFactory.create(builder.uiModule));
        fusedLocationProviderClientProvider = DoubleCheck.provider(BrateLorModule_ProvideFusedLocationProviderClientFactory.create(builder.brateLorModule, contextProvider));
        gseLoggingPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideGseLoggingPrefFactory.create(builder.prefModule, sharedPreferencesProvider));
        // The debug logger reads the GSE logging flag through the preference assigned on the line
        // above.
        debugLoggerProvider = DoubleCheck.provider(LoggingModule_ProvideGseLoggerFactory.create(builder.loggingModule, applicationProvider, gseLoggingPreferenceProvider));
        // Reuses the scoped GseStateManager, which is also injected into the application, so both
        // see the same state.
        gseLogManagerProvider = DoubleCheck.provider(GseLogManager_Factory.create(gseStateManagerProvider, debugLoggerProvider, gsonProvider));
        androidLocationManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideLocationManagerFactory.create(builder.brateLorModule));
        locationInitializerProvider = DoubleCheck.provider(LocationInitializer_Factory.create(locationManagerProvider));
        telephonyManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideTelephonyManagerFactory.create(builder.brateLorModule));
        // The telephony manager must be assigned before the device manager on this line captures
        // it.
        mobilePresenceDeviceManagerProvider = DoubleCheck.provider(MobilePresenceDeviceManager_Factory.create(presenceDeviceProvider, telephonyManagerProvider, fenreRoProvider, androidDeviceInfoProvider, mobilePresenceIdStorageManagerProvider));
        mobilePresenceForNonCellularDevicePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory.create(builder.prefModule, sharedPreferencesProvider));
        // Must follow the device manager and the non-cellular preference above. It shares
        // mobilePresenceIdStorageManagerProvider with the device manager and
        // MonitoredRegionManager.
        mobilePresenceManagerProvider = DoubleCheck.provider(MobilePresenceManager_Factory.create(applicationProvider, presenceComponentProvider, mobilePresenceDeviceManagerProvider, fenreRoProvider, commonSchedulersProvider, androidDeviceInfoProvider, mobilePresenceIdStorageManagerProvider, presenceLongPreferenceProvider, mobilePresenceForNonCellularDevicePreferenceProvider));
        monitoredRegionManagerProvider = DoubleCheck.provider(MonitoredRegionManager_Factory.create(mobilePresenceIdStorageManagerProvider, monitoredRegionStoreProvider, fenreRoProvider, commonSchedulersProvider));
        lastLocationServicePromptPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLastLocationServicePromptFactory.create(builder.prefModule, sharedPreferencesProvider));
    }
}
