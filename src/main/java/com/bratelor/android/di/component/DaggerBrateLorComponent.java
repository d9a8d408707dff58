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
import com.bmwgroup.connected.car.app.ApplicationManager;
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
import com.bratelor.android.bmw.BmwAppIntegration;
import com.bratelor.android.bmw.BmwAppIntegration_Factory;
import com.bratelor.android.bmw.BmwCarConnectionService;
import com.bratelor.android.bmw.BmwCarConnectionService_MembersInjector;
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
import com.bratelor.android.family.FamilyIndexFragment;
import com.bratelor.android.family.FamilyIndexFragment_MembersInjector;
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
import com.bratelor.android.clientconn.ClientConnService;
import com.bratelor.android.clientconn.ClientConnService_MembersInjector;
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
import com.bratelor.android.util.support.FetchSupportActivity;
import com.bratelor.android.util.support.FetchSupportActivity_MembersInjector;
import com.bratelor.android.util.support.di.component.FetchSupportComponent;
import com.bratelor.android.util.support.di.module.FetchSupportModule;
import com.bratelor.android.util.support.di.module.FetchSupportModule_ProvideArgumentsFactory;
import com.bratelor.android.util.support.di.module.FetchSupportModule_ProvidePresentationFactory;
import com.bratelor.android.util.support.presenter.FetchSupportPresenter;
import com.bratelor.android.util.support.presenter.FetchSupportPresenter_Factory;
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
import android.content.Context;
import com.bratelor.android.LocaleReceiver_MembersInjector;
import com.bratelor.android.account.authenticator.AuthTokenManager_Factory;
import com.bratelor.android.account.migration.manager.MigrationManager_Factory;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver_MembersInjector;
import com.bratelor.android.account.samsung.manager.MetaDataManager_Factory;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager_Factory;
import com.bratelor.android.app_feature.manager.AppFeatureManager_Factory;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager_Factory;
import com.bratelor.android.app_feature.manager.LocalManager_Factory;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore_Factory;
import com.bratelor.android.common.LocationManager_Factory;
import com.bratelor.android.common.NetworkChangeReceiver_Factory;
import com.bratelor.android.common.NetworkConnectivity_Factory;
import com.bratelor.android.common.notification.NotificationChannelManager_Factory;
import com.bratelor.android.di.module.ApiModule_ProvideAuthRetrofitFactory;
import com.bratelor.android.di.module.ApiModule_ProvideLaunchDarklyRetrofitFactory;
import com.bratelor.android.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.bratelor.android.di.module.ApiModule_ProvideSSLSocketFactoryFactory;
import com.bratelor.android.di.module.ApiModule_ProvideSamsungApiRetrofitFactory;
import com.bratelor.android.di.module.ApiModule_ProvideBrateLorRetrofitFactory;
import com.bratelor.android.di.module.DataModule_ProvideGsonFactory;
import com.bratelor.android.di.module.LoggingModule_ProvideGeofenceLoggerFactory;
import com.bratelor.android.di.module.LoggingModule_ProvideOauthLoggerFactory;
import com.bratelor.android.di.module.LoggingModule_ProvideVideoLoggerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAccessTokenFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAppRatingAllowSameDayTrackingFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDisableMobilePresenceFactory;
import com.bratelor.android.di.module.PrefModule_ProvideEnableDraraDexFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGeofenceExitDelayFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGeofenceLoggingPrefFactory;
import com.bratelor.android.di.module.PrefModule_ProvideIsNewAccountFactory;
import com.bratelor.android.di.module.PrefModule_ProvideShardLocationFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLastGeofenceRefreshFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLoginProviderFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationCorrelationIdsFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationProgressStatusFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationSourceUsernameFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationStartTimeFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationStatusFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMobilePresenceIdFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMobilePresenceNotificationFactory;
import com.bratelor.android.di.module.PrefModule_ProvideNumInstancesFactory;
import com.bratelor.android.di.module.PrefModule_ProvideOauthLoggingPrefFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePhrasesExecutionStateFactory;
import com.bratelor.android.di.module.PrefModule_ProvideSharedPreferencesFactory;
import com.bratelor.android.di.module.PrefModule_ProvideTargetAccessTokenExpiresInFactory;
import com.bratelor.android.di.module.PrefModule_ProvideTargetAccessTokenFactory;
import com.bratelor.android.di.module.PrefModule_ProvideTargetRefreshTokenFactory;
import com.bratelor.android.di.module.PrefModule_ProvideUserUuidFactory;
import com.bratelor.android.di.module.PrefModule_ProvideVideoDebugFactory;
import com.bratelor.android.di.module.PrefModule_ProvideVideoLoggingPrefFactory;
import com.bratelor.android.di.module.ProdApiModule_ProvideLaunchDarklyOkHttpClientFactory;
import com.bratelor.android.di.module.ProdApiModule_ProvideSamsungOkHttpClientFactory;
import com.bratelor.android.di.module.ProdApiModule_ProvideFenreroOkHttpClientFactory;
import com.bratelor.android.di.module.ProdBrateLorModule_ProvideDnsConfigFactory;
import com.bratelor.android.di.module.ProdBrateLorModule_ProvideOauthCredentialFactory;
import com.bratelor.android.di.module.ProdBrateLorModule_ProvideFenreRoFactory;
import com.bratelor.android.di.module.ProdBrateLorModule_ProvideBrateLorOauthCredentialFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideAccountManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideApiServerUrlContainerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideApplicationFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideBusFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideConnectivityManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideContentResolverFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideDefaultAuthenticatorKitFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideFeatureToggleFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideGenericContextFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideGeofenceManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideMainThreadHandlerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideNotificationManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvidePackageManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvidePreferenceToggleFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideSamsungAuthenticatorKitFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideSecureIdFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideFenreRoBuilderFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideBrateLorAuthenticatorKitFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideBmwApplicationManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideSubscriptionManagerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideCurrentLocationFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideUserKitFactory;
import com.bratelor.android.geofence.GeofenceEventService_MembersInjector;
import com.bratelor.android.geofence.GeofenceV1Manager_Factory;
import com.bratelor.android.geofence.LocationFixIntentService_MembersInjector;
import com.bratelor.android.geofence.SimpleGeofenceStore_Factory;
import com.bratelor.android.geofencev2.GeofenceIntentService_MembersInjector;
import com.bratelor.android.geofencev2.GeofenceV2Manager_Factory;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager_Factory;
import com.bratelor.android.launch_darkly.RestartManager_Factory;
import com.bratelor.android.mdns.MDNSService_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager_Factory;
import com.bratelor.android.rating.manager.SmartAppActuationTracker_Factory;
import com.bratelor.android.receivers.BootCompletedReceiver_MembersInjector;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading_Factory;
import com.bratelor.android.rx.AwaitNetworkTransform_Factory;
import com.bratelor.android.rx.CommonSchedulers_Factory;
import com.bratelor.android.rx.MaxDurationDelay_Factory;
import com.bratelor.android.util.AndroidDeviceInfo_Factory;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.NewAccessTokenRequestHelper_Factory;
import com.bratelor.android.video.VxGVideoView_MembersInjector;
import com.bratelor.android.widget.PhrasesAppWidgetProvider_MembersInjector;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider_MembersInjector;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.bratelor.android.AppInitializer_Factory;
import com.bratelor.android.BrateLorApplication_MembersInjector;
import com.bratelor.android.account.manager.LoginManager_Factory;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver_MembersInjector;
import com.bratelor.android.additional_feature.manager.AdditionalFeatureManager_Factory;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager_Factory;
import com.bratelor.android.appmigration.manager.AppMigrationManager_Factory;
import com.bratelor.android.apptransition.manager.NewBrateLorManager_Factory;
import com.bratelor.android.beacon.MonitoredRegionManager_Factory;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener_Factory;
import com.bratelor.android.clientconn.ClientConnManager_Factory;
import com.bratelor.android.common.FeatureManager_Factory;
import com.bratelor.android.common.SessionManager_Factory;
import com.bratelor.android.common.http.FileDownloader_Factory;
import com.bratelor.android.common.parsing.CameraEventParser_Factory;
import com.bratelor.android.common.ui.DefaultAppContainer_Factory;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter_Factory;
import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager_Factory;
import com.bratelor.android.common.ui.tiles.device.DeviceTileManager_Factory;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator_Factory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager_Factory;
import com.bratelor.android.crashreport.UserCrashManagerListener_Factory;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager_Factory;
import com.bratelor.android.devicehealth.DeviceConnectivityManager_Factory;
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
import com.bratelor.android.fingerprint.manager.AppLockManager_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager_Factory;
import com.bratelor.android.gse_v2.module.state.GseStateManager_Factory;
import com.bratelor.android.homeburger.HomeBurgerDrawer_Factory;
import com.bratelor.android.hub.HubPageCreator_Factory;
import com.bratelor.android.main.helper.ContactBookEnabledCheck_Factory;
import com.bratelor.android.main.helper.LocationInitializer_Factory;
import com.bratelor.android.main.helper.UserCache_Factory;
import com.bratelor.android.main.helper.UserInitializer_Factory;
import com.bratelor.android.main.helper.UserInitializer_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager_Factory;
import com.bratelor.android.notification.adapter.EventMediaAdapter_Factory;
import com.bratelor.android.notification.adapter.EventTileAdapter_Factory;
import com.bratelor.android.picasso.PicassoAuthorizationInterceptor_Factory;
import com.bratelor.android.picasso.PicassoDisplayInterceptor_Factory;
import com.bratelor.android.pushnotification.NotificationDisplayer_Factory;
import com.bratelor.android.pushnotification.BrateLorPushManager_Factory;
import com.bratelor.android.pushnotification.UANotificationManager_Factory;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver_MembersInjector;
import com.bratelor.android.scenes.manager.ScenesManager_Factory;
import com.bratelor.android.util.ColorCircleFactory_Factory;
import com.bratelor.android.util.IntentManager_Factory;
import com.bratelor.android.util.WebViewUtil_Factory;
import com.bratelor.android.whats_new.manager.WhatsNewManager_Factory;
import com.bratelor.android.widget.common.AllWidgetUpdater_Factory;
import com.bratelor.android.widget.common.WidgetUpdateManager_Factory;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater_Factory;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater_Factory;
import com.bratelor.android.account.authenticator.AccountAuthenticator;
import com.bratelor.android.account.authenticator.AccountAuthenticatorService;
import com.bratelor.android.account.authenticator.AccountAuthenticatorService_MembersInjector;
import com.bratelor.android.account.authenticator.AccountAuthenticator_Factory;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager_Factory;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade_Factory;
import com.bratelor.android.common.ui.fab.ScrollHiderFactory_Factory;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.contactbook.data.AddressBookRepository_Factory;
import com.bratelor.android.contactbook.edit.ContactPersister_Factory;
import com.bratelor.android.contactbook.edit.EmailProfileTransformer_Factory;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer_Factory;
import com.bratelor.android.contactbook.edit.PhoneProfileTransformer_MembersInjector;
import com.bratelor.android.dashboard.manager.WallpaperManager_Factory;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.ApiModule_ProvideInstallInfoRetrofitFactory;
import com.bratelor.android.di.module.DataModule_ProvideDeviceEmailManagerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAlwaysCheckFirmwareFactory;
import com.bratelor.android.di.module.PrefModule_ProvideAutoMPMigrationFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedAddThingCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedAutomationsCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedConnectivityStatusBannerFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedLearnMoreOverlayFactory;
import com.bratelor.android.di.module.PrefModule_ProvideDismissedVerifySecuritySettingsCoachFactory;
import com.bratelor.android.di.module.PrefModule_ProvideEnableMpAnalyticsFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGseHubActivationTimeoutFactory;
import com.bratelor.android.di.module.PrefModule_ProvideGseHubActivationTypeFactory;
import com.bratelor.android.di.module.PrefModule_ProvideHasAddedThingFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLacksSecurityDeviceFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMobilePresenceLastTrackedTimeFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePendingAutomationTabIndexFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePendingHomeTabIndexFactory;
import com.bratelor.android.di.module.PrefModule_ProvidePreviousAppStateFactory;
import com.bratelor.android.di.module.PrefModule_ProvideSeenBatteryOptimizationDialogFactory;
import com.bratelor.android.di.module.PrefModule_ProvideSeenMapWayfinderFactory;
import com.bratelor.android.di.module.PrefModule_ProvideSeenWelcomeWayfinderFactory;
import com.bratelor.android.solution.SolutionIndexFragment;
import com.bratelor.android.solution.SolutionIndexFragment_MembersInjector;
import com.bratelor.android.di.module.PrefModule_ProvideAppRatingPromptCompletedFactory;
import com.bratelor.android.di.module.PrefModule_ProvideLocationServiceTimestampFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationFirstNameFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationLastNameFactory;
import com.bratelor.android.di.module.PrefModule_ProvideMigrationContactCountFactory;
import com.bratelor.android.di.module.PrefModule_ProvideZigBeeMockPairEventFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideImageFileNameFormatFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideInputMethodManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideLoginIdProviderFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideSamsungAccessoryFactory;
import com.bratelor.android.di.module.BrateLorModule_RefWatcherFactory;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory_Factory;
import com.bratelor.android.main.helper.HubFirmwareCheck_Factory;
import com.bratelor.android.main.helper.LocationServiceInitializer_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager_Factory;
import com.bratelor.android.plus.helper.MediaDownloader_Factory;
import com.bratelor.android.util.PowerManager_Factory;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility_Factory;
import com.bratelor.android.wearable.samsung.SamsungWearableComponent;
import com.bratelor.android.wearable.samsung.SamsungWearableManager;
import com.bratelor.android.wearable.samsung.SamsungWearableManager_MembersInjector;
import com.bratelor.android.wearable.samsung.SamsungWearableModule;
import com.bratelor.android.wearable.samsung.SamsungWearableModule_ProvideSamsungWearablePresentationFactory;
import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter_Factory;
import dagger.internal.Preconditions;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.bratelor.android.account.samsung.ResponseReceiverActivity;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.LocationMapActivity;
import com.bratelor.android.activities.NfcListenerActivity;
import com.bratelor.android.activities.OAuthActivity;
import com.bratelor.android.activities.OAuthActivity_MembersInjector;
import com.bratelor.android.activities.RecommendationsActivity;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.common.ui.cards.HtmlCardView;
import com.bratelor.android.common.ui.cards.TileCardView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.common.ui.tiles.EventListTileView;
import com.bratelor.android.common.ui.tiles.ExploreTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.SmartAppVideoTileView;
import com.bratelor.android.common.ui.tiles.StateListTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.dashboard.view.FavoritePresenceView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;
import com.bratelor.android.dashboard.view.SolutionView;
import com.bratelor.android.recomender.tooltip.view.ToolTipTileView;
import com.bratelor.android.gse.GettingStartedHubCodeHelpDialogFragment;
import com.bratelor.android.devicepreferences.DeviceRemover;
import com.bratelor.android.devicepreferences.DeviceRemover_MembersInjector;
import com.bratelor.android.devicepreferences.ZWaveDialogFragment;
import com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment;
import com.bratelor.android.solution.ModuleSummaryView;
import com.bratelor.android.common.ui.tiles.SmartAppModuleTileView;
import com.bratelor.android.homeburger.AppMigrationStatusButton;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;
import com.bratelor.android.deep_link.activity.DeepLinkActivity;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton;
import com.bratelor.android.html.WebViewActivity;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.GoogleMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigItemFilter;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.contact.ContactMetaDataAdapter;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.bratelor.android.pages.view.GenericPageDescriptionView;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.pages.view.TimeElementView;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.util.AccessibilityHelper;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.video.LiveStreamVideoView;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;
import com.bratelor.android.widgets.AppTileView;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.bratelor.android.widgets.LocationListItemView;
import com.bratelor.android.widgets.LocationListItemView_MembersInjector;
import com.bratelor.android.widgets.MultipleImageView;
import com.bratelor.android.widgets.StateListListItemView;
import android.app.Activity;
import android.support.v4.app.FragmentManager;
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
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.additional_feature.view.AdditionalFeatureView_MembersInjector;
import com.bratelor.android.adt.securitymanager.view.CanopyMenuView_MembersInjector;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView_MembersInjector;
import com.bratelor.android.apptransition.view.NewBrateLorDrawerView_MembersInjector;
import com.bratelor.android.common.EventHandler_Factory;
import com.bratelor.android.common.ui.OrientationLockManager_Factory;
import com.bratelor.android.common.ui.cards.HtmlCardView_MembersInjector;
import com.bratelor.android.common.ui.cards.TileCardView_MembersInjector;
import com.bratelor.android.common.ui.matrix.TileAdapter_Factory;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager_Factory;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.EventListTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.ExploreTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.HtmlTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.RoomTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppVideoTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.StateListTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.TileViewFactory_Factory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTileStandardDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ExploreTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MediaTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.SmartAppTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.StateListTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.CarouselTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.EnumTileView_MembersInjector;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView_MembersInjector;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager_Factory;
import com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder_MembersInjector;
import com.bratelor.android.dashboard.data_binder.SolutionDataBinder_MembersInjector;
import com.bratelor.android.dashboard.view.FavoriteDeviceView_MembersInjector;
import com.bratelor.android.dashboard.view.FavoritePresenceView_MembersInjector;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView_MembersInjector;
import com.bratelor.android.dashboard.view.SolutionView_MembersInjector;
import com.bratelor.android.recomender.tooltip.view.ToolTipTileView_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubCodeHelpDialogFragment_MembersInjector;
import com.bratelor.android.devicepreferences.ZWaveDialogFragment_MembersInjector;
import com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment_MembersInjector;
import com.bratelor.android.solution.ModuleSummaryView_MembersInjector;
import com.bratelor.android.common.ui.tiles.SmartAppModuleTileView_MembersInjector;
import com.bratelor.android.homeburger.AppMigrationStatusButton_MembersInjector;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView_MembersInjector;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView_MembersInjector;
import com.bratelor.android.devices.DeviceEventPublisher_Factory;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView_MembersInjector;
import com.bratelor.android.di.module.ActivityModule_ProvideActivityFactory;
import com.bratelor.android.di.module.ActivityModule_ProvideFragmentManagerFactory;
import com.bratelor.android.homeburger.MyAccountDrawerItemButton_MembersInjector;
import com.bratelor.android.html.WebViewConfigurator_Factory;
import com.bratelor.android.location_sharing.view.WelcomeView_MembersInjector;
import com.bratelor.android.notification.adapter.EventListAdapter_Factory;
import com.bratelor.android.pages.view.GenericPageDescriptionView_MembersInjector;
import com.bratelor.android.pages.view.SelectableElementView_MembersInjector;
import com.bratelor.android.pages.view.SelectableIconNameView_MembersInjector;
import com.bratelor.android.pages.view.SelectablePhotoView_MembersInjector;
import com.bratelor.android.pages.view.TimeElementView_MembersInjector;
import com.bratelor.android.rating.manager.AppRatingManager_Factory;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder_MembersInjector;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView_MembersInjector;
import com.bratelor.android.scenes.view.DeviceSettingsView_MembersInjector;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView_MembersInjector;
import com.bratelor.android.scenes.view.SwitchValueItemView_MembersInjector;
import com.bratelor.android.util.AccessibilityHelper_Factory;
import com.bratelor.android.video.LiveStreamVideoView_MembersInjector;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView_MembersInjector;
import com.bratelor.android.widgets.AppTileView_MembersInjector;
import com.bratelor.android.widgets.ConfirmationBarManager_Factory;
import com.bratelor.android.widgets.MultipleImageView_MembersInjector;
import com.bratelor.android.widgets.StateListListItemView_MembersInjector;
import com.bratelor.android.account.samsung.ResponseReceiverActivity_MembersInjector;
import com.bratelor.android.account.bratelor.ResetPasswordActivity_MembersInjector;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity_MembersInjector;
import com.bratelor.android.activities.FragmentWrapperActivity_MembersInjector;
import com.bratelor.android.activities.LocationMapActivity_MembersInjector;
import com.bratelor.android.activities.NfcListenerActivity_MembersInjector;
import com.bratelor.android.activities.RecommendationsActivity_MembersInjector;
import com.bratelor.android.common.ui.cards.CardViewFactory_Factory;
import com.bratelor.android.contactbook.ContactsActivity_MembersInjector;
import com.bratelor.android.deep_link.activity.DeepLinkActivity_MembersInjector;
import com.bratelor.android.deep_link.manager.DeepLinkManager_Factory;
import com.bratelor.android.deep_link.manager.DeepLinkV1Manager_Factory;
import com.bratelor.android.di.module.ActivityModule_ProvideGeographicMapsManagerFactory;
import com.bratelor.android.di.module.ActivityModule_ProvideRecyclerViewDragDropManagerFactory;
import com.bratelor.android.html.WebViewActivity_MembersInjector;
import com.bratelor.android.location.activity.LocationChangeActivity_MembersInjector;
import com.bratelor.android.location.manager.maps.GoogleMapManager_Factory;
import com.bratelor.android.main.activity.PrimaryActivity_MembersInjector;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration_Factory;
import com.bratelor.android.pages.PagesActivity_MembersInjector;
import com.bratelor.android.pages.PagesModule_ProvideConfigItemFactoryFactory;
import com.bratelor.android.pages.PagesModule_ProvideConfigItemFilterFactory;
import com.bratelor.android.pages.PagesModule_ProvideContactAdapterFactory;
import com.bratelor.android.pages.PagesModule_ProvideContactMetaDataAdapterFactory;
import com.bratelor.android.pages.PagesModule_ProvideMetaDataAdapterFactory;
import com.bratelor.android.pages.builder.PageBuilderActivity_MembersInjector;
import com.bratelor.android.permission.ActivityPermissionManager_Factory;
import com.bratelor.android.rooms.RoomsActivity_MembersInjector;
import com.bratelor.android.rooms.edit.EditRoomActivity_MembersInjector;
import com.bratelor.android.util.DozeManager_Factory;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity_MembersInjector;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerDeviceSettingView;
import com.bratelor.android.common.ui.tiles.data_binders.GenericMultiTileDataBinder;
import com.bratelor.android.common.ui.tiles.device.ColorWheelTileView;
import com.bratelor.android.widget.routine.fragment.view.RoutineWidgetView;
import com.bratelor.android.account.activity.di.LoggedOutActivityComponent;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.migration.activity.MigrationActivity_MembersInjector;
import com.bratelor.android.account.migration.activity.di.component.MigrationComponent;
import com.bratelor.android.account.migration.activity.di.module.MigrationModule;
import com.bratelor.android.account.migration.activity.di.module.MigrationModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;
import com.bratelor.android.account.migration.activity.presenter.MigrationPresenter;
import com.bratelor.android.account.migration.activity.presenter.MigrationPresenter_Factory;
import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.activity.AppMigrationActivity_MembersInjector;
import com.bratelor.android.appmigration.activity.di.component.AppMigrationComponent;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter_Factory;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.apptransition.activity.NewBrateLorActivity;
import com.bratelor.android.apptransition.activity.NewBrateLorActivity_MembersInjector;
import com.bratelor.android.apptransition.activity.di.component.NewBrateLorComponent;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;
import com.bratelor.android.apptransition.activity.presenter.NewBrateLorPresenter;
import com.bratelor.android.apptransition.activity.presenter.NewBrateLorPresenter_Factory;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.device_connect.activity.di.component.DeviceRenameComponent;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;
import com.bratelor.android.devices.details.activity.di.component.DeviceDetailsActivityComponent;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.fingerprint.activity.di.component.FingerprintLockComponent;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;
import com.bratelor.android.gse_v2.activity.di.component.GseV2Component;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;
import com.bratelor.android.imagechooser.activity.di.component.CropComponent;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;
import com.bratelor.android.main.activity.di.component.SplashScreenComponent;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigComponent;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter;
import com.bratelor.android.widgets.ProgressWithTextView;
import android.accounts.AccountAuthenticatorResponse;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.image.ImageResourceManager_Factory;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate_Factory;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity_MembersInjector;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;
import com.bratelor.android.devices.details.activity.presenter.DeviceDetailsActivityPresenter;
import com.bratelor.android.devices.details.activity.presenter.DeviceDetailsActivityPresenter_Factory;
import com.bratelor.android.imagechooser.CropHelper;
import com.bratelor.android.imagechooser.CropHelper_Factory;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.activity.CropActivity_MembersInjector;
import com.bratelor.android.imagechooser.activity.di.module.CropModule_ProvideArgumentsFactory;
import com.bratelor.android.imagechooser.activity.di.module.CropModule_ProvidePresentationFactory;
import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter;
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter_Factory;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.main.activity.SplashScreenActivity;
import com.bratelor.android.main.activity.SplashScreenActivity_MembersInjector;
import com.bratelor.android.main.activity.di.module.SplashScreenModule_ProvideSplashScreenPresentationFactory;
import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;
import com.bratelor.android.main.activity.presenter.SplashScreenPresenter;
import com.bratelor.android.main.activity.presenter.SplashScreenPresenter_Factory;
import com.bratelor.android.util.FileUtils_Factory;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity_MembersInjector;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter_Factory;
import com.bratelor.android.account.activity.LoggedOutActivity_MembersInjector;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter_Factory;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity_MembersInjector;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule_ProvideArgumentsFactory;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter_Factory;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.fingerprint.activity.FingerprintLockActivity;
import com.bratelor.android.fingerprint.activity.FingerprintLockActivity_MembersInjector;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule_ProvideFingerprintPresentationFactory;
import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;
import com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter;
import com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter_Factory;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.activity.GseV2Activity_MembersInjector;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module_ProvideCurrentModuleProviderFactory;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module_ProvideGseConfigurationFactory;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module_ProvideNavigatingBackAllowedFactory;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module_ProvideUsePersistedGseFactory;
import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;
import com.bratelor.android.gse_v2.activity.presenter.GseV2Presenter;
import com.bratelor.android.gse_v2.activity.presenter.GseV2Presenter_Factory;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.AbortGseManager_Factory;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.ModalListFragment;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.rooms.pages.AddRoomPageFragment;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker;
import android.support.v4.app.Fragment;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.LoginFragmentV2;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment;
import com.bratelor.android.account.weblogin.ResetPasswordFragment;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.automations.AutomationIndexFragment;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment;
import com.bratelor.android.devices.details.DeviceSmartAppsPageFragment;
import com.bratelor.android.fragments.AddUserFragment;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.gse.GettingStartedHubCodeHelpFragment;
import com.bratelor.android.gse.PrivacyPolicyFragment;
import com.bratelor.android.gse.GettingStartedHubFirmwareStepFragment;
import com.bratelor.android.kitgse.GettingStartedKitHTMLFragment;
import com.bratelor.android.kitgse.GettingStartedKitIntroFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedExtendEducateFragment;
import com.bratelor.android.gse.SelectRegionFragment;
import com.bratelor.android.gse.GettingStartedHubConnectedFragment;
import com.bratelor.android.gse.GettingStartedHubDayZeroStepFragment;
import com.bratelor.android.gse.GettingStartedJoinScreenFragment;
import com.bratelor.android.gse.GettingStartedLocationStepFragment;
import com.bratelor.android.gse.GettingStartedPairingComplete;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment;
import com.bratelor.android.fragments.support.AboutPageFragment;
import com.bratelor.android.fragments.support.HelpUsDebugFragment;
import com.bratelor.android.fragments.support.SupportFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment;
import com.bratelor.android.image.ImageViewerFragment;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.join.GeneralPairingFragment;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.builder.PageBuilderFragment;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.fragment.PlusNodeFragment;
import com.bratelor.android.plus.fragment.SmartSetupFragment;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rooms.edit.EditRoomFragment;
import com.bratelor.android.rooms.index.EditRoomsFragment;
import com.bratelor.android.account.bratelor.CreateAccountFragment_MembersInjector;
import com.bratelor.android.account.bratelor.LoginFragmentV2_MembersInjector;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment_MembersInjector;
import com.bratelor.android.account.weblogin.ResetPasswordFragment_MembersInjector;
import com.bratelor.android.adapters.DeviceIconAdapter_Factory;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment_MembersInjector;
import com.bratelor.android.automations.AutomationIndexFragment_MembersInjector;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment_MembersInjector;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate_Factory;
import com.bratelor.android.contactbook.detail.ContactDetailFragment_MembersInjector;
import com.bratelor.android.contactbook.edit.ContactEditFragment_MembersInjector;
import com.bratelor.android.contactbook.edit.CountryListFragment_MembersInjector;
import com.bratelor.android.contactbook.index.ContactIndexFragment_MembersInjector;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment_MembersInjector;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment_MembersInjector;
import com.bratelor.android.devices.details.DeviceSmartAppsPageFragment_MembersInjector;
import com.bratelor.android.di.module.FragmentModule_ProvideAuthenticationPresentationFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideFragmentFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideSamsungAuthenticationPresentationFactory;
import com.bratelor.android.di.module.FragmentModule_ProvideBrateLorAuthenticationPresentationFactory;
import com.bratelor.android.fragments.AddUserFragment_MembersInjector;
import com.bratelor.android.fragments.RequestExtendFragment;
import com.bratelor.android.fragments.RequestExtendFragment_MembersInjector;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment_MembersInjector;
import com.bratelor.android.fragments.HomeIndexFragment_MembersInjector;
import com.bratelor.android.fragments.IconChooserFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubCodeHelpFragment_MembersInjector;
import com.bratelor.android.gse.PrivacyPolicyFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubFirmwareStepFragment_MembersInjector;
import com.bratelor.android.kitgse.GettingStartedKitHTMLFragment_MembersInjector;
import com.bratelor.android.kitgse.GettingStartedKitIntroFragment_MembersInjector;
import com.bratelor.android.plus.PlusRecentlyConnectedFragment;
import com.bratelor.android.plus.PlusRecentlyConnectedFragment_MembersInjector;
import com.bratelor.android.gse.tv_hub.GettingStartedExtendEducateFragment_MembersInjector;
import com.bratelor.android.gse.SelectRegionFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubConnectedFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubDayZeroStepFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedJoinScreenFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedLocationStepFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedPairingComplete_MembersInjector;
import com.bratelor.android.fragments.ShopWebViewFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment_MembersInjector;
import com.bratelor.android.fragments.support.AboutPageFragment_MembersInjector;
import com.bratelor.android.fragments.support.HelpUsDebugFragment_MembersInjector;
import com.bratelor.android.fragments.support.SupportFragment_MembersInjector;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment_MembersInjector;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment_MembersInjector;
import com.bratelor.android.image.ImageViewerFragment_MembersInjector;
import com.bratelor.android.image.SmartAppImagesFragment_MembersInjector;
import com.bratelor.android.join.CapabilityPairingFragment_MembersInjector;
import com.bratelor.android.join.GeneralPairingFragment_MembersInjector;
import com.bratelor.android.notification.fragment.NotificationTabFragment_MembersInjector;
import com.bratelor.android.pages.ConfigPageFragment_MembersInjector;
import com.bratelor.android.pages.DevicePageFragment_MembersInjector;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment_MembersInjector;
import com.bratelor.android.pages.ModalListFragment_MembersInjector;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.builder.PageBuilderFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory_Factory;
import com.bratelor.android.permission.FragmentPermissionManager_Factory;
import com.bratelor.android.plus.fragment.NewDevicePageFragment_MembersInjector;
import com.bratelor.android.plus.fragment.PlusModuleFragment_MembersInjector;
import com.bratelor.android.plus.fragment.PlusNodeFragment_MembersInjector;
import com.bratelor.android.plus.fragment.SmartSetupFragment_MembersInjector;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter_Factory;
import com.bratelor.android.rooms.edit.EditRoomFragment_MembersInjector;
import com.bratelor.android.rooms.index.EditRoomsDraggableAdapter_Factory;
import com.bratelor.android.rooms.index.EditRoomsFragment_MembersInjector;
import com.bratelor.android.rooms.pages.AddRoomPageFragment_MembersInjector;
import com.bratelor.android.strongman.StrongmanDelegate_Factory;
import com.bratelor.android.util.checker.checks.AdtHubCheck_Factory;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck_Factory;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck_Factory;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker_Factory;
import com.bratelor.android.account.fragment.di.LandingComponent;
import com.bratelor.android.account.fragment.di.LandingModule;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentComponent;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule;
import com.bratelor.android.account.fragment.di.NewUserComponent;
import com.bratelor.android.account.fragment.di.NewUserModule;
import com.bratelor.android.account.migration.fragment.di.component.AuthorizeMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.ConfirmFullNameForMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationCompleteComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationErrorComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationInfoComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationSamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationTimeoutComponent;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;
import com.bratelor.android.account.samsung.fragment.di.component.ConfirmFullNameComponent;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
import com.bratelor.android.adt.fragment.di.component.AdtAddDeviceComponent;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule;
import com.bratelor.android.adt.securitymanager.fragment.di.component.ActivitiesDetectedComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.DeviceLocationOptionsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.FreeTrialCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationDeviceDetailsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationZoneSelectorComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerStatusComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecuritySettingsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SystemTestCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationDeprecationNoticeComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationErrorsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInfoComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInviteeCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationNextStepsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationProcessComponent;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule;
import com.bratelor.android.apptransition.di.component.AreYouReadyComponent;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule;
import com.bratelor.android.automations.di.LaunchAutomationIndexComponent;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionComponent;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassComponent;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule;
import com.bratelor.android.dashboard.fragment.di.component.DashboardComponent;
import com.bratelor.android.dashboard.fragment.di.component.ManageFavoritesComponent;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;
import com.bratelor.android.device_connect.fragment.di.component.DeviceConnectComponent;
import com.bratelor.android.device_connect.fragment.di.component.InstallInfoComponent;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;
import com.bratelor.android.devicehealth.fragment.di.component.ManageDeviceHealthComponent;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule;
import com.bratelor.android.devices.details.fragment.di.component.DeviceDetailsComponent;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;
import com.bratelor.android.devices.index.di.DeviceIndexComponent;
import com.bratelor.android.devices.index.di.DeviceIndexModule;
import com.bratelor.android.fingerprint.fragment.di.component.ManageFingerprintComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.component.HubV3DiscoveryComponent;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;
import com.bratelor.android.gse_v2.fragment.common.di.component.WelcomeBackComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeConfirmationScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeModuleComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;
import com.bratelor.android.hub.fragment.di.component.GeneralDeviceExclusionComponent;
import com.bratelor.android.hub.fragment.di.component.InsecureRejoinComponent;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.imagechooser.fragment.di.component.ChooseImageSourceComponent;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;
import com.bratelor.android.location.fragment.di.component.EditLocationComponent;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;
import com.bratelor.android.location_sharing.fragment.di.component.InviteLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;
import com.bratelor.android.manage_users.fragment.di.component.ManageUsersComponent;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;
import com.bratelor.android.myaccount.fragment.di.component.MonitoredRegionsComponent;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;
import com.bratelor.android.notification.fragment.di.component.ActivityFeedComponent;
import com.bratelor.android.notification.fragment.di.component.MessagesComponent;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;
import com.bratelor.android.plus.fragment.di.component.LaunchPlusNodeComponent;
import com.bratelor.android.plus.fragment.di.component.LaunchSmartSetupComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;
import com.bratelor.android.rating.fragment.di.component.AppRatingComponent;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;
import com.bratelor.android.recommender.learnmore.fragment.di.component.LearnMoreComponent;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;
import com.bratelor.android.rooms.edit.di.component.AddDeviceTilesComponent;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;
import com.bratelor.android.rooms.index.di.RoomIndexComponent;
import com.bratelor.android.rooms.index.di.RoomIndexModule;
import com.bratelor.android.scenes.fragment.di.component.EditDeviceConfigurationComponent;
import com.bratelor.android.scenes.fragment.di.component.EditSceneComponent;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;
import com.bratelor.android.account.samsung.fragment.di.component.SamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;
import com.bratelor.android.adt.securitymanager.fragment.UpgradeMonitoringServiceCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.UpgradeMonitoringServiceCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.di.component.UpgradeMonitoringServiceCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.UpgradeMonitoringServiceCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.UpgradeMonitoringServiceCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.apptransition.fragment.di.component.DownloadApComponent;
import com.bratelor.android.apptransition.fragment.di.component.NewBrateLorStartComponent;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;
import com.bratelor.android.automations.routine.di.RoutineIndexComponent;
import com.bratelor.android.automations.routine.di.RoutineIndexModule;
import com.bratelor.android.automations.smartapp.di.SmartAppsComponent;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule;
import com.bratelor.android.battery.di.component.DozeComponent;
import com.bratelor.android.battery.di.module.DozeModule;
import com.bratelor.android.dashboard.fragment.di.component.WallpaperPickerComponent;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule_ProvideSelectedHubTypeProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.AppUpdateScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.AppUpdateScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.di.component.AppUpdateScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter_Factory;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.di.component.ManageLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter;
import com.bratelor.android.myaccount.fragment.di.component.ChangePasswordComponent;
import com.bratelor.android.myaccount.fragment.di.component.SettingsComponent;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;
import com.bratelor.android.recommender.select.fragment.di.component.SelectRecommendationsComponent;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.rooms.details.di.component.RoomDetailsComponent;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;
import com.bratelor.android.scenes.fragment.di.component.SceneIconSelectComponent;
import com.bratelor.android.scenes.fragment.di.component.ScenesIndexComponent;
import com.bratelor.android.scenes.fragment.di.component.SelectDeviceConfigurationsComponent;
import com.bratelor.android.scenes.fragment.di.component.SheetAttributeItemDialogComponent;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;
import com.bratelor.android.whats_new.fragment.di.component.WhatsNewComponent;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule;
import com.bratelor.android.battery.DozeFragment;
import com.bratelor.android.battery.DozeFragment_MembersInjector;
import com.bratelor.android.battery.di.module.DozeModule_ProvidePresentationFactory;
import com.bratelor.android.battery.presentation.DozePresentation;
import com.bratelor.android.battery.presenter.DozePresenter;
import com.bratelor.android.battery.presenter.DozePresenter_Factory;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment_MembersInjector;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule_ProvidePresentationFactory;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter_Factory;
import com.bratelor.android.rooms.details.RoomDetailsFragment;
import com.bratelor.android.rooms.details.RoomDetailsFragment_MembersInjector;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter_Factory;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment_MembersInjector;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule_ProvidePresentationFactory;
import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter_Factory;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment_MembersInjector;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1RoutineFragment;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1RoutineFragment_MembersInjector;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule_ProvideArgumentsFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule_ProvideArgumentsFactory;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter_Factory;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter_Factory;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment_MembersInjector;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;
import com.bratelor.android.apptransition.fragment.presenter.DownloadAppPresenter;
import com.bratelor.android.apptransition.fragment.presenter.DownloadAppPresenter_Factory;
import com.bratelor.android.automations.smartapp.SmartAppsFragment;
import com.bratelor.android.automations.smartapp.SmartAppsFragment_MembersInjector;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule_ProvidePresentationFactory;
import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter;
import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter_Factory;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter_Factory;
import com.bratelor.android.myaccount.fragment.SettingsFragment;
import com.bratelor.android.myaccount.fragment.SettingsFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule_ProvideArgumentsFactory;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter_Factory;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter_Factory;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment;
import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment;
import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment;
import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter_Factory;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.delegate.LoginPresenterDelegate_Factory;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment_MembersInjector;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvideArgumentsFactory;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvidePresentationFactory;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter_Factory;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.automations.routine.RoutineIndexAdapter;
import com.bratelor.android.automations.routine.RoutineIndexAdapter_Factory;
import com.bratelor.android.automations.routine.RoutineIndexFragment;
import com.bratelor.android.automations.routine.RoutineIndexFragment_MembersInjector;
import com.bratelor.android.automations.routine.di.RoutineIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.routine.di.RoutineIndexModule_ProvidePresentationFactory;
import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter;
import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter_Factory;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter_Factory;
import com.bratelor.android.scenes.fragment.SceneIconSelectFragment;
import com.bratelor.android.scenes.fragment.SceneIconSelectFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule_ProvideGenericLocationArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule_ProvideSceneIndexPresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter_Factory;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter_Factory;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;
import com.bratelor.android.account.fragment.NewUserFragment;
import com.bratelor.android.account.fragment.NewUserFragment_MembersInjector;
import com.bratelor.android.account.fragment.di.NewUserModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.presentation.NewUserPresentation;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter_Factory;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment_MembersInjector;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter;
import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter_Factory;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter;
import com.bratelor.android.myaccount.fragment.ChangePasswordFragment;
import com.bratelor.android.myaccount.fragment.ChangePasswordFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.MonitoredRegionsFragment;
import com.bratelor.android.myaccount.fragment.MonitoredRegionsFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;
import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter_Factory;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter_Factory;
import com.bratelor.android.notification.fragment.MessagesFragment;
import com.bratelor.android.notification.fragment.MessagesFragment_MembersInjector;
import com.bratelor.android.notification.fragment.di.module.MessagesModule_ProvideArgumentsFactory;
import com.bratelor.android.notification.fragment.di.module.MessagesModule_ProvidePresentationFactory;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter_Factory;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment_MembersInjector;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule_ProvideArgumentsFactory;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule_ProvidePresentationFactory;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter_Factory;
import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter;
import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment;
import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter_Factory;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.manager.FavoritesManager_Factory;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment_MembersInjector;
import com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule_ProvideLearnMorePresentationFactory;
import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;
import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter;
import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter_Factory;
import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment;
import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment_MembersInjector;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule_ProvideArgumentsFactory;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule_ProvidePresentationFactory;
import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter;
import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter_Factory;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment_MembersInjector;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule_ProvideArgumentsFactory;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule_ProvideManageFingerprintPresentationFactory;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter_Factory;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter_Factory;
import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment_MembersInjector;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule_ProvidePresentationFactory;
import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter_Factory;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment_MembersInjector;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule_ProvideArgumentsFactory;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule_ProvidePresentationFactory;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter_Factory;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.automations.LaunchAutomationIndexFragment_MembersInjector;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule_ProvidePresentationFactory;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter_Factory;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.adapter.DashboardAdapter_Factory;
import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.dashboard.fragment.DashboardFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvideDataAwareDelegateFactory;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter_Factory;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter_Factory;
import com.bratelor.android.scenes.adapter.EditSceneAdapter;
import com.bratelor.android.scenes.adapter.EditSceneAdapter_Factory;
import com.bratelor.android.scenes.fragment.EditDeviceConfigurationFragment;
import com.bratelor.android.scenes.fragment.EditDeviceConfigurationFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.EditSceneFragment;
import com.bratelor.android.scenes.fragment.EditSceneFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;
import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter_Factory;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter_Factory;
import com.bratelor.android.scenes.model.EditSceneArguments;
import fenrero.models.scenes.DeviceConfiguration;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment_MembersInjector;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvidePresentationFactory;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter_Factory;
import com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInviteeCompletePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInviteeCompletePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter_Factory;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment_MembersInjector;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule_ProvideBleScanningFactoryFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter_Factory;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter_Factory;
import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter;
import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter_Factory;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule_ProvideArguemtFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule_ProvideAppMigrationArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter_Factory;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.apptransition.AreYouReadyFragment;
import com.bratelor.android.apptransition.AreYouReadyFragment_MembersInjector;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter;
import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter_Factory;
import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog;
import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog_MembersInjector;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter_Factory;
import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog;
import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog_MembersInjector;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter_Factory;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.notification.fragment.ActivityFeedFragment;
import com.bratelor.android.notification.fragment.ActivityFeedFragment_MembersInjector;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideActivityFeedConfigurationFactory;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideActivityFeedPresentationFactory;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideMemberIdFactory;
import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter_Factory;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerAdapter_Factory;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerConfigurationAdapter;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerConfigurationAdapter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.DeviceLocationOptionsFragment;
import com.bratelor.android.adt.securitymanager.fragment.DeviceLocationOptionsFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationDeviceDetailsFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationDeviceDetailsFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationZoneSelectorFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityConfigurationZoneSelectorFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerConfigurationFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerConfigurationFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.DeviceLocationOptionsPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.DeviceLocationOptionsPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationDeviceDetailsPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationDeviceDetailsPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationZoneSelectorPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationZoneSelectorPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerStatusPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerStatusPresenter_Factory;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.util.checker.location.LocationHubChecker;
import com.bratelor.android.util.checker.location.LocationHubChecker_Factory;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment_MembersInjector;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule_ProvideHubFactory;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule_ProvidePresentationFactory;
import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;
import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter;
import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter_Factory;
import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter;
import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment;
import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SystemTestCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.SystemTestCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule_ProvideArgumentFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule_ProvideArgumentFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.manager.DeviceConnectManager_Factory;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule_ProvideArgumentsFactory;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule_ProvidePresentationFactory;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter_Factory;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment_MembersInjector;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule_ProvidesPresentationFactory;
import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter_Factory;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;
import com.bratelor.android.account.migration.fragment.MigrationErrorFragment;
import com.bratelor.android.account.migration.fragment.MigrationErrorFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationInfoFragment;
import com.bratelor.android.account.migration.fragment.MigrationInfoFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationSamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.migration.fragment.MigrationSamsungAccountAlreadyExistFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment;
import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter;
import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter_Factory;
import com.bratelor.android.rating.fragment.AppRatingDialogFragment;
import com.bratelor.android.rating.fragment.AppRatingDialogFragment_MembersInjector;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule_ProvidePresentationFactory;
import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter_Factory;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule_ProvideArgumentsFactory;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule_ProvidePresentationFactory;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment_MembersInjector;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvideListenerFactory;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter_Factory;
import com.bratelor.android.account.fragment.LandingFragment;
import com.bratelor.android.account.fragment.LandingFragment_MembersInjector;
import com.bratelor.android.account.fragment.LoginFlowDeciderFragment;
import com.bratelor.android.account.fragment.LoginFlowDeciderFragment_MembersInjector;
import com.bratelor.android.account.fragment.di.LandingModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.fragment.di.LandingModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter_Factory;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter_Factory;
import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment;
import com.bratelor.android.account.migration.fragment.ConfirmFullNameForMigrationFragment;
import com.bratelor.android.account.migration.fragment.ConfirmFullNameForMigrationFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment;
import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule_ProvidePresentationFactory;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule_ProvidesPresentationFactory;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter;
import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter;
import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter_Factory;
import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter_Factory;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment_MembersInjector;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule_ProvidePresentationFactory;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter_Factory;
import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter_Factory;
import com.bratelor.android.device_connect.fragment.InstallInfoDialogFragment;
import com.bratelor.android.device_connect.fragment.InstallInfoDialogFragment_MembersInjector;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule_ProvideContentUrlFactory;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;
import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter;
import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter_Factory;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.fragment.EditLocationFragment_MembersInjector;
import com.bratelor.android.location.fragment.di.module.EditLocationModule_ProvideEditLocationArgumentsFactory;
import com.bratelor.android.location.fragment.di.module.EditLocationModule_ProvideEditLocationPresentationFactory;
import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter_Factory;
import com.bratelor.android.location.manager.image.LocationImageManager;
import com.bratelor.android.location.manager.image.LocationImageManager_Factory;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.rooms.RoomEventPublisher;
import com.bratelor.android.rooms.RoomEventPublisher_Factory;
import com.bratelor.android.rooms.index.RoomIndexFragment;
import com.bratelor.android.rooms.index.RoomIndexFragment_MembersInjector;
import com.bratelor.android.rooms.index.di.RoomIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.index.di.RoomIndexModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter_Factory;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment_MembersInjector;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule_ProvideArgumentsFactory;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter;
import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter_Factory;
import com.bratelor.android.device_connect.manager.InstallInfoManager;
import com.bratelor.android.device_connect.manager.InstallInfoManager_Factory;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment;
import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment_MembersInjector;
import com.bratelor.android.devices.delete.DeviceDeleteFragment;
import com.bratelor.android.devices.delete.DeviceDeleteFragment_MembersInjector;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule_ProvidePresentationFactory;
import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;
import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter;
import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter_Factory;
import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter;
import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter_Factory;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment_MembersInjector;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment_MembersInjector;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory;
import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter_Factory;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter_Factory;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment_MembersInjector;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule_ProvideArgumentsFactory;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule_ProvidePresentationFactory;
import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter_Factory;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment;
import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment_MembersInjector;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter_Factory;
import com.bratelor.android.devices.index.DeviceIndexFragment;
import com.bratelor.android.devices.index.DeviceIndexFragment_MembersInjector;
import com.bratelor.android.devices.index.di.DeviceIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.index.di.DeviceIndexModule_ProvidePresentationFactory;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment;
import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.di.component.HubConnectionScreenComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvideHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvideModuleFactory;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.AdtHubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationNoHubSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.AdtHubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideHubFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideLocationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationFetchScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationFetchScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationHiveSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationHiveSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenPresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule_ProvidesHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule_ProvidesLocationProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenModule_ProvidesHiveSuccessScreenPresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationFetchScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationFetchScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationHiveSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationHiveSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter_Factory;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.manager.GseDebugManager_Factory;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager_Factory;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.gse_v2.provider.HubProvider;
import fenrero.models.location.Location;
import fenrero.models.location.ShardInfo;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse.GSEActivity_MembersInjector;
import com.bratelor.android.gse.GettingStartedConnectThingsAdapter_Factory;
import com.bratelor.android.gse.GettingStartedConnectThingsDialogFragment;
import com.bratelor.android.gse.GettingStartedConnectThingsDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment_MembersInjector;
import com.bratelor.android.gse.GettingStartedInviteeStartStep;
import com.bratelor.android.gse.GettingStartedInviteeStartStep_MembersInjector;
import com.bratelor.android.gse.GettingStartedHubCodeStepFragment;
import com.bratelor.android.gse.GettingStartedHubCodeStepFragment_MembersInjector;
import com.bratelor.android.gse.hive.HiveConnectFragment;
import com.bratelor.android.gse.hive.HiveConnectFragment_MembersInjector;
import com.bratelor.android.gse.hive.HiveLocationSetupFragment;
import com.bratelor.android.gse.hive.HiveLocationSetupFragment_MembersInjector;
import com.bratelor.android.fragments.location.CreateLocationFragment;
import com.bratelor.android.fragments.location.CreateLocationFragment_MembersInjector;
import com.bratelor.android.fragments.location.AddModeFragment;
import com.bratelor.android.fragments.location.AddModeFragment_MembersInjector;
import com.bratelor.android.fragments.location.UpdateModeFragment;
import com.bratelor.android.fragments.location.UpdateModeFragment_MembersInjector;
import com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment_MembersInjector;
import com.bratelor.android.di.module.ActivityModule_ProvideGettingStartedConnectThingsItemFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.component.HubClaimModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.component.HubClaimScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule_ProvideHubClaimArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule_ProvideHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule_ProvideLocationProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimHelpScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimHelpScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.HubClaimHelpScreenModule_ProvidesPresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimHelpScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimHelpScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.location.LocationEducationScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.LocationEducationScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.LocationSetupScreenFragment;
import com.bratelor.android.gse_v2.fragment.location.LocationSetupScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationEducationScreenComponent;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationModuleComponent;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationEducationScreenModule;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationEducationScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule_ProvideLocationArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationEducationScreenPresenter;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationEducationScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationModulePresenter;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationSetupScreenPresenter;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationSetupScreenPresenter_Factory;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.di.module.ApiModule;
import com.bratelor.android.di.module.DataModule;
import com.bratelor.android.di.module.LoggingModule;
import com.bratelor.android.di.module.PrefModule;
import com.bratelor.android.di.module.ProdApiModule;
import com.bratelor.android.di.module.ProdBrateLorModule;
import com.bratelor.android.di.module.ProdUiModule;
import com.bratelor.android.di.module.BrateLorModule;
import com.bratelor.android.di.module.UiModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.di.component.HasHubScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionModuleComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule_ProvideHasHubPresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule_ProvideHasHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvideProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter_Factory;
import com.bratelor.android.gse_v2.provider.HasHubProvider;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

// Main Dagger component: shared singleton providers and the activity and fragment
// sub-component implementations that build and inject screens.
/**
 * This is the Dagger component that implements BrateLorComponent. It holds one Provider or
 * MembersInjector per binding. The class is final, so the wiring cannot be changed by subclassing.
 * The fields are not final because they are assigned inside the initialize methods, and Java only
 * allows final fields to be assigned in a constructor or initializer.
 *
 * Dagger component for the app-wide object graph. Every field is a provider or members injector,
 * assigned once in initialize. Providers wrapped with DoubleCheck create their value on the first
 * get() under a lock and return that same instance afterwards. Unwrapped providers produce a new
 * value on every get().
 *
 * Holds one Provider per binding. Several fields share a type and differ only by name, such as the
 * StringPreference, BooleanPreference, LongPreference and Smartlytics.Analytics providers. Wiring
 * the wrong one of these still compiles but hands a consumer the wrong preference or analytics
 * sink.
 *
 * Dagger component for the application's shared graph. Each field holds a Provider or
 * MembersInjector, and the subcomponents below are inner classes so they can read these fields
 * directly. A provider wrapped in DoubleCheck.provider hands out one instance per component; one
 * passed bare runs its factory on every get().
 *
 * Top-level implementation of BrateLorComponent. It holds one Dagger Provider or
 * MembersInjector per binding. None of these fields is final, so each is null until assigned.
 * Calling get() or injectMembers() on an unassigned field throws NullPointerException.
 *
 * Holds the application-wide providers and injectors. Activity-level bindings live in the inner
 * ActivityComponentImpl, which can reach every field here.
 *
 * Root component. It holds the providers shared across the app. ActivityComponentImpl reads them
 * through DaggerBrateLorComponent.this, so every activity component built from one instance of
 * this class wires against the same outer providers.
 *
 * Component holding the app-wide providers. The nested activity component reads these fields
 * through DaggerBrateLorComponent.this, so every field it uses must be assigned before an
 * ActivityComponentImpl is initialized. Otherwise it passes null along.
 *
 * Root Dagger component. Every dependency lives in a Provider or MembersInjector field, and each
 * type is wired once here. The many inject overloads let callers pass an object they did not
 * construct themselves, such as a view or a data binder, and have its members filled in after
 * construction.
 *
 * Root Dagger component for the application. Its fields hold application-wide providers that the
 * nested activity component and its subcomponents read directly, so every activity built from one
 * instance of this class shares whatever those providers keep.
 *
 * Root component implementation. The nested screen components read its Provider fields directly
 * through DaggerBrateLorComponent.this, so every field a nested component uses must already be
 * assigned before that nested component is built.
 *
 * Application-wide object graph. Every nested component below is a non-static inner class that
 * reads these provider fields directly, so anything reached through one of these providers is the
 * same provider object in every activity and fragment component.
 *
 * Application-level component. ActivityComponentImpl and FragmentComponentImpl are non-static
 * inner classes, so each holds a reference to its enclosing instance and can read every provider
 * field here. Fragment bindings can reach activity and application bindings, but not the other way
 * round.
 *
 * The application-level component. Each field holds one binding, built once when this component is
 * set up and then shared by every activity and fragment component nested inside it. Nested
 * components read these fields directly through DaggerBrateLorComponent.this when their own
 * initialization runs, so every field they use has to be assigned first. A field that is still
 * null at that moment is captured as null, and nothing fails until an injection later calls get()
 * on it.
 *
 * Root implementation of BrateLorComponent. Activity-level and fragment-level components are
 * nested inside it as inner classes, so every one of them keeps this root instance reachable for
 * as long as it is held.
 *
 * Root component. It holds the application-wide providers. Activity, fragment and per-screen
 * components are inner classes, so they read these fields through DaggerBrateLorComponent.this.
 * These fields must be filled before any inner component is built, or the inner factories would
 * capture null.
 *
 * Root component. Each provider field here is one binding shared by every nested component,
 * because the inner classes are non-static and read these fields directly. A binding created here
 * is the same wherever an activity or fragment component asks for it.
 *
 * This is the application-level component. Its providers are fields rather than locals because the
 * nested, non-static component classes read them through DaggerBrateLorComponent.this. Every
 * nested component instance holds a reference to this outer instance.
 *
 * Root component. Each nested component is a non-static inner class, so it reads these shared
 * providers through DaggerBrateLorComponent.this rather than copying them. Every screen built
 * from one root instance gets the same provider objects.
 *
 * Root of the object graph. The fields hold app-wide providers that every nested activity,
 * fragment and screen component reads through the outer instance, so they must be set before any
 * nested component is created.
 *
 * Root Dagger component holding the app-wide providers. The nested component classes are inner,
 * not static, so they read these fields directly when they initialize. These fields must be set
 * before any nested component is built, or the nested factories will hold null providers.
 *
 * Root dependency graph for the app. It keeps one Provider per app-wide binding. The activity,
 * fragment and per-screen components below are non-static inner classes, so they read these fields
 * directly instead of receiving copies. A nested component can only exist through an enclosing
 * instance, and it shares that instance's providers.
 *
 * Silences unchecked warnings from the generic provider and injector wiring below. Type mismatches
 * between a binding and its consumer are not caught here at runtime.
 *
 * Root of the injection graph. Nested non-static classes form the hierarchy activity → fragment →
 * single screen, so each inner level reads the providers of the levels around it through the
 * enclosing instance. Provider fields are not final because they are filled in after construction.
 *
 * Root object graph for the app. Each field holds one app-wide provider, and the nested activity,
 * fragment and screen components read these fields through the outer instance instead of keeping
 * their own copies. A nested component's initialize() reads a field once and passes that provider
 * object on. So a field must already be set before any nested component is built, and a later
 * reassignment is not seen by components that already exist.
 *
 * Root of a nested component tree: root, then ActivityComponentImpl, then FragmentComponentImpl,
 * then one small component per dialog or migration screen. The provider fields below are not final
 * and are read by the nested components at the moment those components run initialize(), so they
 * must all be assigned before any nested component is built.
 *
 * Root of the object graph. Holds one provider per application-wide binding. The nested component
 * classes read these fields directly when they build their own providers, so every field here must
 * already hold a provider before any nested component is created, or the nested factories capture
 * null.
 *
 * Root of the object graph. ActivityComponentImpl, FragmentComponentImpl and the feature
 * components are inner classes, so they read these fields directly and share the same Provider
 * objects instead of copies.
 *
 * App-wide provider graph. Every nested component reaches these fields through
 * DaggerBrateLorComponent.this, so they are shared by all activities and fragments built under
 * this instance. Each must be assigned before any nested component is created, because nested
 * initialize() methods read the field values at that moment and keep whatever they find.
 *
 * Root of the injection graph. Providers held here are read directly by the nested activity,
 * fragment and screen components through DaggerBrateLorComponent.this. A nested component
 * therefore captures whatever these fields hold when its initialize runs. If a field is still null
 * at that moment, null is what gets captured.
 *
 * Root component for BrateLorComponent. Its providers are shared by every nested component
 * below, which read these fields directly instead of receiving copies. They must therefore be
 * assigned before any nested component is built, or the nested factories will capture null
 * providers.
 *
 * Holds the app-wide providers and nests the narrower components inside it. Each nested class
 * reaches outer providers through its enclosing instance, so a nested component shares those
 * providers with every sibling built from the same outer object.
 *
 * Root of the object graph. Inner subcomponents read the provider fields declared below when they
 * initialize, so each of those fields must already be assigned before any subcomponent is built; a
 * field that is still null is captured as null and fails only when that dependency is first
 * requested.
 */
@SuppressWarnings("unchecked")
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Many fields here share a type, such as StringPreference, BooleanPreference, IntPreference,
   * OkHttpClient, Retrofit, AuthenticatorKit and DebugLogger. The field name is the only thing
   * that tells them apart. Swapping two fields of the same type still compiles, but hands a
   * consumer the wrong instance.
   *
   * Several fields share one type and differ only by a numeric suffix (StringPreference here and
   * at 228, 255, 261, 265, 267). Each is a separate binding, so passing the wrong one to a create
   * call still compiles but wires a different value.
   */
  private javax.inject.Provider<StringPreference> stringPreference;
  /**
   * Nested components pass these providers into factories and injectors while they build. Each
   * field must therefore be assigned before any nested component is constructed. A factory keeps
   * the Provider object it was given, so assigning a field later does not reach factories that
   * were already built.
   *
   * None of these fields are final. An inner component reads them when its initialize() runs, so
   * they must be set before any inner component is built. A field still null at that point is
   * captured as null.
   */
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
  private Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  /**
   * Account type is read back as an enum preference. The splash presenter takes it together with
   * the int preference, so the two must not be swapped.
   */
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
   *
   * Four OkHttpClient providers (220, 224, 226, 236) are distinct bindings. Only the field name
   * tells them apart, so keep each consumer on the one it is already given.
   *
   * Application-wide bindings. Every nested component reads these fields when it initializes, so
   * they must be assigned before any nested component is constructed.
   */
  private javax.inject.Provider<OkHttpClient> okHttpClient;
  private javax.inject.Provider<SSLSocketFactory> sslSocketFactory;
  private javax.inject.Provider<OkHttpClient> okHttpClient2;
  private javax.inject.Provider<OkHttpClient> cacheOkHttpClient;
  private javax.inject.Provider<StringPreference> stringPreference2;
  private javax.inject.Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManager;
  private javax.inject.Provider<AndroidDeviceInfo> androidDeviceInfo;
  private javax.inject.Provider<RestartManager> restartManager;

  private Provider<OkHttpClient> okHttpClient4;
  private javax.inject.Provider<OkHttpClient> retryOkHttpClient;
  /**
   * This is one of five Retrofit providers: retrofit, secondRetrofit, authRetrofit, thirdRetrofit
   * and installInfoRetrofit. They differ only by name.
   *
   * Four Retrofit providers (238, 318, 328, 338) follow the same rule as the OkHttpClient ones:
   * same type, separate bindings, told apart only by name.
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

  private Provider<StringPreference> stringPreference4;
  private javax.inject.Provider<StringPreference> accessTokenPreference;
  /**
   * longPreference, longPreference2, longPreference3, fingerprintLockThresholdPreference and
   * lastLocationServicePromptPreference are all LongPreference providers.
   */
  private javax.inject.Provider<LongPreference> longPreference;
  private Provider<BooleanPreference> additionalBooleanPreference;

  private Provider<StringPreference> stringPreference5;

  private Provider<StringPreference> stringPreference6;
  /**
   * StringPreference is bound eight times, and IntPreference, LongPreference and BooleanPreference
   * several times too. Each numbered field is a different binding. Swapping two of them would read
   * or write a different stored preference with no compile error, since the types match.
   *
   * Several fields share a type: four OkHttpClient providers, three Retrofit providers, three
   * StringPreference providers, several BooleanPreference providers and three DebugLogger
   * providers. The compiler cannot tell same-typed fields apart, so passing one where another
   * belongs still compiles and injects the wrong instance. Only the field name marks which binding
   * is which.
   */
  private javax.inject.Provider<StringPreference> stringPreferenceProvider;
  /**
   * Application-wide providers shared by every nested sub-component through
   * DaggerBrateLorComponent.this. A sub-component copies these Provider references into its
   * factories and injectors when it is built. They must therefore be assigned before the first
   * activity component is created. Reassigning one later does not reach sub-components that
   * already exist.
   */
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<BooleanPreference> createAccountPreferenceProvider;

  /**
   * Four providers share the BooleanPreference type (this one and the ones at 196, 208 and 216).
   * They are told apart only by which field is passed where, so swapping two of them in a create
   * call still compiles but hands the wrong preference to the receiver.
   */
  private Provider<BooleanPreference> appBooleanPreferenceProvider;

  private Provider<BooleanPreference> booleanPreference2Provider;

  /**
   * booleanPreferenceProvider, booleanPreferenceProvider2 and booleanPreferenceProvider3 are
   * separate bindings of the same type. Swapping one for another in a factory call still compiles,
   * but it passes a different preference without any error.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider2;
  private Provider<BooleanPreference> loginBooleanPreferenceProvider;
  private Provider<BrateLorPushManager> brateLorPushManagerProvider;
  /**
   * Unlike userInitializerProvider, this does not create a UserInitializer. It only fills the
   * injectable fields of an instance that already exists.
   */
  private MembersInjector<UserInitializer> userInitializerMembersInjector;
  private Provider<InstabugFacade> instabugFacadeProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<Retrofit> secondRetrofitProvider;
  /**
   * A Retrofit kept apart from retrofitProvider for the UserKit path. Both have the same Java
   * type, so only the field name keeps them apart.
   */
  private Provider<Retrofit> userKitRetrofitProvider;

  private Provider<Retrofit> retrofitProvider2;
  private Provider<UserKit> userKitProvider;
  /**
   * First of four BooleanPreference providers: geofence, logger, video and account. Each one
   * stands for a different stored flag, so reading through the wrong field reads or writes another
   * feature's setting.
   */
  private Provider<BooleanPreference> geofenceBooleanPreferenceProvider;

  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  /**
   * Each debug logger is kept beside the preference that switches it. The pairs go out together to
   * the help/debug fragment, and a logger must stay matched with its own preference.
   */
  private Provider<BooleanPreference> debugLoggingPreferenceProvider;

  /**
   * BooleanPreference is bound several times (3, 4, 6, 7 and bootCompletedProvider). Each field is
   * a separate preference binding and they are not interchangeable.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider3;
  /**
   * DebugLogger is bound three times (3, 4, 5), each as its own binding.
   */
  private Provider<DebugLogger> debugLoggerProvider3;
  private Provider<Retrofit> wriRetrofitProvider;
  /**
   * AuthenticatorKit is bound three times (this one, authenticatorKitProvider2 and
   * authenticatorKitProvider3). A consumer's field decides which of the three bindings it
   * receives.
   */
  private Provider<AuthenticatorKit> authenticatorKitProvider;

  private Provider<ErrorParser> newErrorParserProvider;

  private Provider<OauthCredential> oauthCredentialProvider2;
  private Provider<FenreRo> fenreRoProvider;

  private Provider<BooleanPreference> provideAppUpgradeCheckedPreferenceProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider4;
  private javax.inject.Provider<StringPreference> refreshStringPreference;
  private javax.inject.Provider<IntPreference> intPreference2;
  /**
   * A MembersInjector fills the injectable members of an object created elsewhere, whereas a
   * Provider hands out instances. The MembersInjector fields here are for receivers, services, the
   * Application, a view and helpers that are constructed outside the component.
   *
   * MembersInjector fields fill the injected members of an instance that already exists. Provider
   * fields, by contrast, hand out the instance itself.
   */
  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverInjector;

  private Provider<StringPreference> appRatingStringPreference;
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

  private Provider<BooleanPreference> analyticsPreference;
  private javax.inject.Provider<SubscriptionManager> subscriptionManager;
  private javax.inject.Provider<Bus> bus;

  /**
   * The three BooleanPreference providers share one type and differ only by field. Passing the
   * wrong one at a call site still compiles but reads a different preference. The login delegate
   * below, for example, must get loginBooleanPreference.
   */
  private Provider<BooleanPreference> loginBooleanPreference;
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

  private Provider<Retrofit> retrofit2;
  private javax.inject.Provider<Retrofit> secondRetrofit;
  private javax.inject.Provider<UserKit> userKit;
  private javax.inject.Provider<ApiServerUrlContainer> apiServerUrlContainer;
  /**
   * Several fields share the type Provider<BooleanPreference>, and likewise for IntPreference and
   * StringPreference. Only the field name tells them apart, so the compiler cannot catch two of
   * them swapped in an argument list.
   */
  private javax.inject.Provider<BooleanPreference> booleanPreference;
  private Provider<BooleanPreference> optionPreference;
  private javax.inject.Provider<DebugLogger> debugLogger;

  private Provider<Retrofit> retrofit3;
  private javax.inject.Provider<Retrofit> authRetrofit;
  private javax.inject.Provider<MetaDataManager> metaDataManager;
  /**
   * Three AuthenticatorKit providers (332, 340, 342) and two OauthCredential providers (216, 334)
   * are separate bindings of one type each. Keep each consumer on the one it already receives.
   */
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit;
  /**
   * oauthCredential and oauthCredential2 share the OauthCredential type. Pick the field by name.
   */
  private javax.inject.Provider<OauthCredential> oauthCredential2;
  private javax.inject.Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelper;

  private Provider<Retrofit> retrofit4;
  private javax.inject.Provider<Retrofit> thirdRetrofit;
  /**
   * The numeric suffixes do not follow declaration order; authenticatorKit3 is declared before
   * authenticatorKit2. A suffix is just part of the name, not a position or a priority.
   */
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit3;
  private javax.inject.Provider<AuthenticatorKit> authenticatorKit2;
  /**
   * The FenreRo.Builder provider and the FenreRo provider are separate bindings. Consumers in
   * ActivityComponentImpl take fenreRo, not the builder.
   */
  private javax.inject.Provider<FenreRo.Builder> fenreRoBuilder;
  private javax.inject.Provider<FenreRo> fenreRo;
  private javax.inject.Provider<BooleanPreference> booleanPreference6;
  private javax.inject.Provider<MobileDeviceEventManager> mobileDeviceEventManager;
  private javax.inject.Provider<NotificationManager> notificationManager;
  private javax.inject.Provider<NotificationChannelManager> notificationChannelManager;
  private MembersInjector<GeofenceEventService> geofenceEventServiceInjector;
  private MembersInjector<GeofenceIntentService> geofenceIntentServiceInjector;
  private MembersInjector<LocaleReceiver> localeReceiverInjector;
  /**
   * These providers are held once at the root and passed by reference to every nested component,
   * so all screens below draw from the same Provider objects.
   */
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
  private Provider<Endpoint> endpointProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<ColorTileColorManager> colorTileColorManagerProvider;
  private Provider<StateTileStateManager> stateTileStateManagerProvider;
  private Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider;
  private Provider<TileManager> tileManagerProvider;
  private Provider<AppMigrationManager> appMigrationManagerProvider;
  private Provider<ErrorParser> errorParserProvider;

  private Provider<LongPreference> provideFriendlyRunCheckpointPreferenceProvider;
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
  /**
   * Provider counterpart of userInitializerMembersInjector, which is declared above.
   */
  private Provider<UserInitializer> userInitializerProvider;
  private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdaterProvider;
  private Provider<RoutineWidget1x1Updater> routineWidget1x1UpdaterProvider;
  private Provider<AllWidgetUpdater> allWidgetUpdaterProvider;
  private Provider<LoginManager> loginManagerProvider;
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

  private Provider<BooleanPreference> booleanPreference3Provider;
  private Provider<ActivityHierarchyServer> activityHierarchyServerProvider;
  private Provider<AuthServerUrlContainer> authServerUrlContainerProvider;

  private Provider<StringPreference> stringPreferenceProvider7;

  private Provider<BooleanPreference> booleanPreferenceProvider6;
  private Provider<DebugLogger> debugLoggerProvider4;
  private Provider<StringPreference> notificationSoundPreferenceProvider;
  private Provider<BooleanPreference> notificationVibratePreferenceProvider;
  /**
   * An enum-typed preference over StrongmanEnv. It is distinct from the numbered String, Boolean
   * and Int preferences even though it is declared among them.
   */
  private Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider;

  private Provider<IntPreference> intPreference2Provider;

  private Provider<UANotificationManager> uANotificationManagerProvider;

  private Provider<IntPreference> intPreferenceProvider4;
  private Provider<IntPreference> notificationCountPreferenceProvider;
  private Provider<UANotificationManager> uaNotificationManagerProvider;
  private Provider<AppInitializer> appInitializerProvider;
  private Provider<GseStateManager> gseStateManagerProvider;

  private Provider<BooleanPreference> activityBooleanPreferenceProvider;
  private Provider<ClientConnManager> clientConnManagerProvider;
  private Provider<ClientConnActivityLifecycleListener> clientConnActivityLifecycleListenerProvider;

  private Provider<BooleanPreference> booleanPreference4Provider;

  private Provider<BooleanPreference> booleanPreferenceProvider7;
  private Provider<DebugLogger> debugLoggerProvider5;
  private Provider<BooleanPreference> logActivityDisplayedTimePreferenceProvider;
  private Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider;

  /**
   * One of five BooleanPreference providers. All three activity injectors below take this one in
   * the same position, and passing any other BooleanPreference provider there would still compile.
   */
  private Provider<BooleanPreference> booleanPreference5Provider;
  private Provider<WebViewUtil> webViewUtilProvider;
  private Provider<StringPreference> thirdStringPreferenceProvider;
  private Provider<BooleanPreference> thirdBooleanPreferenceProvider;
  private Provider<WidgetUpdateManager> widgetUpdateManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider8;

  private Provider<BooleanPreference> booleanPreferenceProvider8;

  private Provider<BooleanPreference> booleanPreferenceProvider9;
  private Provider<StringPreference> incompleteInstalledSmartAppIdPreferenceProvider;
  private Provider<BooleanPreference> fingerprintAdditionalFeaturePreferenceProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<BooleanPreference> primaryBooleanPreferenceProvider;
  private Provider<StringPreference> lastWhatsNewSeenPreferenceProvider;
  private Provider<WhatsNewManager> whatsNewManagerProvider;
  private Provider<HomeBurgerDrawer> homeBurgerDrawerProvider;
  private Provider<DefaultAppContainer> defaultAppContainerProvider;
  private Provider<AppContainer> appContainerProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private Provider<BooleanPreference> gseDebugLoggingPreferenceProvider;
  private Provider<DebugLogger> gseDebugLoggerProvider;
  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
  private Provider<BooleanPreference> gseLoggingPreferenceProvider;
  /**
   * DebugLogger is provided twice, here and in mdnsDebugLoggerProvider. The MDNS injector should
   * take the second field so that its output stays with its own logger.
   */
  private Provider<DebugLogger> debugLoggerProvider;
  private Provider<Retrofit> thirdRetrofitProvider;

  private Provider<Retrofit> retrofitProvider3;
  private Provider<GseLogManager> gseLogManagerProvider;
  /**
   * Fully qualified because the imported com.bratelor.android.common.LocationManager already
   * takes the short name.
   *
   * This is android.location.LocationManager, not the app's own LocationManager held in
   * locationManagerProvider. InviteeSetupScreenPresenter takes this one, while AbortGseManager
   * takes the app's one.
   */
  private Provider<android.location.LocationManager> androidLocationManagerProvider;
  private Provider<LocationInitializer> locationInitializerProvider;
  private Provider<TelephonyManager> telephonyManagerProvider;
  private Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider;
  private Provider<BooleanPreference> mobilePresenceForNonCellularDevicePreferenceProvider;
  private Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private Provider<IntPreference> homeIndexPreferenceProvider;
  private Provider<IntPreference> automationIndexPreferenceProvider;
  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreferenceProvider;
  private Provider<BooleanPreference> firstBooleanPreferenceProvider;
  private Provider<BooleanPreference> learnMoreBooleanPreferenceProvider;
  private Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManagerProvider;
  private Provider<BooleanPreference> debugPreferenceProvider;
  private Provider<ColorCircleFactory> colorCircleFactoryProvider;
  private Provider<DisplayableTileConverter> displayableTileConverterProvider;
  private Provider<String> deviceIconStringProvider;
  private Provider<MonitoredRegionManager> monitoredRegionManagerProvider;
  private Provider<LongPreference> lastLocationServicePromptPreferenceProvider;
  private Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManagerProvider;
  private Provider<CameraEventParser> cameraEventParserProvider;
  private Provider<FileDownloader> fileDownloaderProvider;
  private Provider<NotificationDisplayer> notificationDisplayerProvider;
  private Provider<BooleanPreference> extraEventsPreferenceProvider;
  private Provider<StateColorValueCalculator> stateColorValueCalculatorProvider;
  private Provider<Resources> resourcesProvider;

  private Provider<BooleanPreference> newBrateLorNotificationViewedPreferenceProvider;
  private Provider<BooleanPreference> appUpdatedPreferenceProvider;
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
      crashReportFacadeProvider = BrateLorModule_ProvideCrashReportFacadeFactory.create(builder.brateLorModule, provideApplicationProvider, userCrashManagerListenerProvider);
      userCacheProvider = DoubleCheck.provider(UserCache_Factory.create(provideGenericContextProvider, provideGsonProvider));
      // Depends on the members injector, instabug facade, crash report facade and user cache
      // assigned just above. Moving this line higher would pass null providers.
      userInitializerProvider = DoubleCheck.provider(UserInitializer_Factory.create(userInitializerMembersInjector, provideFenreRoProvider, commonSchedulersProvider, instabugFacadeProvider, crashReportFacadeProvider, launchDarklyManagerProvider, provideUserUuidProvider, userCacheProvider));
      phrasesWidgetUpdaterProvider = PhrasesWidgetUpdater_Factory.create(provideGenericContextProvider);
      routineWidget1x1UpdaterProvider = RoutineWidget1x1Updater_Factory.create(provideGenericContextProvider);
      // Unscoped: each get() builds a new AllWidgetUpdater from two new per-widget updaters.
      // This matters only if a consumer keeps state in it.
      allWidgetUpdaterProvider = AllWidgetUpdater_Factory.create(phrasesWidgetUpdaterProvider, routineWidget1x1UpdaterProvider);
      // Needs userInitializerProvider and allWidgetUpdaterProvider, so it must stay below both.
      loginManagerProvider = DoubleCheck.provider(LoginManager_Factory.create(provideSamsungAuthenticatorKitProvider, provideBusProvider, commonSchedulersProvider, provideIsNewAccountProvider, locationManagerProvider, provideFenreRoProvider, brateLorPushManagerProvider, userInitializerProvider, provideUserKitProvider, allWidgetUpdaterProvider));
      // Captures loginManagerProvider, so it must come after the line above.
      samsungAccountActionReceiverMembersInjector = SamsungAccountActionReceiver_MembersInjector.create(samsungAccountManagerProvider, provideSubscriptionManagerProvider, loginManagerProvider, commonSchedulersProvider);
      activityHierarchyServerProvider = DoubleCheck.provider(ProdUiModule_ProvideActivityHierarchyServerFactory.create(builder.prodUiModule));
      authServerUrlContainerProvider = DoubleCheck.provider(BrateLorModule_ProvideAuthServerUrlContainerFactory.create(builder.brateLorModule, provideSamsungAuthenticatorKitProvider, authTokenManagerProvider));
      // All preference providers below are built from the same sharedPreferencesProvider. They
      // differ only by the PrefModule method, which fixes the key and default.
      notificationSoundPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationSoundFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      notificationVibratePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationVibrateFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      strongmanEnvPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideStrongmanEnvFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      notificationCountPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNotificationCountFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      // Shares notificationCountPreferenceProvider with the UrbanAirship receiver injector
      // further down. Because the preference is scoped, both see the same preference object.
      uaNotificationManagerProvider = DoubleCheck.provider(UANotificationManager_Factory.create(provideApplicationProvider, brateLorPushManagerProvider, notificationCountPreferenceProvider));
      // Unscoped, so each injection of AppInitializer gets a new instance wrapping a newly
      // requested crash report facade.
      appInitializerProvider = AppInitializer_Factory.create(crashReportFacadeProvider);
      gseStateManagerProvider = DoubleCheck.provider(GseStateManager_Factory.create(provideGenericContextProvider));
      // ClientConnManager is scoped, so the lifecycle listener, widget updates, device, hub and
      // TV-extend connectivity managers all share one connection manager. This line must precede
      // all of them.
      clientConnManagerProvider = DoubleCheck.provider(ClientConnManager_Factory.create(provideFenreRoProvider, locationManagerProvider, commonSchedulersProvider, networkChangeReceiverProvider));
      clientConnActivityLifecycleListenerProvider = DoubleCheck.provider(ClientConnActivityLifecycleListener_Factory.create(clientConnManagerProvider));
      logActivityDisplayedTimePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLogActivityDisplayedTimeFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      // The analytics logger reads the displayed-time flag through the scoped preference
      // assigned on the line above.
      lifecycleAnalyticsLoggerProvider = DoubleCheck.provider(BrateLorModule_ProvideLifecycleAnalyticsLoggerFactory.create(builder.brateLorModule, logActivityDisplayedTimePreferenceProvider));
      webViewUtilProvider = WebViewUtil_Factory.create(provideGenericContextProvider);
      widgetUpdateManagerProvider = DoubleCheck.provider(WidgetUpdateManager_Factory.create(allWidgetUpdaterProvider, clientConnManagerProvider));
      incompleteInstalledSmartAppIdPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideIncompleteInstalledSmartAppIdFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      fingerprintAdditionalFeaturePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideFingerprintAdditionalFeatureFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      // The three lock preferences are assigned before AppLockManager captures them on the line
      // after them.
      appLockedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideAppLockedFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      fingerprintLockThresholdPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideFingerprintLockThresholdFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      timeoutProviderPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideTimeoutProviderFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      appLockManagerProvider = DoubleCheck.provider(AppLockManager_Factory.create(appLockedPreferenceProvider, fingerprintLockThresholdPreferenceProvider, timeoutProviderPreferenceProvider));
      featureManagerProvider = DoubleCheck.provider(FeatureManager_Factory.create(provideGenericContextProvider, provideFenreRoProvider, fingerprintAdditionalFeaturePreferenceProvider));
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
      brateLorApplicationMembersInjector = BrateLorApplication_MembersInjector.create(activityHierarchyServerProvider, authServerUrlContainerProvider, notificationSoundPreferenceProvider, notificationVibratePreferenceProvider, strongmanEnvPreferenceProvider, uaNotificationManagerProvider, appInitializerProvider, provideFeatureToggleProvider, provideGeofenceManagerProvider, gseStateManagerProvider, authTokenManagerProvider, provideFenreRoProvider, instabugFacadeProvider, clientConnActivityLifecycleListenerProvider, lifecycleAnalyticsLoggerProvider, provideBusProvider, webViewUtilProvider,
              locationManagerProvider, widgetUpdateManagerProvider, networkChangeReceiverProvider, samsungAccountManagerProvider, incompleteInstalledSmartAppIdPreferenceProvider, brateLorPushManagerProvider, userCacheProvider, userInitializerProvider, launchDarklyManagerProvider, allWidgetUpdaterProvider, provideMigrationProgressStatusProvider, fingerprintAdditionalFeaturePreferenceProvider, appLockManagerProvider, featureManagerProvider, notificationChannelManagerProvider, firebaseAnalyticsProvider, mixpanelAnalyticsProvider);
      urbanAirshipEventReceiverMembersInjector = UrbanAirshipEventReceiver_MembersInjector.create(notificationCountPreferenceProvider, provideGsonProvider, locationManagerProvider);
      // Endpoint is scoped and derived from FenreRo. The tile state manager, Picasso
      // authorization interceptor, camera event parser, icon URL and HomeBurgerDrawer all
      // capture it below.
      endpointProvider = DoubleCheck.provider(BrateLorModule_ProvideEndpointFactory.create(builder.brateLorModule, provideFenreRoProvider));
      intentManagerProvider = DoubleCheck.provider(IntentManager_Factory.create(provideApplicationProvider, androidDeviceInfoProvider, provideUserUuidProvider));
      colorTileColorManagerProvider = DoubleCheck.provider(ColorTileColorManager_Factory.create());
      stateTileStateManagerProvider = DoubleCheck.provider(StateTileStateManager_Factory.create(endpointProvider, locationManagerProvider));
      deviceConnectivityManagerProvider = DoubleCheck.provider(DeviceConnectivityManager_Factory.create(clientConnManagerProvider));
      tileManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideTileManagerFactory.create(builder.brateLorModule, provideFenreRoProvider));
      appMigrationManagerProvider = DoubleCheck.provider(AppMigrationManager_Factory.create(provideFeatureToggleProvider, provideFenreRoProvider));
      // Unscoped: each get() asks the module for a new ErrorParser from the shared FenreRo.
      errorParserProvider = BrateLorModule_ProvideErrorParserFactory.create(builder.brateLorModule, provideFenreRoProvider);
      scenesManagerProvider = DoubleCheck.provider(ScenesManager_Factory.create(provideFenreRoProvider));
      picassoListenerProvider = DoubleCheck.provider(ApiModule_ProvidePicassoListenerFactory.create(builder.apiModule));
      // The image pipeline is wired bottom-up: the listener, auth interceptor, display metrics
      // and display interceptor come first. Then come the image OkHttp client built on
      // okHttpClientProvider and the Picasso instance. Reordering these lines passes a null
      // provider.
      picassoAuthorizationInterceptorProvider = DoubleCheck.provider(PicassoAuthorizationInterceptor_Factory.create(endpointProvider, authTokenManagerProvider));
      displayMetricsProvider = DoubleCheck.provider(BrateLorModule_ProvideDisplayMetricsFactory.create(builder.brateLorModule, provideApplicationProvider));
      picassoDisplayInterceptorProvider = DoubleCheck.provider(PicassoDisplayInterceptor_Factory.create(displayMetricsProvider));
      // Uses the shared okHttpClientProvider as a base and adds the two image interceptors.
      picassoOkHttpClientProvider = DoubleCheck.provider(ProdApiModule_ProvidePicassoOkHttpClientFactory.create(builder.prodApiModule, provideOkHttpClientProvider, picassoAuthorizationInterceptorProvider, picassoDisplayInterceptorProvider));
      picassoProvider = DoubleCheck.provider(ApiModule_ProvidePicassoFactory.create(builder.apiModule, provideApplicationProvider, picassoListenerProvider, picassoOkHttpClientProvider));
      // Must precede the canopy and TV-extend managers and HomeBurgerDrawer, which capture it.
      hubConnectivityManagerProvider = DoubleCheck.provider(HubConnectivityManager_Factory.create(clientConnManagerProvider, provideFenreRoProvider, locationManagerProvider));
      postMigrationSmartHomeMonitorManagerProvider = DoubleCheck.provider(PostMigrationSmartHomeMonitorManager_Factory.create(provideFenreRoProvider));
      cameraEventParserProvider = DoubleCheck.provider(CameraEventParser_Factory.create(endpointProvider, provideGsonProvider));
      fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(provideOkHttpClientProvider, authTokenManagerProvider));
      notificationDisplayerProvider = DoubleCheck.provider(NotificationDisplayer_Factory.create(provideGenericContextProvider, notificationChannelManagerProvider));
      extraEventsPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideExtraEventsFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      stateColorValueCalculatorProvider = DoubleCheck.provider(StateColorValueCalculator_Factory.create());
      // Resources must be assigned before the device tile manager on the next line captures it.
      resourcesProvider = DoubleCheck.provider(UiModule_ProvideResourcesFactory.create(builder.uiModule, provideApplicationProvider));
      deviceTileManager = DoubleCheck.provider(DeviceTileManager_Factory.create(tileManagerProvider, resourcesProvider));
      dateLocaleFormatter = DoubleCheck.provider(BrateLorModule_ProvideDateLocaleServiceFactory.create(builder.brateLorModule));
      colorCircleFactoryProvider = DoubleCheck.provider(ColorCircleFactory_Factory.create(provideApplicationProvider));
      eventTileAdapter = DoubleCheck.provider(EventTileAdapter_Factory.create(picassoProvider, provideFenreRoProvider, endpointProvider, colorCircleFactoryProvider));
      eventMediaAdapter = DoubleCheck.provider(EventMediaAdapter_Factory.create(provideFenreRoProvider, picassoProvider, cameraEventParserProvider, provideGenericContextProvider));
      displayableTileConverterProvider = DoubleCheck.provider(DisplayableTileConverter_Factory.create(tileManagerProvider));
      newBrateLorNotificationViewedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideNewBrateLorNotificationViewedFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      newBrateLorManager = DoubleCheck.provider(NewBrateLorManager_Factory.create(provideFeatureToggleProvider, newBrateLorNotificationViewedPreferenceProvider));
      deviceIconStringProvider = DoubleCheck.provider(ApiModule_ProvideIconUrlFactory.create(builder.apiModule, endpointProvider));
      simpleDateFormat = DoubleCheck.provider(BrateLorModule_ProvideServerTimeFormatFactory.create(builder.brateLorModule));
      circleTransform = DoubleCheck.provider(UiModule_ProvideCircleTransformFactory.create(builder.uiModule));
      // Unscoped: each HomeBurgerDrawer built gets a new CanopyManager.
      canopyManager = CanopyManager_Factory.create(hubConnectivityManagerProvider, intentManagerProvider, provideFenreRoProvider);
      tvExtendConnectivityManager = TvExtendConnectivityManager_Factory.create(clientConnManagerProvider, hubConnectivityManagerProvider, locationManagerProvider);
      handler = DoubleCheck.provider(UiModule_ProvideMainUiHandlerFactory.create(builder.uiModule));
      gaussianBlurTransformation = DoubleCheck.provider(UiModule_ProvideGausingBlurTransformFactory.create(builder.uiModule, provideApplicationProvider));
      contactBookEnabledCheck = DoubleCheck.provider(ContactBookEnabledCheck_Factory.create(provideFenreRoProvider, commonSchedulersProvider, locationManagerProvider));
      hubPageCreator = DoubleCheck.provider(HubPageCreator_Factory.create(provideApplicationProvider));
      additionalFeatureManager = DoubleCheck.provider(AdditionalFeatureManager_Factory.create(featureManagerProvider));
      appUpdatedPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideAppUpdatedFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      lastWhatsNewSeenPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLastWhatsNewSeenFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      whatsNewManagerProvider = DoubleCheck.provider(WhatsNewManager_Factory.create(provideGenericContextProvider, appUpdatedPreferenceProvider, lastWhatsNewSeenPreferenceProvider, intentManagerProvider, provideFeatureToggleProvider));
      // Twenty providers passed by position. Every one must already be assigned above. Unscoped,
      // so each get() builds a new drawer.
      homeBurgerDrawerProvider = HomeBurgerDrawer_Factory.create(provideFenreRoProvider, commonSchedulersProvider, canopyManager, locationManagerProvider, clientConnManagerProvider, hubConnectivityManagerProvider, tvExtendConnectivityManager, picassoProvider, handler, circleTransform, gaussianBlurTransformation, provideSubscriptionManagerProvider, contactBookEnabledCheck, hubPageCreator, endpointProvider, provideFeatureToggleProvider, additionalFeatureManager, provideBusProvider, whatsNewManagerProvider, newBrateLorManager, appMigrationManagerProvider);
      // noOp means the container gets no field injection, only its constructor argument.
      defaultAppContainerProvider = DefaultAppContainer_Factory.create(MembersInjectors.noOp(), homeBurgerDrawerProvider);
      // Unscoped chain: each AppContainer request builds a new DefaultAppContainer and a new
      // HomeBurgerDrawer.
      appContainerProvider = ProdUiModule_ProvideAppContainerFactory.create(builder.prodUiModule, defaultAppContainerProvider);
      // Takes sessionStringPreferenceProvider, not stringPreferenceProvider. Swapping them
      // compiles but shares the wrong stored value.
      sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideFenreRoProvider, locationManagerProvider, errorParserProvider, provideBusProvider, provideFeatureToggleProvider, provideAccessTokenProvider, commonSchedulersProvider));
      navigationAnimationServiceProvider = DoubleCheck.provider(UiModule_ProvideNavigationAnimationServiceFactory.create(builder.uiModule));
      fusedLocationProviderClientProvider = DoubleCheck.provider(BrateLorModule_ProvideFusedLocationProviderClientFactory.create(builder.brateLorModule, provideGenericContextProvider));
      gseLoggingPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideGseLoggingPrefFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      // The debug logger reads the GSE logging flag through the preference assigned on the line
      // above.
      debugLoggerProvider = DoubleCheck.provider(LoggingModule_ProvideGseLoggerFactory.create(builder.loggingModule, provideApplicationProvider, gseLoggingPreferenceProvider));
      // Reuses the scoped GseStateManager, which is also injected into the application, so both
      // see the same state.
      gseLogManagerProvider = DoubleCheck.provider(GseLogManager_Factory.create(gseStateManagerProvider, debugLoggerProvider, provideGsonProvider));
      androidLocationManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideLocationManagerFactory.create(builder.brateLorModule));
      locationInitializerProvider = DoubleCheck.provider(LocationInitializer_Factory.create(locationManagerProvider));
      telephonyManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideTelephonyManagerFactory.create(builder.brateLorModule));
      // The telephony manager must be assigned before the device manager on this line captures
      // it.
      mobilePresenceDeviceManagerProvider = DoubleCheck.provider(MobilePresenceDeviceManager_Factory.create(provideConnectivityManagerProvider, telephonyManagerProvider, provideFenreRoProvider, androidDeviceInfoProvider, mobilePresenceIdStorageManagerProvider));
      mobilePresenceForNonCellularDevicePreferenceProvider = DoubleCheck.provider(PrefModule_ProvideMobilePresenceForNonCellularDeviceFactory.create(builder.prefModule, provideSharedPreferencesProvider));
      // Must follow the device manager and the non-cellular preference above. It shares
      // mobilePresenceIdStorageManagerProvider with the device manager and
      // MonitoredRegionManager.
      mobilePresenceManagerProvider = DoubleCheck.provider(MobilePresenceManager_Factory.create(provideApplicationProvider, provideGeofenceManagerProvider, mobilePresenceDeviceManagerProvider, provideFenreRoProvider, commonSchedulersProvider, androidDeviceInfoProvider, mobilePresenceIdStorageManagerProvider, provideLastGeofenceRefreshProvider, mobilePresenceForNonCellularDevicePreferenceProvider));
      monitoredRegionManagerProvider = DoubleCheck.provider(MonitoredRegionManager_Factory.create(mobilePresenceIdStorageManagerProvider, simpleMonitoredRegionStoreProvider, provideFenreRoProvider, commonSchedulersProvider));
      lastLocationServicePromptPreferenceProvider = DoubleCheck.provider(PrefModule_ProvideLastLocationServicePromptFactory.create(builder.prefModule, provideSharedPreferencesProvider));
  }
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

  /**
   * This preference and tileBooleanPreference at 410 are named after their consumers. This one
   * goes to BaseActivity_MembersInjector at 919, and tileBooleanPreference goes to the carousel
   * and event list tile views at 704 and 759.
   */
  private Provider<BooleanPreference> baseActivityBooleanPreference;
  private javax.inject.Provider<ClientConnActivityLifecycleListener>
      clientConnActivityLifecycleListener;
  private javax.inject.Provider<BooleanPreference> analyticsEnabledPreference;
  private javax.inject.Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLogger;
  private javax.inject.Provider<WebViewUtil> webViewUtil;
  private javax.inject.Provider<WidgetUpdateManager> widgetUpdateManager;
  private javax.inject.Provider<StringPreference> contactStringPreference;
  private javax.inject.Provider<BooleanPreference> booleanPreference7;
  private javax.inject.Provider<SharedPreferences> sharedPreferences;
  private Provider<BooleanPreference> gseSupportBooleanPreference;
  /**
   * Three BooleanPreference bindings share one type and are told apart only by field. Passing the
   * wrong one to a factory still compiles but wires the wrong preference.
   */
  private Provider<BooleanPreference> activityFeedBooleanPreference;
  /**
   * Several fields share a type, such as the three BooleanPreference and two DebugLogger
   * providers. Each is a separate binding, so swapping one field for another of the same type
   * would hand callers a different object.
   */
  private Provider<BooleanPreference> firstBooleanPreference;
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
   *
   * This is the Android system location service, a different type from the LocationManager
   * provider above. The presenter factories take each type at a fixed position, so the two must
   * not be swapped.
   */
  private javax.inject.Provider<android.location.LocationManager> platformLocationManager;

  /**
   * Several providers here share the type BooleanPreference (and two share DebugLogger). The
   * compiler cannot tell them apart, so passing one in place of another still builds but wires the
   * wrong preference.
   */
  private Provider<BooleanPreference> supportBooleanPreference;

  private Provider<DebugLogger> supportDebugLogger;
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

  private Provider<IntPreference> pendingHomeTabIndexPreference;
  /**
   * intPreference3 and primaryActivityIntPreference have the same type and are passed next to each
   * other to the PrimaryActivity injector. Swapping them still compiles but injects the wrong
   * preference.
   */
  private javax.inject.Provider<IntPreference> intPreference3;

  private Provider<IntPreference> primaryActivityIntPreference;
  private javax.inject.Provider<IntPreference> intPreference4;
  private javax.inject.Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>>
      primaryNavigationIntentPreference;

  private Provider<BooleanPreference> primaryActivityBooleanPreference;

  private Provider<StringPreference> gseHubActivationTypePreference;

  private Provider<BooleanPreference> dismissedConnectivityStatusBannerPreference;

  private Provider<BooleanPreference> hasAddedThingPreference;

  private Provider<BooleanPreference> dismissedAutomationsCoachPreference;

  private Provider<BooleanPreference> dismissedAddThingCoachPreference;

  private Provider<BooleanPreference> dismissedVerifySecuritySettingsCoachPreference;

  private Provider<BooleanPreference> gseHubActivationTimeoutPreference;

  private Provider<BooleanPreference> dismissedLearnMoreOverlayPreference;

  private Provider<BooleanPreference> lacksSecurityDevicePreference;

  private Provider<BooleanPreference> zigBeeMockPairEventPreference;

  private Provider<BooleanPreference> seenMapWayfinderPreference;

  private Provider<BooleanPreference> seenWelcomeWayfinderPreference;

  private Provider<BooleanPreference> seenBatteryOptimizationDialogPreference;

  private MembersInjector<VxGVideoView> vxGVideoViewInjector;

  private Provider<LongPreference> mobilePresenceLastTrackedTimePreference;

  private MembersInjector<MDNSService> mdnsServiceInjector;
  private javax.inject.Provider<PostMigrationSmartHomeMonitorManager>
      postMigrationSmartHomeMonitorManager;
  private javax.inject.Provider<CameraEventParser> cameraEventParser;
  private javax.inject.Provider<FileDownloader> fileDownloader;
  private javax.inject.Provider<NotificationDisplayer> notificationDisplayer;

  private Provider<BooleanPreference> tileBooleanPreference;

  private Provider<LongPreference> locationServiceTimestampPreference;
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
  /**
   * These providers are shared by all activity, fragment and screen components created under
   * this root. A screen component only receives them by reference when its initialize runs, so
   * they must be assigned before any nested component is built.
   */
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

  /**
   * Order matters here. Each factory's create call keeps the Provider reference passed to it at
   * that moment. Java passes the field's current value, so assigning a field later is never seen
   * by a factory already built. Every field read here but not assigned here
   * (mobilePresenceManager, sharedPreferences, fenreRo, context, errorParser and others) must be
   * set before this method runs. Inside the method, a provider must be assigned above any factory
   * that takes it.
   */
  private void initializeFeatureProviders(Builder builder) {
    // Read by LocationServiceInitializer just below.
    this.locationServiceTimestampPreference =
        DoubleCheck.provider(
            PrefModule_ProvideLocationServiceTimestampFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // Every input here comes from outside this method, so LocationServiceInitializer depends on
    // the earlier setup step having run.
    this.locationServiceInitializer =
        DoubleCheck.provider(
            LocationServiceInitializer_Factory.create(
                this.mobilePresenceManagerProvider,
                this.monitoredRegionManagerProvider,
                this.lastLocationServicePromptPreferenceProvider,
                this.locationServiceTimestampPreference,
                this.errorParserProvider));

    // First preference provider. All PrefModule preferences below are built from the same
    // builder.prefModule and the same sharedPreferences provider. DoubleCheck makes each
    // preference object a single instance shared by every consumer.
    this.alwaysCheckFirmwarePreference =
        DoubleCheck.provider(
            PrefModule_ProvideAlwaysCheckFirmwareFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // Keep this after alwaysCheckFirmwarePreference, which it captures. It also gets the raw
    // sharedPreferences provider alongside that wrapped preference.
    this.hubFirmwareCheck =
        DoubleCheck.provider(
            HubFirmwareCheck_Factory.create(
                this.provideFenreRoProvider,
                this.commonSchedulersProvider,
                this.locationManagerProvider,
                this.provideSharedPreferencesProvider,
                this.alwaysCheckFirmwarePreference));

    this.autoMpMigrationPreference =
        DoubleCheck.provider(
            PrefModule_ProvideAutoMPMigrationFactory.create(builder.prefModule, this.provideSharedPreferencesProvider));

    this.pendingHomeTabIndexPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePendingHomeTabIndexFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.pendingAutomationTabIndexPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePendingAutomationTabIndexFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // The field is named for the primary navigation intent, but its value comes from the module's
    // previous-app-state provider. Whatever that module method returns is what consumers of this
    // field see.
    this.primaryNavigationIntentPreference =
        DoubleCheck.provider(
            PrefModule_ProvidePreviousAppStateFactory.create(builder.prefModule, this.provideSharedPreferencesProvider));

    this.dismissedConnectivityStatusBannerPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedConnectivityStatusBannerFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.hasAddedThingPreference =
        DoubleCheck.provider(
            PrefModule_ProvideHasAddedThingFactory.create(builder.prefModule, this.provideSharedPreferencesProvider));

    this.dismissedAutomationsCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedAutomationsCoachFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.dismissedAddThingCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedAddThingCoachFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.dismissedVerifySecuritySettingsCoachPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedVerifySecuritySettingsCoachFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // Keep this below the four preference providers it captures. Moving it above them would hand
    // the factory the fields' earlier values.
    this.coachingTipManager =
        DoubleCheck.provider(
            CoachingTipManager_Factory.create(
                this.hasAddedThingPreference,
                this.dismissedAutomationsCoachPreference,
                this.dismissedAddThingCoachPreference,
                this.dismissedVerifySecuritySettingsCoachPreference));

    this.enableMpAnalyticsPreference =
        DoubleCheck.provider(
            PrefModule_ProvideEnableMpAnalyticsFactory.create(builder.prefModule, this.provideSharedPreferencesProvider));

    this.mobilePresenceLastTrackedTimePreference =
        DoubleCheck.provider(
            PrefModule_ProvideMobilePresenceLastTrackedTimeFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // Keep this below enableMpAnalyticsPreference and mobilePresenceLastTrackedTimePreference.
    // analyticsPreference is not set in this method, so it must already be assigned when this
    // runs.
    this.mobilePresenceAnalyticsManager =
        DoubleCheck.provider(
            MobilePresenceAnalyticsManager_Factory.create(
                this.provideEnableDraraDexProvider,
                this.enableMpAnalyticsPreference,
                this.mobilePresenceLastTrackedTimePreference));

    this.seenBatteryOptimizationDialogPreference =
        DoubleCheck.provider(
            PrefModule_ProvideSeenBatteryOptimizationDialogFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.powerManager =
        DoubleCheck.provider(
            PowerManager_Factory.create(this.provideGenericContextProvider));

    this.wallpaperManager =
        DoubleCheck.provider(
            WallpaperManager_Factory.create(
                this.provideGenericContextProvider, this.provideFenreRoProvider, this.commonSchedulersProvider, this.picassoProvider, this.provideUserUuidProvider));

    this.deviceEmailManager =
        DoubleCheck.provider(
            DataModule_ProvideDeviceEmailManagerFactory.create(builder.dataModule, this.provideApplicationProvider));

    this.refWatcher =
        DoubleCheck.provider(BrateLorModule_RefWatcherFactory.create(builder.brateLorModule, this.provideApplicationProvider));

    this.emailProfileTransformer =
        DoubleCheck.provider(EmailProfileTransformer_Factory.create());

    // The transformer gets its EmailProfileTransformer through member injection after
    // construction, not through its constructor. So the email transformer provider must exist
    // before this injector is built.
    this.phoneProfileTransformerInjector =
        PhoneProfileTransformer_MembersInjector.create(this.emailProfileTransformer);

    // The factory takes the members injector rather than the email provider. Each built
    // PhoneProfileTransformer is therefore filled in by that injector before being returned.
    this.phoneProfileTransformer =
        DoubleCheck.provider(PhoneProfileTransformer_Factory.create(this.phoneProfileTransformerInjector));

    this.contactPersister =
        DoubleCheck.provider(ContactPersister_Factory.create(this.provideFenreRoProvider, this.commonSchedulersProvider));

    this.scrollHiderFactory =
        DoubleCheck.provider(ScrollHiderFactory_Factory.create());

    // Keep this after scrollHiderFactory, which it captures.
    this.scrollHiderFacade =
        DoubleCheck.provider(ScrollHiderFacade_Factory.create(this.scrollHiderFactory, this.provideGenericContextProvider));

    this.addressBookRepository =
        DoubleCheck.provider(AddressBookRepository_Factory.create(this.provideContentResolverProvider, this.resourcesProvider));

    this.inputMethodManager =
        DoubleCheck.provider(BrateLorModule_ProvideInputMethodManagerFactory.create(builder.brateLorModule));

    // ExternalStorageManager_Factory is passed unscoped and inline. It is only read when
    // MediaDownloader is built, and MediaDownloader itself is scoped, so that happens once per
    // component.
    this.mediaDownloader =
        DoubleCheck.provider(
            MediaDownloader_Factory.create(
                this.provideGenericContextProvider,
                ExternalStorageManager_Factory.create(),
                this.fileDownloaderProvider,
                this.notificationDisplayerProvider,
                this.provideSubscriptionManagerProvider));

    this.hubSetupUtility =
        DoubleCheck.provider(
            HubSetupUtility_Factory.create(
                this.provideFenreRoProvider, this.clientConnManagerProvider, this.provideSubscriptionManagerProvider));

    this.gseHubActivationTimeoutPreference =
        DoubleCheck.provider(
            PrefModule_ProvideGseHubActivationTimeoutFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.gseHubActivationTypePreference =
        DoubleCheck.provider(
            PrefModule_ProvideGseHubActivationTypeFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.dismissedLearnMoreOverlayPreference =
        DoubleCheck.provider(
            PrefModule_ProvideDismissedLearnMoreOverlayFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.lacksSecurityDevicePreference =
        DoubleCheck.provider(
            PrefModule_ProvideLacksSecurityDeviceFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // This Retrofit receives the component's shared okHttpClient and gson providers rather than
    // its own instances. Both must already be assigned.
    this.installInfoRetrofit =
        DoubleCheck.provider(
            ApiModule_ProvideInstallInfoRetrofitFactory.create(
                builder.apiModule, this.provideOkHttpClientProvider, this.provideGsonProvider, this.provideGenericContextProvider));

    // Not wrapped in DoubleCheck. Each get() goes back to the module's provide method with the
    // current authenticatorKit and samsungAccountManager, and this component keeps no single
    // LoginIdProvider.
    this.loginIdProvider =
        BrateLorModule_ProvideLoginIdProviderFactory.create(
            builder.brateLorModule, this.provideDefaultAuthenticatorKitProvider, this.samsungAccountManagerProvider);

    this.dateFormat =
        DoubleCheck.provider(
            BrateLorModule_ProvideImageFileNameFormatFactory.create(builder.brateLorModule));

    this.zigBeeMockPairEventPreference =
        DoubleCheck.provider(
            PrefModule_ProvideZigBeeMockPairEventFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.seenMapWayfinderPreference =
        DoubleCheck.provider(
            PrefModule_ProvideSeenMapWayfinderFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.seenWelcomeWayfinderPreference =
        DoubleCheck.provider(
            PrefModule_ProvideSeenWelcomeWayfinderFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.appRatingStringPreference =
        DoubleCheck.provider(
            PrefModule_ProvideAppRatingPromptCompletedFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.primaryMigrationStringPreferenceProvider =
        DoubleCheck.provider(
            PrefModule_ProvideMigrationFirstNameFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.secondaryMigrationStringPreferenceProvider =
        DoubleCheck.provider(
            PrefModule_ProvideMigrationLastNameFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    this.getCurrentContactCountProvider =
        DoubleCheck.provider(
            PrefModule_ProvideMigrationContactCountFactory.create(
                builder.prefModule, this.provideSharedPreferencesProvider));

    // The activity feed's expand-event-data flag is the same extra-events preference the event
    // fetchers above read.
    this.activityFeedBooleanPreference = this.extraEventsPreferenceProvider;

    // The ADT scanner's mock mode is the ZigBee mock-pair flag.
    this.scannerBooleanPreferenceProvider = this.zigBeeMockPairEventPreference;

    // Device connect: the overlay flag is the dismissed learn-more overlay; the security card and
    // the security-devices check both follow the lacks-security-device flag, which device delete
    // writes.
    this.connectFlagPreferenceProvider = this.dismissedLearnMoreOverlayPreference;
    this.deviceFlagPreferenceProvider = this.lacksSecurityDevicePreference;
    this.setupFlagPreferenceProvider = this.lacksSecurityDevicePreference;

    // LoginPresenterDelegate keeps its BooleanPreference without reading it; every screen's delegate
    // gets the new-account flag.
    this.loginBooleanPreference = this.provideIsNewAccountProvider;
    this.loginDelegatePreferenceProvider = this.provideIsNewAccountProvider;
    this.provideHasShownLocationPreferenceProvider = this.provideIsNewAccountProvider;

    this.bleScanningFactory =
        DoubleCheck.provider(BleScanningFactory_Factory.create());

    // The factory is created without a module argument. With DoubleCheck, one SA instance is
    // shared by this component and by every SamsungWearableComponentImpl.
    this.samsungAccessory =
        DoubleCheck.provider(BrateLorModule_ProvideSamsungAccessoryFactory.create());
  }

  /**
   * Member injection fills the injectable fields of an object this graph did not construct. The
   * injector field must be set during component setup before any of these methods is called.
   */
  @Override
  public void injectUrbanAirshipEventReceiver(UrbanAirshipEventReceiver receiver) {
    urbanAirshipEventReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectSamsungAccountActionReceiver(SamsungAccountActionReceiver receiver) {
    samsungAccountActionReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectBrateLorApplication(BrateLorApplication application) {
    brateLorApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void injectRoutineWidget1x1Provider(RoutineWidget1x1Provider routineWidget1x1Provider) {
    routineWidget1x1ProviderMembersInjector.injectMembers(routineWidget1x1Provider);
  }

  @Override
  public void injectPhrasesRemoteViewsService(PhrasesRemoteViewsService service) {
    phrasesRemoteViewsServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectPhrasesAppWidgetProvider(PhrasesAppWidgetProvider provider) {
    phrasesAppWidgetProviderMembersInjector.injectMembers(provider);
  }

  @Override
  public void injectMigrationSchedulingReceiver(MigrationSchedulingReceiver receiver) {
    migrationSchedulingReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectLocaleReceiver(LocaleReceiver receiver) {
    localeReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * The service's injector is made on each call, after the three initialize steps have assigned
   * every provider it takes.
   */
  @Override
  public void inject(BmwCarConnectionService service) {
    BmwCarConnectionService_MembersInjector.create(provideFenreRoProvider, clientConnManagerProvider, provideCurrentLocationProvider, provideGsonProvider, authTokenManagerProvider, bmwAppIntegrationProvider, clientConnActivityLifecycleListenerProvider, provideSubscriptionManagerProvider, provideBmwApplicationManagerProvider, androidDeviceInfoProvider, locationManagerProvider).injectMembers(service);
  }

  @Override
  public void inject(DeviceRemover remover) {
    DeviceRemover_MembersInjector.create(provideFenreRoProvider, clientConnManagerProvider, provideSubscriptionManagerProvider, provideCurrentLocationProvider).injectMembers(remover);
  }

  @Override
  public void injectGeofenceIntentService(GeofenceIntentService service) {
    geofenceIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectGeofenceEventService(GeofenceEventService service) {
    geofenceEventServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectLocationFixIntentService(LocationFixIntentService service) {
    locationFixIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectBootCompletedReceiver(BootCompletedReceiver receiver) {
    bootCompletedReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void injectVxGVideoView(VxGVideoView vxGVideoView) {
    vxGVideoViewMembersInjector.injectMembers(vxGVideoView);
  }

  @Override
  public void injectMDNSService(MDNSService service) {
    mDNSServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectClientConnService(ClientConnService service) {
    clientConnServiceMembersInjector.injectMembers(service);
  }

  /**
   * Builds a fresh subcomponent on each call, so nothing owned by the subcomponent is shared
   * between calls. Singletons of this parent component are still shared.
   */
  @Override
  public ActivityComponent createActivityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  /**
   * A new AuthenticatorComponentImpl per call means a new scoped AccountAuthenticator per call as
   * well.
   */
  @Override
  public AuthenticatorComponent createAuthenticatorComponent() {
    return new AuthenticatorComponentImpl();
  }

  @Override
  public SamsungWearableComponent createSamsungWearableComponent(SamsungWearableModule module) {
    return new SamsungWearableComponentImpl(module);
  }

  /**
   * Holds member injectors for the tile data binders. As an inner class it can reach the parent's
   * providers.
   *
   * Non-static inner class, so every instance keeps an implicit reference to its enclosing
   * DaggerBrateLorComponent. That is how its bindings can reach the application-wide providers
   * declared below. It also means an ActivityComponentImpl keeps the outer component reachable for
   * as long as it is itself reachable.
   *
   * Not static, so each instance keeps a reference to its enclosing component. That is how
   * activity-scoped objects can use the application-level providers above.
   *
   * Per-activity component. The providers it creates itself (activity, fragment manager and
   * everything built on them) come from activityModule. Everything else is borrowed from the
   * enclosing component.
   *
   * Inner, non-static class, so each instance is bound to one outer component and shares its
   * providers. Anything wrapped in DoubleCheck here lives in this instance's fields, so it is
   * memoized once per ActivityComponentImpl, not once per app.
   *
   * This is a non-static inner class, so each instance can read the outer component's provider
   * fields directly. It cannot be created without an enclosing DaggerBrateLorComponent. Its
   * injectors cover tiles, data binders and other views used inside an activity.
   *
   * Inner, non-static class, so it reads the outer component's providers directly. Every
   * subcomponent it creates is also an inner class and shares this activity's fragment manager,
   * event handler and connectivity snackbar providers.
   *
   * Per-activity component. The fragment manager, activity, event handler and snackbar manager
   * providers held here are shared by every screen component nested inside it, so screens of one
   * activity see the same instances.
   *
   * Per-activity component. Its fragment manager and activity providers belong to a single
   * activity instance, while app-wide providers come from the enclosing instance.
   *
   * Activity-level component. Bindings that need an Activity or its FragmentManager can only live
   * here, because the application component has neither. Being an inner class, it also sees every
   * application-level provider.
   *
   * One instance per activity. As an inner class it reads the application-level providers through
   * DaggerBrateLorComponent.this and adds activity-level ones such as activityProvider and the
   * helper providers.
   *
   * Non-static inner class: each instance is bound to the DaggerBrateLorComponent that created
   * it and cannot exist without one.
   *
   * This is an inner class rather than a static one because it reads the outer component's
   * providers. As a result, each activity component keeps its parent component reachable for as
   * long as the activity component itself is referenced.
   *
   * One instance per activity. Its providers are shared by every FragmentComponentImpl created
   * from it, and it reaches root providers through the enclosing instance.
   *
   * Activity-level component. As a non-static inner class it keeps a reference to the root
   * component and reads its providers. Its own providers, such as activityProvider and
   * tileAdapterProvider, are visible to every fragment component nested inside it.
   *
   * This is the per-activity component. It is a non-static inner class, so each instance keeps its
   * DaggerBrateLorComponent alive. Its providers are visible to the fragment and feature
   * components nested inside it.
   *
   * Activity-level component. Its own providers sit between the root and the fragment components
   * and are visible to FragmentComponentImpl by simple name.
   *
   * Non-static inner class: every activity component is tied to the enclosing app component and
   * reads its providers through DaggerBrateLorComponent.this. Those outer providers must
   * already be assigned before this class builds its factories, or the factories capture null.
   *
   * Activity-level component. Its providers and modules sit beside the root ones, and the fragment
   * components below reach them through the enclosing instance.
   *
   * Activity-level component. Its members injectors serve tile views and data binders. It owns
   * FragmentComponentImpl, which can reach both these providers and the root ones.
   *
   * This is a non-static inner class, so it reaches the application-level providers through the
   * enclosing instance rather than copying them.
   *
   * Per-activity level. Its providers, such as activity, securitySystemsManager, canopyManager and
   * confirmationBarManager, are what the screen components below mean when they name those fields
   * without the DaggerBrateLorComponent.this prefix.
   *
   * An inner, non-static class, so each instance belongs to one root component and reads the
   * root's provider fields directly. Fragment components nested in it can reach activity-level
   * providers such as deepLinkManagerProvider.
   *
   * activityModule and pagesModule are final and belong to one activity component. Nested fragment
   * components reach them, and the provider fields here, through the enclosing instance.
   *
   * Activity-level scope. As a private inner class it can only be created from inside the root,
   * and it reads the root's providers through the enclosing instance rather than copying them.
   *
   * This is an inner class, so each instance is tied to one DaggerBrateLorComponent and uses
   * that instance's providers.
   *
   * Activity-level component nested in the app component. Its providers, such as
   * securitySystemsManagerProvider and fragmentManagerProvider, are read by fragment-level
   * components through ActivityComponentImpl.this.
   *
   * This is an inner, non-static class. Each instance is tied to one DaggerBrateLorComponent
   * and reads its providers, and it adds providers whose lifetime is that of one
   * ActivityComponentImpl.
   *
   * Activity-level component. Providers created here are tied to one Activity, and the nested
   * fragment and screen components can reach them through ActivityComponentImpl.this.
   *
   * Per-activity component. Its providers, such as activity and orientationLockManager, live as
   * long as this instance, and the fragment components below read them directly as
   * enclosing-instance fields.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder>
        multiColorPickerButtonDataBinderMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderMembersInjector;

    private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderMembersInjector;

    private MembersInjector<MultiClickableImageDataBinder>
        multiClickableImageDataBinderMembersInjector;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderMembersInjector;

    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderMembersInjector;

    private MembersInjector<MultiPlayDataBinder> multiPlayDataBinderMembersInjector;
    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;

    /**
     * A Provider hands out instances through get(). Whether repeated calls return one shared
     * object or a new one is set by the binding's scope, not by this field's declared type.
     */
    private Provider<CanopyManager> canopyManagerProvider;

    /**
     * Read by DeviceConnectComponentImpl when it is constructed. This field must be set before any
     * DeviceConnectComponentImpl is created, or that component keeps a null.
     */
    private Provider<SecuritySystemsManager> securitySystemsManagerProvider;

    private MembersInjector<AdtSecuritySystemDataBinder> adtSecuritySystemDataBinderMembersInjector;

    /**
     * This is held at activity level, so the device index and device details screens created under
     * the same activity component share this provider.
     */
    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

    private MembersInjector<FavoriteDeviceDataBinder> favoriteDeviceDataBinderMembersInjector;

    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderMembersInjector;

    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderMembersInjector;

    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderMembersInjector;

    private MembersInjector<SmartHomeMonitorDataBinder> smartHomeMonitorDataBinderMembersInjector;

    private MembersInjector<PostMigrationSmartHomeMonitorDataBinder>
        postMigrationSmartHomeMonitorDataBinderMembersInjector;

    private MembersInjector<SolutionDataBinder> solutionDataBinderMembersInjector;

    private Provider<OrientationLockManager> orientationLockManagerProvider;

    private Provider<AccessibilityHelper> accessibilityHelperProvider;

    private Provider<AppRatingManager> appRatingManagerProvider;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    private MembersInjector<AppTileView> appTileViewMembersInjector;

    private MembersInjector<AdditionalFeatureView> additionalFeatureViewMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<ButtonPageTileView> buttonPageTileViewMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<SecurityManagerConfigurationItemView>
        securityManagerConfigurationItemViewMembersInjector;

    private MembersInjector<SelectDeviceConfigurationView>
        selectDeviceConfigurationViewMembersInjector;

    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;

    private MembersInjector<SelectableIconNameView> selectableIconNameViewMembersInjector;

    private MembersInjector<SelectablePhotoView> selectablePhotoViewMembersInjector;

    private MembersInjector<SmartAppTileView> smartAppTileViewMembersInjector;

    private MembersInjector<SmartAppGroupTileView> smartAppGroupTileViewMembersInjector;

    private MembersInjector<SmartAppImageTileView> smartAppImageTileViewMembersInjector;

    private MembersInjector<SmartAppVideoTileView> smartAppVideoTileViewMembersInjector;

    private MembersInjector<SolutionView> solutionViewMembersInjector;

    private MembersInjector<ToolTipTileView> toolTipTileViewMembersInjector;

    private MembersInjector<GettingStartedHubCodeHelpDialogFragment> gettingStartedHubCodeHelpDialogFragmentMembersInjector;

    private MembersInjector<GSEActivity> gseActivityMembersInjector;

    private MembersInjector<GettingStartedConnectThingsDialogFragment> gettingStartedConnectThingsDialogFragmentMembersInjector;
    private MembersInjector<DeviceRemoveDialogFragment> deviceRemoveDialogFragmentMembersInjector;

    private MembersInjector<ZWaveDialogFragment> zWaveDialogFragmentMembersInjector;

    private MembersInjector<GeneralDeviceExclusionDialogFragment> generalDeviceExclusionDialogFragmentMembersInjector;

    private MembersInjector<ModuleSummaryView> moduleSummaryViewMembersInjector;

    private MembersInjector<SmartAppModuleTileView> smartAppModuleTileViewMembersInjector;

    private MembersInjector<AppMigrationStatusButton> appMigrationStatusButtonMembersInjector;

    private MembersInjector<StateListListItemView> stateListListItemViewMembersInjector;

    private MembersInjector<StateListTileView> stateListTileViewMembersInjector;

    private MembersInjector<SwitchValueItemView> switchValueItemViewMembersInjector;

    private MembersInjector<ThermostatTileView> thermostatTileViewMembersInjector;

    /**
     * The tile view factory and tile adapter are obtained through providers. Unlike the tile views
     * above, they are not injected after construction.
     */
    private Provider<TileViewFactory> tileViewFactoryProvider;

    private Provider<TileAdapter> tileAdapterProvider;

    private MembersInjector<TileCardView> tileCardViewMembersInjector;

    private MembersInjector<TimeElementView> timeElementViewMembersInjector;

    private MembersInjector<WallpaperThumbnailView> wallpaperThumbnailViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;
    /**
     * This provider is what ties the component to a single Activity. Anything that depends on it
     * cannot be moved up to the application component.
     */
    private Provider<Activity> activityProvider;

    private Provider<FragmentManager> getFragmentManagerProvider;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private Provider<ConfirmationBarManager> confirmationBarManagerProvider;

    private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

    private MembersInjector<CanopyMenuView> canopyMenuViewMembersInjector;

    private MembersInjector<CarouselTileView> carouselTileViewMembersInjector;

    private MembersInjector<ConnectedDeviceCardView> connectedDeviceCardViewMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<DeviceSettingsView> deviceSettingsViewMembersInjector;

    private MembersInjector<DeviceTileViewStandard> deviceTileViewStandardMembersInjector;

    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceMembersInjector;

    private MembersInjector<DeviceTileView6x1> deviceTileView6x1MembersInjector;

    private MembersInjector<DeviceTileView6x4> deviceTileView6x4MembersInjector;

    private MembersInjector<EnumTileView> enumTileViewMembersInjector;

    /**
     * EventListAdapter comes from a provider, while EventListTileView, which sits next to it, is
     * member-injected. Changing one kind of binding does not change the other.
     */
    private Provider<EventListAdapter> eventListAdapterProvider;

    /**
     * Views inflated from layout XML are built by the inflater through their own constructors.
     * They therefore get their dependencies through members injectors after construction, not
     * through the constructor.
     */
    private MembersInjector<EventListTileView> eventListTileViewMembersInjector;

    private MembersInjector<ExploreTileView> exploreTileViewMembersInjector;

    private MembersInjector<FavoriteDeviceView> favoriteDeviceViewMembersInjector;

    private MembersInjector<FavoritePresenceView> favoritePresenceViewMembersInjector;

    private MembersInjector<GenericPageDescriptionView> genericPageDescriptionViewMembersInjector;

    private Provider<WebViewConfigurator> webViewConfiguratorProvider;

    private MembersInjector<HtmlCardView> htmlCardViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private Provider<ContactAdapterFactory> getContactAdapterFactoryProvider;

    private MembersInjector<LiveStreamVideoView> liveStreamVideoViewMembersInjector;

    private MembersInjector<LocationWidgetView> locationWidgetViewMembersInjector;

    private MembersInjector<ManageFavoritesItemView> manageFavoritesItemViewMembersInjector;

    private MembersInjector<MultipleImageView> multipleImageViewMembersInjector;

    private MembersInjector<MyAccountDrawerItemButton> myAccountDrawerItemButtonMembersInjector;

    private MembersInjector<NewBrateLorDrawerView> newBrateLorDrawerViewMembersInjector;

    private MembersInjector<OfflineDeviceDetailsView> offlineDeviceDetailsViewMembersInjector;

    /**
     * The group metadata adapter, config item filter and card view factory are all providers. Each
     * call site gets whatever instance its binding supplies at that moment.
     */
    private Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider;

    private Provider<ConfigItemFilter> configItemFilterProvider;

    private Provider<CardViewFactory> cardViewFactoryProvider;

    /**
     * Raw Provider with no type argument. get() returns Object, so any caller must cast, and a
     * wrong cast fails only at runtime with ClassCastException.
     */
    private Provider untypedProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Activities are instantiated by Android, not by this component. Each one receives its
     * dependencies through injectMembers() on the existing instance, which has to happen before
     * those fields are read.
     */
    private MembersInjector<DeepLinkActivity> deepLinkActivityMembersInjector;

    private MembersInjector<EditRoomActivity> editRoomActivityMembersInjector;

    private MembersInjector<FragmentWrapperActivity> fragmentWrapperActivityMembersInjector;

    private Provider<ActivityPermissionManager> activityPermissionManagerProvider;

    /**
     * GoogleMapManager and GeographicMapManager have separate providers. Code that asks for one
     * type does not receive the other's binding.
     */
    private Provider<GoogleMapManager> googleMapManagerProvider;

    private Provider<GeographicMapManager> geographicMapManagerProvider;

    private MembersInjector<LocationChangeActivity> locationChangeActivityMembersInjector;

    private MembersInjector<com.bratelor.android.gse_v2.activity.LocationChangeActivity> gseV2LocationChangeActivityMembersInjector;

    private Provider<MobilePresenceDeviceMigrator> mobilePresenceDeviceMigratorProvider;

    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;

    private Provider<DozeManager> dozeManagerProvider;

    private MembersInjector<PrimaryActivity> primaryActivityMembersInjector;

    private MembersInjector<NfcListenerActivity> nfcListenerActivityMembersInjector;

    private MembersInjector<LocationMapActivity> locationMapActivityMembersInjector;

    private MembersInjector<RecommendationsActivity> recommendationsActivityMembersInjector;

    private MembersInjector<PageBuilderActivity> pageBuilderActivityMembersInjector;

    private MembersInjector<PagesActivity> pagesActivityMembersInjector;

    private MembersInjector<ResponseReceiverActivity> responseReceiverActivityMembersInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;

    private MembersInjector<RoomsActivity> roomsActivityMembersInjector;

    private MembersInjector<RoutineWidget1x1Activity> routineWidget1x1ActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    /**
     * Provider for RecyclerViewDragDropManager, a library class. The component supplies it like
     * any of the app's own types.
     */
    private Provider<RecyclerViewDragDropManager> recyclerViewDragDropManagerProvider;

    private Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider;

    private Provider<ConfigItemFactory> configItemFactoryProvider;

    private Provider<ContactAdapterFactory> contactAdapterFactoryProvider;

    /**
     * Data binders are also filled through members injectors, so they receive their fields after
     * they have been constructed elsewhere.
     */
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderMembersInjector;
    private Provider<Activity> provideActivityProvider;

    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderMembersInjector;

    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderMembersInjector;

    private MembersInjector<DeviceTileStandardDataBinder> deviceTileStandardDataBinderMembersInjector;

    private MembersInjector<EnumTileDataBinder> enumTileDataBinderMembersInjector;

    private MembersInjector<ExploreTileDataBinder> exploreTileDataBinderMembersInjector;

    private MembersInjector<MediaTileDataBinder> mediaTileDataBinderMembersInjector;

    private MembersInjector<RoutineTileDataBinder> routineTileDataBinderMembersInjector;

    private MembersInjector<SceneTileDataBinder> sceneTileDataBinderMembersInjector;

    private MembersInjector<SliderTileDataBinder> sliderTileDataBinderMembersInjector;

    private MembersInjector<SmartAppGroupTileDataBinder> smartAppGroupTileDataBinderMembersInjector;

    /**
     * This is the support-library FragmentManager belonging to the activity above, not the
     * framework one.
     *
     * Handed to DeviceConnectFragment_MembersInjector. The same ordering rule applies as for
     * securitySystemsManagerProvider.
     */
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<ActivityPermissionManager> activityPermissionManager;

    /**
     * Fixed at construction and never reassigned, so every provider built from these modules keeps
     * using the same module instance.
     *
     * Module objects are held as final fields so that factories created during initialization can
     * call them later, each time a binding is requested.
     *
     * The modules are final and supply the activity-scoped bindings. They are fixed for the life
     * of this component.
     *
     * Both modules are final, so each activity component is bound to the modules it was
     * created with for its whole life.
     *
     * Each activity component holds exactly one ActivityModule and one PagesModule, so
     * module-provided state is per activity, not app-wide.
     */
    private final ActivityModule activityModule;

    /**
     * The Activity binding used by DeviceDialogSecurityManagerAdapter. A dialog component built
     * under one activity holds that activity's provider for its whole lifetime.
     */
    private Provider<Activity> activity;
    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;
    private Provider<FragmentManager> fragmentManager;

    private Provider<OrientationLockManager> orientationLockManager;

    private Provider<DozeManager> dozeManager;
    /**
     * The module is final, so it is set once per activity component and shared by every binding
     * created from it.
     */
    private final PagesModule pagesModule;

    private Provider<TileAdapter> tileAdapter;

    private Provider<EventHandler> provideEventHandlerProvider;
    private MembersInjector<ContactsActivity> contactsActivityInjector;

    /**
     * Members injection fills fields and methods of an instance that already exists, without
     * constructing it. Calling it again on the same object injects again.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      baseActivityMembersInjector.injectMembers(baseActivity);
    }

    /**
     * Returns whatever activityProvider yields. Whether that is one Activity per component depends
     * on how the provider was built, not on this method.
     */
    @Override
    public Activity getActivity() {
      return activityProvider.get();
    }

    @Override
    public void injectContactsActivity(ContactsActivity contactsActivity) {
      contactsActivityInjector.injectMembers(contactsActivity);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
      deepLinkActivityMembersInjector.injectMembers(deepLinkActivity);
    }

    @Override
    public void injectEditRoomActivity(EditRoomActivity editRoomActivity) {
      editRoomActivityMembersInjector.injectMembers(editRoomActivity);
    }

    @Override
    public void injectFragmentWrapperActivity(FragmentWrapperActivity fragmentWrapperActivity) {
      fragmentWrapperActivityInjector.injectMembers(fragmentWrapperActivity);
    }

    @Override
    public void injectLocationChangeActivity(LocationChangeActivity locationChangeActivity) {
      locationChangeActivityMembersInjector.injectMembers(locationChangeActivity);
    }

    @Override
    public void injectLocationChangeActivity(com.bratelor.android.gse_v2.activity.LocationChangeActivity locationChangeActivity) {
      gseV2LocationChangeActivityMembersInjector.injectMembers(locationChangeActivity);
    }

    @Override
    public void injectPrimaryActivity(PrimaryActivity primaryActivity) {
      primaryActivityMembersInjector.injectMembers(primaryActivity);
    }

    @Override
    public void injectNfcListenerActivity(NfcListenerActivity nfcListenerActivity) {
      nfcListenerActivityMembersInjector.injectMembers(nfcListenerActivity);
    }

    @Override
    public void injectLocationMapActivity(LocationMapActivity locationMapActivity) {
      locationMapActivityMembersInjector.injectMembers(locationMapActivity);
    }

    @Override
    public void injectRecommendationsActivity(RecommendationsActivity recommendationsActivity) {
      recommendationsActivityMembersInjector.injectMembers(recommendationsActivity);
    }

    @Override
    public void injectPageBuilderActivity(PageBuilderActivity pageBuilderActivity) {
      pageBuilderActivityInjector.injectMembers(pageBuilderActivity);
    }

    @Override
    public void injectPagesActivity(PagesActivity pagesActivity) {
      pagesActivityMembersInjector.injectMembers(pagesActivity);
    }

    @Override
    public void injectResponseReceiverActivity(ResponseReceiverActivity responseReceiverActivity) {
      responseReceiverActivityMembersInjector.injectMembers(responseReceiverActivity);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
      resetPasswordActivityInjector.injectMembers(resetPasswordActivity);
    }

    @Override
    public void injectResetPasswordV2Activity(ResetPasswordV2Activity resetPasswordV2Activity) {
      resetPasswordV2ActivityInjector.injectMembers(resetPasswordV2Activity);
    }

    @Override
    public void injectRoomsActivity(RoomsActivity roomsActivity) {
      roomsActivityMembersInjector.injectMembers(roomsActivity);
    }

    @Override
    public void injectRoutineWidget1x1Activity(RoutineWidget1x1Activity routineWidget1x1Activity) {
      routineWidget1x1ActivityMembersInjector.injectMembers(routineWidget1x1Activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      webViewActivityMembersInjector.injectMembers(webViewActivity);
    }

    @Override
    public void injectThermostatTileView(ThermostatTileView thermostatTileView) {
      thermostatTileViewMembersInjector.injectMembers(thermostatTileView);
    }

    @Override
    public void injectTileCardView(TileCardView tileCardView) {
      tileCardViewMembersInjector.injectMembers(tileCardView);
    }

    @Override
    public void injectTimeElementView(TimeElementView timeElementView) {
      timeElementViewInjector.injectMembers(timeElementView);
    }

    /**
     * ProgressWithTextView has no injectable members, so the no-op injector leaves the view
     * untouched. The method exists only so the component exposes an entry point for it.
     */
    @Override
    public void injectProgressWithTextView(ProgressWithTextView progressWithTextView) {
      MembersInjectors.<ProgressWithTextView>noOp().injectMembers(progressWithTextView);
    }

    @Override
    public void injectWallpaperThumbnailView(WallpaperThumbnailView wallpaperThumbnailView) {
      wallpaperThumbnailViewMembersInjector.injectMembers(wallpaperThumbnailView);
    }

    @Override
    public void injectWelcomeView(WelcomeView welcomeView) {
      welcomeViewInjector.injectMembers(welcomeView);
    }

    /**
     * Each create* method builds a new subcomponent and never caches it. Presentation and argument
     * objects scoped inside a subcomponent are therefore shared only among objects built from that
     * one subcomponent instance.
     */
    @Override
    public FragmentComponent createFragmentComponent(FragmentModule fragmentModule) {
      return new FragmentComponentImpl(fragmentModule);
    }

    @Override
    public GseV2Component createGseV2Component(GseV2Module gseV2Module) {
      return new GseV2ComponentImpl(gseV2Module);
    }

    @Override
    public DeviceRenameComponent createDeviceRenameComponent(DeviceRenameModule deviceRenameModule) {
      return new DeviceRenameComponentImpl(deviceRenameModule);
    }

    @Override
    public FetchSupportComponent plus(FetchSupportModule fetchSupportModule) {
      return new FetchSupportComponentImpl(fetchSupportModule);
    }

    @Override
    public HubClaimHelpScreenComponent plus(HubClaimHelpScreenModule hubClaimHelpScreenModule) {
      return new HubClaimHelpScreenComponentImpl(hubClaimHelpScreenModule);
    }

    @Override
    public FingerprintLockComponent createFingerprintLockComponent(
        FingerprintLockModule fingerprintLockModule) {
      return new FingerprintLockComponentImpl(fingerprintLockModule);
    }

    @Override
    public LoggedOutActivityComponent createLoggedOutActivityComponent(
        LoggedOutActivityModule loggedOutActivityModule) {
      return new LoggedOutActivityComponentImpl(loggedOutActivityModule);
    }

    @Override
    public DeviceDetailsActivityComponent createDeviceDetailsActivityComponent(
        DeviceDetailsActivityModule deviceDetailsActivityModule) {
      return new DeviceDetailsActivityComponentImpl(deviceDetailsActivityModule);
    }

    @Override
    public SplashScreenComponent createSplashScreenComponent(SplashScreenModule splashScreenModule) {
      return new SplashScreenComponentImpl(splashScreenModule);
    }

    @Override
    public CropComponent createCropComponent(CropModule cropModule) {
      return new CropComponentImpl(cropModule);
    }

    @Override
    public PhrasesWidgetConfigComponent createPhrasesWidgetConfigComponent(
        PhrasesWidgetConfigModule phrasesWidgetConfigModule) {
      return new PhrasesWidgetConfigComponentImpl(phrasesWidgetConfigModule);
    }

    @Override
    public MigrationComponent createMigrationComponent(MigrationModule migrationModule) {
      return new MigrationComponentImpl(migrationModule);
    }

    @Override
    public NewBrateLorComponent createNewBrateLorComponent(
        NewBrateLorModule newBrateLorModule) {
      return new NewBrateLorComponentImpl(newBrateLorModule);
    }

    @Override
    public AppMigrationComponent createAppMigrationComponent(AppMigrationModule appMigrationModule) {
      return new AppMigrationComponentImpl(appMigrationModule);
    }

    /**
     * Screen component for PhrasesWidgetConfigActivity. It adds a data-aware delegate built on
     * the enclosing activity component's Activity provider.
     */
    private final class PhrasesWidgetConfigComponentImpl implements PhrasesWidgetConfigComponent {
      private Provider<PhrasesWidgetConfigPresentation> phrasesWidgetConfigPresentationProvider;
      private Provider<PhrasesWidgetConfigPresentation> providePresentationProvider;

      private Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider;

      private MembersInjector<PhrasesWidgetConfigActivity> phrasesWidgetConfigActivityMembersInjector;
      private final PhrasesWidgetConfigModule phrasesWidgetConfigModule;

      /**
       * A null module fails here with a NullPointerException before any provider is wired.
       */
      private PhrasesWidgetConfigComponentImpl(PhrasesWidgetConfigModule phrasesWidgetConfigModule) {
          this.phrasesWidgetConfigModule = Preconditions.checkNotNull(phrasesWidgetConfigModule);
          initialize();
      }

      /**
       * The delegate and presentation providers must exist before the presenter factory and
       * the members injector copy them.
       */
      private void initialize() {
          // Cached, so the presenter and the activity receive the same delegate instance
          // from this component.
          this.dataAwareActivityDelegateProvider = DoubleCheck.provider(DataAwareActivityDelegate_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activityProvider));
          this.providePresentationProvider = DoubleCheck.provider(PhrasesWidgetConfigModule_ProvidePresentationFactory.create(this.phrasesWidgetConfigModule));
          // Unscoped: each get() builds a new presenter over the cached presentation and
          // delegate.
          this.phrasesWidgetConfigPresenterProvider = PhrasesWidgetConfigPresenter_Factory.create(MembersInjectors.noOp(), this.providePresentationProvider, this.dataAwareActivityDelegateProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideSharedPreferencesProvider, DaggerBrateLorComponent.this.phrasesWidgetUpdaterProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider);
          // Unlike the other injectors, this one takes two screen-specific providers after
          // the shared sixteen: the delegate first, then the presenter.
          this.phrasesWidgetConfigActivityMembersInjector = PhrasesWidgetConfigActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, ActivityComponentImpl.this.fragmentManagerProvider, DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider, ActivityComponentImpl.this.eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, ActivityComponentImpl.this.connectivitySnackbarManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider, DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, this.dataAwareActivityDelegateProvider, this.phrasesWidgetConfigPresenterProvider);
      }

      /**
       * Populates the widget configuration activity's fields, including the shared delegate
       * and a newly built presenter.
       */
      @Override
      public void inject(final PhrasesWidgetConfigActivity phrasesWidgetConfigActivity) {
          this.phrasesWidgetConfigActivityMembersInjector.injectMembers(phrasesWidgetConfigActivity);
      }

      private Provider<PhrasesWidgetConfigPresenter> phrasesWidgetConfigPresenterProvider;
    }

    /**
     * Subcomponent for MigrationActivity. It adds a scoped presentation and a presenter on top of
     * the activity and application providers it inherits.
     */
    private final class MigrationComponentImpl implements MigrationComponent {
      private Provider<MigrationPresentation> migrationPresentationProvider;

      private Provider<MigrationPresenter> migrationPresenterProvider;

      private MembersInjector<MigrationActivity> migrationActivityMembersInjector;

      private final MigrationModule migrationModule;

      /**
       * checkNotNull throws NullPointerException right here when the module is null. Without it
       * the failure would surface later, at the first get() on a provider built from the module.
       */
      private MigrationComponentImpl(MigrationModule migrationModule) {
        this.migrationModule = Preconditions.checkNotNull(migrationModule);
        initialize();
      }

      /**
       * The order of assignments matters. Each factory stores the provider references it is given
       * at call time, so a provider has to be assigned before anything that depends on it is
       * created. Otherwise the null field is captured and the first get() fails.
       */
      private void initialize() {
        // DoubleCheck memoizes the module's presentation. Every get() on this component returns
        // the same instance, and the instance is created at most once even when several threads
        // call get() at the same time.
        this.migrationPresentationProvider =
            DoubleCheck.provider(
                MigrationModule_ProvidePresentationFactory.create(migrationModule));
        // Not wrapped in DoubleCheck, so every get() builds a new MigrationPresenter. All those
        // presenters share the single presentation above.
        this.migrationPresenterProvider =
            MigrationPresenter_Factory.create(
                MembersInjectors.<MigrationPresenter>noOp(),
                migrationPresentationProvider,
                provideMigrationProgressStatusProvider);
        // The arguments are positional and must follow the order of the injector's parameters.
        // Several of them share a type, so a swap compiles and then injects the wrong object
        // without any error.
        this.migrationActivityMembersInjector =
            MigrationActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                migrationPresenterProvider);
      }

      /**
       * Fills the activity's injectable members, including a presenter that the unscoped factory
       * creates on every call.
       */
      @Override
      public void inject(MigrationActivity migrationActivity) {
        migrationActivityMembersInjector.injectMembers(migrationActivity);
      }
    }

    /**
     * Subcomponent for NewBrateLorActivity. It has the same structure as
     * MigrationComponentImpl, with an added scoped arguments object.
     */
    private final class NewBrateLorComponentImpl implements NewBrateLorComponent {
      private Provider<NewBrateLorPresentation> newBrateLorPresentationProvider;

      private Provider<GenericLocationArguments> newBrateLorArgumentsProvider;

      private Provider<NewBrateLorPresenter> newBrateLorPresenterProvider;

      private MembersInjector<NewBrateLorActivity> newBrateLorActivityMembersInjector;

      private final NewBrateLorModule newBrateLorModule;

      /**
       * A null module is rejected here, before initialize runs, so no provider is ever built over
       * a null module.
       */
      private NewBrateLorComponentImpl(NewBrateLorModule newBrateLorModule) {
        this.newBrateLorModule = Preconditions.checkNotNull(newBrateLorModule);
        initialize();
      }

      /**
       * The presentation and arguments providers must be assigned before the presenter factory is
       * created, because it captures both references when it is created.
       */
      private void initialize() {
        this.newBrateLorPresentationProvider =
            DoubleCheck.provider(
                NewBrateLorModule_ProvidePresentationFactory.create(newBrateLorModule));
        // Memoized like the presentation, so every presenter built from this subcomponent sees one
        // GenericLocationArguments instance, read from the module once.
        this.newBrateLorArgumentsProvider =
            DoubleCheck.provider(
                NewBrateLorModule_ProvideArgumentsFactory.create(newBrateLorModule));
        // Unscoped: each get() creates a new presenter. The presenter's only providers are the two
        // scoped ones above, so every presenter shares the same presentation and arguments.
        this.newBrateLorPresenterProvider =
            NewBrateLorPresenter_Factory.create(
                MembersInjectors.<NewBrateLorPresenter>noOp(),
                newBrateLorPresentationProvider,
                newBrateLorArgumentsProvider);
        // The same positional argument list as the migration injector, with only the final
        // presenter provider differing. Keep all three lists in step whenever a shared dependency
        // is added or reordered.
        this.newBrateLorActivityMembersInjector =
            NewBrateLorActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                newBrateLorPresenterProvider);
      }

      @Override
      public void injectNewBrateLorActivity(NewBrateLorActivity newBrateLorActivity) {
        newBrateLorActivityMembersInjector.injectMembers(newBrateLorActivity);
      }
    }

    /**
     * Subcomponent for AppMigrationActivity. It combines scoped module objects with the
     * application-wide AppMigrationManager provider.
     */
    private final class AppMigrationComponentImpl implements AppMigrationComponent {
      private Provider<AppMigrationPresentation> appMigrationPresentationProvider;

      private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

      private Provider<AppMigrationPresenter> appMigrationPresenterProvider;

      private MembersInjector<AppMigrationActivity> appMigrationActivityMembersInjector;

      private final AppMigrationModule appMigrationModule;

      /**
       * Fails at construction on a null module, not at the first injection.
       */
      private AppMigrationComponentImpl(AppMigrationModule appMigrationModule) {
        this.appMigrationModule = Preconditions.checkNotNull(appMigrationModule);
        initialize();
      }

      /**
       * The presenter factory captures its three providers when it is created, so both scoped
       * providers are assigned above it.
       */
      private void initialize() {
        // The presentation is memoized per subcomponent instance. A new AppMigrationComponentImpl
        // creates a new presentation.
        this.appMigrationPresentationProvider =
            DoubleCheck.provider(
                AppMigrationModule_ProvidePresentationFactory.create(appMigrationModule));
        // The arguments are read from the module once and then reused by every presenter this
        // subcomponent builds.
        this.appMigrationArgumentsProvider =
            DoubleCheck.provider(
                AppMigrationModule_ProvideArgumentsFactory.create(appMigrationModule));
        // Unscoped: each get() creates a new presenter. Whether the manager object is shared
        // across subcomponents depends on how the outer appMigrationManagerProvider was built.
        this.appMigrationPresenterProvider =
            AppMigrationPresenter_Factory.create(
                MembersInjectors.<AppMigrationPresenter>noOp(),
                appMigrationPresentationProvider,
                appMigrationManagerProvider,
                appMigrationArgumentsProvider);
        // The positional list must match the injector's parameter order. The first sixteen
        // arguments repeat the other two activity injectors exactly.
        this.appMigrationActivityMembersInjector =
            AppMigrationActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                appMigrationPresenterProvider);
      }

      /**
       * Injection here can create a new AppMigrationPresenter on each call, while the presentation
       * and arguments stay the same instances.
       */
      @Override
      public void inject(AppMigrationActivity appMigrationActivity) {
        appMigrationActivityMembersInjector.injectMembers(appMigrationActivity);
      }
    }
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

    /**
     * Each inject overload forwards to the injector for exactly that type. Java picks the overload
     * from the static type at the call site. A subclass instance passed through a variable typed
     * as its superclass therefore gets the superclass injector, and fields declared only on the
     * subclass stay null.
     */
    @Override
    public void injectButtonHrefTileDataBinder(ButtonHrefTileDataBinder buttonHrefTileDataBinder) {
      buttonHrefTileDataBinderInjector.injectMembers(buttonHrefTileDataBinder);
    }

    @Override
    public void injectButtonPageTileDataBinder(ButtonPageTileDataBinder buttonPageTileDataBinder) {
      buttonPageTileDataBinderInjector.injectMembers(buttonPageTileDataBinder);
    }

    @Override
    public void injectColorWheelDataTileBinder(ColorWheelDataTileBinder colorWheelDataTileBinder) {
      colorWheelDataTileBinderInjector.injectMembers(colorWheelDataTileBinder);
    }

    @Override
    public void injectDeviceTile6x1DataBinder(DeviceTile6x1DataBinder deviceTile6x1DataBinder) {
      deviceTile6x1DataBinderInjector.injectMembers(deviceTile6x1DataBinder);
    }

    @Override
    public void injectDeviceTile6x4DataBinder(DeviceTile6x4DataBinder deviceTile6x4DataBinder) {
      deviceTile6x4DataBinderInjector.injectMembers(deviceTile6x4DataBinder);
    }

    @Override
    public void injectDeviceTilePresenceDataBinder(DeviceTilePresenceDataBinder deviceTilePresenceDataBinder) {
      deviceTilePresenceDataBinderInjector.injectMembers(deviceTilePresenceDataBinder);
    }

    @Override
    public void injectDeviceTileStandardDataBinder(DeviceTileStandardDataBinder deviceTileStandardDataBinder) {
      deviceTileStandardDataBinderInjector.injectMembers(deviceTileStandardDataBinder);
    }

    @Override
    public void injectEnumTileDataBinder(EnumTileDataBinder enumTileDataBinder) {
      enumTileDataBinderInjector.injectMembers(enumTileDataBinder);
    }

    @Override
    public void injectExploreTileDataBinder(ExploreTileDataBinder exploreTileDataBinder) {
      exploreTileDataBinderInjector.injectMembers(exploreTileDataBinder);
    }

    /**
     * A no-op injector: this type has nothing to inject, so the call leaves the object untouched.
     * If an injected field is added to the type later, this line has to change, or that field
     * stays null with no error.
     */
    @Override
    public void injectGenericMultiTileDataBinder(GenericMultiTileDataBinder genericMultiTileDataBinder) {
      MembersInjectors.noOp().injectMembers(genericMultiTileDataBinder);
    }

    @Override
    public void injectMediaTileDataBinder(MediaTileDataBinder mediaTileDataBinder) {
      mediaTileDataBinderInjector.injectMembers(mediaTileDataBinder);
    }

    @Override
    public void injectRoutineTileDataBinder(RoutineTileDataBinder routineTileDataBinder) {
      routineTileDataBinderInjector.injectMembers(routineTileDataBinder);
    }

    @Override
    public void injectSceneTileDataBinder(SceneTileDataBinder sceneTileDataBinder) {
      sceneTileDataBinderInjector.injectMembers(sceneTileDataBinder);
    }

    @Override
    public void injectSliderTileDataBinder(SliderTileDataBinder sliderTileDataBinder) {
      sliderTileDataBinderInjector.injectMembers(sliderTileDataBinder);
    }

    @Override
    public void injectSmartAppGroupTileDataBinder(SmartAppGroupTileDataBinder smartAppGroupTileDataBinder) {
      smartAppGroupTileDataBinderInjector.injectMembers(smartAppGroupTileDataBinder);
    }

    @Override
    public void injectSmartAppTileDataBinder(SmartAppTileDataBinder smartAppTileDataBinder) {
      smartAppTileDataBinderInjector.injectMembers(smartAppTileDataBinder);
    }

    @Override
    public void injectStateListTileDataBinder(StateListTileDataBinder stateListTileDataBinder) {
      stateListTileDataBinderInjector.injectMembers(stateListTileDataBinder);
    }

    @Override
    public void injectThermostatTileDataBinder(ThermostatTileDataBinder thermostatTileDataBinder) {
      thermostatTileDataBinderInjector.injectMembers(thermostatTileDataBinder);
    }

    @Override
    public void injectVideoPlayerDataBinder(VideoPlayerDataBinder videoPlayerDataBinder) {
      videoPlayerDataBinderInjector.injectMembers(videoPlayerDataBinder);
    }

    @Override
    public void injectMultiClickableImageDataBinder(MultiClickableImageDataBinder multiClickableImageDataBinder) {
      multiClickableImageDataBinderInjector.injectMembers(multiClickableImageDataBinder);
    }

    @Override
    public void injectMultiColorPickerButtonDataBinder(MultiColorPickerButtonDataBinder multiColorPickerButtonDataBinder) {
      // The call spans two lines only for width; it forwards to the same kind of injector as the
      // overloads around it.
      multiColorPickerButtonDataBinderInjector
          .injectMembers(multiColorPickerButtonDataBinder);
    }

    @Override
    public void injectMultiMarqueeDataBinder(MultiMarqueeDataBinder multiMarqueeDataBinder) {
      multiMarqueeDataBinderInjector.injectMembers(multiMarqueeDataBinder);
    }

    @Override
    public void injectMultiMediaSourceDataBinder(MultiMediaSourceDataBinder multiMediaSourceDataBinder) {
      multiMediaSourceDataBinderInjector.injectMembers(multiMediaSourceDataBinder);
    }

    @Override
    public void injectMultiMuteDataBinder(MultiMuteDataBinder multiMuteDataBinder) {
      multiMuteDataBinderInjector.injectMembers(multiMuteDataBinder);
    }

    @Override
    public void injectMultiPlayDataBinder(MultiPlayDataBinder multiPlayDataBinder) {
      multiPlayDataBinderInjector.injectMembers(multiPlayDataBinder);
    }

    @Override
    public void injectMultiSecondaryDataBinder(MultiSecondaryDataBinder multiSecondaryDataBinder) {
      multiSecondaryDataBinderInjector.injectMembers(multiSecondaryDataBinder);
    }

    @Override
    public void injectMultiSliderDataBinder(MultiSliderDataBinder multiSliderDataBinder) {
      multiSliderDataBinderInjector.injectMembers(multiSliderDataBinder);
    }

    @Override
    public void injectMultiStepperDataBinder(MultiStepperDataBinder multiStepperDataBinder) {
      multiStepperDataBinderInjector.injectMembers(multiStepperDataBinder);
    }

    /**
     * The dashboard data binders start here. Each uses its own injector, with the same static-type
     * rule as the tile binders above.
     */
    @Override
    public void injectAdtSecuritySystemDataBinder(AdtSecuritySystemDataBinder adtSecuritySystemDataBinder) {
      adtSecuritySystemDataBinderInjector.injectMembers(adtSecuritySystemDataBinder);
    }

    @Override
    public void injectFavoriteDeviceDataBinder(FavoriteDeviceDataBinder favoriteDeviceDataBinder) {
      favoriteDeviceDataBinderInjector.injectMembers(favoriteDeviceDataBinder);
    }

    @Override
    public void injectFavoritePresenceDataBinder(FavoritePresenceDataBinder favoritePresenceDataBinder) {
      // This field name ends in MembersInjector, unlike its neighbours that end in Injector. The
      // name must match its declaration above exactly.
      favoritePresenceDataBinderMembersInjector.injectMembers(favoritePresenceDataBinder);
    }

    @Override
    public void injectFavoriteRoutineDataBinder(FavoriteRoutineDataBinder favoriteRoutineDataBinder) {
      favoriteRoutineDataBinderInjector.injectMembers(favoriteRoutineDataBinder);
    }

    @Override
    public void injectFavoriteSceneDataBinder(FavoriteSceneDataBinder favoriteSceneDataBinder) {
      favoriteSceneDataBinderInjector.injectMembers(favoriteSceneDataBinder);
    }

    @Override
    public void injectSmartHomeMonitorDataBinder(SmartHomeMonitorDataBinder smartHomeMonitorDataBinder) {
      smartHomeMonitorDataBinderInjector.injectMembers(smartHomeMonitorDataBinder);
    }

    /**
     * Separate from the SmartHomeMonitorDataBinder overload above. The two binder types are
     * distinct, so each needs its own injector, and passing one where the other is declared picks
     * the wrong overload.
     */
    @Override
    public void injectPostMigrationSmartHomeMonitorDataBinder(PostMigrationSmartHomeMonitorDataBinder postMigrationSmartHomeMonitorDataBinder) {
      postMigrationSmartHomeMonitorDataBinderInjector.injectMembers(postMigrationSmartHomeMonitorDataBinder);
    }

    @Override
    public void injectSolutionDataBinder(SolutionDataBinder solutionDataBinder) {
      solutionDataBinderInjector.injectMembers(solutionDataBinder);
    }

    @Override
    public void injectTestSceneDataBinder(TestSceneDataBinder testSceneDataBinder) {
      testSceneDataBinderInjector.injectMembers(testSceneDataBinder);
    }

    /**
     * View injection starts here. Views are inflated by the framework, so they cannot take
     * constructor injection and must call one of these overloads themselves, typically from their
     * constructor or when inflation finishes.
     */
    @Override
    public void injectAppTileView(AppTileView appTileView) {
      appTileViewInjector.injectMembers(appTileView);
    }

    @Override
    public void injectAdditionalFeatureView(AdditionalFeatureView additionalFeatureView) {
      additionalFeatureViewInjector.injectMembers(additionalFeatureView);
    }

    @Override
    public void injectButtonHrefTileView(ButtonHrefTileView buttonHrefTileView) {
      buttonHrefTileViewInjector.injectMembers(buttonHrefTileView);
    }

    @Override
    public void injectButtonPageTileView(ButtonPageTileView buttonPageTileView) {
      buttonPageTileViewInjector.injectMembers(buttonPageTileView);
    }

    @Override
    public void injectCanopyMenuView(CanopyMenuView canopyMenuView) {
      canopyMenuViewInjector.injectMembers(canopyMenuView);
    }

    @Override
    public void injectCarouselTileView(CarouselTileView carouselTileView) {
      carouselTileViewInjector.injectMembers(carouselTileView);
    }

    /**
     * No-op: ColorWheelTileView has nothing to inject. Its data binder, ColorWheelDataTileBinder,
     * does have an injector of its own, so inject the binder rather than expecting its
     * dependencies to arrive through the view.
     */
    @Override
    public void injectColorWheelTileView(ColorWheelTileView colorWheelTileView) {
      MembersInjectors.noOp().injectMembers(colorWheelTileView);
    }

    @Override
    public void injectConnectedDeviceCardView(ConnectedDeviceCardView connectedDeviceCardView) {
      connectedDeviceCardViewInjector.injectMembers(connectedDeviceCardView);
    }

    @Override
    public void injectDeviceSettingIconNameView(DeviceSettingIconNameView deviceSettingIconNameView) {
      deviceSettingIconNameViewInjector.injectMembers(deviceSettingIconNameView);
    }

    @Override
    public void injectDeviceSettingsView(DeviceSettingsView deviceSettingsView) {
      deviceSettingsViewInjector.injectMembers(deviceSettingsView);
    }

    /**
     * The four device tile views each have their own overload. Their field names do not all follow
     * the same suffix pattern, so check each name against its declaration when editing.
     */
    @Override
    public void injectDeviceTileViewStandard(DeviceTileViewStandard deviceTileViewStandard) {
      deviceTileViewStandardMembersInjector.injectMembers(deviceTileViewStandard);
    }

    @Override
    public void injectDeviceTileViewPresence(DeviceTileViewPresence deviceTileViewPresence) {
      deviceTileViewPresenceInjector.injectMembers(deviceTileViewPresence);
    }

    @Override
    public void injectDeviceTileView6x1(DeviceTileView6x1 deviceTileView6x1) {
      deviceTileView6x1MembersInjector.injectMembers(deviceTileView6x1);
    }

    @Override
    public void injectDeviceTileView6x4(DeviceTileView6x4 deviceTileView6x4) {
      deviceTileView6x4MembersInjector.injectMembers(deviceTileView6x4);
    }

    @Override
    public void injectEnumTileView(EnumTileView enumTileView) {
      enumTileViewInjector.injectMembers(enumTileView);
    }

    @Override
    public void injectEventListTileView(EventListTileView eventListTileView) {
      eventListTileViewMembersInjector.injectMembers(eventListTileView);
    }

    /**
     * From here on many injector fields end in Members rather than Injector. This is naming only;
     * each still holds a MembersInjector for the type in its signature.
     */
    @Override
    public void injectExploreTileView(ExploreTileView exploreTileView) {
      exploreTileViewMembersInjector.injectMembers(exploreTileView);
    }

    @Override
    public void injectFavoriteDeviceView(FavoriteDeviceView favoriteDeviceView) {
      favoriteDeviceViewMembersInjector.injectMembers(favoriteDeviceView);
    }

    @Override
    public void injectFavoritePresenceView(FavoritePresenceView favoritePresenceView) {
      favoritePresenceViewMembersInjector.injectMembers(favoritePresenceView);
    }

    @Override
    public void injectGenericPageDescriptionView(GenericPageDescriptionView genericPageDescriptionView) {
      genericPageDescriptionViewMembersInjector.injectMembers(genericPageDescriptionView);
    }

    @Override
    public void injectHtmlCardView(HtmlCardView htmlCardView) {
      htmlCardViewMembersInjector.injectMembers(htmlCardView);
    }

    @Override
    public void injectHtmlTileView(HtmlTileView htmlTileView) {
      htmlTileViewInjector.injectMembers(htmlTileView);
    }

    @Override
    public void injectLiveStreamVideoView(LiveStreamVideoView liveStreamVideoView) {
      liveStreamVideoViewMembersInjector.injectMembers(liveStreamVideoView);
    }

    @Override
    public void injectLocationWidgetView(LocationWidgetView locationWidgetView) {
      locationWidgetViewMembersInjector.injectMembers(locationWidgetView);
    }

    @Override
    public void injectManageFavoritesItemView(ManageFavoritesItemView manageFavoritesItemView) {
      manageFavoritesItemViewMembersInjector.injectMembers(manageFavoritesItemView);
    }

    @Override
    public void injectMultipleImageView(MultipleImageView multipleImageView) {
      multipleImageViewMembersInjector.injectMembers(multipleImageView);
    }

    @Override
    public void injectLocationListItemView(LocationListItemView locationListItemView) {
      LocationListItemView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider).injectMembers(locationListItemView);
    }

    @Override
    public void injectMyAccountDrawerItemButton(MyAccountDrawerItemButton myAccountDrawerItemButton) {
      myAccountDrawerItemButtonMembersInjector.injectMembers(myAccountDrawerItemButton);
    }

    @Override
    public void injectNewBrateLorDrawerView(NewBrateLorDrawerView newBrateLorDrawerView) {
      newBrateLorDrawerViewMembersInjector.injectMembers(newBrateLorDrawerView);
    }

    @Override
    public void injectOfflineDeviceDetailsView(OfflineDeviceDetailsView offlineDeviceDetailsView) {
      offlineDeviceDetailsViewMembersInjector.injectMembers(offlineDeviceDetailsView);
    }

    @Override
    public void injectRoomTileView(RoomTileView roomTileView) {
      roomTileViewInjector.injectMembers(roomTileView);
    }

    /**
     * No-op: RoutineWidgetView receives nothing from this component. Anything it needs must come
     * from elsewhere until an injected field and a real injector are added.
     */
    @Override
    public void injectRoutineWidgetView(RoutineWidgetView routineWidgetView) {
      MembersInjectors.noOp().injectMembers(routineWidgetView);
    }

    @Override
    public void injectSecurityManagerConfigurationItemView(SecurityManagerConfigurationItemView securityManagerConfigurationItemView) {
      securityManagerConfigurationItemViewMembersInjector
          .injectMembers(securityManagerConfigurationItemView);
    }

    @Override
    public void injectSecurityManagerDeviceSettingView(SecurityManagerDeviceSettingView securityManagerDeviceSettingView) {
      // No-op for SecurityManagerDeviceSettingView, while the related
      // SecurityManagerConfigurationItemView just above does have an injector. Do not assume the
      // two views share dependencies.
      MembersInjectors.noOp().injectMembers(securityManagerDeviceSettingView);
    }

    @Override
    public void injectSelectDeviceConfigurationView(SelectDeviceConfigurationView selectDeviceConfigurationView) {
      selectDeviceConfigurationViewInjector.injectMembers(selectDeviceConfigurationView);
    }

    /**
     * The three Selectable views each have their own overload. Where one extends another, the
     * static-type rule means the caller's declared type decides which members get filled.
     */
    @Override
    public void injectSelectableElementView(SelectableElementView selectableElementView) {
      selectableElementViewInjector.injectMembers(selectableElementView);
    }

    @Override
    public void injectSelectableIconNameView(SelectableIconNameView selectableIconNameView) {
      selectableIconNameViewInjector.injectMembers(selectableIconNameView);
    }

    @Override
    public void injectSelectablePhotoView(SelectablePhotoView selectablePhotoView) {
      selectablePhotoViewMembersInjector.injectMembers(selectablePhotoView);
    }

    @Override
    public void injectSmartAppTileView(SmartAppTileView smartAppTileView) {
      smartAppTileViewInjector.injectMembers(smartAppTileView);
    }

    @Override
    public void injectSmartAppGroupTileView(SmartAppGroupTileView smartAppGroupTileView) {
      smartAppGroupTileViewInjector.injectMembers(smartAppGroupTileView);
    }

    @Override
    public void injectSmartAppImageTileView(SmartAppImageTileView smartAppImageTileView) {
      smartAppImageTileViewInjector.injectMembers(smartAppImageTileView);
    }

    @Override
    public void injectSmartAppVideoTileView(SmartAppVideoTileView smartAppVideoTileView) {
      smartAppVideoTileViewMembersInjector.injectMembers(smartAppVideoTileView);
    }

    @Override
    public void injectSolutionView(SolutionView solutionView) {
      solutionViewMembersInjector.injectMembers(solutionView);
    }

    @Override
    public void injectToolTipTileView(ToolTipTileView toolTipTileView) {
      toolTipTileViewMembersInjector.injectMembers(toolTipTileView);
    }

    @Override
    public void injectGettingStartedHubCodeHelpDialogFragment(GettingStartedHubCodeHelpDialogFragment gettingStartedHubCodeHelpDialogFragment) {
      gettingStartedHubCodeHelpDialogFragmentMembersInjector.injectMembers(gettingStartedHubCodeHelpDialogFragment);
    }

    @Override
    public void inject(GSEActivity gseActivity) {
      gseActivityMembersInjector.injectMembers(gseActivity);
    }

    @Override
    public void inject(OAuthActivity oAuthActivity) {
      OAuthActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideShardLocationProvider,
          DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider,
          DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider,
          eventHandlerProvider, DaggerBrateLorComponent.this.endpointProvider).injectMembers(oAuthActivity);
    }

    @Override
    public void inject(GettingStartedConnectThingsDialogFragment gettingStartedConnectThingsDialogFragment) {
      gettingStartedConnectThingsDialogFragmentMembersInjector.injectMembers(gettingStartedConnectThingsDialogFragment);
    }

    @Override
    public void inject(DeviceRemoveDialogFragment deviceRemoveDialogFragment) {
      deviceRemoveDialogFragmentMembersInjector.injectMembers(deviceRemoveDialogFragment);
    }

    @Override
    public void injectZWaveDialogFragment(ZWaveDialogFragment zWaveDialogFragment) {
      zWaveDialogFragmentMembersInjector.injectMembers(zWaveDialogFragment);
    }

    @Override
    public void injectGeneralDeviceExclusionDialogFragment(GeneralDeviceExclusionDialogFragment generalDeviceExclusionDialogFragment) {
      generalDeviceExclusionDialogFragmentMembersInjector.injectMembers(generalDeviceExclusionDialogFragment);
    }

    @Override
    public void injectModuleSummaryView(ModuleSummaryView moduleSummaryView) {
      moduleSummaryViewMembersInjector.injectMembers(moduleSummaryView);
    }

    @Override
    public void injectSmartAppModuleTileView(SmartAppModuleTileView smartAppModuleTileView) {
      smartAppModuleTileViewMembersInjector.injectMembers(smartAppModuleTileView);
    }

    @Override
    public void injectAppMigrationStatusButton(AppMigrationStatusButton appMigrationStatusButton) {
      appMigrationStatusButtonMembersInjector.injectMembers(appMigrationStatusButton);
    }

    @Override
    public void injectStateListListItemView(StateListListItemView stateListListItemView) {
      stateListListItemViewMembersInjector.injectMembers(stateListListItemView);
    }

    @Override
    public void injectStateListTileView(StateListTileView stateListTileView) {
      stateListTileViewMembersInjector.injectMembers(stateListTileView);
    }

    @Override
    public void injectSwitchValueItemView(SwitchValueItemView switchValueItemView) {
      switchValueItemViewMembersInjector.injectMembers(switchValueItemView);
    }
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
      // Runs in a fixed order: initializeTileBindersAndViews first, then initialize. Keep that order
      // when moving provider setup between the two methods.
      initializeTileBindersAndViews();
      initialize();
    }

    // Builds the injectors and providers of the tile data binders and views.
    private void initializeTileBindersAndViews() {
      // Each create call receives whatever the field holds at that moment. A provider therefore
      // has to be assigned above the first line that passes it, or that injector is built with
      // null in its place. The outer component's fields read through
      // DaggerBrateLorComponent.this must likewise already be set when this method runs.
      buttonHrefTileDataBinderInjector = ButtonHrefTileDataBinder_MembersInjector.create(
          DaggerBrateLorComponent.this.endpointProvider, DaggerBrateLorComponent.this.intentManagerProvider);
      buttonPageTileDataBinderInjector = ButtonPageTileDataBinder_MembersInjector.create(
          DaggerBrateLorComponent.this.endpointProvider, DaggerBrateLorComponent.this.provideBusProvider);
      // This must stay above 428. The device event publisher is passed to most device tile binders
      // and views below, including color wheel, the 6x1, 6x4, presence and standard tiles, enum,
      // slider, thermostat, all Multi* binders, favorites, live stream and carousel.
      deviceEventPublisherProvider =
          DeviceEventPublisher_Factory.create(DaggerBrateLorComponent.this.clientConnManagerProvider);
      colorWheelDataTileBinderInjector =
          ColorWheelDataTileBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.colorTileColorManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // The 6x1 and 6x4 binders receive the same six providers in the same order. Arguments are
      // positional, so they must match each create method's parameter order, not each other.
      deviceTile6x1DataBinderInjector =
          DeviceTile6x1DataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.deviceConnectivityManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider);
      deviceTile6x4DataBinderInjector =
          DeviceTile6x4DataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.deviceConnectivityManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider);
      deviceTilePresenceDataBinderInjector =
          DeviceTilePresenceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      deviceTileStandardDataBinderInjector =
          DeviceTileStandardDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.tileManagerProvider);
      // The fragment manager provider comes from activityModule and is wrapped in DoubleCheck. It
      // must be assigned before 469, its first consumer. It is later passed to the slider, color
      // picker, multi slider, ADT, selectable icon, selectable photo and time element injectors
      // and to BaseActivity.
      fragmentManagerProvider =
          DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(activityModule));
      enumTileDataBinderInjector =
          EnumTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      exploreTileDataBinderInjector =
          ExploreTileDataBinder_MembersInjector.create(DaggerBrateLorComponent.this.intentManagerProvider);
      mediaTileDataBinderInjector =
          MediaTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider);
      // The activity provider is assigned here, after several binders that do not need it. Any
      // consumer moved above this line would receive null. Its consumers are the app rating
      // manager, orientation lock, scene binder, tile view factory, tile adapter, event handler
      // and confirmation bar manager.
      activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
      // This needs activityProvider from 483. It is shared by the routine binder at 490, the smart
      // app binder at 518 and the favorite routine binder at 645, so it must precede all three.
      appRatingManagerProvider =
          AppRatingManager_Factory.create(
              activityProvider,
              DaggerBrateLorComponent.this.smartAppActuationTrackerProvider,
              DaggerBrateLorComponent.this.appRatingStringPreference,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
      // The routine tile binder receives no schedulers, subscription manager or FenreRo here,
      // only the rating manager and app migration manager.
      routineTileDataBinderInjector =
          RoutineTileDataBinder_MembersInjector.create(
              appRatingManagerProvider, DaggerBrateLorComponent.this.appMigrationManagerProvider);
      // The orientation lock manager depends on activityProvider and must precede the scene binder
      // at 494 and the favorite routine and favorite scene binders at 645 and 651.
      orientationLockManagerProvider = OrientationLockManager_Factory.create(activityProvider);
      // The scene tile binder takes activityProvider directly as well as through
      // orientationLockManagerProvider.
      sceneTileDataBinderInjector =
          SceneTileDataBinder_MembersInjector.create(
              activityProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.errorParserProvider,
              orientationLockManagerProvider,
              DaggerBrateLorComponent.this.scenesManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      sliderTileDataBinderInjector =
          SliderTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      smartAppGroupTileDataBinderInjector =
          SmartAppGroupTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.endpointProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      smartAppTileDataBinderInjector =
          SmartAppTileDataBinder_MembersInjector.create(
              appRatingManagerProvider,
              DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider);
      stateListTileDataBinderInjector =
          StateListTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      thermostatTileDataBinderInjector =
          ThermostatTileDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // The video player binder also receives the outer gson provider, which is otherwise used
      // only by the web view configurator at 781.
      videoPlayerDataBinderInjector =
          VideoPlayerDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideGsonProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiClickableImageDataBinderInjector =
          MultiClickableImageDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiColorPickerButtonDataBinderInjector =
          MultiColorPickerButtonDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              fragmentManagerProvider);
      multiMarqueeDataBinderInjector =
          MultiMarqueeDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiMediaSourceDataBinderInjector =
          MultiMediaSourceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // The mute binder's arguments start with stateTileStateManager and fenreRo, unlike the
      // other Multi* binders. Arguments are positional, so follow this create method's own
      // parameter order when editing.
      multiMuteDataBinderInjector =
          MultiMuteDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiPlayDataBinderInjector =
          MultiPlayDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiSecondaryDataBinderInjector =
          MultiSecondaryDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiSliderDataBinderInjector =
          MultiSliderDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      multiStepperDataBinderInjector =
          MultiStepperDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // The canopy manager provider must precede the security systems manager at 606 and the
      // canopy menu view injector at 696. Both take it as an argument.
      canopyManagerProvider =
          CanopyManager_Factory.create(
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              DaggerBrateLorComponent.this.intentManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider);
      // This depends on canopyManagerProvider and deviceEventPublisherProvider. Its only consumer
      // here is the ADT security system binder at 616, which must stay below it.
      securitySystemsManager =
          SecuritySystemsManager_Factory.create(
              DaggerBrateLorComponent.this.provideGenericContextProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.tileManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              deviceEventPublisherProvider,
              canopyManagerProvider);
      // The ADT binder receives maxDurationDelay from the outer component and the activity-scoped
      // fragment manager, so it needs both 467 and 606 above it.
      adtSecuritySystemDataBinderInjector =
          AdtSecuritySystemDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.maxDurationDelayProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              securitySystemsManager,
              fragmentManagerProvider);
      // The TV extend connectivity provider is created locally from outer connectivity providers.
      // It must precede the favorite device binder at 628, its only consumer here.
      tvExtendConnectivityManager =
          TvExtendConnectivityManager_Factory.create(
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              DaggerBrateLorComponent.this.locationManagerProvider);
      // The favorite device binder receives all three connectivity providers: device, hub and TV
      // extend.
      favoriteDeviceDataBinderInjector =
          FavoriteDeviceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.deviceConnectivityManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              tvExtendConnectivityManager,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      // This field name ends in MembersInjector while most neighbours end in Injector. Use the
      // name as declared.
      favoritePresenceDataBinderMembersInjector =
          FavoritePresenceDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      favoriteRoutineDataBinderInjector =
          FavoriteRoutineDataBinder_MembersInjector.create(
              appRatingManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              orientationLockManagerProvider);
      favoriteSceneDataBinderInjector =
          FavoriteSceneDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              orientationLockManagerProvider);
      smartHomeMonitorDataBinderInjector =
          SmartHomeMonitorDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.maxDurationDelayProvider,
              DaggerBrateLorComponent.this.appMigrationManagerProvider,
              DaggerBrateLorComponent.this.locationManagerProvider);
      // The post-migration monitor binder and the monitor binder at 656 are wired separately. The
      // former takes postMigrationSmartHomeMonitorManager, the latter appMigrationManager and
      // locationManager.
      postMigrationSmartHomeMonitorDataBinderInjector =
          PostMigrationSmartHomeMonitorDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.postMigrationSmartHomeMonitorManagerProvider,
              DaggerBrateLorComponent.this.maxDurationDelayProvider);
      solutionDataBinderInjector =
          SolutionDataBinder_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider);
      // The accessibility helper is built from the outer context. It must precede the test scene
      // binder at 679.
      accessibilityHelperProvider =
          AccessibilityHelper_Factory.create(DaggerBrateLorComponent.this.provideGenericContextProvider);
      testSceneDataBinderInjector =
          TestSceneDataBinder_MembersInjector.create(
              accessibilityHelperProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.scenesManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      appTileViewInjector =
          AppTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider, DaggerBrateLorComponent.this.provideFenreRoProvider);
      additionalFeatureViewInjector =
          AdditionalFeatureView_MembersInjector.create(
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      buttonHrefTileViewInjector =
          ButtonHrefTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      buttonPageTileViewInjector =
          ButtonPageTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      canopyMenuViewInjector =
          CanopyMenuView_MembersInjector.create(
              canopyManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              DaggerBrateLorComponent.this.intentManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // ExternalStorageManager_Factory.create() is called inline here and again at 812. The
      // carousel view and the multiple image view each get their own factory object rather than a
      // shared field.
      carouselTileViewInjector =
          CarouselTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.cameraEventParserProvider,
              DaggerBrateLorComponent.this.fileDownloaderProvider,
              ExternalStorageManager_Factory.create(),
              DaggerBrateLorComponent.this.notificationDisplayerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.extraEventsPreferenceProvider);
      connectedDeviceCardViewInjector =
          ConnectedDeviceCardView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      deviceSettingIconNameViewInjector =
          DeviceSettingIconNameView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      deviceSettingsViewInjector =
          DeviceSettingsView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      deviceTileViewStandardMembersInjector =
          DeviceTileViewStandard_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.endpointProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      deviceTileViewPresenceInjector =
          DeviceTileViewPresence_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      deviceTileView6x1MembersInjector =
          DeviceTileView6x1_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.tileManagerProvider,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
      deviceTileView6x4MembersInjector =
          DeviceTileView6x4_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.tileManagerProvider);
      enumTileViewInjector =
          EnumTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      // MembersInjectors.noOp() is passed as the adapter's members injector, so no fields of the
      // adapter are injected beyond its constructor arguments. The same holds for the tile adapter
      // at 886. The event list adapter must precede the event list tile view at 759.
      eventListAdapterProvider =
          EventListAdapter_Factory.create(
              MembersInjectors.noOp(),
              DaggerBrateLorComponent.this.provideGenericContextProvider,
              DaggerBrateLorComponent.this.eventTileAdapter,
              DaggerBrateLorComponent.this.eventMediaAdapter,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      eventListTileViewMembersInjector =
          EventListTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              eventListAdapterProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.extraEventsPreferenceProvider);
      exploreTileViewMembersInjector =
          ExploreTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      favoriteDeviceViewMembersInjector =
          FavoriteDeviceView_MembersInjector.create(
              DaggerBrateLorComponent.this.deviceTileManager,
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      favoritePresenceViewMembersInjector =
          FavoritePresenceView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateColorValueCalculatorProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      genericPageDescriptionViewMembersInjector =
          GenericPageDescriptionView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      // The web view configurator provider is shared by the HTML card view at 789 and the HTML
      // tile view at 794, so it must stay above both.
      webViewConfiguratorProvider =
          WebViewConfigurator_Factory.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.endpointProvider,
              DaggerBrateLorComponent.this.provideGsonProvider,
              DaggerBrateLorComponent.this.intentManagerProvider,
              DaggerBrateLorComponent.this.provideApplicationProvider);
      // The HTML card view and the live stream view at 797 are the only injectors here that
      // receive authTokenManager.
      htmlCardViewMembersInjector =
          HtmlCardView_MembersInjector.create(
              DaggerBrateLorComponent.this.authTokenManagerProvider,
              webViewConfiguratorProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      htmlTileViewInjector =
          HtmlTileView_MembersInjector.create(
              webViewConfiguratorProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      liveStreamVideoViewMembersInjector =
          LiveStreamVideoView_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.authTokenManagerProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      locationWidgetViewMembersInjector =
          LocationWidgetView_MembersInjector.create(
              DaggerBrateLorComponent.this.endpointProvider, DaggerBrateLorComponent.this.picassoProvider);
      manageFavoritesItemViewMembersInjector =
          ManageFavoritesItemView_MembersInjector.create(
              DaggerBrateLorComponent.this.displayableTileConverterProvider,
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider);
      multipleImageViewMembersInjector =
          MultipleImageView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.notificationDisplayerProvider,
              ExternalStorageManager_Factory.create(),
              DaggerBrateLorComponent.this.fileDownloaderProvider);
      myAccountDrawerItemButtonMembersInjector =
          MyAccountDrawerItemButton_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.migrationManagerProvider);
      newBrateLorDrawerViewMembersInjector =
          NewBrateLorDrawerView_MembersInjector.create(
              DaggerBrateLorComponent.this.newBrateLorManager);
      offlineDeviceDetailsViewMembersInjector =
          OfflineDeviceDetailsView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      roomTileViewInjector =
          RoomTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.endpointProvider, DaggerBrateLorComponent.this.picassoProvider);
      securityManagerConfigurationItemViewMembersInjector =
          SecurityManagerConfigurationItemView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider);
      selectDeviceConfigurationViewInjector =
          SelectDeviceConfigurationView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      selectableElementViewInjector =
          SelectableElementView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      selectableIconNameViewInjector =
          SelectableIconNameView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.deviceIconStringProvider);
      selectablePhotoViewMembersInjector =
          SelectablePhotoView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.endpointProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider);
      smartAppTileViewInjector =
          SmartAppTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      smartAppGroupTileViewInjector =
          SmartAppGroupTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      smartAppImageTileViewInjector =
          SmartAppImageTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.endpointProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      smartAppVideoTileViewMembersInjector =
          SmartAppVideoTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      solutionViewMembersInjector =
          SolutionView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      toolTipTileViewMembersInjector =
          ToolTipTileView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      gettingStartedHubCodeHelpDialogFragmentMembersInjector =
          GettingStartedHubCodeHelpDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
      zWaveDialogFragmentMembersInjector =
          ZWaveDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      generalDeviceExclusionDialogFragmentMembersInjector =
          GeneralDeviceExclusionDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      moduleSummaryViewMembersInjector =
          ModuleSummaryView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      smartAppModuleTileViewMembersInjector =
          SmartAppModuleTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.provideBusProvider);
      appMigrationStatusButtonMembersInjector =
          AppMigrationStatusButton_MembersInjector.create(
              DaggerBrateLorComponent.this.appMigrationManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      stateListListItemViewMembersInjector =
          StateListListItemView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      stateListTileViewMembersInjector =
          StateListTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.eventTileAdapter);
      switchValueItemViewMembersInjector =
          SwitchValueItemView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      thermostatTileViewMembersInjector =
          ThermostatTileView_MembersInjector.create(
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.tileManagerProvider);
      // The tile view factory is wrapped in DoubleCheck and fed into the tile adapter provider.
      // The chain tile view factory, then tile adapter, then tile card view (880, 886, 892) must
      // keep this order, since each takes the one before.
      tileViewFactoryProvider =
          DoubleCheck.provider(
              TileViewFactory_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.tileManagerProvider,
                  DaggerBrateLorComponent.this.displayableTileConverterProvider));
      tileAdapterProvider =
          TileAdapter_Factory.create(
              MembersInjectors.noOp(),
              activityProvider,
              DaggerBrateLorComponent.this.displayableTileConverterProvider,
              tileViewFactoryProvider);
      // The tile card view receives only the tile adapter provider. Everything else it needs
      // reaches it through that adapter's own dependencies.
      tileCardViewMembersInjector = TileCardView_MembersInjector.create(tileAdapterProvider);
      timeElementViewInjector =
          TimeElementView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.simpleDateFormat,
              DaggerBrateLorComponent.this.dateLocaleFormatter);
      wallpaperThumbnailViewMembersInjector =
          WallpaperThumbnailView_MembersInjector.create(DaggerBrateLorComponent.this.picassoProvider);
      welcomeViewInjector =
          WelcomeView_MembersInjector.create(
              DaggerBrateLorComponent.this.picassoProvider,
              DaggerBrateLorComponent.this.circleTransform);
      // The event handler provider is wrapped in DoubleCheck and built on activityProvider. It and
      // the snackbar manager at 913 must both be assigned before the BaseActivity injector at 919.
      eventHandlerProvider =
          DoubleCheck.provider(
              EventHandler_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider,
                  DaggerBrateLorComponent.this.clientConnManagerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider));
      connectivitySnackbarManagerProvider =
          ConnectivitySnackbarManager_Factory.create(
              DaggerBrateLorComponent.this.networkChangeReceiverProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
      // BaseActivity takes sixteen providers by position. Several neighbouring arguments are plain
      // outer providers, so a swap of two of the same type would compile. Match the create
      // method's parameter order exactly.
      baseActivityMembersInjector =
          BaseActivity_MembersInjector.create(
              DaggerBrateLorComponent.this.appContainerProvider,
              fragmentManagerProvider,
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.instabugFacadeProvider,
              DaggerBrateLorComponent.this.locationManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.sessionManagerProvider,
              eventHandlerProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              connectivitySnackbarManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.samsungAccountManagerProvider,
              DaggerBrateLorComponent.this.featureManagerProvider,
              DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
              DaggerBrateLorComponent.this.appLockManagerProvider,
              DaggerBrateLorComponent.this.navigationAnimationServiceProvider);
      // Nothing in this method reads confirmationBarManagerProvider. Its only ordering constraint
      // is that it stays below 483, where activityProvider is assigned.
      confirmationBarManagerProvider =
          DoubleCheck.provider(
              ConfirmationBarManager_Factory.create(activityProvider, DaggerBrateLorComponent.this.provideBusProvider));
    }
    /**
     * One injector per concrete type. Dagger fills the fields of the declared class and its
     * superclasses, so a new subclass that declares its own injected fields needs its own entry
     * and inject overload here.
     */
    private MembersInjector<MultiClickableImageDataBinder> multiClickableImageDataBinderInjector;
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;

    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderInjector;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;
    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderInjector;
    private MembersInjector<MultiPlayDataBinder> multiPlayDataBinderInjector;
    private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;

    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderInjector;
    private MembersInjector<AdtSecuritySystemDataBinder> adtSecuritySystemDataBinderInjector;
    private MembersInjector<FavoriteDeviceDataBinder> favoriteDeviceDataBinderInjector;

    private Provider<CanopyManager> canopyManager;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManager;

    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderInjector;

    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderInjector;

    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderInjector;
    private MembersInjector<SmartHomeMonitorDataBinder> smartHomeMonitorDataBinderInjector;
    private MembersInjector<PostMigrationSmartHomeMonitorDataBinder> postMigrationSmartHomeMonitorDataBinderInjector;
    private MembersInjector<SolutionDataBinder> solutionDataBinderInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
    private MembersInjector<SelectableElementView> selectableElementViewInjector;
    private MembersInjector<AppTileView> appTileViewInjector;
    private MembersInjector<AdditionalFeatureView> additionalFeatureViewInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityInjector;

    private Provider<ConfirmationBarManager> confirmationBarManager;
    private MembersInjector<PageBuilderActivity> pageBuilderActivityInjector;
    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityInjector;
    private MembersInjector<ButtonPageTileView> buttonPageTileViewInjector;
    private MembersInjector<CanopyMenuView> canopyMenuViewInjector;
    private MembersInjector<CarouselTileView> carouselTileViewInjector;
    private MembersInjector<ConnectedDeviceCardView> connectedDeviceCardViewInjector;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
    private MembersInjector<TimeElementView> timeElementViewInjector;
    private MembersInjector<WelcomeView> welcomeViewInjector;

    private Provider<EventHandler> getHandlerProvider;
    private MembersInjector<SelectDeviceConfigurationView> selectDeviceConfigurationViewInjector;
    private MembersInjector<FragmentWrapperActivity> fragmentWrapperActivityInjector;

    /**
     * Screen component for CropActivity. It lives inside one activity component and builds its
     * own presentation, arguments and presenter providers from the given module.
     */
    private final class CropComponentImpl implements CropComponent {
      private Provider<CropArguments> providesArgumentsProvider;
      private Provider<CropPresentation> providesPresentationProvider;
      private Provider<ImageResourceManager> imageResourceManagerProvider;
      private Provider<CropHelper> cropHelperProvider;
      private Provider<CropPresenter> cropPresenterProvider;
      private MembersInjector<CropActivity> cropActivityMembersInjector;
      private final CropModule cropModule;

      /**
       * A null module fails here with a NullPointerException, before any provider is wired.
       */
      private CropComponentImpl(CropModule cropModule) {
          this.cropModule = Preconditions.checkNotNull(cropModule);
          initialize();
      }

      /**
       * Order matters: each factory copies the Provider references it is given when create
       * runs. A field that is still null at that moment stays null inside the factory, so
       * every provider must be assigned before a later line passes it on.
       */
      private void initialize() {
          // DoubleCheck caches the first result, so one component hands out a single
          // presentation instance no matter how often it is requested.
          this.providesPresentationProvider = DoubleCheck.provider(CropModule_ProvidePresentationFactory.create(this.cropModule));
          // Cached for the same reason, so CropHelper and CropPresenter both work on the
          // same CropArguments object.
          this.providesArgumentsProvider = DoubleCheck.provider(CropModule_ProvideArgumentsFactory.create(this.cropModule));
          // Not wrapped in DoubleCheck, so each request creates a new ImageResourceManager.
          this.imageResourceManagerProvider = ImageResourceManager_Factory.create(FileUtils_Factory.create(), DaggerBrateLorComponent.this.provideContentResolverProvider);
          this.cropHelperProvider = CropHelper_Factory.create(DaggerBrateLorComponent.this.provideGenericContextProvider, this.providesArgumentsProvider, this.imageResourceManagerProvider);
          // The presenter is unscoped: every get() builds a new CropPresenter, sharing the
          // cached presentation and arguments. noOp means the presenter receives all its
          // dependencies through its constructor and has no fields to inject.
          this.cropPresenterProvider = CropPresenter_Factory.create(MembersInjectors.noOp(), this.providesPresentationProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, this.cropHelperProvider, this.providesArgumentsProvider);
          // Arguments are positional and must match the parameter order of
          // CropActivity_MembersInjector.create. The first sixteen are the same list every
          // activity injector here receives; the screen-specific presenter provider comes
          // last.
          this.cropActivityMembersInjector = CropActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, ActivityComponentImpl.this.fragmentManagerProvider, DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider, ActivityComponentImpl.this.eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, ActivityComponentImpl.this.connectivitySnackbarManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider, DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, this.cropPresenterProvider);
      }

      /**
       * Sets the injected fields on the given activity. Call it before the activity touches
       * any of them. A second call on the same activity gives it a new presenter, because
       * the presenter provider is unscoped.
       */
      @Override
      public void inject(final CropActivity cropActivity) {
          this.cropActivityMembersInjector.injectMembers(cropActivity);
      }
    }

    /**
     * Screen component for LoggedOutActivity. As in the other components, the module must be
     * non-null.
     *
     * Login screen component. It combines its own module's bindings with activity-level and
     * app-wide providers.
     */
    private final class LoggedOutActivityComponentImpl implements LoggedOutActivityComponent {
      private Provider<LoggedOutActivityPresentation> provideLoggedOutActivityPresentationProvider;
      private Provider<AccountAuthenticatorResponse> provideAccountAuthenticatorResponseProvider;
      private Provider<LoggedOutActivityPresentation> loggedOutActivityPresentationProvider;
      private Provider<LoggedOutActivityPresenter> loggedOutActivityPresenterProvider;
      private MembersInjector<LoggedOutActivity> loggedOutActivityMembersInjector;
      private final LoggedOutActivityModule loggedOutActivityModule;

      /**
       * Assignment order matters: each create call receives the current value of the fields passed
       * to it. If a provider field were assigned after the call that uses it, that call would get
       * null, and later assigning the field would not change what was captured.
       */
      private void initialize() {
        // DoubleCheck caches the first value returned by get(), so this component hands out one
        // presentation for its whole life.
        this.provideLoggedOutActivityPresentationProvider =
            DoubleCheck.provider(
                LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory.create(
                    loggedOutActivityModule));

        this.provideAccountAuthenticatorResponseProvider =
            DoubleCheck.provider(
                LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory.create(
                    loggedOutActivityModule));

        // Not wrapped in DoubleCheck, so every get() builds a new presenter, but all of them share
        // the cached presentation and authenticator response. noOp() means the presenter has no
        // injected fields or methods; all of its dependencies go through the constructor.
        this.loggedOutActivityPresenterProvider =
            LoggedOutActivityPresenter_Factory.create(
                MembersInjectors.<LoggedOutActivityPresenter>noOp(),
                provideLoggedOutActivityPresentationProvider,
                provideApiServerUrlContainerProvider,
                authServerUrlContainerProvider,
                provideBusProvider,
                authTokenManagerProvider,
                migrationManagerProvider,
                provideAccountAuthenticatorResponseProvider);

        // Arguments are matched by position to the injector's create parameters, not by name, so
        // their order must follow that signature exactly. The first sixteen are the same shared
        // activity dependencies used by the other activity components below.
        this.loggedOutActivityMembersInjector =
            LoggedOutActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                loggedOutActivityPresenterProvider);
      }

      @Override
      public void inject(LoggedOutActivity loggedOutActivity) {
        loggedOutActivityMembersInjector.injectMembers(loggedOutActivity);
      }

      /**
       * A null module fails here with a NullPointerException before initialize runs.
       */
      private LoggedOutActivityComponentImpl(LoggedOutActivityModule loggedOutActivityModule) {
          this.loggedOutActivityModule = Preconditions.checkNotNull(loggedOutActivityModule);
          initialize();
      }
    }

    /**
     * Fingerprint lock screen component. The lock manager is app-wide, so the presenter and the
     * activity both get the same AppLockManager that other screens see.
     */
    private final class FingerprintLockComponentImpl implements FingerprintLockComponent {
      private Provider<FingerprintLockPresentation> provideFingerprintPresentationProvider;

      private Provider<FingerprintLockPresenter> fingerprintLockPresenterProvider;

      private MembersInjector<FingerprintLockActivity> fingerprintLockActivityMembersInjector;

      private final FingerprintLockModule fingerprintLockModule;

      private FingerprintLockComponentImpl(FingerprintLockModule fingerprintLockModule) {
        // A null module throws NullPointerException here, before initialize() runs, so the module
        // field is never null once providers are built.
        this.fingerprintLockModule = Preconditions.checkNotNull(fingerprintLockModule);
        initialize();
      }

      /**
       * The presentation provider must be assigned before the presenter factory is created (see
       * the ordering rule in the login component).
       */
      private void initialize() {
        this.provideFingerprintPresentationProvider =
            DoubleCheck.provider(
                FingerprintLockModule_ProvideFingerprintPresentationFactory.create(
                    fingerprintLockModule));

        // A new presenter on every get(), but each one receives the single cached presentation.
        this.fingerprintLockPresenterProvider =
            FingerprintLockPresenter_Factory.create(
                MembersInjectors.<FingerprintLockPresenter>noOp(),
                provideFingerprintPresentationProvider,
                activityPermissionManager,
                appLockManagerProvider);

        // Same positional layout as the other activity injectors, with this screen's presenter
        // last.
        this.fingerprintLockActivityMembersInjector =
            FingerprintLockActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                fingerprintLockPresenterProvider);
      }

      @Override
      public void inject(FingerprintLockActivity fingerprintLockActivity) {
        fingerprintLockActivityMembersInjector.injectMembers(fingerprintLockActivity);
      }
    }

    /**
     * Device rename component. Both the presentation and the rename arguments come from the module
     * and are cached per component.
     */
    private final class DeviceRenameComponentImpl implements DeviceRenameComponent {
      private Provider<DeviceRenamePresentation> providePresentationProvider;

      private Provider<DeviceRenameArguments> provideArgumentsProvider;

      private Provider<DeviceRenamePresenter> deviceRenamePresenterProvider;

      private MembersInjector<DeviceRenameActivity> deviceRenameActivityMembersInjector;

      private final DeviceRenameModule deviceRenameModule;

      /**
       * Throws NullPointerException on a null module before any provider is built.
       */
      private DeviceRenameComponentImpl(DeviceRenameModule deviceRenameModule) {
        this.deviceRenameModule = Preconditions.checkNotNull(deviceRenameModule);
        initialize();
      }

      private void initialize() {
        this.providePresentationProvider =
            DoubleCheck.provider(
                DeviceRenameModule_ProvidePresentationFactory.create(deviceRenameModule));

        // Cached, so the presenter and any later get() calls see the same arguments object, as
        // long as this component instance is the one used.
        this.provideArgumentsProvider =
            DoubleCheck.provider(
                DeviceRenameModule_ProvideArgumentsFactory.create(deviceRenameModule));

        // Order of arguments must follow the factory signature; presentation and arguments are the
        // per-screen values, the rest are shared.
        this.deviceRenamePresenterProvider =
            DeviceRenamePresenter_Factory.create(
                MembersInjectors.<DeviceRenamePresenter>noOp(),
                providePresentationProvider,
                provideArgumentsProvider,
                provideSubscriptionManagerProvider,
                commonSchedulersProvider,
                provideFenreRoProvider);

        // Unlike the other activity injectors, this one takes the image loader between the shared
        // dependencies and the presenter. Removing it or moving it shifts every later argument.
        this.deviceRenameActivityMembersInjector =
            DeviceRenameActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                picassoProvider,
                deviceRenamePresenterProvider);
      }

      @Override
      public void inject(DeviceRenameActivity deviceRenameActivity) {
        deviceRenameActivityMembersInjector.injectMembers(deviceRenameActivity);
      }
    }

    /**
     * The support-email screen: its module supplies the presentation and the location arguments.
     */
    private final class FetchSupportComponentImpl implements FetchSupportComponent {
      private final MembersInjector<FetchSupportActivity> fetchSupportActivityMembersInjector;

      private FetchSupportComponentImpl(FetchSupportModule fetchSupportModule) {
        Preconditions.checkNotNull(fetchSupportModule);
        Provider<FetchSupportPresenter> fetchSupportPresenterProvider =
            FetchSupportPresenter_Factory.create(
                MembersInjectors.<FetchSupportPresenter>noOp(),
                DoubleCheck.provider(FetchSupportModule_ProvidePresentationFactory.create(fetchSupportModule)),
                DoubleCheck.provider(FetchSupportModule_ProvideArgumentsFactory.create(fetchSupportModule)),
                commonSchedulersProvider,
                provideFenreRoProvider,
                provideSubscriptionManagerProvider);
        this.fetchSupportActivityMembersInjector =
            FetchSupportActivity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                intentManagerProvider,
                fetchSupportPresenterProvider);
      }

      @Override
      public void inject(FetchSupportActivity activity) {
        fetchSupportActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * The hub claim help dialog: its module supplies the presentation, the dialog itself.
     */
    private final class HubClaimHelpScreenComponentImpl implements HubClaimHelpScreenComponent {
      private final MembersInjector<HubClaimHelpScreenFragment> fragmentInjector;

      private HubClaimHelpScreenComponentImpl(HubClaimHelpScreenModule module) {
        Preconditions.checkNotNull(module);
        Provider<HubClaimHelpScreenPresenter> presenter =
            HubClaimHelpScreenPresenter_Factory.create(
                MembersInjectors.<HubClaimHelpScreenPresenter>noOp(),
                DoubleCheck.provider(HubClaimHelpScreenModule_ProvidesPresentationFactory.create(module)));
        this.fragmentInjector =
            HubClaimHelpScreenFragment_MembersInjector.create(
                errorParserProvider, refWatcher, gseLogManagerProvider, presenter, intentManagerProvider);
      }

      @Override
      public void inject(HubClaimHelpScreenFragment fragment) {
        fragmentInjector.injectMembers(fragment);
      }
    }

    /**
     * Setup-flow component. It holds most of the per-screen state: configuration, current-module
     * source and two boolean flags, all cached from the module.
     */
    private final class GseV2ComponentImpl implements GseV2Component {
      private Provider<GseV2Presentation> providePresentationProvider;

      private Provider<AbortGseManager> abortGseManagerProvider;

      private Provider<CurrentModuleProvider> provideCurrentModuleProviderProvider;

      private Provider<GseConfiguration> provideGseConfigurationProvider;

      /**
       * Both this and the next field are Provider<Boolean>. Only their position in the presenter
       * factory call tells them apart, so swapping them compiles but inverts their meanings.
       */
      private Provider<Boolean> provideUsePersistedGseProvider;

      private Provider<Boolean> provideNavigatingBackAllowedProvider;

      private Provider<GseV2Presenter> gseV2PresenterProvider;

      private MembersInjector<GseV2Activity> gseV2ActivityMembersInjector;

      private final GseV2Module gseV2Module;

      private GseV2ComponentImpl(GseV2Module gseV2Module) {
        // Throws NullPointerException on a null module before initialize() runs.
        this.gseV2Module = Preconditions.checkNotNull(gseV2Module);
        initialize();
      }

      private void initialize() {
        this.providePresentationProvider =
            DoubleCheck.provider(GseV2Module_ProvidePresentationFactory.create(gseV2Module));

        // Uncached: each get() builds a new abort manager. It depends on the enclosing component's
        // activity provider, so it is tied to the activity this component belongs to.
        this.abortGseManagerProvider =
            AbortGseManager_Factory.create(
                activityProvider,
                gseStateManagerProvider,
                provideFenreRoProvider,
                commonSchedulersProvider,
                locationManagerProvider);

        // This and the next three bindings are cached, so the presenter sees one value of each for
        // the life of this component.
        this.provideCurrentModuleProviderProvider =
            DoubleCheck.provider(GseV2Module_ProvideCurrentModuleProviderFactory.create(gseV2Module));

        this.provideGseConfigurationProvider =
            DoubleCheck.provider(GseV2Module_ProvideGseConfigurationFactory.create(gseV2Module));

        this.provideUsePersistedGseProvider =
            DoubleCheck.provider(GseV2Module_ProvideUsePersistedGseFactory.create(gseV2Module));

        this.provideNavigatingBackAllowedProvider =
            DoubleCheck.provider(GseV2Module_ProvideNavigatingBackAllowedFactory.create(gseV2Module));

        // Thirteen positional arguments. Every provider passed here must already be assigned
        // above, or null would be captured.
        this.gseV2PresenterProvider =
            GseV2Presenter_Factory.create(
                MembersInjectors.<GseV2Presenter>noOp(),
                providePresentationProvider,
                gseStateManagerProvider,
                abortGseManagerProvider,
                gseLogManagerProvider,
                provideCurrentModuleProviderProvider,
                commonSchedulersProvider,
                provideSubscriptionManagerProvider,
                provideGseConfigurationProvider,
                hubSetupUtility,
                provideUsePersistedGseProvider,
                provideNavigatingBackAllowedProvider,
                provideFeatureToggleProvider);

        // Same shared layout as the other activity injectors, ending with this screen's presenter.
        this.gseV2ActivityMembersInjector =
            GseV2Activity_MembersInjector.create(
                appContainerProvider,
                fragmentManagerProvider,
                errorParserProvider,
                instabugFacadeProvider,
                locationManagerProvider,
                provideSubscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                provideFeatureToggleProvider,
                connectivitySnackbarManagerProvider,
                provideFenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                fingerprintAdditionalFeaturePreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                gseV2PresenterProvider);
      }

      @Override
      public void inject(GseV2Activity gseV2Activity) {
        gseV2ActivityMembersInjector.injectMembers(gseV2Activity);
      }
    }

    // Each factory method builds one fragment sub-component from its module.
    /**
     * Fragment component nested inside the activity component. Its injectors and checks can use
     * activity-level providers such as the fragment manager as well as app-wide ones.
     *
     * This is nested inside ActivityComponentImpl, so every fragment component belongs to exactly
     * one activity component. Through that activity component it also reaches the
     * application-level providers.
     *
     * One instance per fragment. It is nested in the activity component and can see both outer
     * scopes. Providers it creates itself, such as the fragment and the permission manager, live
     * only as long as this component.
     *
     * Nested inside the activity component so that fragment-level graphs can draw on
     * activity-level and application-level providers alike. Fragment sub-components hold the same
     * implicit reference to their enclosing components.
     *
     * Nested inside ActivityComponentImpl, so it can hand out activity-level and root-level
     * providers. The screen components below are nested one level deeper and reach all three
     * levels.
     *
     * Fragment-level component. It keeps an implicit reference to its enclosing
     * ActivityComponentImpl, and through that to activityProvider. Anything that holds a
     * FragmentComponentImpl, or one of its nested components, therefore also holds the activity's
     * bindings.
     *
     * This is the per-fragment component, nested inside the activity component. Feature components
     * below can reach fragment, activity and application providers through the chained .this
     * references.
     *
     * Fragment-level component nested inside one activity component. Screen components
     * declared inside it use its providers, such as dataAwareFragmentDelegate,
     * elementViewFactory and authenticationPresentation, by unqualified name. Those names
     * resolve to this enclosing instance, not to a field of the screen component.
     *
     * Nested inside ActivityComponentImpl, so fragment-level bindings can reach both
     * activity-level providers (activity, fragment manager, orientation lock) and app-level ones.
     * A fragment component cannot outlive the activity component that created it.
     *
     * Fragment-level component. Each screen component inside it combines its own module's
     * providers with fragment, activity and root providers taken from the enclosing instances.
     *
     * Fragment-level component. Per-screen components nest inside it so they can use fragment
     * bindings such as dataAwareFragmentDelegateProvider together with the root providers.
     *
     * Fragment-level component. The nested components below read both its fields and the activity-
     * and application-level fields of the enclosing instances.
     *
     * Per-fragment level. dataAwareFragmentDelegate, adtPanelReadyCheckProvider and the other
     * fields here are shared by every screen component nested in this class.
     *
     * One instance per fragment component. Screen components nested in it take
     * fragmentPermissionManagerProvider from here, so that provider must be assigned before any of
     * them is created.
     *
     * fragmentModule is final and fixed per instance. Every dialog and migration component below
     * is an inner class of this one and reads the root's providers through
     * DaggerBrateLorComponent.this.
     *
     * Fragment-level scope nested inside the activity scope. The inner-class nesting lets every
     * member reach both the activity-level and root providers directly.
     *
     * Feature components below are nested here so they can use fragment-level providers such as
     * fragmentPermissionManager, dataAwareFragmentDelegate and authenticationPresentationProvider,
     * as well as activity-level and root providers.
     *
     * Fragment-level component. It can see both activity-level and app-level providers, and each
     * per-screen component below is created inside it.
     *
     * Nested inside ActivityComponentImpl. The screen components below can reach application,
     * activity and fragment level providers through the qualified this references.
     *
     * Fragment-level component nested in an activity component. It can see both activity-level and
     * root-level providers.
     *
     * Per-fragment component. The screen and module components nested here read
     * fragmentPermissionManager from it and activity-level providers from the component above.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<AddRoomPageFragment> addRoomPageFragmentMembersInjector;

      private MembersInjector<ConfigPageFragment> configPageFragmentMembersInjector;

      /**
       * Subcomponent for ConfirmFullNameForMigrationFragment. Its module supplies the per-screen
       * values, the presentation and the arguments. Everything else comes from the root.
       */
      private final class ConfirmFullNameForMigrationComponentImpl
          implements
              ConfirmFullNameForMigrationComponent {
        private final ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule;

        private Provider<ConfirmFullNameForMigrationPresentation> providePresentationProvider;

        private Provider<ConfirmFullNameArguments> provideConfirmFullNameArgumentsProvider;

        private Provider<ConfirmFullNameForMigrationPresenter> authViewPresenterProvider;

        private MembersInjector<ConfirmFullNameForMigrationFragment>
            confirmFullNameForMigrationFragmentMembersInjector;

        /**
         * A null module fails here with NullPointerException, before initialize() runs. Every
         * module-backed factory below captures the module, so it cannot be null.
         */
        private ConfirmFullNameForMigrationComponentImpl(
            ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule) {
          this.confirmFullNameForMigrationModule =
              Preconditions.checkNotNull(confirmFullNameForMigrationModule);
          initialize();
        }

        /**
         * Builds the providers in dependency order. Each create call captures the provider
         * references it is given at that moment, so any field used as an argument must be assigned
         * above it. Moving a step earlier would hand the factory a null that only fails later, on
         * get().
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // Wrapped in DoubleCheck, so every get() within this subcomponent returns the same
          // presentation instance. The presenter and anything else asking for it share one object
          // for the subcomponent's lifetime.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  ConfirmFullNameForMigrationModule_ProvidePresentationFactory.create(
                      confirmFullNameForMigrationModule));

          // Also cached. The module is asked for the arguments once, and later get() calls reuse
          // that result.
          this.provideConfirmFullNameArgumentsProvider =
              DoubleCheck.provider(
                  ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory.create(
                      confirmFullNameForMigrationModule));

          // Not wrapped in DoubleCheck, so each get() builds a new presenter around the cached
          // presentation and arguments. noOp() is used because the presenter needs nothing
          // injected after construction. Arguments are positional and must follow the factory's
          // parameter order.
          this.authViewPresenterProvider =
              ConfirmFullNameForMigrationPresenter_Factory.create(
                  MembersInjectors.<ConfirmFullNameForMigrationPresenter>noOp(),
                  providePresentationProvider,
                  provideConfirmFullNameArgumentsProvider,
                  DaggerBrateLorComponent.this.authTokenManagerProvider,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.provideTargetAccessTokenProvider,
                  DaggerBrateLorComponent.this.provideUserKitProvider);

          // Every member except the presenter comes from the root. The presenter comes from this
          // subcomponent, so it is tied to this screen's presentation and arguments.
          this.confirmFullNameForMigrationFragmentMembersInjector =
              ConfirmFullNameForMigrationFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  authViewPresenterProvider,
                  DaggerBrateLorComponent.this.inputMethodManager);
        }

        /**
         * The fragment's injected fields stay unset until this runs. Each call injects the given
         * instance using the providers built in initialize().
         */
        @Override
        public void inject(ConfirmFullNameForMigrationFragment confirmFullNameForMigrationFragment) {
          confirmFullNameForMigrationFragmentMembersInjector.injectMembers(confirmFullNameForMigrationFragment);
        }
      }

      private MembersInjector<ModalListFragment> modalListFragmentMembersInjector;

      private MembersInjector<DevicePageFragment> devicePageFragmentMembersInjector;

      private Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;

      private Provider<NonSecurityDeviceCheck> nonSecurityDeviceCheckProvider;

      private Provider<DeviceDeletionChecker> deviceDeletionCheckerProvider;

      private MembersInjector<DevicePreferencesPageFragment>
          devicePreferencesPageFragmentMembersInjector;

      private Provider<FragmentPermissionManager> getFragmentPermissionManagerProvider;

      private MembersInjector<NewDevicePageFragment> newDevicePageFragmentMembersInjector;
      private final class VerticalSliderComponentImpl implements VerticalSliderComponent {
        private Provider<VerticalSliderPresentation> verticalSliderPresentationProvider;

        private Provider<VerticalSliderArguments> verticalSliderArgumentsProvider;

        private Provider<VerticalSliderPresenter> verticalSliderPresenterProvider;

        private MembersInjector<VerticalSliderDialogFragment> verticalSliderDialogFragmentMembersInjector;

        private final VerticalSliderModule verticalSliderModule;

        /**
         * checkNotNull throws NullPointerException for a null module before any provider is built.
         * initialize() runs inside the constructor, so the component is fully wired before
         * inject() can be called.
         */
        private VerticalSliderComponentImpl(VerticalSliderModule module) {
          verticalSliderModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck.provider caches the first instance it creates, so presentation and
          // arguments each exist once for the life of this component. The presenter provider below
          // is not wrapped, so every get() builds a new presenter, and all of them share that
          // cached presentation and those cached arguments.
          verticalSliderPresentationProvider = DoubleCheck.provider(VerticalSliderModule_ProvidePresentationFactory.create(verticalSliderModule));
          verticalSliderArgumentsProvider = DoubleCheck.provider(VerticalSliderModule_ProvideArgumentsFactory.create(verticalSliderModule));
          // The providers must be passed in the order of the presenter's constructor parameters.
          // noOp() means the presenter gets nothing after construction; all of its dependencies
          // arrive through the constructor.
          verticalSliderPresenterProvider = VerticalSliderPresenter_Factory.create(MembersInjectors.<VerticalSliderPresenter>noOp(), verticalSliderPresentationProvider, verticalSliderArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider);
          // This must come after the presenter provider is assigned, because create() stores the
          // reference it is handed. Moving this line up would pass null.
          verticalSliderDialogFragmentMembersInjector = VerticalSliderDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcher, verticalSliderPresenterProvider);
        }

        @Override
        public void inject(VerticalSliderDialogFragment fragment) {
          // Each dependency is fetched when injectMembers runs. Injecting a second fragment
          // therefore gives it a new presenter but the same cached presentation and arguments.
          verticalSliderDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class ActivitiesDetectedComponentImpl implements ActivitiesDetectedComponent {
        private Provider<ActivitiesDetectedAdapter> activitiesDetectedAdapterProvider;

        private Provider<ActivitiesDetectedPresentation> activitiesDetectedPresentationProvider;

        private Provider<ActivitiesDetectedPresenter> activitiesDetectedPresenterProvider;

        private MembersInjector<ActivitiesDetectedDialogFragment> activitiesDetectedDialogFragmentMembersInjector;

        private final ActivitiesDetectedModule activitiesDetectedModule;

        private ActivitiesDetectedComponentImpl(ActivitiesDetectedModule module) {
          activitiesDetectedModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The adapter is not cached, so each get() makes a separate adapter.
          activitiesDetectedAdapterProvider = ActivitiesDetectedAdapter_Factory.create(MembersInjectors.<ActivitiesDetectedAdapter>noOp());
          activitiesDetectedPresentationProvider = DoubleCheck.provider(ActivitiesDetectedModule_ProvidePresentationFactory.create(activitiesDetectedModule));
          // The presentation provider must be assigned above this line, or the factory would store
          // null.
          activitiesDetectedPresenterProvider = ActivitiesDetectedPresenter_Factory.create(MembersInjectors.<ActivitiesDetectedPresenter>noOp(), activitiesDetectedPresentationProvider);
          // The injector takes the adapter and presenter providers, so both must already be set
          // here.
          activitiesDetectedDialogFragmentMembersInjector = ActivitiesDetectedDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcher, activitiesDetectedAdapterProvider, activitiesDetectedPresenterProvider);
        }

        @Override
        public void inject(ActivitiesDetectedDialogFragment fragment) {
          activitiesDetectedDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class SystemTestCallToActionComponentImpl implements SystemTestCallToActionComponent {
        private Provider<SystemTestCallToActionPresentation> systemTestCallToActionPresentationProvider;

        private Provider<CallToAction> callToActionProvider;

        private Provider<SystemTestCallToActionPresenter> systemTestCallToActionPresenterProvider;

        private MembersInjector<SystemTestCallToActionFragment> systemTestCallToActionFragmentMembersInjector;

        private final SystemTestCallToActionModule systemTestCallToActionModule;

        private SystemTestCallToActionComponentImpl(SystemTestCallToActionModule module) {
          systemTestCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          systemTestCallToActionPresentationProvider = DoubleCheck.provider(SystemTestCallToActionModule_ProvidePresentationFactory.create(systemTestCallToActionModule));
          // The CallToAction comes from the module and is cached, so every presenter built by this
          // component sees the same instance.
          callToActionProvider = DoubleCheck.provider(SystemTestCallToActionModule_ProvideArgumentFactory.create(systemTestCallToActionModule));
          // The argument order follows this presenter's constructor. The order of schedulers, hub
          // connectivity, FenreRo and subscription manager differs between sibling presenters, so
          // it cannot be copied from one to another.
          systemTestCallToActionPresenterProvider = SystemTestCallToActionPresenter_Factory.create(MembersInjectors.<SystemTestCallToActionPresenter>noOp(), systemTestCallToActionPresentationProvider, callToActionProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.hubConnectivityManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          systemTestCallToActionFragmentMembersInjector = SystemTestCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, systemTestCallToActionPresenterProvider);
        }

        @Override
        public void inject(SystemTestCallToActionFragment fragment) {
          systemTestCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class FreeTrialCallToActionComponentImpl implements FreeTrialCallToActionComponent {
        private Provider<FreeTrialCallToActionPresentation> freeTrialCallToActionPresentationProvider;

        private Provider<FreeTrialCallToActionArguments> freeTrialCallToActionArgumentsProvider;

        private Provider<FreeTrialCallToActionPresenter> freeTrialCallToActionPresenterProvider;

        private MembersInjector<FreeTrialCallToActionFragment> freeTrialCallToActionFragmentMembersInjector;

        private final FreeTrialCallToActionModule freeTrialCallToActionModule;

        private FreeTrialCallToActionComponentImpl(FreeTrialCallToActionModule module) {
          freeTrialCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          freeTrialCallToActionPresentationProvider = DoubleCheck.provider(FreeTrialCallToActionModule_ProvidePresentationFactory.create(freeTrialCallToActionModule));
          // The arguments are read from the module once and then reused.
          freeTrialCallToActionArgumentsProvider = DoubleCheck.provider(FreeTrialCallToActionModule_ProvideArgumentsFactory.create(freeTrialCallToActionModule));
          freeTrialCallToActionPresenterProvider = FreeTrialCallToActionPresenter_Factory.create(MembersInjectors.<FreeTrialCallToActionPresenter>noOp(), freeTrialCallToActionPresentationProvider, freeTrialCallToActionArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider);
          // This receives the same six root-level providers as the system-test injector, in the
          // same order, followed by the presenter provider. The order must match this injector's
          // own create() signature.
          freeTrialCallToActionFragmentMembersInjector = FreeTrialCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, freeTrialCallToActionPresenterProvider);
        }

        @Override
        public void inject(FreeTrialCallToActionFragment fragment) {
          freeTrialCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class SecurityManagerCallToActionComponentImpl implements SecurityManagerCallToActionComponent {
        private Provider<SecurityManagerCallToActionPresentation> securityManagerCallToActionPresentationProvider;

        private Provider<SecurityManagerCallToActionArguments> securityManagerCallToActionArgumentsProvider;

        private Provider<SecurityManagerCallToActionPresenter> securityManagerCallToActionPresenterProvider;

        private MembersInjector<SecurityManagerCallToActionFragment> securityManagerCallToActionFragmentMembersInjector;

        private final SecurityManagerCallToActionModule securityManagerCallToActionModule;

        private SecurityManagerCallToActionComponentImpl(SecurityManagerCallToActionModule module) {
          securityManagerCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          securityManagerCallToActionPresentationProvider = DoubleCheck.provider(SecurityManagerCallToActionModule_ProvidePresentationFactory.create(securityManagerCallToActionModule));
          securityManagerCallToActionArgumentsProvider = DoubleCheck.provider(SecurityManagerCallToActionModule_ProvideArgumentFactory.create(securityManagerCallToActionModule));
          // Here FenreRo comes before the schedulers, unlike the sibling presenters. The order is
          // set by this presenter's constructor, not by a shared convention.
          securityManagerCallToActionPresenterProvider = SecurityManagerCallToActionPresenter_Factory.create(MembersInjectors.<SecurityManagerCallToActionPresenter>noOp(), securityManagerCallToActionPresentationProvider, securityManagerCallToActionArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          // deepLinkManagerProvider is read from the enclosing activity component. This injector
          // therefore depends on that field having been assigned before this screen component is
          // built.
          securityManagerCallToActionFragmentMembersInjector = SecurityManagerCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.picassoProvider, securityManagerCallToActionPresenterProvider, ActivityComponentImpl.this.deepLinkManagerProvider);
        }

        @Override
        public void inject(SecurityManagerCallToActionFragment fragment) {
          securityManagerCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class AdtAddDeviceComponentImpl implements AdtAddDeviceComponent {
        private Provider<AdtAddDeviceScannerPresentation> adtAddDeviceScannerPresentationProvider;

        private Provider<DeviceConnectManager> deviceConnectManagerProvider;

        private Provider<Hub> hubProvider;

        private Provider<AdtAddDevicesScannerPresenter> adtAddDevicesScannerPresenterProvider;

        private MembersInjector<AdtAddDeviceFragment> adtAddDeviceFragmentMembersInjector;

        private final AdtAddDeviceModule adtAddDeviceModule;

        private AdtAddDeviceComponentImpl(AdtAddDeviceModule module) {
          adtAddDeviceModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The presentation is cached for the life of this component.
          adtAddDeviceScannerPresentationProvider = DoubleCheck.provider(AdtAddDeviceModule_ProvidePresentationFactory.create(adtAddDeviceModule));
          // DeviceConnectManager is not cached here, so each presenter built gets its own manager
          // on top of the shared root providers.
          deviceConnectManagerProvider = DeviceConnectManager_Factory.create(DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // The Hub comes from the module and is cached, so all presenters from this component
          // work against one Hub instance.
          hubProvider = DoubleCheck.provider(AdtAddDeviceModule_ProvideHubFactory.create(adtAddDeviceModule));
          // fragmentPermissionManagerProvider is read from the enclosing fragment component at
          // this moment; if it were still unassigned, null would be stored. The scanner-specific
          // boolean preference is passed here, not the general one.
          adtAddDevicesScannerPresenterProvider = AdtAddDevicesScannerPresenter_Factory.create(MembersInjectors.<AdtAddDevicesScannerPresenter>noOp(), adtAddDeviceScannerPresentationProvider, FragmentComponentImpl.this.fragmentPermissionManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, deviceConnectManagerProvider, hubProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.scannerBooleanPreferenceProvider);
          // The presenter provider must be assigned above, since this injector stores the
          // reference it receives.
          adtAddDeviceFragmentMembersInjector = AdtAddDeviceFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, adtAddDevicesScannerPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(AdtAddDeviceFragment fragment) {
          adtAddDeviceFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class ChooseImageSourceComponentImpl implements ChooseImageSourceComponent {
        private Provider<ChooseImageSourcePresentation> chooseImageSourcePresentationProvider;

        private Provider<ChooseImageSourcePresenter> chooseImageSourcePresenterProvider;

        private MembersInjector<ChooseImageSourceDialogFragment> chooseImageSourceDialogFragmentMembersInjector;

        private final ChooseImageSourceModule chooseImageSourceModule;

        private ChooseImageSourceComponentImpl(ChooseImageSourceModule module) {
          chooseImageSourceModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The presentation is created once per component and reused by every presenter built
          // from it.
          chooseImageSourcePresentationProvider = DoubleCheck.provider(ChooseImageSourceModule_ProvidesPresentationFactory.create(chooseImageSourceModule));
          // ExternalStorageManager_Factory.create() takes no dependencies, so the storage manager
          // is built fresh on each presenter creation. Permission handling comes from the
          // enclosing fragment component.
          chooseImageSourcePresenterProvider = ChooseImageSourcePresenter_Factory.create(MembersInjectors.<ChooseImageSourcePresenter>noOp(), chooseImageSourcePresentationProvider, ExternalStorageManager_Factory.create(), DaggerBrateLorComponent.this.dateFormat, FragmentComponentImpl.this.fragmentPermissionManagerProvider);
          // This must come last in initialize(), after the presenter provider exists.
          chooseImageSourceDialogFragmentMembersInjector = ChooseImageSourceDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.intentManagerProvider, chooseImageSourcePresenterProvider);
        }

        @Override
        public void inject(ChooseImageSourceDialogFragment fragment) {
          chooseImageSourceDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * A non-static inner class, so every instance keeps its FragmentComponentImpl,
       * ActivityComponentImpl and root component reachable for as long as the instance itself is
       * held. The same applies to every sibling component below.
       */
      private final class AddDeviceTilesComponentImpl implements AddDeviceTilesComponent {
        private Provider<AddDeviceTilesPresentation> addDeviceTilesPresentationProvider;
        private Provider<AddDeviceTilesPresentation> providePresentationProvider;
        private Provider<AddDeviceTilesArguments> provideArgumentsProvider;
        private Provider<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> provideListenerProvider;
        private Provider<AddDeviceTilesPresenter> addDeviceTilesPresenterProvider;
        private MembersInjector<AddDeviceTilesDialogFragment> addDeviceTilesDialogFragmentMembersInjector;
        private final AddDeviceTilesModule addDeviceTilesModule;

        private AddDeviceTilesComponentImpl(AddDeviceTilesModule module) {
          // A null module fails here with a NullPointerException, at construction, rather than
          // later when a provider first calls into it.
          addDeviceTilesModule = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * Order matters: module-backed providers first, then the presenter factory that consumes
         * them, then the members injector that consumes the presenter provider. Each step captures
         * the Provider references produced by the steps before it.
         */
        private void initialize() {
          // DoubleCheck memoizes the module's provide method, so each AddDeviceTilesComponentImpl
          // creates at most one presentation, one arguments object and one listener. Every
          // presenter built by this component shares those three.
          providePresentationProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvidePresentationFactory.create(addDeviceTilesModule));
          provideArgumentsProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvideArgumentsFactory.create(addDeviceTilesModule));
          provideListenerProvider = DoubleCheck.provider(AddDeviceTilesModule_ProvideListenerFactory.create(addDeviceTilesModule));
          // The factory keeps the Provider objects it receives here, not the fields, so
          // providePresentationProvider, provideArgumentsProvider and provideListenerProvider must
          // already be assigned. Moving this line above them would hand over null references, and
          // reassigning those fields later would not reach this factory.
          addDeviceTilesPresenterProvider = AddDeviceTilesPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, provideArgumentsProvider, provideListenerProvider);
          // Arguments are positional and must follow the order the members injector expects. Each
          // fragment gets a presenter from addDeviceTilesPresenterProvider, which is not wrapped
          // in DoubleCheck, so every inject call builds a new presenter around the same shared
          // presentation.
          addDeviceTilesDialogFragmentMembersInjector = AddDeviceTilesDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideFenreRoProvider, addDeviceTilesPresenterProvider);
        }

        /**
         * Each call asks the providers again. Calling inject twice on one fragment gives it a
         * second, distinct presenter, while the presentation and arguments stay the same instances
         * for the life of this component.
         */
        @Override
        public void inject(AddDeviceTilesDialogFragment fragment) {
          addDeviceTilesDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Same structure as AddDeviceTilesComponentImpl, without a listener binding. Presentation
       * and arguments are memoized per instance, and the presenter is rebuilt on every inject
       * call.
       */
      private final class fragment_di_component_LearnMoreComponentImpl implements LearnMoreComponent {
        private Provider<com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation> providePresentationProvider;
        private Provider<LearnMoreArguments> provideArgumentsProvider;
        private Provider<com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter> learnMorePresenterProvider;
        private MembersInjector<com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment> learnMoreDialogFragmentMembersInjector;
        private final LearnMoreModule learnMoreModule;

        private fragment_di_component_LearnMoreComponentImpl(LearnMoreModule module) {
          learnMoreModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(LearnMoreModule_ProvidePresentationFactory.create(learnMoreModule));
          provideArgumentsProvider = DoubleCheck.provider(LearnMoreModule_ProvideArgumentsFactory.create(learnMoreModule));
          // MembersInjectors.noOp() means nothing is field-injected into the presenter after
          // construction; all of its dependencies arrive through the constructor arguments listed
          // here.
          learnMorePresenterProvider = com.bratelor.android.recommender.learnmore.fragment.presenter.LearnMorePresenter_Factory.create(MembersInjectors.noOp(),
              providePresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Unlike the AddDeviceTiles injector, this one takes the presenter provider before
          // Picasso and takes no FenreRo. Argument positions follow this injector's own create
          // signature.
          learnMoreDialogFragmentMembersInjector = com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher, learnMorePresenterProvider,
              DaggerBrateLorComponent.this.picassoProvider);
        }

        @Override
        public void inject(com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment fragment) {
          learnMoreDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class AppRatingComponentImpl implements AppRatingComponent {
        private Provider<AppRatingPresentation> providePresentationProvider;
        private Provider<AppRatingPresenter> appRatingPresenterProvider;
        private MembersInjector<AppRatingDialogFragment> appRatingDialogFragmentMembersInjector;
        private final AppRatingModule appRatingModule;

        private AppRatingComponentImpl(AppRatingModule module) {
          appRatingModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(AppRatingModule_ProvidePresentationFactory.create(appRatingModule));
          // The rating manager comes from the enclosing ActivityComponentImpl rather than the
          // root. An AppRatingComponentImpl therefore sees whatever appRatingManagerProvider its
          // own activity component holds, and it must be created after that field is set.
          appRatingPresenterProvider = AppRatingPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              ActivityComponentImpl.this.appRatingManagerProvider);
          // The presenter provider sits third, between the RefWatcher and the IntentManager
          // providers. Positions must match the fragment injector's expected order.
          appRatingDialogFragmentMembersInjector = AppRatingDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher, appRatingPresenterProvider,
              DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(AppRatingDialogFragment fragment) {
          appRatingDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * The presenter depends on the device info, migration preferences, contact count,
       * schedulers, FenreRo and subscription manager, all from the root. Only the presentation
       * comes from MigrationTimeoutModule.
       */
      private final class MigrationTimeoutComponentImpl implements MigrationTimeoutComponent {
        private Provider<MigrationTimeoutPresentation> providePresentationProvider;
        private Provider<MigrationTimeoutPresenter> migrationTimeoutPresenterProvider;
        private MembersInjector<MigrationTimeoutFragment> migrationTimeoutFragmentMembersInjector;
        private final MigrationTimeoutModule migrationTimeoutModule;

        private MigrationTimeoutComponentImpl(MigrationTimeoutModule module) {
          migrationTimeoutModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationTimeoutModule_ProvidePresentationFactory.create(migrationTimeoutModule));
          // The two StringPreference providers have the same type, so swapping primary and
          // secondary here would still compile but would cross the values. The order is
          // deviceInfo, primary, contact count, secondary, long. MigrationErrorPresenter_Factory
          // below takes contact count before primary, so each factory must be checked against its
          // own parameter list.
          migrationTimeoutPresenterProvider = MigrationTimeoutPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.androidDeviceInfoProvider,
              DaggerBrateLorComponent.this.provideMigrationSourceUsernameProvider,
              DaggerBrateLorComponent.this.getCurrentContactCountProvider,
              DaggerBrateLorComponent.this.provideMigrationCorrelationIdsProvider,
              DaggerBrateLorComponent.this.provideMigrationStartTimeProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          // Feature toggle and bus are injected here but not into the AddDeviceTiles or LearnMore
          // fragments. The presenter provider is passed last.
          migrationTimeoutFragmentMembersInjector = MigrationTimeoutFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.intentManagerProvider, migrationTimeoutPresenterProvider);
        }

        @Override
        public void inject(MigrationTimeoutFragment fragment) {
          migrationTimeoutFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Arguments and presentation are both memoized per instance, so every presenter created for
       * the same component instance reads the same SamsungAccountAlreadyExistArguments object.
       */
      private final class MigrationSamsungAccountAlreadyExistComponentImpl
          implements MigrationSamsungAccountAlreadyExistComponent {
        private Provider<MigrationSamsungAccountAlreadyExistPresentation> providePresentationProvider;
        private Provider<SamsungAccountAlreadyExistArguments> provideArgumentsProvider;
        private Provider<MigrationSamsungAccountAlreadyExistPresenter> migrationSamsungAccountAlreadyExistPresenterProvider;
        private MembersInjector<MigrationSamsungAccountAlreadyExistFragment> migrationSamsungAccountAlreadyExistFragmentMembersInjector;
        private final MigrationSamsungAccountAlreadyExistModule migrationSamsungAccountAlreadyExistModule;

        private MigrationSamsungAccountAlreadyExistComponentImpl(MigrationSamsungAccountAlreadyExistModule module) {
          migrationSamsungAccountAlreadyExistModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(
              MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory.create(migrationSamsungAccountAlreadyExistModule));
          provideArgumentsProvider = DoubleCheck.provider(
              MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory.create(migrationSamsungAccountAlreadyExistModule));
          // Besides the module bindings, the only outer dependency is the OAuth credential
          // provider from the root.
          migrationSamsungAccountAlreadyExistPresenterProvider = MigrationSamsungAccountAlreadyExistPresenter_Factory.create(
              MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider,
              DaggerBrateLorComponent.this.provideOauthCredentialProvider);
          // The Samsung account manager provider goes last, after the presenter provider. Other
          // migration fragments put the IntentManager provider in one of those two positions, so
          // these lists are not interchangeable.
          migrationSamsungAccountAlreadyExistFragmentMembersInjector = MigrationSamsungAccountAlreadyExistFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, migrationSamsungAccountAlreadyExistPresenterProvider,
              DaggerBrateLorComponent.this.samsungAccountManagerProvider);
        }

        @Override
        public void inject(MigrationSamsungAccountAlreadyExistFragment fragment) {
          migrationSamsungAccountAlreadyExistFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Only the presentation is bound from MigrationInfoModule. No arguments binding exists in
       * this component.
       */
      private final class MigrationInfoComponentImpl implements MigrationInfoComponent {
        private Provider<MigrationInfoPresentation> providePresentationProvider;
        private Provider<MigrationInfoPresenter> migrationInfoPresenterProvider;
        private MembersInjector<MigrationInfoFragment> migrationInfoFragmentMembersInjector;
        private final MigrationInfoModule migrationInfoModule;

        private MigrationInfoComponentImpl(MigrationInfoModule module) {
          migrationInfoModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationInfoModule_ProvidePresentationFactory.create(migrationInfoModule));
          // The presentation is the presenter's only dependency, so one presenter instance cannot
          // outlive or differ from the presentation it was given. Each new presenter still
          // receives the same memoized presentation.
          migrationInfoPresenterProvider = MigrationInfoPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider);
          migrationInfoFragmentMembersInjector = MigrationInfoFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, migrationInfoPresenterProvider,
              DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(MigrationInfoFragment fragment) {
          migrationInfoFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Same shape as MigrationTimeoutComponentImpl, but with a different presenter dependency
       * list; see the factory call below for the order.
       */
      private final class MigrationErrorComponentImpl implements MigrationErrorComponent {
        private Provider<MigrationErrorPresentation> providePresentationProvider;
        private Provider<MigrationErrorPresenter> migrationErrorPresenterProvider;
        private MembersInjector<MigrationErrorFragment> migrationErrorFragmentMembersInjector;
        private final MigrationErrorModule migrationErrorModule;

        private MigrationErrorComponentImpl(MigrationErrorModule module) {
          migrationErrorModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          providePresentationProvider = DoubleCheck.provider(MigrationErrorModule_ProvidePresentationFactory.create(migrationErrorModule));
          // The order differs from the timeout presenter. Here contact count comes before the
          // primary StringPreference, and there is no LongPreference provider.
          migrationErrorPresenterProvider = MigrationErrorPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider,
              DaggerBrateLorComponent.this.androidDeviceInfoProvider,
              DaggerBrateLorComponent.this.getCurrentContactCountProvider,
              DaggerBrateLorComponent.this.primaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.secondaryMigrationStringPreferenceProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          // The presenter provider comes after the IntentManager provider here, as in the timeout
          // fragment, and the reverse of the info fragment's order.
          migrationErrorFragmentMembersInjector = MigrationErrorFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.intentManagerProvider, migrationErrorPresenterProvider);
        }

        @Override
        public void inject(MigrationErrorFragment fragment) {
          migrationErrorFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Subcomponent for MigrationCompleteFragment. It follows the layout above, with no argument
       * binding.
       */
      private final class MigrationCompleteComponentImpl implements MigrationCompleteComponent {
        private Provider<MigrationCompletePresentation> providePresentationProvider;
        private Provider<MigrationCompletePresenter> migrationCompletePresenterProvider;
        private final MigrationCompleteModule migrationCompleteModule;

        private Provider<MigrationCompletePresentation> providesPresentationProvider;

        private Provider<MigrationCompletePresenter> providesPresenterProvider;

        private MembersInjector<MigrationCompleteFragment> migrationCompleteFragmentMembersInjector;

        private MigrationCompleteComponentImpl(
            MigrationCompleteModule migrationCompleteModule) {
          // A null module fails here with NullPointerException, before the module-backed factory
          // captures it.
          this.migrationCompleteModule = Preconditions.checkNotNull(migrationCompleteModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached, so the presenter and any other consumer in this subcomponent see one
          // presentation.
          this.providesPresentationProvider =
              DoubleCheck.provider(
                  MigrationCompleteModule_ProvidesPresentationFactory.create(
                      migrationCompleteModule));

          // Unscoped presenter built around the cached presentation. The only root binding it
          // takes is the IntPreference.
          this.providesPresenterProvider =
              MigrationCompletePresenter_Factory.create(
                  MembersInjectors.<MigrationCompletePresenter>noOp(),
                  providesPresentationProvider,
                  DaggerBrateLorComponent.this.provideMigrationProgressStatusProvider);

          // The fragment's injector takes this subcomponent's presenter provider; everything else
          // comes from the root.
          this.migrationCompleteFragmentMembersInjector =
              MigrationCompleteFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  providesPresenterProvider);
        }

        @Override
        public void inject(MigrationCompleteFragment migrationCompleteFragment) {
          migrationCompleteFragmentMembersInjector.injectMembers(migrationCompleteFragment);
        }
      }

      /**
       * Subcomponent for LandingFragment. It builds its own LoginPresenterDelegate from its own
       * navigation-aware presentation. A delegate created here is never wired to the decider
       * screen's presentation.
       */
      private final class LandingComponentImpl implements LandingComponent {
        private final LandingModule landingModule;

        private Provider<LandingFragmentPresentation> providePresentationProvider;

        private Provider<LoginNavigationAwarePresentation> provideLoginNavigationAwarePresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<LandingFragmentPresenter> landingFragmentPresenterProvider;

        private MembersInjector<LandingFragment> landingFragmentMembersInjector;

        private LandingComponentImpl(LandingModule landingModule) {
          this.landingModule = Preconditions.checkNotNull(landingModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached presentation, passed only to the presenter below.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  LandingModule_ProvidePresentationFactory.create(landingModule));

          // A second cached binding from the same module, passed only to the delegate. Whether it
          // is the same object as the presentation above is up to the module.
          this.provideLoginNavigationAwarePresentationProvider =
              DoubleCheck.provider(
                  LandingModule_ProvideLoginNavigationAwarePresentationFactory.create(landingModule));

          // Not cached, so each presenter built gets its own delegate. It is built at this level
          // rather than in the root because it needs this screen's navigation-aware presentation.
          this.loginPresenterDelegateProvider =
              LoginPresenterDelegate_Factory.create(
                  provideLoginNavigationAwarePresentationProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.loginDelegatePreferenceProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider);

          // Positional arguments. The order here differs from the login flow decider presenter
          // below, where migrationManagerProvider comes before samsungAccountManagerProvider.
          // Lines cannot be copied between the two without checking each position.
          this.landingFragmentPresenterProvider =
              LandingFragmentPresenter_Factory.create(
                  MembersInjectors.<LandingFragmentPresenter>noOp(),
                  providePresentationProvider,
                  DaggerBrateLorComponent.this.provideApiServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.authServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.loginIdProvider,
                  DaggerBrateLorComponent.this.loginManagerProvider,
                  loginPresenterDelegateProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.migrationManagerProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider);

          // The authentication presentation is reached through FragmentComponentImpl.this, from
          // the enclosing fragment scope. Only the first of the two AuthenticationPresentation
          // providers is passed.
          this.landingFragmentMembersInjector =
              LandingFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  landingFragmentPresenterProvider,
                  FragmentComponentImpl.this.authenticationPresentationProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  DaggerBrateLorComponent.this.intentManagerProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider);
        }

        /**
         * Fills the landing fragment's members; they stay unset until this runs.
         */
        @Override
        public void inject(LandingFragment landingFragment) {
          landingFragmentMembersInjector.injectMembers(landingFragment);
        }
      }

      /**
       * Subcomponent for ManageUsersFragment. Its module supplies the presentation and the
       * arguments as GenericLocationArguments.
       */
      private final class ManageUsersComponentImpl implements ManageUsersComponent {
        private final ManageUsersModule manageUsersModule;

        private Provider<ManageUsersPresentation> providePresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<ManageUsersPresenter> manageUsersPresenterProvider;

        private MembersInjector<ManageUsersFragment> manageUsersFragmentMembersInjector;

        private ManageUsersComponentImpl(ManageUsersModule manageUsersModule) {
          // A null module fails here with NullPointerException, before initialize() runs.
          this.manageUsersModule = Preconditions.checkNotNull(manageUsersModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached, so one presentation serves this subcomponent.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  ManageUsersModule_ProvidePresentationFactory.create(manageUsersModule));

          // Cached, so the module is asked for the arguments once.
          this.provideArgumentsProvider =
              DoubleCheck.provider(
                  ManageUsersModule_ProvideArgumentsFactory.create(manageUsersModule));

          // Unscoped presenter. Besides the two module values it takes FenreRo, the schedulers
          // and the subscription manager from the root.
          this.manageUsersPresenterProvider =
              ManageUsersPresenter_Factory.create(
                  MembersInjectors.<ManageUsersPresenter>noOp(),
                  providePresentationProvider,
                  provideArgumentsProvider,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

          // Same base members as the other fragments, plus this subcomponent's presenter.
          this.manageUsersFragmentMembersInjector =
              ManageUsersFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  manageUsersPresenterProvider);
        }

        /**
         * Fills the manage-users fragment's members; call before they are read.
         */
        @Override
        public void inject(ManageUsersFragment manageUsersFragment) {
          manageUsersFragmentMembersInjector.injectMembers(manageUsersFragment);
        }
      }

      /**
       * Object graph for AuthorizeMigrationFragment. It reaches account, token and preference
       * providers from the root component through the enclosing instances.
       */
      private final class AuthorizeMigrationComponentImpl implements AuthorizeMigrationComponent {
        private final AuthorizeMigrationModule authorizeMigrationModule;
        private Provider<AuthorizeMigrationPresentation> authorizeMigrationPresentationProvider;
        private Provider<AuthorizeMigrationPresenter> authorizeMigrationPresenterProvider;
        private MembersInjector<AuthorizeMigrationFragment> authorizeMigrationFragmentInjector;

        /**
         * Presentation first, then presenter, then fragment injector. Each step captures the
         * provider assigned in the step before it.
         */
        private void initialize() {
          this.authorizeMigrationPresentationProvider =
              DoubleCheck.provider(
                  AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory.create(
                      authorizeMigrationModule));
          // Arguments are matched by position. accessTokenPreference, stringPreferenceProvider and
          // refreshStringPreference are all StringPreference, so reordering them still compiles
          // but gives the presenter the wrong preferences. The same applies to
          // apiServerUrlContainer and authServerUrlContainer if their types ever match.
          this.authorizeMigrationPresenterProvider =
              DoubleCheck.provider(
                  AuthorizeMigrationPresenter_Factory.create(
                      MembersInjectors.<AuthorizeMigrationPresenter>noOp(),
                      authorizeMigrationPresentationProvider,
                      provideApiServerUrlContainerProvider,
                      authServerUrlContainerProvider,
                      authTokenManagerProvider,
                      commonSchedulersProvider,
                      provideFeatureToggleProvider,
                      locationManagerProvider,
                      loginIdProvider,
                      loginManagerProvider,
                      provideFenreRoProvider,
                      provideSubscriptionManagerProvider,
                      provideMigrationSourceUsernameProvider,
                      provideTargetAccessTokenProvider,
                      provideTargetAccessTokenExpiresInProvider,
                      provideTargetRefreshTokenProvider,
                      samsungAccountManagerProvider));
          // authenticationPresentationProvider comes from the enclosing FragmentComponentImpl. The
          // presenter provider is the cached one, so the fragment and any later injection through
          // this component share one presenter.
          this.authorizeMigrationFragmentInjector =
              AuthorizeMigrationFragment_MembersInjector.create(
                  errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  authenticationPresentationProvider,
                  authorizeMigrationPresenterProvider);
        }

        /**
         * Field injection is handed to authorizeMigrationFragmentInjector.
         */
        @Override
        public void inject(AuthorizeMigrationFragment authorizeMigrationFragment) {
          authorizeMigrationFragmentInjector.injectMembers(authorizeMigrationFragment);
        }

        private Provider<AuthorizeMigrationPresentation> providePresentationProvider;

        private Provider<AuthorizeMigrationPresenter> presenterProvider;

        private MembersInjector<AuthorizeMigrationFragment> authorizeMigrationFragmentMembersInjector;

        private AuthorizeMigrationComponentImpl(AuthorizeMigrationModule authorizeMigrationModule) {
          this.authorizeMigrationModule = Preconditions.checkNotNull(authorizeMigrationModule);
          initialize();
        }
      }

      /**
       * Subcomponent for LoginFlowDeciderFragment, wired like the landing one. Its delegate uses
       * this subcomponent's own navigation-aware presentation.
       */
      private final class LoginFlowDeciderFragmentComponentImpl
          implements
              LoginFlowDeciderFragmentComponent {
        private final LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule;

        private Provider<LoginFlowDeciderFragmentPresentation> providePresentationProvider;

        private Provider<LoginNavigationAwarePresentation> provideLoginNavigationAwarePresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<LoginFlowDeciderFragmentPresenter> loginFlowDeciderFragmentPresenterProvider;

        private MembersInjector<LoginFlowDeciderFragment> loginFlowDeciderFragmentMembersInjector;

        private LoginFlowDeciderFragmentComponentImpl(
            LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule) {
          // A null module fails here with NullPointerException, before any factory captures it.
          this.loginFlowDeciderFragmentModule =
              Preconditions.checkNotNull(loginFlowDeciderFragmentModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Cached presentation, passed only to the presenter.
          this.providePresentationProvider =
              DoubleCheck.provider(
                  LoginFlowDeciderFragmentModule_ProvidePresentationFactory.create(
                      loginFlowDeciderFragmentModule));

          // Cached and passed only to the delegate. It comes from a separate module method than
          // the presentation above.
          this.provideLoginNavigationAwarePresentationProvider =
              DoubleCheck.provider(
                  LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory.create(
                      loginFlowDeciderFragmentModule));

          // Same factory and root arguments as the landing delegate, but fed this subcomponent's
          // navigation-aware presentation. Unscoped, so each presenter gets a fresh delegate.
          this.loginPresenterDelegateProvider =
              LoginPresenterDelegate_Factory.create(
                  provideLoginNavigationAwarePresentationProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.loginDelegatePreferenceProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider);

          // Positional arguments in this presenter's own order. Unlike the landing presenter,
          // featureToggleProvider is not passed here.
          this.loginFlowDeciderFragmentPresenterProvider =
              LoginFlowDeciderFragmentPresenter_Factory.create(
                  MembersInjectors.<LoginFlowDeciderFragmentPresenter>noOp(),
                  providePresentationProvider,
                  DaggerBrateLorComponent.this.provideApiServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.authServerUrlContainerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.loginIdProvider,
                  DaggerBrateLorComponent.this.loginManagerProvider,
                  loginPresenterDelegateProvider,
                  DaggerBrateLorComponent.this.migrationManagerProvider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

          // Takes both AuthenticationPresentation providers from the enclosing fragment scope,
          // first then second. Their types match, so only this order keeps each one in its
          // intended slot.
          this.loginFlowDeciderFragmentMembersInjector =
              LoginFlowDeciderFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  loginFlowDeciderFragmentPresenterProvider,
                  FragmentComponentImpl.this.authenticationPresentationProvider,
                  FragmentComponentImpl.this.authenticationPresentation3Provider,
                  DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  DaggerBrateLorComponent.this.deviceEmailManager);
        }

        /**
         * Fills the decider fragment's members; they stay unset until this runs.
         */
        @Override
        public void inject(LoginFlowDeciderFragment loginFlowDeciderFragment) {
          loginFlowDeciderFragmentMembersInjector.injectMembers(loginFlowDeciderFragment);
        }
      }
      /**
       * This is final and is assigned in the constructor before initialize() runs.
       *
       * Supplies the fragment-scoped bindings that the nested screen components read, such as
       * fragmentProvider and dataAwareFragmentDelegateProvider.
       *
       * This holds the bindings tied to a single fragment. It is fixed once the component is
       * built.
       *
       * The module is final. Replacing it means building a new fragment component.
       *
       * Set once per fragment component and never replaced.
       */
      private final FragmentModule fragmentModule;

      /**
       * Binds the activity feed screen. Module-provided values are memoized per instance of this
       * component, while the presenter is not.
       */
      private final class ActivityFeedComponentImpl
        implements ActivityFeedComponent {
        private Provider<ActivityFeedPresentation> activityFeedPresentation;
        private Provider<ActivityFeedConfiguration> activityFeedConfiguration;
        private Provider<String> memberId;
        private Provider<ActivityFeedPresenter> activityFeedPresenter;
        private MembersInjector<ActivityFeedFragment> activityFeedFragmentInjector;
        private final ActivityFeedModule module;

        /**
         * A null module throws NullPointerException here, before initialize() runs, so no
         * half-wired component is ever returned.
         */
        private ActivityFeedComponentImpl(ActivityFeedModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        /**
         * Each factory captures the Provider references it is given at this moment. Every provider
         * it takes must be assigned earlier in this method or by an enclosing component, or it
         * would capture null. Reassigning an outer field later does not reach this component.
         */
        private void initialize() {

          // DoubleCheck makes the module's presentation a single instance for this component's
          // lifetime, even under concurrent get() calls.
          this.activityFeedPresentation = DoubleCheck.provider(ActivityFeedModule_ProvideActivityFeedPresentationFactory.create(module)) ;

          this.activityFeedConfiguration = DoubleCheck.provider(ActivityFeedModule_ProvideActivityFeedConfigurationFactory.create(module)) ;

          // Provider<String> is not distinguishable by type from any other String binding.
          // Swapping it with another one still compiles.
          this.memberId = DoubleCheck.provider(ActivityFeedModule_ProvideMemberIdFactory.create(module)) ;

          // Not wrapped in DoubleCheck, so every get() builds a new presenter. For example,
          // injecting two fragments through one component gives two presenters that share one
          // presentation, one configuration and one member id. Arguments are positional and must
          // stay in the factory's order; activityFeedBooleanPreference in particular must not be
          // swapped with the other BooleanPreference bindings. The noOp injector means the
          // presenter receives nothing beyond its constructor arguments.
          this.activityFeedPresenter = ActivityFeedPresenter_Factory.create(MembersInjectors.<ActivityFeedPresenter>noOp(), activityFeedPresentation, dataAwareFragmentDelegateProvider, provideSubscriptionManagerProvider, activityFeedBooleanPreference, activityFeedConfiguration, provideFenreRoProvider, memberId, deviceEventPublisherProvider, commonSchedulersProvider, networkChangeReceiverProvider) ;

          // The argument order must match the injector's expected order. Providers are resolved on
          // each injectMembers call, not here.
          this.activityFeedFragmentInjector = ActivityFeedFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, dataAwareFragmentDelegateProvider, eventListAdapterProvider, activityFeedPresenter) ;
        }

        @Override
        public void inject(ActivityFeedFragment activityFeedFragment) {
          activityFeedFragmentInjector.injectMembers(activityFeedFragment) ;
        }
      }

      /**
       * Component for one AppMigrationCompleteFragment. Its presentation and arguments are
       * memoized for the life of this component instance.
       */
      private final class AppMigrationCompleteComponentImpl implements AppMigrationCompleteComponent {
        private Provider<AppMigrationCompletePresentation> appMigrationCompletePresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationCompletePresenter> appMigrationCompletePresenterProvider;

        private MembersInjector<AppMigrationCompleteFragment> appMigrationCompleteFragmentMembersInjector;

        private final AppMigrationCompleteModule appMigrationCompleteModule;

        /**
         * checkNotNull throws NullPointerException on a null module before any provider is built.
         * initialize() must come after the field assignment, because every module factory reads
         * it.
         */
        private AppMigrationCompleteComponentImpl(AppMigrationCompleteModule appMigrationCompleteModuleParam) {
          this.appMigrationCompleteModule = Preconditions.checkNotNull(appMigrationCompleteModuleParam);
          initialize();
        }

        /**
         * The order matters. The presentation and arguments providers must exist before the
         * presenter factory captures them, and the presenter provider must exist before the
         * fragment injector captures it.
         */
        private void initialize() {
          // DoubleCheck.provider calls the module method once, on the first get(), and returns
          // that same object on every later get(), even across threads.
          this.appMigrationCompletePresentationProvider = DoubleCheck.provider(AppMigrationCompleteModule_ProvidePresentationFactory.create(appMigrationCompleteModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationCompleteModule_ProvideArgumentsFactory.create(appMigrationCompleteModule));
          // The presenter provider is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. All presenters from this component still share the one presentation and
          // arguments. noOp() means nothing is field-injected into the presenter after
          // construction.
          this.appMigrationCompletePresenterProvider = AppMigrationCompletePresenter_Factory.create(MembersInjectors.noOp(), appMigrationCompletePresentationProvider, appMigrationArgumentsProvider, appMigrationManagerProvider);
          // The first four arguments (errorParser, featureToggle, refWatcher, bus) repeat in every
          // fragment injector here. The rest follow each injector's own parameter list.
          this.appMigrationCompleteFragmentMembersInjector = AppMigrationCompleteFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationCompletePresenterProvider, intentManagerProvider);
        }

        /**
         * Runs the full members injection on the given fragment. Each call pulls from the
         * unmemoized presenter provider again.
         */
        @Override
        public void inject(AppMigrationCompleteFragment appMigrationCompleteFragment) {
          appMigrationCompleteFragmentMembersInjector.injectMembers(appMigrationCompleteFragment);
        }
      }

      /**
       * Same pattern as the feed: presentation and arguments are memoized per component, and the
       * presenter is rebuilt per request.
       */
      private final class AppMigrationInfoComponentImpl implements AppMigrationInfoComponent {
        private Provider<AppMigrationInfoPresentation> appMigrationInfoPresentationProvider;
        private Provider<AppMigrationInfoPresentation> appMigrationInfoPresentation;
        private Provider<AppMigrationArguments> appMigrationArguments;
        private Provider<AppMigrationInfoPresenter> appMigrationInfoPresenter;
        private MembersInjector<AppMigrationInfoFragment> appMigrationInfoFragmentInjector;
        private final AppMigrationInfoModule module;

        private AppMigrationInfoComponentImpl(AppMigrationInfoModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          this.appMigrationInfoPresentation = DoubleCheck.provider(AppMigrationInfoModule_ProvidePresentationFactory.create(module)) ;

          this.appMigrationArguments = DoubleCheck.provider(AppMigrationInfoModule_ProvideAppMigrationArgumentsFactory.create(module)) ;

          // Depends on the two memoized providers assigned just above, so this line must stay
          // after them.
          this.appMigrationInfoPresenter = AppMigrationInfoPresenter_Factory.create(MembersInjectors.<AppMigrationInfoPresenter>noOp(), appMigrationInfoPresentation, appMigrationArguments, provideSubscriptionManagerProvider, commonSchedulersProvider, provideFenreRoProvider) ;

          this.appMigrationInfoFragmentInjector = AppMigrationInfoFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationInfoPresenter, intentManagerProvider) ;
        }

        @Override
        public void inject(AppMigrationInfoFragment appMigrationInfoFragment) {
          appMigrationInfoFragmentInjector.injectMembers(appMigrationInfoFragment) ;
        }
      }

      /**
       * Binds the app migration errors screen. Its adapter and presenter are both unscoped.
       */
      private final class AppMigrationErrorsComponentImpl
        implements AppMigrationErrorsComponent {
        private Provider<AppMigrationErrorsAdapter> appMigrationErrorsAdapterProvider;
        private Provider<AppMigrationErrorsArgument> appMigrationErrorsArgument;
        private Provider<AppMigrationErrorPresentation> appMigrationErrorPresentation;
        private Provider<AppMigrationErrorsPresenter> appMigrationErrorsPresenter;
        private MembersInjector<AppMigrationErrorsFragment> appMigrationErrorsFragmentInjector;
        private final AppMigrationErrorsModule module;

        private AppMigrationErrorsComponentImpl(AppMigrationErrorsModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          // Unscoped with a no-op members injector, so every request yields a new adapter with
          // only constructor state.
          this.appMigrationErrorsAdapterProvider = AppMigrationErrorsAdapter_Factory.create(MembersInjectors.<AppMigrationErrorsAdapter>noOp()) ;

          // Memoized, so every presenter built by this component sees the same errors argument
          // object.
          this.appMigrationErrorsArgument = DoubleCheck.provider(AppMigrationErrorsModule_ProvideArguemtFactory.create(module)) ;

          this.appMigrationErrorPresentation = DoubleCheck.provider(AppMigrationErrorsModule_ProvidePresentationFactory.create(module)) ;

          // Nine positional providers, several of them shared application singletons. The order
          // must match the presenter factory exactly, and the two memoized providers above must
          // already be assigned.
          this.appMigrationErrorsPresenter = AppMigrationErrorsPresenter_Factory.create(MembersInjectors.<AppMigrationErrorsPresenter>noOp(), appMigrationErrorsArgument, appMigrationManagerProvider, appMigrationErrorPresentation, commonSchedulersProvider, dataAwareFragmentDelegateProvider, networkChangeReceiverProvider, provideFenreRoProvider, provideSubscriptionManagerProvider) ;

          // The adapter goes in as its own unscoped provider, independent of the presenter's
          // dependencies.
          this.appMigrationErrorsFragmentInjector = AppMigrationErrorsFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationErrorsAdapterProvider, dataAwareFragmentDelegateProvider, intentManagerProvider, appMigrationErrorsPresenter) ;
        }

        @Override
        public void inject(AppMigrationErrorsFragment appMigrationErrorsFragment) {
          appMigrationErrorsFragmentInjector.injectMembers(appMigrationErrorsFragment) ;
        }
      }

      /**
       * The smallest of these components: the presenter depends on the memoized presentation and
       * the module's arguments.
       */
      private final class AppMigrationDeprecationNoticeComponentImpl
        implements AppMigrationDeprecationNoticeComponent {
        private Provider<AppMigrationDeprecationNoticePresentation> appMigrationDeprecationNoticePresentation;
        private Provider<AppMigrationDeprecationNoticePresenter> appMigrationDeprecationNoticePresenter;
        private MembersInjector<AppMigrationDeprecationNoticeFragment> appMigrationDeprecationNoticeFragmentInjector;
        private final AppMigrationDeprecationNoticeModule module;

        private AppMigrationDeprecationNoticeComponentImpl(AppMigrationDeprecationNoticeModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          this.appMigrationDeprecationNoticePresentation = DoubleCheck.provider(AppMigrationDeprecationNoticeModule_ProvidePresentationFactory.create(module)) ;

          // Must follow the presentation assignment, or the factory would capture a null provider.
          this.appMigrationDeprecationNoticePresenter = AppMigrationDeprecationNoticePresenter_Factory.create(MembersInjectors.<AppMigrationDeprecationNoticePresenter>noOp(), AppMigrationDeprecationNoticeModule_ProvideArgumentsFactory.create(module), appMigrationDeprecationNoticePresentation) ;

          this.appMigrationDeprecationNoticeFragmentInjector = AppMigrationDeprecationNoticeFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationDeprecationNoticePresenter, intentManagerProvider) ;
        }

        @Override
        public void inject(AppMigrationDeprecationNoticeFragment appMigrationDeprecationNoticeFragment) {
          appMigrationDeprecationNoticeFragmentInjector.injectMembers(appMigrationDeprecationNoticeFragment) ;
        }
      }

      /**
       * Memoizes the presentation and the GenericLocationArguments from the module. The presenter
       * also pulls schedulers, subscription manager and FenreRo from the application level.
       */
      private final class AreYouReadyComponentImpl
        implements AreYouReadyComponent {
        private Provider<AreYouReadyPresentation> areYouReadyPresentation;
        private Provider<GenericLocationArguments> genericLocationArguments;
        private Provider<AreYouReadyPresenter> areYouReadyPresenter;
        private MembersInjector<AreYouReadyFragment> areYouReadyFragmentInjector;
        private final AreYouReadyModule module;

        private AreYouReadyComponentImpl(AreYouReadyModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          this.areYouReadyPresentation = DoubleCheck.provider(AreYouReadyModule_ProvidePresentationFactory.create(module)) ;

          this.genericLocationArguments = DoubleCheck.provider(AreYouReadyModule_ProvideArgumentsFactory.create(module)) ;

          // A new presenter on each get(). The location arguments stay the same object for the
          // component's life.
          this.areYouReadyPresenter = AreYouReadyPresenter_Factory.create(MembersInjectors.<AreYouReadyPresenter>noOp(), areYouReadyPresentation, commonSchedulersProvider, provideSubscriptionManagerProvider, provideFenreRoProvider, genericLocationArguments) ;

          this.areYouReadyFragmentInjector = AreYouReadyFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, intentManagerProvider, areYouReadyPresenter) ;
        }

        @Override
        public void inject(AreYouReadyFragment areYouReadyFragment) {
          areYouReadyFragmentInjector.injectMembers(areYouReadyFragment) ;
        }
      }

      /**
       * Dialog component for attention-needed. It shares securitySystemsManager with the bypass
       * dialog through the enclosing activity component.
       */
      private final class AttentionComponentImpl
        implements AttentionComponent {
        private Provider<DeviceDialogSecurityManagerAdapter> deviceDialogSecurityManagerAdapter;
        private Provider<AttentionNeededPresentation> attentionNeededPresentation;
        private Provider<SecuritySystemsArguments> securitySystemsArguments;
        private Provider<AttentionNeededPresenter> attentionNeededPresenter;
        private MembersInjector<AttentionNeededDialog> attentionNeededDialogInjector;
        private final AttentionModule module;

        private AttentionComponentImpl(AttentionModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          // Built separately in each dialog component and left unscoped, so each get() returns a
          // new adapter. The attention and bypass dialogs never share one instance.
          this.deviceDialogSecurityManagerAdapter = DeviceDialogSecurityManagerAdapter_Factory.create(MembersInjectors.<DeviceDialogSecurityManagerAdapter>noOp(), activityProvider, tileManagerProvider) ;

          this.attentionNeededPresentation = DoubleCheck.provider(AttentionModule_ProvidePresentationFactory.create(module)) ;

          this.securitySystemsArguments = DoubleCheck.provider(AttentionModule_ProvideArgumentsFactory.create(module)) ;

          // The presentation and arguments providers must be assigned first. Argument order
          // follows the presenter factory, not the field order above.
          this.attentionNeededPresenter = AttentionNeededPresenter_Factory.create(MembersInjectors.<AttentionNeededPresenter>noOp(), attentionNeededPresentation, provideSubscriptionManagerProvider, commonSchedulersProvider, securitySystemsManager, securitySystemsArguments) ;

          // Unlike the fragment injectors, this one takes no feature toggle or bus, so those
          // bindings are not delivered to the dialog.
          this.attentionNeededDialogInjector = AttentionNeededDialog_MembersInjector.create(errorParserProvider, refWatcher, deviceDialogSecurityManagerAdapter, attentionNeededPresenter) ;
        }

        @Override
        public void inject(AttentionNeededDialog attentionNeededDialog) {
          attentionNeededDialogInjector.injectMembers(attentionNeededDialog) ;
        }
      }

      /**
       * Mirrors the attention component with the bypass presentation and presenter. Changes to one
       * usually need the same change in the other.
       */
      private final class BypassComponentImpl
        implements BypassComponent {
        private Provider<DeviceDialogSecurityManagerAdapter> deviceDialogSecurityManagerAdapter;
        private Provider<BypassPresentation> bypassPresentation;
        private Provider<SecuritySystemsArguments> securitySystemsArguments;
        private Provider<BypassPresenter> bypassPresenter;
        private MembersInjector<BypassDialog> bypassDialogInjector;
        private final BypassModule module;

        private BypassComponentImpl(BypassModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }

        private void initialize() {

          // A separate unscoped adapter provider, distinct from the one in the attention
          // component, even though both draw on the same activity and tile manager.
          this.deviceDialogSecurityManagerAdapter = DeviceDialogSecurityManagerAdapter_Factory.create(MembersInjectors.<DeviceDialogSecurityManagerAdapter>noOp(), activityProvider, tileManagerProvider) ;

          this.bypassPresentation = DoubleCheck.provider(BypassModule_ProvidePresentationFactory.create(module)) ;

          this.securitySystemsArguments = DoubleCheck.provider(BypassModule_ProvideArgumentsFactory.create(module)) ;

          // Same argument order as the attention presenter. Swapping the two
          // SecuritySystemsArguments-typed sources would go unnoticed by the compiler only if they
          // were passed across components, which this component does not do.
          this.bypassPresenter = BypassPresenter_Factory.create(MembersInjectors.<BypassPresenter>noOp(), bypassPresentation, provideSubscriptionManagerProvider, commonSchedulersProvider, securitySystemsManager, securitySystemsArguments) ;

          this.bypassDialogInjector = BypassDialog_MembersInjector.create(errorParserProvider, refWatcher, deviceDialogSecurityManagerAdapter, bypassPresenter) ;
        }

        @Override
        public void inject(BypassDialog bypassDialog) {
          bypassDialogInjector.injectMembers(bypassDialog) ;
        }
      }

      /**
       * Same structure as the complete-screen component, but it uses its own module and its own
       * memoized presentation and arguments.
       */
      private final class AppMigrationInviteeCompleteComponentImpl implements AppMigrationInviteeCompleteComponent {
        private Provider<AppMigrationInviteeCompletePresentation> appMigrationInviteeCompletePresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationInviteeCompletePresenter> appMigrationInviteeCompletePresenterProvider;

        private MembersInjector<AppMigrationInviteeCompleteFragment> appMigrationInviteeCompleteFragmentMembersInjector;

        private final AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModule;

        private AppMigrationInviteeCompleteComponentImpl(AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModuleParam) {
          this.appMigrationInviteeCompleteModule = Preconditions.checkNotNull(appMigrationInviteeCompleteModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationInviteeCompletePresentationProvider = DoubleCheck.provider(AppMigrationInviteeCompleteModule_ProvidePresentationFactory.create(appMigrationInviteeCompleteModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationInviteeCompleteModule_ProvideArgumentsFactory.create(appMigrationInviteeCompleteModule));
          // Here the manager comes before the arguments, unlike in
          // AppMigrationCompletePresenter_Factory. Each factory's argument order must match its
          // own parameter list; copying the order from a sibling screen breaks the build.
          this.appMigrationInviteeCompletePresenterProvider = AppMigrationInviteeCompletePresenter_Factory.create(MembersInjectors.noOp(), appMigrationInviteeCompletePresentationProvider, appMigrationManagerProvider, appMigrationArgumentsProvider);
          this.appMigrationInviteeCompleteFragmentMembersInjector = AppMigrationInviteeCompleteFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationInviteeCompletePresenterProvider, intentManagerProvider);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationInviteeCompleteFragment appMigrationInviteeCompleteFragment) {
          appMigrationInviteeCompleteFragmentMembersInjector.injectMembers(appMigrationInviteeCompleteFragment);
        }
      }

      /**
       * Component for the next-steps screen. Its presenter depends only on the presentation and
       * arguments from its module.
       */
      private final class AppMigrationNextStepsComponentImpl implements AppMigrationNextStepsComponent {
        private Provider<AppMigrationNextStepsPresentation> appMigrationNextStepsPresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationNextStepsPresenter> appMigrationNextStepsPresenterProvider;

        private MembersInjector<AppMigrationNextStepsFragment> appMigrationNextStepsFragmentMembersInjector;

        private final AppMigrationNextStepsModule appMigrationNextStepsModule;

        private AppMigrationNextStepsComponentImpl(AppMigrationNextStepsModule appMigrationNextStepsModuleParam) {
          this.appMigrationNextStepsModule = Preconditions.checkNotNull(appMigrationNextStepsModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationNextStepsPresentationProvider = DoubleCheck.provider(AppMigrationNextStepsModule_ProvidePresentationFactory.create(appMigrationNextStepsModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationNextStepsModule_ProvideArgumentsFactory.create(appMigrationNextStepsModule));
          // Unlike the other migration presenters, this one takes no AppMigrationManager.
          this.appMigrationNextStepsPresenterProvider = AppMigrationNextStepsPresenter_Factory.create(MembersInjectors.noOp(), appMigrationNextStepsPresentationProvider, appMigrationArgumentsProvider);
          this.appMigrationNextStepsFragmentMembersInjector = AppMigrationNextStepsFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationNextStepsPresenterProvider, intentManagerProvider);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationNextStepsFragment appMigrationNextStepsFragment) {
          appMigrationNextStepsFragmentMembersInjector.injectMembers(appMigrationNextStepsFragment);
        }
      }

      /**
       * Component for the migration process screen. It draws on all three levels: its own module,
       * the fragment component (dataAwareFragmentDelegateProvider) and the root component
       * (subscriptions, network, schedulers, FenreRo, manager).
       */
      private final class AppMigrationProcessComponentImpl implements AppMigrationProcessComponent {
        private Provider<AppMigrationProcessPresentation> appMigrationProcessPresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationProcessPresenter> appMigrationProcessPresenterProvider;

        private MembersInjector<AppMigrationProcessFragment> appMigrationProcessFragmentMembersInjector;

        private final AppMigrationProcessModule appMigrationProcessModule;

        private AppMigrationProcessComponentImpl(AppMigrationProcessModule appMigrationProcessModuleParam) {
          this.appMigrationProcessModule = Preconditions.checkNotNull(appMigrationProcessModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationProcessPresentationProvider = DoubleCheck.provider(AppMigrationProcessModule_ProvidePresentationFactory.create(appMigrationProcessModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationProcessModule_ProvideArgumentsFactory.create(appMigrationProcessModule));
          // The nine arguments must stay in the order of the presenter factory's parameters.
          // Several are Providers of unrelated types, so a swap among those shows up as a compile
          // error rather than at run time.
          this.appMigrationProcessPresenterProvider = AppMigrationProcessPresenter_Factory.create(MembersInjectors.noOp(), appMigrationProcessPresentationProvider, provideSubscriptionManagerProvider, dataAwareFragmentDelegateProvider, networkChangeReceiverProvider, commonSchedulersProvider, provideFenreRoProvider, appMigrationArgumentsProvider, appMigrationManagerProvider);
          // The fragment and the presenter get the same dataAwareFragmentDelegateProvider. Whether
          // they share one delegate object depends on how that provider is scoped in the fragment
          // component.
          this.appMigrationProcessFragmentMembersInjector = AppMigrationProcessFragment_MembersInjector.newInstance(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, appMigrationProcessPresenterProvider, dataAwareFragmentDelegateProvider, intentManagerProvider);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationProcessFragment appMigrationProcessFragment) {
          appMigrationProcessFragmentMembersInjector.injectMembers(appMigrationProcessFragment);
        }
      }

      // private nested classes
      /**
       * Per-screen component for the fingerprint settings fragment. Arguments and presentation
       * come from its own module; everything else is borrowed from the enclosing scopes.
       */
      private final class ManageFingerprintComponentImpl implements ManageFingerprintComponent {
        private Provider<GenericLocationArguments> arguments;
        private Provider<ManageFingerprintPresentation> manageFingerprintPresentation;
        private Provider<ManageFingerprintPresenter> manageFingerprintPresenter;
        private MembersInjector<ManageFingerprintFragment> manageFingerprintFragmentInjector;
        private final ManageFingerprintModule manageFingerprintModule;

        /**
         * Order matters: each factory keeps the Provider it is handed at create time. If arguments
         * or manageFingerprintPresentation were assigned after the presenter factory, that factory
         * would hold null and fail on its first get().
         */
        private void initialize() {
          // DoubleCheck caches the first value from the module and returns it on every later
          // get(), across threads. This gives exactly one arguments object per component instance,
          // not one for the whole app.
          this.arguments = DoubleCheck.provider(ManageFingerprintModule_ProvideArgumentsFactory.create(this.manageFingerprintModule));
          this.manageFingerprintPresentation = DoubleCheck.provider(ManageFingerprintModule_ProvideManageFingerprintPresentationFactory.create(this.manageFingerprintModule));
          // The presenter provider is not wrapped in DoubleCheck, so every get() builds a new
          // presenter. Within one component instance those presenters still share the single
          // arguments and presentation objects cached above.
          this.manageFingerprintPresenter = ManageFingerprintPresenter_Factory.create(MembersInjectors.noOp(), DaggerBrateLorComponent.this.appLockManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.featureManagerProvider, this.arguments, this.manageFingerprintPresentation,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          // Fields are injected in the order of the parameters given here. Only the presenter is
          // screen-specific; the error parser, toggles, ref watcher, bus and intent manager are
          // shared with the app scope.
          this.manageFingerprintFragmentInjector = ManageFingerprintFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.manageFingerprintPresenter);
        }

        /**
         * Fills the fragment's injectable fields. Call once per fragment instance, before the
         * fields are read; a second call builds and assigns a new presenter.
         */
        @Override
        public void inject(ManageFingerprintFragment fragment) {
          this.manageFingerprintFragmentInjector.injectMembers(fragment);
        }

        @SuppressWarnings("unchecked")
        private ManageFingerprintComponentImpl(ManageFingerprintModule manageFingerprintModule) {
            this.manageFingerprintModule = Preconditions.checkNotNull(manageFingerprintModule);
            initialize();
        }
      }

      /**
       * Per-screen component for managing favorites. It also depends on the fragment-level
       * data-aware delegate, so it must be created from a FragmentComponentImpl, not from the
       * activity level.
       */
      private final class ManageFavoritesComponentImpl implements ManageFavoritesComponent {
        private Provider<ManageFavoritesPresentation> manageFavoritesPresentation;
        private Provider<ManageFavoritesArguments> arguments;
        private Provider<FavoritesManager> favoritesManager;
        private Provider<ManageFavoritesPresenter> manageFavoritesPresenter;
        private MembersInjector<ManageFavoritesFragment> manageFavoritesFragmentInjector;
        private final ManageFavoritesModule manageFavoritesModule;

        /**
         * The module carries the per-screen presentation and arguments, so a new component, and a
         * new module, is needed for each fragment instance that needs its own values.
         */
        private ManageFavoritesComponentImpl(ManageFavoritesModule manageFavoritesModule) {
          // A null module fails here with a NullPointerException, before initialize() can build
          // factories around it.
          this.manageFavoritesModule = Preconditions.checkNotNull(manageFavoritesModule);
          initialize();
        }

        /**
         * Assignment order follows dependencies: presentation, arguments and favoritesManager must
         * be set before the presenter factory captures them, and the presenter before the fragment
         * injector captures it.
         */
        private void initialize() {
          // One presentation per component instance; the presenter and anything else using this
          // provider see the same object.
          this.manageFavoritesPresentation = DoubleCheck.provider(ManageFavoritesModule_ProvidePresentationFactory.create(this.manageFavoritesModule));
          this.arguments = DoubleCheck.provider(ManageFavoritesModule_ProvideArgumentsFactory.create(this.manageFavoritesModule));
          // Unscoped, so each new presenter gets its own FavoritesManager. It is built from the
          // app-wide FenreRo and feature toggle providers.
          this.favoritesManager = FavoritesManager_Factory.create(DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
          // The noOp members injector means the presenter gets everything through its constructor
          // and no fields are injected after construction.
          this.manageFavoritesPresenter = ManageFavoritesPresenter_Factory.create(MembersInjectors.noOp(), this.manageFavoritesPresentation,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.arguments, this.favoritesManager,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider);
          // The presenter is passed as a Provider, so each injectMembers call on this injector
          // asks the factory again. Injecting two fragments with one component gives two
          // presenters that share the same cached presentation.
          this.manageFavoritesFragmentInjector = ManageFavoritesFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.manageFavoritesPresenter);
        }

        /**
         * Each call runs the full injector, and the unscoped presenter provider creates a new
         * presenter per call.
         */
        @Override
        public void inject(ManageFavoritesFragment fragment) {
          this.manageFavoritesFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for inviting users to a location. The presenter takes the
       * activity-level orientation lock manager, and the adapter takes the activity itself.
       */
      private final class InviteLocationUsersComponentImpl implements InviteLocationUsersComponent {
        private Provider<GenericLocationArguments> arguments;
        private Provider<InviteLocationUsersPresentation> inviteLocationUsersPresentation;
        private Provider<InviteLocationUsersPresenter> inviteLocationUsersPresenter;
        private Provider<InviteUserAdapter> inviteUserAdapter;
        private MembersInjector<InviteLocationUsersFragment> inviteLocationUsersFragmentInjector;
        private final InviteLocationUsersModule inviteLocationUsersModule;

        private InviteLocationUsersComponentImpl(InviteLocationUsersModule inviteLocationUsersModule) {
          this.inviteLocationUsersModule = Preconditions.checkNotNull(inviteLocationUsersModule);
          initialize();
        }

        private void initialize() {
          // Cached so the presenter and any later lookups in this component read the same
          // arguments object.
          this.arguments = DoubleCheck.provider(InviteLocationUsersModule_ProvideArgumentsFactory.create(this.inviteLocationUsersModule));
          this.inviteLocationUsersPresentation = DoubleCheck.provider(InviteLocationUsersModule_ProvidePresentationFactory.create(this.inviteLocationUsersModule));
          // The orientation lock manager comes from the activity scope, so every presenter created
          // here shares that activity's instance.
          this.inviteLocationUsersPresenter = InviteLocationUsersPresenter_Factory.create(MembersInjectors.noOp(), DaggerBrateLorComponent.this.commonSchedulersProvider,
              this.arguments, this.inviteLocationUsersPresentation, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, ActivityComponentImpl.this.orientationLockManagerProvider);
          // Unscoped: each injection gets a new InviteUserAdapter bound to the current activity.
          this.inviteUserAdapter = InviteUserAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activityProvider);
          // The fragment manager passed here belongs to the enclosing activity component and is
          // shared by every fragment injected through it.
          this.inviteLocationUsersFragmentInjector = InviteLocationUsersFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, this.inviteLocationUsersPresenter, ActivityComponentImpl.this.fragmentManagerProvider,
              this.inviteUserAdapter);
        }

        @Override
        public void inject(InviteLocationUsersFragment fragment) {
          this.inviteLocationUsersFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for device health management. It mirrors the fingerprint component:
       * module-supplied presentation and arguments, with app-scope feature manager and FenreRo.
       */
      private final class ManageDeviceHealthComponentImpl implements ManageDeviceHealthComponent {
        private Provider<ManageDeviceHealthPresentation> manageDeviceHealthPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<ManageDeviceHealthPresenter> manageDeviceHealthPresenter;
        private MembersInjector<ManageDeviceHealthFragment> manageDeviceHealthFragmentInjector;
        private final ManageDeviceHealthModule manageDeviceHealthModule;

        private ManageDeviceHealthComponentImpl(ManageDeviceHealthModule manageDeviceHealthModule) {
          this.manageDeviceHealthModule = Preconditions.checkNotNull(manageDeviceHealthModule);
          initialize();
        }

        private void initialize() {
          // Must be assigned before the presenter factory below, which captures this provider
          // reference.
          this.manageDeviceHealthPresentation = DoubleCheck.provider(ManageDeviceHealthModule_ProvidePresentationFactory.create(this.manageDeviceHealthModule));
          this.arguments = DoubleCheck.provider(ManageDeviceHealthModule_ProvideArgumentsFactory.create(this.manageDeviceHealthModule));
          // New presenter per get(); the presentation and arguments it receives are the cached
          // ones above.
          this.manageDeviceHealthPresenter = ManageDeviceHealthPresenter_Factory.create(MembersInjectors.noOp(), this.manageDeviceHealthPresentation, this.arguments,
              DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          this.manageDeviceHealthFragmentInjector = ManageDeviceHealthFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.manageDeviceHealthPresenter);
        }

        @Override
        public void inject(ManageDeviceHealthFragment fragment) {
          this.manageDeviceHealthFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Component for the learn-more dialog. Unlike the other screens here, it has no arguments
       * binding; its presenter only needs the presentation and one boolean preference.
       */
      private final class dialog_di_component_LearnMoreComponentImpl
          implements com.bratelor.android.device_connect.dialog.di.component.LearnMoreComponent {
        private Provider<LearnMorePresentation> learnMorePresentation;
        private Provider<LearnMorePresenter> learnMorePresenter;
        private MembersInjector<LearnMoreDialogFragment> learnMoreDialogFragmentInjector;
        private final com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule;

        private dialog_di_component_LearnMoreComponentImpl(com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule) {
          this.learnMoreModule = Preconditions.checkNotNull(learnMoreModule);
          initialize();
        }

        /**
         * The presentation is cached before the presenter factory captures it; swapping these two
         * lines would hand the factory a null provider.
         */
        private void initialize() {
          this.learnMorePresentation = DoubleCheck.provider(LearnMoreModule_ProvideLearnMorePresentationFactory.create(this.learnMoreModule));
          // Reads the app-level dismissedLearnMoreOverlayPreference, so every dialog instance
          // shares one stored flag through that preference.
          this.learnMorePresenter = LearnMorePresenter_Factory.create(MembersInjectors.noOp(), this.learnMorePresentation,
              DaggerBrateLorComponent.this.dismissedLearnMoreOverlayPreference);
          // This injector takes no feature toggle or bus, unlike the fragment injectors above.
          // Only the error parser, ref watcher, presenter and intent manager are set.
          this.learnMoreDialogFragmentInjector = LearnMoreDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher, this.learnMorePresenter, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(LearnMoreDialogFragment fragment) {
          this.learnMoreDialogFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for launching smart setup. It uses the fragment-level data-aware
       * delegate, the same as the favorites component.
       */
      private final class LaunchSmartSetupComponentImpl implements LaunchSmartSetupComponent {
        private Provider<LaunchSmartSetupPresentation> launchSmartSetupPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<LaunchSmartSetupPresenter> launchSmartSetupPresenter;
        private MembersInjector<LaunchSmartSetupFragment> launchSmartSetupFragmentInjector;
        private final LaunchSmartSetupModule launchSmartSetupModule;

        private LaunchSmartSetupComponentImpl(LaunchSmartSetupModule launchSmartSetupModule) {
          this.launchSmartSetupModule = Preconditions.checkNotNull(launchSmartSetupModule);
          initialize();
        }

        private void initialize() {
          this.launchSmartSetupPresentation = DoubleCheck.provider(LaunchSmartSetupModule_ProvidePresentationFactory.create(this.launchSmartSetupModule));
          this.arguments = DoubleCheck.provider(LaunchSmartSetupModule_ProvideArgumentsFactory.create(this.launchSmartSetupModule));
          // The network change receiver and schedulers come from the app scope, so every presenter
          // created here observes the same receiver.
          this.launchSmartSetupPresenter = LaunchSmartSetupPresenter_Factory.create(MembersInjectors.noOp(), this.launchSmartSetupPresentation,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.arguments,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider);
          // The primary navigation preference is injected straight into the fragment, not the
          // presenter, so the fragment reads it without going through the presenter.
          this.launchSmartSetupFragmentInjector = LaunchSmartSetupFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.primaryNavigationIntentPreference,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.launchSmartSetupPresenter);
        }

        @Override
        public void inject(LaunchSmartSetupFragment fragment) {
          this.launchSmartSetupFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for the automation index. It is built only from a module that must
       * not be null.
       *
       * Screen component for the automation index. Its presentation and arguments are scoped to
       * one instance of this component.
       */
      private final class LaunchAutomationIndexComponentImpl implements LaunchAutomationIndexComponent {
        private Provider<LaunchAutomationIndexPresentation> launchAutomationIndexPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<LaunchAutomationIndexPresenter> launchAutomationIndexPresenter;
        private MembersInjector<LaunchAutomationIndexFragment> launchAutomationIndexFragmentInjector;
        private final LaunchAutomationIndexModule launchAutomationIndexModule;

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The DoubleCheck wrapper makes the module method run at most once per component
          // instance, lazily and thread-safely. Every presenter built here therefore shares one
          // presentation and one set of arguments.
          this.launchAutomationIndexPresentation =
              DoubleCheck.provider(
                  LaunchAutomationIndexModule_ProvidePresentationFactory.create(
                      launchAutomationIndexModule));
          this.arguments =
              DoubleCheck.provider(
                  LaunchAutomationIndexModule_ProvideArgumentsFactory.create(
                      launchAutomationIndexModule));
          // Not wrapped in DoubleCheck, so every get() builds a new presenter. The noOp injector
          // means the presenter receives no member injection beyond its constructor arguments.
          this.launchAutomationIndexPresenter =
              LaunchAutomationIndexPresenter_Factory.create(
                  MembersInjectors.<LaunchAutomationIndexPresenter>noOp(),
                  launchAutomationIndexPresentation,
                  dataAwareFragmentDelegateProvider,
                  arguments,
                  provideFenreRoProvider,
                  provideSubscriptionManagerProvider,
                  commonSchedulersProvider,
                  networkChangeReceiverProvider);
          // The fragment receives the presenter as a provider. Injecting the same fragment twice
          // creates a second presenter, but both share the scoped presentation and arguments
          // above.
          this.launchAutomationIndexFragmentInjector =
              LaunchAutomationIndexFragment_MembersInjector.create(
                  errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  primaryNavigationIntentPreference,
                  dataAwareFragmentDelegateProvider,
                  launchAutomationIndexPresenter);
        }

        @Override
        public void inject(LaunchAutomationIndexFragment fragment) {
          launchAutomationIndexFragmentInjector.injectMembers(fragment);
        }

        /**
         * A null module is rejected before initialize() runs, so the providers built there never
         * see a null module.
         */
        private LaunchAutomationIndexComponentImpl(LaunchAutomationIndexModule launchAutomationIndexModule) {
          this.launchAutomationIndexModule = Preconditions.checkNotNull(launchAutomationIndexModule);
          initialize();
        }
      }

      /**
       * Screen component for scene editing, built from one EditSceneModule.
       */
      private final class EditSceneComponentImpl implements EditSceneComponent {
        private MembersInjector<EditSceneFragment> editSceneFragmentInjector;

        private Provider<EditSceneAdapter> editSceneAdapter;

        private Provider<EditScenePresentation> editScenePresentation;

        private Provider<EditSceneArguments> editSceneArguments;

        private Provider<EditScenePresenter> editScenePresenter;

        private final EditSceneModule editSceneModule;

        /**
         * A null module is rejected here with a NullPointerException before initialize() can
         * capture it in any factory.
         */
        private EditSceneComponentImpl(EditSceneModule editSceneModuleParameter) {
          this.editSceneModule = Preconditions.checkNotNull(editSceneModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The adapter is unscoped and takes the activity provider from the enclosing activity
          // component. Each get() returns a new adapter.
          this.editSceneAdapter =
              EditSceneAdapter_Factory.create(MembersInjectors.<EditSceneAdapter>noOp(), activityProvider);
          this.editScenePresentation =
              DoubleCheck.provider(EditSceneModule_ProvidePresentationFactory.create(
                  editSceneModule));
          this.editSceneArguments =
              DoubleCheck.provider(EditSceneModule_ProvideArgumentsFactory.create(
                  editSceneModule));
          // The presenter depends on orientationLockManager, which comes from the activity
          // component. It therefore depends on that component having been initialized before this
          // one is created.
          this.editScenePresenter =
              EditScenePresenter_Factory.create(MembersInjectors.<EditScenePresenter>noOp(),
                  editScenePresentation,
                  dataAwareFragmentDelegateProvider,
                  editSceneArguments,
                  networkChangeReceiverProvider,
                  scenesManagerProvider,
                  orientationLockManagerProvider,
                  provideSubscriptionManagerProvider,
                  commonSchedulersProvider);
          // Unlike the automation and dashboard screens, this injector gets no
          // primaryNavigationIntentPreference. Adding a field that needs it means passing the
          // provider here too.
          this.editSceneFragmentInjector =
              EditSceneFragment_MembersInjector.create(errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  dataAwareFragmentDelegateProvider,
                  editSceneAdapter,
                  editScenePresenter);
        }

        @Override
        public void inject(EditSceneFragment fragment) {
          editSceneFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for editing one device configuration within a scene.
       */
      private final class EditDeviceConfigurationComponentImpl
          implements
            EditDeviceConfigurationComponent {
        private MembersInjector<EditDeviceConfigurationFragment> editDeviceConfigurationFragmentInjector;

        private Provider<EditDeviceConfigurationPresentation> editDeviceDetailsPresentation;

        private Provider<DeviceConfiguration> deviceConfiguration;

        private Provider<EditDeviceConfigurationPresenter> editDeviceConfigurationPresenter;

        private Provider<EditDeviceConfigurationAdapter> editDeviceConfigurationAdapter;

        private final EditDeviceConfigurationModule editDeviceConfigurationModule;

        /**
         * Null modules fail fast here, as in the other screen components.
         */
        private EditDeviceConfigurationComponentImpl(
            EditDeviceConfigurationModule editDeviceConfigurationModuleParameter) {
          this.editDeviceConfigurationModule =
              Preconditions.checkNotNull(editDeviceConfigurationModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Scoped, so the presentation and the device configuration are each taken from the
          // module once and then shared by every presenter this component creates.
          this.editDeviceDetailsPresentation =
              DoubleCheck.provider(
                  EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory.create(
                      editDeviceConfigurationModule));
          this.deviceConfiguration =
              DoubleCheck.provider(
                  EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory.create(
                      editDeviceConfigurationModule));
          // This presenter depends only on this component's own module providers, with nothing
          // from the fragment, activity or root levels.
          this.editDeviceConfigurationPresenter =
              EditDeviceConfigurationPresenter_Factory.create(
                  MembersInjectors.<EditDeviceConfigurationPresenter>noOp(),
                  editDeviceDetailsPresentation,
                  deviceConfiguration);
          // The adapter factory takes no dependencies, and each get() yields a fresh adapter.
          this.editDeviceConfigurationAdapter =
              EditDeviceConfigurationAdapter_Factory.create(
                  MembersInjectors.<EditDeviceConfigurationAdapter>noOp());
          this.editDeviceConfigurationFragmentInjector =
              EditDeviceConfigurationFragment_MembersInjector.create(
                  errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  editDeviceConfigurationPresenter,
                  editDeviceConfigurationAdapter);
        }

        @Override
        public void inject(EditDeviceConfigurationFragment fragment) {
          editDeviceConfigurationFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Dashboard screen component. It is the widest consumer here, taking providers from all
       * three enclosing levels.
       */
      private final class DashboardComponentImpl implements DashboardComponent {
        private MembersInjector<DashboardFragment> dashboardFragmentInjector;

        private Provider<DashboardAdapter> dashboardAdapter;

        private Provider<DashboardPresentation> dashboardPresentation;

        private Provider<DataAwareDelegate> dataAwareDelegate;

        private Provider<GenericLocationArguments> genericLocationArguments;

        private Provider<FavoritesManager> favoritesManager;

        private Provider<DashboardPresenter> dashboardPresenter;

        private final DashboardModule dashboardModule;

        /**
         * A null DashboardModule is rejected before any factory is built.
         */
        private DashboardComponentImpl(DashboardModule dashboardModuleParameter) {
          this.dashboardModule = Preconditions.checkNotNull(dashboardModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Unscoped adapter bound to the activity provider, so a new instance comes from each
          // get().
          this.dashboardAdapter =
              DashboardAdapter_Factory.create(MembersInjectors.<DashboardAdapter>noOp(), activityProvider);
          this.dashboardPresentation =
              DoubleCheck.provider(DashboardModule_ProvidePresentationFactory.create(
                  dashboardModule));
          // This screen takes its DataAwareDelegate from DashboardModule, scoped per component.
          // The automation and scene screens use the fragment-level dataAwareFragmentDelegate
          // instead, and changing one source does not affect the other.
          this.dataAwareDelegate =
              DoubleCheck.provider(DashboardModule_ProvideDataAwareDelegateFactory.create(
                  dashboardModule));
          this.genericLocationArguments =
              DoubleCheck.provider(DashboardModule_ProvideArgumentsFactory.create(
                  dashboardModule));
          // Unscoped, so every new dashboard presenter gets its own FavoritesManager instance.
          this.favoritesManager =
              FavoritesManager_Factory
                  .create(provideFenreRoProvider, provideFeatureToggleProvider);
          // The argument order must match the presenter factory's parameter list exactly. Several
          // entries share a type with a neighbour, such as the connectivity managers and the
          // root-level services, so a swap could go unnoticed.
          this.dashboardPresenter =
              DashboardPresenter_Factory.create(MembersInjectors.<DashboardPresenter>noOp(),
                  dashboardPresentation,
                  dataAwareDelegate,
                  genericLocationArguments,
                  favoritesManager,
                  clientConnManagerProvider,
                  hubConnectivityManagerProvider,
                  tvExtendConnectivityManager,
                  networkChangeReceiverProvider,
                  postMigrationSmartHomeMonitorManagerProvider,
                  provideFenreRoProvider,
                  provideSubscriptionManagerProvider,
                  commonSchedulersProvider,
                  canopyManagerProvider,
                  provideBusProvider,
                  primaryNavigationIntentPreference,
                  provideFeatureToggleProvider,
                  securitySystemsManager);
          // The fragment and its presenter are handed the same feature toggle and bus providers.
          // Whether they get one instance depends on how those root providers are scoped.
          this.dashboardFragmentInjector =
              DashboardFragment_MembersInjector.create(errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  dashboardAdapter,
                  dashboardPresenter,
                  displayableTileConverterProvider,
                  stateTileStateManagerProvider);
        }

        @Override
        public void inject(DashboardFragment fragment) {
          dashboardFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the full-name confirmation step, holding login-related presentation
       * and delegate providers.
       *
       * Component for the full-name confirmation screen. The presentation, arguments and
       * login-navigation presentation are each memoized once per component instance.
       */
      private final class ConfirmFullNameComponentImpl implements ConfirmFullNameComponent {
        private MembersInjector<ConfirmFullNameFragment> confirmFullNameFragmentInjector;

        private Provider<ConfirmFullNamePresentation> confirmFullNamePresentation;

        private Provider<ConfirmFullNameArguments> argumentsProvider;

        private Provider<LoginNavigationAwarePresentation> loginNavigationAwarePresentation;

        private Provider<LoginPresenterDelegate> loginPresenterDelegate;

        private Provider<ConfirmFullNamePresenter> confirmFullNamePresenter;
        private Provider<ConfirmFullNamePresentation> confirmFullNamePresentationProvider;

        private Provider<ConfirmFullNameArguments> confirmFullNameArgumentsProvider;

        private Provider<LoginNavigationAwarePresentation> getLoginNavigationPresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<ConfirmFullNamePresenter> confirmFullNamePresenterProvider;

        private MembersInjector<ConfirmFullNameFragment> confirmFullNameFragmentMembersInjector;

        private final ConfirmFullNameModule confirmFullNameModule;

        private void initialize() {
          this.confirmFullNamePresentationProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvidePresentationFactory.create(confirmFullNameModule));
          this.confirmFullNameArgumentsProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory.create(confirmFullNameModule));
          // This must be assigned before loginPresenterDelegateProvider, because the delegate
          // factory captures it.
          this.getLoginNavigationPresentationProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory.create(confirmFullNameModule));
          // The delegate provider is not memoized, so each presenter built here gets a new
          // delegate. Every one of those delegates shares the same memoized login-navigation
          // presentation.
          this.loginPresenterDelegateProvider = LoginPresenterDelegate_Factory.create(getLoginNavigationPresentationProvider, provideFeatureToggleProvider, loginBooleanPreference, locationManagerProvider);
          // This takes eleven arguments in the factory's parameter order. Both bus and
          // featureToggle come from the root and are the same providers the fragment injector
          // receives.
          this.confirmFullNamePresenterProvider = ConfirmFullNamePresenter_Factory.create(MembersInjectors.noOp(), confirmFullNamePresentationProvider, confirmFullNameArgumentsProvider, authTokenManagerProvider, provideBusProvider, commonSchedulersProvider, loginPresenterDelegateProvider, samsungAccountManagerProvider, provideSubscriptionManagerProvider, provideAccessTokenProvider, provideUserKitProvider);
          this.confirmFullNameFragmentMembersInjector = ConfirmFullNameFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, confirmFullNamePresenterProvider, inputMethodManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(ConfirmFullNameFragment confirmFullNameFragment) {
          confirmFullNameFragmentMembersInjector.injectMembers(confirmFullNameFragment);
        }

        /**
         * A null module is rejected here before initialize() runs.
         */
        private ConfirmFullNameComponentImpl(
            ConfirmFullNameModule confirmFullNameModuleParameter) {
          this.confirmFullNameModule = Preconditions.checkNotNull(confirmFullNameModuleParameter);
          initialize();
        }
      }

      /**
       * Component for the HubV3DiscoveryFragment screen. The presentation and the
       * BleScanningFactory are memoized per component instance.
       */
      private final class HubV3DiscoveryComponentImpl implements HubV3DiscoveryComponent {
        private Provider<HubV3DiscoveryPresentation> hubV3DiscoveryPresentationProvider;

        private Provider<BleScanningFactory> bleScanningFactoryProvider;

        private Provider<HubV3DiscoveryPresenter> hubV3DiscoveryPresenterProvider;

        private MembersInjector<HubV3DiscoveryFragment> hubV3DiscoveryFragmentMembersInjector;

        private final HubV3DiscoveryModule hubV3DiscoveryModule;

        private HubV3DiscoveryComponentImpl(HubV3DiscoveryModule hubV3DiscoveryModuleParam) {
          this.hubV3DiscoveryModule = Preconditions.checkNotNull(hubV3DiscoveryModuleParam);
          initialize();
        }

        private void initialize() {
          this.hubV3DiscoveryPresentationProvider = DoubleCheck.provider(HubV3DiscoveryModule_ProvidePresentationFactory.create(hubV3DiscoveryModule));
          // Memoized, so every presenter from this component uses the same BleScanningFactory
          // instance.
          this.bleScanningFactoryProvider = DoubleCheck.provider(HubV3DiscoveryModule_ProvideBleScanningFactoryFactory.create(hubV3DiscoveryModule));
          this.hubV3DiscoveryPresenterProvider = HubV3DiscoveryPresenter_Factory.create(MembersInjectors.noOp(), hubV3DiscoveryPresentationProvider, bleScanningFactoryProvider);
          // Here gseLogManager comes before the presenter provider. That follows this injector's
          // parameter list, not the order used by the other fragments.
          this.hubV3DiscoveryFragmentMembersInjector = HubV3DiscoveryFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, hubV3DiscoveryPresenterProvider, intentManagerProvider);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(HubV3DiscoveryFragment hubV3DiscoveryFragment) {
          hubV3DiscoveryFragmentMembersInjector.injectMembers(hubV3DiscoveryFragment);
        }
      }

      /**
       * Change-password screen. Its presenter and injector mix providers from its own module
       * with root-wide ones.
       */
      private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
        private Provider<ChangePasswordPresentation> changePasswordPresentation;
        private Provider<ChangePasswordPresenter> changePasswordPresenter;
        private MembersInjector<ChangePasswordFragment> changePasswordFragmentInjector;
        private final ChangePasswordModule changePasswordModule;

        @SuppressWarnings("unchecked")
        private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModule) {
            // A null module fails here with NullPointerException, before initialize runs.
            // No provider is ever built from a null module.
            this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
            // Must follow the module assignment. initialize passes changePasswordModule
            // into the presentation factory, and calling it first would hand that factory
            // null.
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Assigned first because the presenter factory on the next line takes this
            // field's current value. Moving this line below it would pass null.
            this.changePasswordPresentation = DoubleCheck.provider(ChangePasswordModule_ProvidePresentationFactory.create(changePasswordModule));
            // MembersInjectors.noOp() means no field injection is applied to the presenter
            // after construction. Everything it needs arrives through these constructor
            // arguments. Arguments are positional and must match
            // ChangePasswordPresenter_Factory.create's parameter order.
            this.changePasswordPresenter = ChangePasswordPresenter_Factory.create(MembersInjectors.noOp(), this.changePasswordPresentation, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideBusProvider);
            // Built last because it captures changePasswordPresenter as it stands now. The
            // leading errorParser, featureToggle, refWatcher and bus arguments appear in
            // the same order in every fragment injector in this file.
            this.changePasswordFragmentInjector = ChangePasswordFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, this.changePasswordPresenter, DaggerBrateLorComponent.this.inputMethodManager);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            this.changePasswordFragmentInjector.injectMembers(changePasswordFragment);
        }
      }

      /**
       * Messages screen. Unlike its siblings, it also draws on the enclosing fragment
       * component's dataAwareFragmentDelegate and elementViewFactory.
       */
      private final class MessagesComponentImpl implements MessagesComponent {
        private Provider<MessagesPresentation> messagesPresentation;
        private Provider<MessagesPresenter> messagesPresenter;
        private MembersInjector<MessagesFragment> messagesFragmentInjector;
        private Provider<GenericLocationArguments> messagesArguments;
        private final MessagesModule messagesModule;

        @SuppressWarnings("unchecked")
        private MessagesComponentImpl(MessagesModule messagesModule) {
            // Null module is rejected here, before initialize reads it.
            this.messagesModule = Preconditions.checkNotNull(messagesModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Presentation and arguments are both set before the presenter, since the
            // presenter factory captures both fields by value.
            this.messagesPresentation = DoubleCheck.provider(MessagesModule_ProvidePresentationFactory.create(messagesModule));
            this.messagesArguments = DoubleCheck.provider(MessagesModule_ProvideArgumentsFactory.create(messagesModule));
            // dataAwareFragmentDelegate here is the enclosing FragmentComponentImpl's
            // provider. The presenter and the fragment injector below get the same
            // provider object, so they draw on one source. This presenter is passed
            // through DoubleCheck.provider, like the presentation and arguments, whereas the
            // other screens pass their presenter factory unwrapped.
            this.messagesPresenter = DoubleCheck.provider(MessagesPresenter_Factory.create(MembersInjectors.noOp(), this.messagesPresentation, dataAwareFragmentDelegateProvider, this.messagesArguments, DaggerBrateLorComponent.this.notificationCountPreferenceProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider));
            // Eleven positional providers. Their order must match
            // MessagesFragment_MembersInjector.create. If two arguments with the same
            // provider type were swapped, the code would still compile.
            this.messagesFragmentInjector = MessagesFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, dataAwareFragmentDelegateProvider, DaggerBrateLorComponent.this.endpointProvider, elementViewFactoryProvider, this.messagesPresenter, DaggerBrateLorComponent.this.picassoProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.dateLocaleFormatter);
        }

        @Override
        public void inject(MessagesFragment messagesFragment) {
            this.messagesFragmentInjector.injectMembers(messagesFragment);
        }
      }

      /**
       * Settings screen component. Each instance builds its own presentation and arguments, so two
       * SettingsComponentImpl instances never share them.
       */
      private final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsModule settingsModule;

        private Provider<SettingsPresentation> provideSettingsPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

        private SettingsComponentImpl(SettingsModule settingsModule) {
          // A null module throws NullPointerException here, when the component is built, rather
          // than later at the first injection.
          this.settingsModule = Preconditions.checkNotNull(settingsModule);
          initialize();
        }

        /**
         * Order matters: a provider must be assigned before it is passed to a factory. A factory
         * keeps whatever reference it receives, so passing a field that is still null produces a
         * provider that fails on first use.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

          // DoubleCheck memoizes the result, so the module method runs at most once per component
          // instance. The presenter and anything else asking for SettingsPresentation from this
          // component then get the same object.
          this.provideSettingsPresentationProvider = DoubleCheck.provider(SettingsModule_ProvidePresentationFactory.create(settingsModule));

          this.provideGenericLocationArgumentsProvider = DoubleCheck.provider(SettingsModule_ProvideArgumentsFactory.create(settingsModule));

          // Not wrapped in DoubleCheck, so this component adds no caching around the presenter.
          // The arguments are positional and must match the factory's parameter order. The noOp
          // injector means no fields are set on the presenter after it is constructed.
          this.settingsPresenterProvider = SettingsPresenter_Factory.create(MembersInjectors.<SettingsPresenter>noOp(), provideSettingsPresentationProvider, provideGenericLocationArgumentsProvider, samsungAccountManagerProvider, provideBusProvider, commonSchedulersProvider, notificationSoundPreferenceProvider, notificationVibratePreferenceProvider, provideFenreRoProvider, loginManagerProvider, provideOauthCredentialProvider, authTokenManagerProvider, provideSubscriptionManagerProvider, uaNotificationManagerProvider, provideFeatureToggleProvider);

          // Built last because it takes settingsPresenterProvider, which must already be assigned.
          // The argument order must match the injector's parameter order.
          this.settingsFragmentMembersInjector =
              SettingsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      provideFeatureToggleProvider,
                      refWatcher,
                      provideBusProvider,
                      settingsPresenterProvider,
                      authenticationPresentationProvider,
                      samsungAccountManagerProvider,
                      migrationManagerProvider,
                      intentManagerProvider);

        }

        /**
         * Sets the fragment's injected fields from the providers above. Calling it again on the
         * same fragment reassigns those fields. Memoized bindings come back as the same instances
         * as before.
         */
        @Override
        public void inject(SettingsFragment fragment) {
          settingsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * This component serves ScenesIndexFragment. Its own module supplies the presentation and
       * arguments, while everything else is borrowed from the enclosing components.
       */
      private final class ScenesIndexComponentImpl implements ScenesIndexComponent {
        private Provider<SceneIndexAdapter> provideSceneIndexRecyclerViewAdapterProvider;

        private Provider<ScenesIndexPresentation> mockScenesIndexPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;
        private Provider<SceneIndexAdapter> sceneIndexAdapterProvider;
        private Provider<ScenesIndexPresentation> scenesIndexPresentationProvider;
        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;

        private Provider<ScenesIndexPresenter> scenesIndexPresenterProvider;

        private MembersInjector<ScenesIndexFragment> scenesIndexFragmentMembersInjector;
        private final ScenesIndexModule scenesIndexModule;

        private ScenesIndexComponentImpl(ScenesIndexModule module) {
          // Dagger's checkNotNull throws a NullPointerException for a null module. This happens
          // before initialize() runs, so no provider is ever built from a missing module.
          this.scenesIndexModule = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * Order matters here. Java reads each provider field when it is passed as an argument, so
         * a provider has to be assigned before any create() call that takes it. Moving the
         * presenter line below the members-injector line would pass a null
         * scenesIndexPresenterProvider.
         */
        private void initialize() {
          // ActivityComponentImpl.this and DaggerBrateLorComponent.this fields are read now,
          // not lazily. The enclosing components must therefore have assigned them before this
          // nested component is constructed.
          this.sceneIndexAdapterProvider = SceneIndexAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activityProvider,
              DaggerBrateLorComponent.this.displayableTileConverterProvider, ActivityComponentImpl.this.tileViewFactoryProvider);
          // DoubleCheck.provider caches the first value it produces, so each
          // ScenesIndexComponentImpl hands the same presentation to every consumer. The presenter
          // and the fragment therefore talk to one shared presentation object. If the wrapper is
          // removed, every get() would build a separate presentation.
          this.scenesIndexPresentationProvider = DoubleCheck.provider(ScenesIndexModule_ProvideSceneIndexPresentationFactory.create(scenesIndexModule));
          // These arguments are cached per component instance. ScenesIndexComponentImpl and
          // RoutineIndexComponentImpl each keep their own GenericLocationArguments, even though
          // the type is the same.
          this.genericLocationArgumentsProvider = DoubleCheck.provider(ScenesIndexModule_ProvideGenericLocationArgumentsFactory.create(scenesIndexModule));
          // This factory is not wrapped in DoubleCheck, so every get() builds a new presenter. Its
          // presentation and arguments still come from the cached providers above. Example:
          // injecting two fragments through one component gives 2 presenters and 2 adapters, but
          // only 1 presentation and 1 arguments object.
          this.scenesIndexPresenterProvider = ScenesIndexPresenter_Factory.create(MembersInjectors.noOp(), scenesIndexPresentationProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, genericLocationArgumentsProvider,
              DaggerBrateLorComponent.this.scenesManagerProvider, DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.appMigrationManagerProvider);
          // Arguments are matched to the injector's parameters by position alone. Two providers of
          // the same type can be swapped here without a compile error and silently land in the
          // wrong field.
          this.scenesIndexFragmentMembersInjector = ScenesIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              sceneIndexAdapterProvider, scenesIndexPresenterProvider);
        }

        /**
         * This injects through the injector prepared in initialize(), which the constructor always
         * runs before the component can be used.
         */
        @Override
        public void inject(ScenesIndexFragment fragment) {
          // This fills the fragment's injected fields from the providers above. Unscoped
          // providers, such as the adapter and the presenter, yield a fresh object on every call.
          // Cached ones return the same object for the life of this component.
          scenesIndexFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * This component serves SceneIconSelectFragment. It needs only its own module plus
       * application-level providers, and nothing from the activity or fragment component.
       */
      private final class SceneIconSelectComponentImpl implements SceneIconSelectComponent {
        private Provider<SceneIconSelectPresentation> sceneIconSelectPresentationProvider;
        private Provider<SceneIconSelectArguments> sceneIconSelectArgumentsProvider;
        private Provider<SceneIconSelectPresenter> sceneIconSelectPresenterProvider;
        private MembersInjector<SceneIconSelectFragment> sceneIconSelectFragmentMembersInjector;
        private final SceneIconSelectModule sceneIconSelectModule;

        private SceneIconSelectComponentImpl(SceneIconSelectModule module) {
          this.sceneIconSelectModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          // The presentation and arguments are cached, so the presenter and any later injection
          // through this component see the same instances.
          this.sceneIconSelectPresentationProvider = DoubleCheck.provider(SceneIconSelectModule_ProvidePresentationFactory.create(sceneIconSelectModule));
          this.sceneIconSelectArgumentsProvider = DoubleCheck.provider(SceneIconSelectModule_ProvideArgumentsFactory.create(sceneIconSelectModule));
          // The presenter is unscoped, so each get() creates a new presenter built on the cached
          // presentation and arguments.
          this.sceneIconSelectPresenterProvider = SceneIconSelectPresenter_Factory.create(MembersInjectors.noOp(), sceneIconSelectPresentationProvider,
              sceneIconSelectArgumentsProvider);
          // The presenter provider must already be assigned at this point. This call stores the
          // provider as it is now, and a null here would stay null.
          this.sceneIconSelectFragmentMembersInjector = SceneIconSelectFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, sceneIconSelectPresenterProvider);
        }

        @Override
        public void inject(SceneIconSelectFragment fragment) {
          sceneIconSelectFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * This component serves SamsungAccountAlreadyExistFragment. It combines its own module's
       * presentation, arguments and login-navigation presentation with application-wide login,
       * credential and migration providers.
       */
      private final class SamsungAccountAlreadyExistComponentImpl implements SamsungAccountAlreadyExistComponent {
        private Provider<SamsungAccountAlreadyExistPresentation> samsungAccountAlreadyExistPresentationProvider;
        private Provider<SamsungAccountAlreadyExistArguments> samsungAccountAlreadyExistArgumentsProvider;
        private Provider<LoginNavigationAwarePresentation> loginNavigationAwarePresentationProvider;
        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;
        private Provider<SamsungAccountAlreadyExistPresenter> samsungAccountAlreadyExistPresenterProvider;
        private MembersInjector<SamsungAccountAlreadyExistFragment> samsungAccountAlreadyExistFragmentMembersInjector;
        private final SamsungAccountAlreadyExistModule samsungAccountAlreadyExistModule;

        private SamsungAccountAlreadyExistComponentImpl(SamsungAccountAlreadyExistModule module) {
          this.samsungAccountAlreadyExistModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          this.samsungAccountAlreadyExistPresentationProvider = DoubleCheck.provider(
              SamsungAccountAlreadyExistModule_ProvidePresentationFactory.create(samsungAccountAlreadyExistModule));
          this.samsungAccountAlreadyExistArgumentsProvider = DoubleCheck.provider(
              SamsungAccountAlreadyExistModule_ProvideArgumentsFactory.create(samsungAccountAlreadyExistModule));
          // This is cached, so the delegate built below and any other consumer in this component
          // share one navigation presentation.
          this.loginNavigationAwarePresentationProvider = DoubleCheck.provider(
              SamsungAccountAlreadyExistModule_ProvideLoginNavigationAwarePresentationFactory.create(samsungAccountAlreadyExistModule));
          // The login delegate is created unscoped, so each presenter gets its own delegate. The
          // delegate and the presenter still share the one cached LoginNavigationAwarePresentation
          // from this component. The preference passed here is specifically
          // provideHasShownLocationPreferenceProvider.
          this.loginPresenterDelegateProvider = LoginPresenterDelegate_Factory.create(loginNavigationAwarePresentationProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideHasShownLocationPreferenceProvider,
              DaggerBrateLorComponent.this.locationManagerProvider);
          // Nine providers are passed by position, in the order of the presenter's constructor
          // parameters. Keep the factory and the constructor in step when adding or reordering
          // dependencies.
          this.samsungAccountAlreadyExistPresenterProvider = SamsungAccountAlreadyExistPresenter_Factory.create(MembersInjectors.noOp(),
              samsungAccountAlreadyExistPresentationProvider, samsungAccountAlreadyExistArgumentsProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.loginManagerProvider,
              loginPresenterDelegateProvider, DaggerBrateLorComponent.this.provideOauthCredentialProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.migrationManagerProvider);
          // authenticationPresentationProvider comes from the fragment component, so it must be
          // assigned there before this component is created.
          this.samsungAccountAlreadyExistFragmentMembersInjector = SamsungAccountAlreadyExistFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
              samsungAccountAlreadyExistPresenterProvider, FragmentComponentImpl.this.authenticationPresentationProvider,
              DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider);
        }

        @Override
        public void inject(SamsungAccountAlreadyExistFragment fragment) {
          samsungAccountAlreadyExistFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * This component serves RoutineIndexFragment. Like the scenes component, it builds a fresh
       * adapter and presenter per get(), but caches presentation and arguments per component
       * instance.
       */
      private final class RoutineIndexComponentImpl implements RoutineIndexComponent {
        private Provider<RoutineIndexAdapter> routineIndexAdapterProvider;
        private Provider<RoutineIndexPresentation> routineIndexPresentationProvider;
        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;
        private Provider<RoutineIndexPresenter> routineIndexPresenterProvider;
        private MembersInjector<RoutineIndexFragment> routineIndexFragmentMembersInjector;
        private final RoutineIndexModule routineIndexModule;

        private RoutineIndexComponentImpl(RoutineIndexModule module) {
          this.routineIndexModule = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {
          // The adapter is unscoped and draws on the activity-level Activity and TileViewFactory
          // providers. Each injection therefore gets a new adapter bound to the current activity.
          this.routineIndexAdapterProvider = RoutineIndexAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activityProvider,
              DaggerBrateLorComponent.this.displayableTileConverterProvider, ActivityComponentImpl.this.tileViewFactoryProvider);
          this.routineIndexPresentationProvider = DoubleCheck.provider(RoutineIndexModule_ProvidePresentationFactory.create(routineIndexModule));
          this.genericLocationArgumentsProvider = DoubleCheck.provider(RoutineIndexModule_ProvideArgumentsFactory.create(routineIndexModule));
          // Fifteen dependencies are passed by position. The connectivity managers come from two
          // levels: HubConnectivityManager from the application component and
          // TvExtendConnectivityManager from the activity component. Keep each provider at its
          // matching parameter position.
          this.routineIndexPresenterProvider = RoutineIndexPresenter_Factory.create(MembersInjectors.noOp(), routineIndexPresentationProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, genericLocationArgumentsProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.appMigrationManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              ActivityComponentImpl.this.orientationLockManagerProvider, DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManager,
              DaggerBrateLorComponent.this.allWidgetUpdaterProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider,
              DaggerBrateLorComponent.this.incompleteInstalledSmartAppIdPreferenceProvider);
          // This must follow the adapter and presenter assignments above, because both fields are
          // read here and passed as they stand.
          this.routineIndexFragmentMembersInjector = RoutineIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              routineIndexAdapterProvider, routineIndexPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        /**
         * Each call pulls new adapter and presenter instances from their unscoped providers.
         */
        @Override
        public void inject(RoutineIndexFragment fragment) {
          routineIndexFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Recommendation-selection screen. Arguments are provided by the module alongside the
       * presentation.
       */
      private final class SelectRecommendationsComponentImpl implements SelectRecommendationsComponent {
        private Provider<SelectRecommendationsPresentation> selectRecommendationsPresentationProvider;
        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;
        private Provider<SelectRecommendationsPresenter> selectRecommendationsPresenterProvider;
        private MembersInjector<SelectRecommendationsFragment> selectRecommendationsFragmentMembersInjector;
        private Provider<SelectRecommendationsPresentation> selectRecommendationsPresentation;
        private Provider<GenericLocationArguments> selectRecommendationsArguments;
        private Provider<SelectRecommendationsPresenter> selectRecommendationsPresenter;
        private MembersInjector<SelectRecommendationsFragment> selectRecommendationsFragmentInjector;
        private final SelectRecommendationsModule selectRecommendationsModule;

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Both module-backed providers are assigned before the presenter line, which
            // captures them.
            this.selectRecommendationsPresentation = DoubleCheck.provider(SelectRecommendationsModule_ProvidePresentationFactory.create(selectRecommendationsModule));
            this.selectRecommendationsArguments = DoubleCheck.provider(SelectRecommendationsModule_ProvideArgumentsFactory.create(selectRecommendationsModule));
            // Presenter arguments are positional, with arguments placed directly after
            // presentation. They must follow
            // SelectRecommendationsPresenter_Factory.create's parameter order.
            this.selectRecommendationsPresenter = SelectRecommendationsPresenter_Factory.create(MembersInjectors.noOp(), this.selectRecommendationsPresentation, this.selectRecommendationsArguments, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
            // Built after the presenter so it captures the assigned provider rather than
            // null.
            this.selectRecommendationsFragmentInjector = SelectRecommendationsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, this.selectRecommendationsPresenter, DaggerBrateLorComponent.this.picassoProvider);
        }

        @Override
        public void inject(SelectRecommendationsFragment selectRecommendationsFragment) {
            this.selectRecommendationsFragmentInjector.injectMembers(selectRecommendationsFragment);
        }

        /**
         * A null module is rejected here, before initialize() is called.
         */
        private SelectRecommendationsComponentImpl(SelectRecommendationsModule module) {
          this.selectRecommendationsModule = Preconditions.checkNotNull(module);
          initialize();
        }
      }

      /**
       * The older recommendations screen (fragments.recommender). Its presenter reads the current
       * location id from the current-location preference.
       */
      private final class RecommendationsComponentImpl
          implements com.bratelor.android.di.component.fragments.RecommendationsComponent {
        private Provider<com.bratelor.android.fragments.recommender.SelectRecommendationsPresentation> providesPresentationProvider;
        private Provider<com.bratelor.android.fragments.recommender.SelectRecommendationsPresenter> selectRecommendationsPresenterProvider;
        private MembersInjector<com.bratelor.android.fragments.recommender.SelectRecommendationsFragment> selectRecommendationsFragmentMembersInjector;
        private final com.bratelor.android.di.module.RecommendationsModule recommendationsModule;

        private RecommendationsComponentImpl(com.bratelor.android.di.module.RecommendationsModule module) {
          this.recommendationsModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.providesPresentationProvider = com.bratelor.android.di.module.RecommendationsModule_ProvidesPresentationFactory.create(recommendationsModule);
          this.selectRecommendationsPresenterProvider = com.bratelor.android.fragments.recommender.SelectRecommendationsPresenter_Factory.create(
              MembersInjectors.<com.bratelor.android.fragments.recommender.SelectRecommendationsPresenter>noOp(),
              providesPresentationProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.provideCurrentLocationProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider);
          this.selectRecommendationsFragmentMembersInjector = com.bratelor.android.fragments.recommender.SelectRecommendationsFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider,
              selectRecommendationsPresenterProvider,
              DaggerBrateLorComponent.this.picassoProvider);
        }

        @Override
        public void inject(com.bratelor.android.fragments.recommender.SelectRecommendationsFragment fragment) {
          selectRecommendationsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * The older learn-more dialog (fragments.recommender). The module_ prefix keeps it apart from
       * the two other LearnMore implementations.
       */
      private final class module_LearnMoreComponentImpl
          implements com.bratelor.android.di.component.fragments.LearnMoreComponent {
        private Provider<com.bratelor.android.fragments.recommender.LearnMorePresentation> providesPresentationProvider;
        private Provider<com.bratelor.android.fragments.recommender.LearnMorePresenter> learnMorePresenterProvider;
        private MembersInjector<com.bratelor.android.fragments.recommender.LearnMoreDialogFragment> learnMoreDialogFragmentMembersInjector;
        private final com.bratelor.android.di.module.LearnMoreModule learnMoreModule;

        private module_LearnMoreComponentImpl(com.bratelor.android.di.module.LearnMoreModule module) {
          this.learnMoreModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.providesPresentationProvider = com.bratelor.android.di.module.LearnMoreModule_ProvidesPresentationFactory.create(learnMoreModule);
          this.learnMorePresenterProvider = com.bratelor.android.fragments.recommender.LearnMorePresenter_Factory.create(
              MembersInjectors.<com.bratelor.android.fragments.recommender.LearnMorePresenter>noOp(),
              providesPresentationProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.provideCurrentLocationProvider);
          this.learnMoreDialogFragmentMembersInjector = com.bratelor.android.fragments.recommender.LearnMoreDialogFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher,
              learnMorePresenterProvider,
              DaggerBrateLorComponent.this.picassoProvider);
        }

        @Override
        public void inject(com.bratelor.android.fragments.recommender.LearnMoreDialogFragment fragment) {
          learnMoreDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Monitored-regions screen. Besides the usual root providers, its presenter is the
       * only one here that receives mobilePresenceIdStorageManager.
       */
      private final class MonitoredRegionsComponentImpl implements MonitoredRegionsComponent {
        private Provider<MonitoredRegionsPresentation> monitoredRegionsPresentation;
        private Provider<MonitoredRegionsPresenter> monitoredRegionsPresenter;
        private MembersInjector<MonitoredRegionsFragment> monitoredRegionsFragmentInjector;
        private final MonitoredRegionsModule monitoredRegionsModule;

        @SuppressWarnings("unchecked")
        private MonitoredRegionsComponentImpl(MonitoredRegionsModule monitoredRegionsModule) {
            // Null module is rejected before initialize dereferences it.
            this.monitoredRegionsModule = Preconditions.checkNotNull(monitoredRegionsModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Must precede the presenter line, which reads this field once at creation.
            this.monitoredRegionsPresentation = DoubleCheck.provider(MonitoredRegionsModule_ProvidePresentationFactory.create(monitoredRegionsModule));
            // Positional arguments must follow MonitoredRegionsPresenter_Factory.create.
            // The no-op members injector leaves the presenter to its constructor arguments
            // alone.
            this.monitoredRegionsPresenter = MonitoredRegionsPresenter_Factory.create(MembersInjectors.noOp(), this.monitoredRegionsPresentation, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.mobilePresenceIdStorageManagerProvider, DaggerBrateLorComponent.this.provideBusProvider);
            // Built last, after monitoredRegionsPresenter holds a provider.
            this.monitoredRegionsFragmentInjector = MonitoredRegionsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, this.monitoredRegionsPresenter);
        }

        @Override
        public void inject(MonitoredRegionsFragment monitoredRegionsFragment) {
            this.monitoredRegionsFragmentInjector.injectMembers(monitoredRegionsFragment);
        }
      }

      /**
       * New-start screen. It pulls newBrateLorManager and intentManager from the root
       * alongside its module's presentation and arguments.
       */
      private final class NewBrateLorStartComponentImpl implements NewBrateLorStartComponent {
        private Provider<NewBrateLorStartPresentation> newBrateLorStartPresentation;
        private Provider<GenericLocationArguments> newBrateLorStartArguments;
        private Provider<NewBrateLorStartPresenter> newBrateLorStartPresenter;
        private MembersInjector<NewBrateLorStartFragment> newBrateLorStartFragmentInjector;
        private final NewBrateLorStartModule newBrateLorStartModule;

        @SuppressWarnings("unchecked")
        private NewBrateLorStartComponentImpl(NewBrateLorStartModule newBrateLorStartModule) {
            // Null module is rejected before initialize uses it.
            this.newBrateLorStartModule = Preconditions.checkNotNull(newBrateLorStartModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Presentation and arguments are assigned before the presenter, whose factory
            // captures both.
            this.newBrateLorStartPresentation = DoubleCheck.provider(NewBrateLorStartModule_ProvidePresentationFactory.create(newBrateLorStartModule));
            this.newBrateLorStartArguments = DoubleCheck.provider(NewBrateLorStartModule_ProvideArgumentsFactory.create(newBrateLorStartModule));
            // Here arguments come after fenreRo, not right after presentation as in the
            // recommendations screen. Order follows each factory's own signature, not a
            // shared convention.
            this.newBrateLorStartPresenter = NewBrateLorStartPresenter_Factory.create(MembersInjectors.noOp(), this.newBrateLorStartPresentation, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, this.newBrateLorStartArguments, DaggerBrateLorComponent.this.newBrateLorManager);
            // intentManager goes to the fragment as well as the presenter. Both get the
            // same root provider object.
            this.newBrateLorStartFragmentInjector = NewBrateLorStartFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.newBrateLorStartPresenter);
        }

        @Override
        public void inject(NewBrateLorStartFragment newBrateLorStartFragment) {
            this.newBrateLorStartFragmentInjector.injectMembers(newBrateLorStartFragment);
        }
      }

      /**
       * New-user screen. Its presenter takes the widest set of root account providers in
       * this file.
       */
      private final class NewUserComponentImpl implements NewUserComponent {
        private Provider<NewUserPresentation> newUserPresentation;
        private Provider<NewUserPresenter> newUserPresenter;
        private MembersInjector<NewUserFragment> newUserFragmentInjector;
        private final NewUserModule newUserModule;

        @SuppressWarnings("unchecked")
        private NewUserComponentImpl(NewUserModule newUserModule) {
            // Null module is rejected before initialize.
            this.newUserModule = Preconditions.checkNotNull(newUserModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Must be assigned before the presenter factory captures it on the next line.
            this.newUserPresentation = DoubleCheck.provider(NewUserModule_ProvidePresentationFactory.create(newUserModule));
            // Twelve positional providers, several of them account- and URL-related. Their
            // order must match NewUserPresenter_Factory.create exactly.
            this.newUserPresenter = NewUserPresenter_Factory.create(MembersInjectors.noOp(), this.newUserPresentation, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.loginManagerProvider, DaggerBrateLorComponent.this.loginIdProvider, DaggerBrateLorComponent.this.provideApiServerUrlContainerProvider, DaggerBrateLorComponent.this.authServerUrlContainerProvider, DaggerBrateLorComponent.this.migrationManagerProvider, DaggerBrateLorComponent.this.intentManagerProvider);
            // The fragment gets two presentation sources: newUserPresenter, built on this
            // module's presentation, and authenticationPresentation from the enclosing
            // fragment component. They are separate providers and are not interchangeable.
            this.newUserFragmentInjector = NewUserFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.newUserPresenter, authenticationPresentationProvider);
        }

        @Override
        public void inject(NewUserFragment newUserFragment) {
            this.newUserFragmentInjector.injectMembers(newUserFragment);
        }
      }

      /**
       * Scene device-configuration screen. It mixes three levels of bindings: activityProvider
       * from the activity component, dataAwareFragmentDelegateProvider from the fragment
       * component, and scenesManagerProvider from the root.
       */
      private final class SelectDeviceConfigurationsComponentImpl implements SelectDeviceConfigurationsComponent {
        private final SelectDeviceConfigurationsModule selectDeviceConfigurationsModule;

        private Provider<SelectDeviceConfigurationsAdapter> selectDeviceConfigurationsAdapterProvider;

        private Provider<SelectDeviceConfigurationsPresentation> provideSelectDeviceConfigurationsPresentationProvider;

        private Provider<SelectDeviceConfigurationsArguments> provideSelectDeviceConfigurationsArgumentsProvider;

        private Provider<SelectDeviceConfigurationsPresenter> selectDeviceConfigurationsPresenterProvider;

        private MembersInjector<SelectDeviceConfigurationsFragment>
            selectDeviceConfigurationsFragmentMembersInjector;

        private SelectDeviceConfigurationsComponentImpl(
            SelectDeviceConfigurationsModule selectDeviceConfigurationsModule) {
          // A null module throws NullPointerException at construction.
          this.selectDeviceConfigurationsModule = Preconditions.checkNotNull(selectDeviceConfigurationsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // The adapter depends on activityProvider, the activity-level binding, rather than on
          // anything fragment-scoped. It is not memoized here.
          this.selectDeviceConfigurationsAdapterProvider = SelectDeviceConfigurationsAdapter_Factory.create(MembersInjectors.<SelectDeviceConfigurationsAdapter>noOp(), activityProvider);

          // Memoized per component instance, so the presenter and any later request in this
          // component share one presentation.
          this.provideSelectDeviceConfigurationsPresentationProvider = DoubleCheck.provider(SelectDeviceConfigurationsModule_ProvidePresentationFactory.create(selectDeviceConfigurationsModule));

          this.provideSelectDeviceConfigurationsArgumentsProvider = DoubleCheck.provider(SelectDeviceConfigurationsModule_ProvideArgumentsFactory.create(selectDeviceConfigurationsModule));

          // This call must come after the presentation and arguments providers are assigned, since
          // the factory keeps the references it is given.
          this.selectDeviceConfigurationsPresenterProvider = SelectDeviceConfigurationsPresenter_Factory.create(MembersInjectors.<SelectDeviceConfigurationsPresenter>noOp(), provideSelectDeviceConfigurationsPresentationProvider, dataAwareFragmentDelegateProvider, provideSelectDeviceConfigurationsArgumentsProvider, networkChangeReceiverProvider, scenesManagerProvider, provideSubscriptionManagerProvider, commonSchedulersProvider);

          // Assigned after the adapter and presenter providers, because it captures both.
          this.selectDeviceConfigurationsFragmentMembersInjector =
              SelectDeviceConfigurationsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      provideFeatureToggleProvider,
                      refWatcher,
                      provideBusProvider,
                      dataAwareFragmentDelegateProvider,
                      intentManagerProvider,
                      selectDeviceConfigurationsAdapterProvider,
                      selectDeviceConfigurationsPresenterProvider);

        }

        @Override
        public void inject(SelectDeviceConfigurationsFragment fragment) {
          selectDeviceConfigurationsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Dialog component. It has no module, so its constructor needs no null check. It only
       * forwards root-level bindings to the dialog fragment.
       */
      private final class SheetAttributeItemDialogComponentImpl implements SheetAttributeItemDialogComponent {
        private MembersInjector<SheetCapabilityTypeDialogFragment>
            sheetCapabilityTypeDialogFragmentMembersInjector;

        private SheetAttributeItemDialogComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Only the error parser, the ref watcher and Picasso are injected into this dialog. Any
          // other field it declares for injection must be added here, in the injector's parameter
          // order.
          this.sheetCapabilityTypeDialogFragmentMembersInjector =
              SheetCapabilityTypeDialogFragment_MembersInjector
                  .create(errorParserProvider, refWatcher, picassoProvider);

        }

        @Override
        public void inject(SheetCapabilityTypeDialogFragment sheetCapabilityTypeDialogFragment) {
          sheetCapabilityTypeDialogFragmentMembersInjector.injectMembers(sheetCapabilityTypeDialogFragment);
        }
      }

      /**
       * SmartApps screen component. It uses tileAdapterProvider from the activity component and
       * appMigrationManagerProvider from the root.
       */
      private final class SmartAppsComponentImpl implements SmartAppsComponent {
        private final SmartAppsModule smartAppsModule;

        private Provider<SmartAppsPresentation> provideSmartAppsPresentationProvider;

        private Provider<GenericLocationArguments> provideGenericLocationArgumentsProvider;

        private Provider<SmartAppsPresenter> smartAppsPresenterProvider;

        private MembersInjector<SmartAppsFragment> smartAppsFragmentMembersInjector;

        private SmartAppsComponentImpl(SmartAppsModule smartAppsModule) {
          // A null module throws NullPointerException at construction.
          this.smartAppsModule = Preconditions.checkNotNull(smartAppsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Memoized once per component instance, so presenter and fragment share one
          // presentation.
          this.provideSmartAppsPresentationProvider = DoubleCheck.provider(SmartAppsModule_ProvidePresentationFactory.create(smartAppsModule));

          this.provideGenericLocationArgumentsProvider = DoubleCheck.provider(SmartAppsModule_ProvideArgumentsFactory.create(smartAppsModule));

          // Requires the two memoized providers above to be assigned first.
          // dataAwareFragmentDelegateProvider comes from the enclosing fragment component.
          this.smartAppsPresenterProvider =
              SmartAppsPresenter_Factory
                  .create(
                      MembersInjectors.<SmartAppsPresenter>noOp(),
                      provideSmartAppsPresentationProvider,
                      dataAwareFragmentDelegateProvider,
                      provideGenericLocationArgumentsProvider,
                      provideFenreRoProvider,
                      provideSubscriptionManagerProvider,
                      commonSchedulersProvider,
                      networkChangeReceiverProvider,
                      provideBusProvider,
                      appMigrationManagerProvider);

          // Assigned last because it takes smartAppsPresenterProvider. tileAdapterProvider is the
          // activity-level binding.
          this.smartAppsFragmentMembersInjector =
              SmartAppsFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      provideFeatureToggleProvider,
                      refWatcher,
                      provideBusProvider,
                      dataAwareFragmentDelegateProvider,
                      smartAppsPresenterProvider,
                      tileAdapterProvider);

        }

        @Override
        public void inject(SmartAppsFragment fragment) {
          smartAppsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Download-app screen component. Its arguments provider has type GenericLocationArguments,
       * the same type the settings and SmartApps components provide.
       */
      private final class DownloadApComponentImpl implements DownloadApComponent {
        private final DownloadAppModule downloadAppModule;

        private Provider<DownloadAppPresentation> provideDownloadAppPresentationProvider;

        private Provider<GenericLocationArguments> provideDownloadAppPresentationArgumentsProvider;

        private Provider<DownloadAppPresenter> downloadAppPresenterProvider;

        private MembersInjector<DownloadAppFragment> downloadAppFragmentMembersInjector;

        private DownloadApComponentImpl(DownloadAppModule downloadAppModule) {
          // A null module throws NullPointerException at construction.
          this.downloadAppModule = Preconditions.checkNotNull(downloadAppModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          // Both module bindings are memoized per component instance.
          this.provideDownloadAppPresentationProvider = DoubleCheck.provider(DownloadAppModule_ProvidePresentationFactory.create(downloadAppModule));

          this.provideDownloadAppPresentationArgumentsProvider = DoubleCheck.provider(DownloadAppModule_ProvideArgumentsFactory.create(downloadAppModule));

          // The order of the provider arguments follows the factory signature, not the order of
          // the fields above. Keep it matched when editing either side.
          this.downloadAppPresenterProvider =
              DownloadAppPresenter_Factory
                  .create(
                      MembersInjectors.<DownloadAppPresenter>noOp(),
                      provideDownloadAppPresentationProvider,
                      commonSchedulersProvider,
                      provideSubscriptionManagerProvider,
                      provideFenreRoProvider,
                      provideDownloadAppPresentationArgumentsProvider);

          // Assigned after downloadAppPresenterProvider, which it captures.
          this.downloadAppFragmentMembersInjector =
              DownloadAppFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      provideFeatureToggleProvider,
                      refWatcher,
                      provideBusProvider,
                      intentManagerProvider,
                      downloadAppPresenterProvider);

        }

        @Override
        public void inject(DownloadAppFragment fragment) {
          downloadAppFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires DozeFragment. All providers are built once in initialize, and inject only applies
       * the prebuilt injector.
       */
      private final class DozeComponentImpl implements DozeComponent {
        private final DozeModule dozeModule;

        private Provider<DozePresentation> providePresentationProvider;

        private Provider<DozePresenter> dozePresenterProvider;

        private MembersInjector<DozeFragment> dozeFragmentMembersInjector;

        /**
         * Wiring happens eagerly here, once per component instance, not on each inject call.
         */
        private DozeComponentImpl(DozeModule dozeModule) {
          // A null module throws NullPointerException here, before any provider is wired.
          this.dozeModule = Preconditions.checkNotNull(dozeModule);
          initialize();
        }

        private void initialize() {
          // DoubleCheck keeps the first value for the life of this component instance. Repeated
          // lookups here return the same presentation, and a new DozeComponentImpl gets a new one.
          // This must run before the presenter factory below: the factory keeps whatever this
          // field holds when create is called, so swapping the two lines would pass it null.
          this.providePresentationProvider = DoubleCheck.provider(DozeModule_ProvidePresentationFactory.create(dozeModule));

          // Not wrapped in DoubleCheck, so every get() builds a new DozePresenter. All presenters
          // from one DozeComponentImpl share the single cached presentation. The doze preference
          // comes from the root component, so every doze screen reads the same value.
          this.dozePresenterProvider = DozePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, DaggerBrateLorComponent.this.seenBatteryOptimizationDialogPreference);

          // The first four providers (error parser, feature toggle, ref watcher, bus) are the same
          // root-level ones passed to every fragment injector in this file. Only the trailing ones
          // differ per screen. The doze manager is read from the activity component.
          this.dozeFragmentMembersInjector = DozeFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, ActivityComponentImpl.this.dozeManager, dozePresenterProvider);
        }

        /**
         * Fragments are created by the framework with no constructor arguments, so their
         * dependencies are set as fields here after creation.
         */
        @Override
        public void inject(DozeFragment fragment) {
          dozeFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires RoomDetailsFragment. Its presentation and arguments are cached for the life of this
       * component instance.
       */
      private final class RoomDetailsComponentImpl implements RoomDetailsComponent {
        private final RoomDetailsModule roomDetailsModule;

        private Provider<RoomDetailsPresentation> providePresentationProvider;

        private Provider<RoomDetailsArguments> provideArgumentsProvider;

        private Provider<RoomDetailsPresenter> roomDetailsPresenterProvider;

        private MembersInjector<RoomDetailsFragment> roomDetailsFragmentMembersInjector;

        /**
         * Fails fast on a null module, then builds all providers once.
         */
        private RoomDetailsComponentImpl(RoomDetailsModule roomDetailsModule) {
          this.roomDetailsModule = Preconditions.checkNotNull(roomDetailsModule);
          initialize();
        }

        private void initialize() {
          // Assigned before the presenter factory below, which keeps the field's value at create
          // time. The arguments provider on the next line has the same rule.
          this.providePresentationProvider = DoubleCheck.provider(RoomDetailsModule_ProvidePresentationFactory.create(roomDetailsModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoomDetailsModule_ProvideArgumentsFactory.create(roomDetailsModule));

          // The presenter draws on four levels. Presentation and arguments come from this
          // component. The data-aware delegate comes from the fragment component and the TV-extend
          // connectivity manager from the activity component. Everything else is root-level. The
          // argument list is positional, so any reordering has to follow the factory's create
          // signature.
          this.roomDetailsPresenterProvider = RoomDetailsPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManager, DaggerBrateLorComponent.this.stateTileStateManagerProvider, DaggerBrateLorComponent.this.displayableTileConverterProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider, provideArgumentsProvider);

          // The fragment and its presenter get the same delegate provider. The tile adapter comes
          // from the enclosing activity component, so every room-details screen in one activity
          // uses the same tile adapter provider.
          this.roomDetailsFragmentMembersInjector = RoomDetailsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, roomDetailsPresenterProvider, ActivityComponentImpl.this.tileAdapterProvider);
        }

        /**
         * Applies the injector prepared in initialize; no providers are created here.
         */
        @Override
        public void inject(RoomDetailsFragment fragment) {
          roomDetailsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires WhatsNewFragment with a per-component cached presentation.
       */
      private final class WhatsNewComponentImpl implements WhatsNewComponent {
        private final WhatsNewModule whatsNewModule;

        private Provider<WhatsNewPresentation> providePresentationProvider;

        private Provider<WhatsNewPresenter> whatsNewPresenterProvider;

        private MembersInjector<WhatsNewFragment> whatsNewFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private WhatsNewComponentImpl(WhatsNewModule whatsNewModule) {
          this.whatsNewModule = Preconditions.checkNotNull(whatsNewModule);
          initialize();
        }

        private void initialize() {
          // Cached once per WhatsNewComponentImpl. It must be set before the presenter factory
          // reads it.
          this.providePresentationProvider = DoubleCheck.provider(WhatsNewModule_ProvidePresentationFactory.create(whatsNewModule));

          // The same root-level manager goes to both the presenter and the fragment injector
          // below, so both sides share one provider.
          this.whatsNewPresenterProvider = WhatsNewPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, DaggerBrateLorComponent.this.whatsNewManagerProvider);

          this.whatsNewFragmentMembersInjector = WhatsNewFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.whatsNewManagerProvider, whatsNewPresenterProvider);
        }

        @Override
        public void inject(WhatsNewFragment fragment) {
          whatsNewFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private MembersInjector<AutomationIndexFragment> automationIndexFragmentMembersInjector;

      private MembersInjector<BaseFragment> baseFragmentMembersInjector;

      /**
       * This provides the support-library Fragment this component was created for. Bindings that
       * need the current fragment must be declared at this level.
       */
      private Provider<Fragment> fragmentProvider;
      private Provider<FragmentPermissionManager> providePermissionManagerProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;
      private Provider<AuthenticationPresentation> authenticationPresentation;

      private MembersInjector<PageFragment> pageFragmentMembersInjector;

      private MembersInjector<EmbeddedWebViewPageFragment> embeddedWebViewPageFragmentMembersInjector;

      private MembersInjector<PlusModuleFragment> plusModuleFragmentMembersInjector;

      private MembersInjector<PlusNodeFragment> plusNodeFragmentMembersInjector;

      private MembersInjector<ZwaveRepairFragment> zwaveRepairFragmentMembersInjector;

      private MembersInjector<BaseModuleFragment> baseModuleFragmentMembersInjector;

      private MembersInjector<BaseModuleScreenFragment> baseModuleScreenFragmentMembersInjector;

      private MembersInjector<DeviceDetailsContainerFragment> deviceDetailsContainerFragmentMembersInjector;

      /**
       * The permission manager is bound per fragment, next to the fragment provider, rather than
       * per activity.
       *
       * Shared by the ADT add-device and image-source screen components. They read it while their
       * own initialize() runs.
       */
      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private Provider<ElementViewFactory> elementViewFactoryProvider;

      private MembersInjector<CanopyWebViewFragment> canopyWebViewFragmentMembersInjector;

      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentMembersInjector;

      private MembersInjector<SmartAppImagesFragment> smartAppImagesFragmentMembersInjector;

      // Raw type: the provided type is not visible from this class
      private Provider untypedProvider;

      private MembersInjector<AboutPageFragment> aboutPageFragmentMembersInjector;

      private MembersInjector<CapabilityPairingFragment> capabilityPairingFragmentMembersInjector;

      private MembersInjector<GeneralPairingFragment> generalPairingFragmentMembersInjector;

      private MembersInjector<DeviceSmartAppsPageFragment> deviceSmartAppsPageFragmentMembersInjector;

      private MembersInjector<FirmwareUpdateV2Fragment> firmwareUpdateV2FragmentMembersInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;
      private MembersInjector<CreateAccountFragment> createAccountFragmentInjector;

      /**
       * Wires the location module fragment. A new instance, and so new scoped presentation and
       * screen-provider instances, is made for each LocationModuleModule passed in.
       */
      private final class LocationModuleComponentImpl implements LocationModuleComponent {
        private final LocationModuleModule module;

        private MembersInjector<LocationModuleFragment> fragmentInjector;

        private Provider<LocationModulePresentation> presentation;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<LocationModulePresenter> presenter;

        @SuppressWarnings("unchecked")
        private LocationModuleComponentImpl(LocationModuleModule module) {
          // A null module throws NullPointerException here, before initialize runs. This keeps the
          // factories below from capturing a null module.
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck memoizes: the first get() builds the presentation and every later get() on
          // this component returns that same object.
          this.presentation =
              DoubleCheck.provider(LocationModuleModule_ProvidePresentationFactory.create(module));
          // Memoized like presentation, so the presenter and anything else asking this component
          // get one shared screen provider.
          this.currentModuleScreenProvider =
              DoubleCheck.provider(
                  LocationModuleModule_ProvideCurrentModuleScreenProviderFactory.create(module));
          // This presenter is not wrapped in DoubleCheck, so every get() builds a new presenter.
          // The memoized presentation and screen provider are still shared among them. The no-op
          // injector means no field injection runs on the presenter after construction.
          this.presenter =
              LocationModulePresenter_Factory.create(
                  MembersInjectors.noOp(),
                  presentation,
                  currentModuleScreenProvider,
                  FragmentComponentImpl.this.fragmentPermissionManagerProvider,
                  DaggerBrateLorComponent.this.androidLocationManagerProvider);
          // This must come after presenter is assigned. Factories keep the Provider reference they
          // are given, so handing over a still-null field here would leave the fragment with a
          // null provider.
          this.fragmentInjector =
              LocationModuleFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  presenter);
        }

        /**
         * Assigns the fragment's injectable fields from the providers built in initialize. Each
         * call reuses this component's memoized objects.
         */
        @Override
        public void inject(LocationModuleFragment locationModuleFragment) {
          fragmentInjector.injectMembers(locationModuleFragment);
        }
      }

      /**
       * Same shape as the location module component, except the presenter here is memoized.
       */
      private final class LocationEducationScreenComponentImpl
          implements LocationEducationScreenComponent {
        private final LocationEducationScreenModule module;

        private MembersInjector<LocationEducationScreenFragment> fragmentInjector;

        private Provider<LocationEducationScreenPresentation> presentation;

        private Provider<LocationEducationScreenPresenter> presenter;

        @SuppressWarnings("unchecked")
        private LocationEducationScreenComponentImpl(LocationEducationScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(
                  LocationEducationScreenModule_ProvidePresentationFactory.create(module));
          // Unlike the module presenter, this one is wrapped in DoubleCheck. Every injection
          // through this component instance receives the same presenter.
          this.presenter =
              DoubleCheck.provider(
                  LocationEducationScreenPresenter_Factory.create(
                      MembersInjectors.noOp(),
                      presentation,
                      DaggerBrateLorComponent.this.androidLocationManagerProvider,
                      FragmentComponentImpl.this.fragmentPermissionManagerProvider));
          // The first five providers appear in the same order in every fragment injector in this
          // file. Their positions must match the injector's parameters, because reordering
          // same-shaped lists is easy to get wrong.
          this.fragmentInjector =
              LocationEducationScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  presenter);
        }

        @Override
        public void inject(LocationEducationScreenFragment locationEducationScreenFragment) {
          fragmentInjector.injectMembers(locationEducationScreenFragment);
        }
      }

      /**
       * Wires the location setup screen. It draws on app-wide services (fenreRo, subscriptions,
       * schedulers) and on activity-level map and orientation managers.
       */
      private final class LocationSetupScreenComponentImpl implements LocationSetupScreenComponent {
        private final LocationSetupScreenModule module;

        private MembersInjector<LocationSetupScreenFragment> fragmentInjector;

        private Provider<LocationSetupScreenPresentation> presentation;

        private Provider<LocationArguments> arguments;

        private Provider<LocationSetupScreenPresenter> presenter;

        @SuppressWarnings("unchecked")
        private LocationSetupScreenComponentImpl(LocationSetupScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(
                  LocationSetupScreenModule_ProvidePresentationFactory.create(module));
          this.arguments =
              DoubleCheck.provider(
                  LocationSetupScreenModule_ProvideLocationArgumentsFactory.create(module));
          // The orientationLockManager and geographicMapManager fields are unqualified. They
          // resolve to the enclosing ActivityComponentImpl, so this memoized presenter keeps
          // references tied to that activity's component.
          this.presenter =
              DoubleCheck.provider(
                  LocationSetupScreenPresenter_Factory.create(
                      MembersInjectors.noOp(),
                      presentation,
                      arguments,
                      DaggerBrateLorComponent.this.provideFenreRoProvider,
                      DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                      DaggerBrateLorComponent.this.commonSchedulersProvider,
                      DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                      DaggerBrateLorComponent.this.errorParserProvider,
                      DaggerBrateLorComponent.this.locationManagerProvider,
                      orientationLockManagerProvider,
                      geographicMapManager));
          // inputMethodManager comes after gseLogManager and before presenter here, which differs
          // from the other screen injectors. The order must follow this injector's own parameter
          // list.
          this.fragmentInjector =
              LocationSetupScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  DaggerBrateLorComponent.this.inputMethodManager,
                  presenter);
        }

        @Override
        public void inject(LocationSetupScreenFragment locationSetupScreenFragment) {
          fragmentInjector.injectMembers(locationSetupScreenFragment);
        }
      }

      /**
       * One instance serves one hub claim fragment graph. Its presentation, screen provider and
       * arguments are cached per instance and shared by everything this instance injects, while a
       * separate instance gets its own copies.
       */
      private final class HubClaimModuleComponentImpl implements HubClaimModuleComponent {
        private final HubClaimModuleModule hubClaimModuleModule;

        /**
         * A null module throws NullPointerException here, before initialize() reads it.
         */
        private HubClaimModuleComponentImpl(HubClaimModuleModule hubClaimModuleModule) {
          this.hubClaimModuleModule = Preconditions.checkNotNull(hubClaimModuleModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {  
          // DoubleCheck caches the first result under a lock, so every later get() on this
          // instance returns the same presentation, even when called from several threads.
          this.presentationProvider =
              DoubleCheck.provider(HubClaimModuleModule_ProvidePresentationFactory.create(hubClaimModuleModule));

          this.currentModuleScreenProvider =
              DoubleCheck.provider(HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory.create(hubClaimModuleModule));

          this.arguments =
              DoubleCheck.provider(HubClaimModuleModule_ProvideArgumentsFactory.create(hubClaimModuleModule));

          // The presenter provider is deliberately left unwrapped, so each get() builds a new
          // presenter from the cached inputs. It has to be assigned after the three cached
          // providers: the factory keeps the references it is given, and a field assigned later
          // would be captured as null. noOp means no fields are injected into the presenter after
          // construction.
          this.hubClaimModulePresenterProvider =
              HubClaimModulePresenter_Factory.create(MembersInjectors.<HubClaimModulePresenter>noOp(), presentationProvider, currentModuleScreenProvider, arguments);

          // The last assignment, because it captures hubClaimModulePresenterProvider. The first
          // five providers come from the enclosing component and are shared by all four fragment
          // subcomponents. Arguments are passed in the order that create() declares.
          this.fragmentInjector =
              HubClaimModuleFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, hubClaimModulePresenterProvider);
        }

        /**
         * Sets the fragment's injectable fields, including a fresh presenter. Injecting the same
         * fragment twice replaces that presenter with a new one.
         */
        @Override
        public void inject(HubClaimModuleFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }

        private MembersInjector<HubClaimModuleFragment> fragmentInjector;

        private Provider<HubClaimModulePresentation> presentation;
        private Provider<HubClaimModulePresentation> presentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<HubClaimArguments> arguments;

        private Provider<HubClaimModulePresenter> hubClaimModulePresenterProvider;

        private Provider<HubClaimModulePresenter> presenterProvider;
      }

      /**
       * Same layout as the hub claim graph without an arguments provider. The presentation and
       * HasHubProvider are cached per instance of this class.
       */
      private final class HasHubScreenComponentImpl implements HasHubScreenComponent {
        private Provider<HasHubScreenPresentation> presentationProvider;

        private Provider<HasHubProvider> hasHubProviderProvider;

        private Provider<HasHubScreenPresenter> hasHubScreenPresenterProvider;

        private MembersInjector<HasHubScreenFragment> hasHubScreenFragmentMembersInjector;

        private final HasHubScreenModule hasHubScreenModule;

        /**
         * Throws NullPointerException on a null module before any provider is created.
         */
        private HasHubScreenComponentImpl(HasHubScreenModule hasHubScreenModule) {
          this.hasHubScreenModule = Preconditions.checkNotNull(hasHubScreenModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.presentationProvider =
              DoubleCheck.provider(HasHubScreenModule_ProvideHasHubPresentationFactory.create(hasHubScreenModule));

          this.hasHubProviderProvider =
              DoubleCheck.provider(HasHubScreenModule_ProvideHasHubProviderFactory.create(hasHubScreenModule));

          // Assigned after both cached providers that it captures. Each call yields a new
          // presenter that shares the same presentation and HasHubProvider.
          this.hasHubScreenPresenterProvider =
              HasHubScreenPresenter_Factory.create(MembersInjectors.<HasHubScreenPresenter>noOp(), presentationProvider, hasHubProviderProvider);

          this.hasHubScreenFragmentMembersInjector =
              HasHubScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, hasHubScreenPresenterProvider);
        }

        @Override
        public void inject(HasHubScreenFragment hasHubScreenFragment) {
          hasHubScreenFragmentMembersInjector.injectMembers(hasHubScreenFragment);
        }
      }

      /**
       * Region module graph. Its presentation and CurrentModuleScreenProvider are cached per
       * instance. This CurrentModuleScreenProvider is separate from the one in
       * HubClaimModuleComponentImpl because each comes from its own module and its own cache.
       */
      private final class RegionModuleComponentImpl implements RegionModuleComponent {
        private Provider<RegionModulePresentation> regionModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<RegionModulePresenter> regionModulePresenterProvider;

        private MembersInjector<RegionModuleFragment> regionModuleFragmentMembersInjector;

        private final RegionModuleModule regionModuleModule;

        /**
         * Throws NullPointerException on a null module before initialize() runs.
         */
        private RegionModuleComponentImpl(RegionModuleModule regionModuleModule) {
          this.regionModuleModule = Preconditions.checkNotNull(regionModuleModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.regionModulePresentationProvider =
              DoubleCheck.provider(RegionModuleModule_ProvidePresentationFactory.create(regionModuleModule));

          this.currentModuleScreenProvider =
              DoubleCheck.provider(RegionModuleModule_ProvideCurrentModuleScreenProviderFactory.create(regionModuleModule));

          // Must follow the two cached providers it wraps. A new presenter is built on every
          // get().
          this.regionModulePresenterProvider =
              RegionModulePresenter_Factory.create(MembersInjectors.<RegionModulePresenter>noOp(), regionModulePresentationProvider, currentModuleScreenProvider);

          this.regionModuleFragmentMembersInjector =
              RegionModuleFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, regionModulePresenterProvider);
        }

        @Override
        public void inject(RegionModuleFragment fragment) {
          regionModuleFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * The only subcomponent here whose presenter also draws on app-wide services: FenreRo,
       * schedulers, subscriptions, feature toggles and the account manager all come from the
       * enclosing component.
       */
      private final class RegionScreenComponentImpl implements RegionScreenComponent {
        private Provider<RegionScreenPresentation> regionScreenPresentationProvider;

        private Provider<SelectedRegionProvider> selectedRegionProvider;

        private Provider<RegionArguments> regionArgumentsProvider;

        private Provider<RegionScreenPresenter> regionScreenPresenterProvider;

        private MembersInjector<RegionScreenFragment> regionScreenFragmentMembersInjector;

        private final RegionScreenModule regionScreenModule;

        /**
         * Throws NullPointerException on a null module before initialize() runs.
         */
        private RegionScreenComponentImpl(RegionScreenModule regionScreenModule) {
          this.regionScreenModule = Preconditions.checkNotNull(regionScreenModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.regionScreenPresentationProvider =
              DoubleCheck.provider(RegionScreenModule_ProvidePresentationFactory.create(regionScreenModule));

          this.selectedRegionProvider =
              DoubleCheck.provider(RegionScreenModule_ProvideProviderFactory.create(regionScreenModule));

          this.regionArgumentsProvider =
              DoubleCheck.provider(RegionScreenModule_ProvideArgumentsFactory.create(regionScreenModule));

          // The nine providers must follow the parameter order of
          // RegionScreenPresenter_Factory.create. The first three are cached per instance of this
          // class. The rest are the enclosing component's fields and have to be non-null by the
          // time this runs.
          this.regionScreenPresenterProvider =
              RegionScreenPresenter_Factory.create(MembersInjectors.<RegionScreenPresenter>noOp(), regionScreenPresentationProvider, selectedRegionProvider, regionArgumentsProvider, provideFenreRoProvider, commonSchedulersProvider, provideSubscriptionManagerProvider, provideFeatureToggleProvider, samsungAccountManagerProvider);

          // Built last because it captures regionScreenPresenterProvider. Each injection receives
          // a new presenter.
          this.regionScreenFragmentMembersInjector =
              RegionScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, regionScreenPresenterProvider);
        }

        @Override
        public void inject(RegionScreenFragment fragment) {
          regionScreenFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private MembersInjector<PageBuilderFragment> pageBuilderFragmentInjector;

      private MembersInjector<PageFragment> pageFragmentInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;

      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentInjector;
      private Provider<ElementViewFactory> elementViewFactory;
      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;

      private MembersInjector<DevicePageFragment> devicePageFragmentInjector;
      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;

      /**
       * Screen component for DeviceLocationOptionsFragment. It combines its own module with
       * providers from the fragment, activity and root levels.
       */
      private final class DeviceLocationOptionsComponentImpl
          implements DeviceLocationOptionsComponent {
        private final DeviceLocationOptionsModule module;

        private Provider<DeviceLocationOptionsPresentation> presentation;

        private Provider<DeviceLocationOptionsArguments> arguments;

        private Provider<LocationHubChecker> locationHubChecker;

        private Provider<DeviceLocationOptionsPresenter> presenter;

        private MembersInjector<DeviceLocationOptionsFragment> fragmentInjector;

        /**
         * A null module throws NullPointerException here, before initialize() runs, so
         * initialize() never sees a null module.
         */
        private DeviceLocationOptionsComponentImpl(DeviceLocationOptionsModule module) {
          this.module = Preconditions.checkNotNull(module);
          // All providers must be assigned before inject() is called; inject() reads
          // fragmentInjector, which is only set at the end of initialize().
          initialize();
        }

        /**
         * The factory create calls pass generically typed providers; this only silences the
         * resulting unchecked warnings.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck memoizes the first value and returns it on every later get() for the life
          // of this component. That lets the presenter and anything else using this provider share
          // one presentation object.
          this.presentation =
              DoubleCheck.provider(
                  DeviceLocationOptionsModule_ProvidePresentationFactory.create(module));

          this.arguments =
              DoubleCheck.provider(
                  DeviceLocationOptionsModule_ProvideArgumentsFactory.create(module));

          // Not wrapped in DoubleCheck, so every get() builds a new checker. context comes from
          // the root, and adtPanelReadyCheckProvider comes from the enclosing fragment component.
          this.locationHubChecker =
              LocationHubChecker_Factory.create(
                  DaggerBrateLorComponent.this.provideGenericContextProvider,
                  AdtHubCheck_Factory.create(),
                  adtPanelReadyCheckProvider);

          // Order matters: the factory receives the current values of presentation, arguments and
          // locationHubChecker. If this assignment moved above them, it would capture null. noOp()
          // means the presenter gets no field injection after construction. The presenter is
          // unscoped, so each get() yields a new presenter that still shares the memoized
          // presentation and arguments.
          this.presenter =
              DeviceLocationOptionsPresenter_Factory.create(
                  MembersInjectors.<DeviceLocationOptionsPresenter>noOp(),
                  presentation,
                  arguments,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                  locationHubChecker);

          // Must come after presenter is assigned, for the same capture reason. The first four
          // providers are the same root-level ones every screen injector here receives. The
          // screen-specific providers follow them.
          this.fragmentInjector =
              DeviceLocationOptionsFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  presenter);
        }

        /**
         * Sole entry point for this screen. It injects the members of an already constructed
         * fragment and does not create one.
         */
        @Override
        public void inject(DeviceLocationOptionsFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for SecurityConfigurationDeviceDetailsFragment. Unlike the other security
       * screens, its presenter needs nothing outside its own module.
       */
      private final class SecurityConfigurationDeviceDetailsComponentImpl
          implements SecurityConfigurationDeviceDetailsComponent {
        private final SecurityConfigurationDeviceDetailsModule module;

        private Provider<SecurityConfigurationDeviceDetailsPresentation> presentation;

        private Provider<SecurityConfigurationDeviceDetailsArguments> arguments;

        private Provider<SecurityConfigurationDeviceDetailsPresenter> presenter;

        private MembersInjector<SecurityConfigurationDeviceDetailsFragment> fragmentInjector;

        private SecurityConfigurationDeviceDetailsComponentImpl(
            SecurityConfigurationDeviceDetailsModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(
                  SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory.create(
                      module));

          this.arguments =
              DoubleCheck.provider(
                  SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory.create(module));

          // Depends only on the two memoized providers above, so every presenter from this
          // component sees the same presentation and arguments instances.
          this.presenter =
              SecurityConfigurationDeviceDetailsPresenter_Factory.create(
                  MembersInjectors.<SecurityConfigurationDeviceDetailsPresenter>noOp(),
                  presentation,
                  arguments);

          // securitySystemsManager is the activity-level provider, so it is shared with every
          // other screen under the same activity component.
          this.fragmentInjector =
              SecurityConfigurationDeviceDetailsFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  presenter,
                  securitySystemsManager);
        }

        @Override
        public void inject(SecurityConfigurationDeviceDetailsFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for SecurityConfigurationZoneSelectorFragment.
       */
      private final class SecurityConfigurationZoneSelectorComponentImpl
          implements SecurityConfigurationZoneSelectorComponent {
        private final SecurityConfigurationZoneSelectorModule module;

        private Provider<SecurityConfigurationZoneSelectorPresentation> presentation;

        private Provider<SecurityManagerHubDevice> securityManagerHubDevice;

        private Provider<LocationHubChecker> locationHubChecker;

        private Provider<SecurityConfigurationZoneSelectorPresenter> presenter;

        private MembersInjector<SecurityConfigurationZoneSelectorFragment> fragmentInjector;

        private SecurityConfigurationZoneSelectorComponentImpl(
            SecurityConfigurationZoneSelectorModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(
                  SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory.create(
                      module));

          // Here the module's arguments factory supplies a SecurityManagerHubDevice rather than an
          // arguments class. Memoizing it keeps one device object for this component's lifetime.
          this.securityManagerHubDevice =
              DoubleCheck.provider(
                  SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory.create(module));

          // Built the same way as in DeviceLocationOptionsComponentImpl, but each component holds
          // its own unscoped provider, so checkers are never shared between the two screens.
          this.locationHubChecker =
              LocationHubChecker_Factory.create(
                  DaggerBrateLorComponent.this.provideGenericContextProvider,
                  AdtHubCheck_Factory.create(),
                  adtPanelReadyCheckProvider);

          // The parameter order differs from the other presenters, so when editing, follow the
          // factory's own parameter list rather than copying a neighbouring call.
          this.presenter =
              SecurityConfigurationZoneSelectorPresenter_Factory.create(
                  MembersInjectors.<SecurityConfigurationZoneSelectorPresenter>noOp(),
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  presentation,
                  securityManagerHubDevice,
                  locationHubChecker);

          // confirmationBarManager comes from the enclosing activity component, so it is the same
          // provider used by all fragments of that activity.
          this.fragmentInjector =
              SecurityConfigurationZoneSelectorFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  presenter,
                  confirmationBarManagerProvider);
        }

        @Override
        public void inject(SecurityConfigurationZoneSelectorFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Implements SecuritySettingsComponent, yet it is wired from
       * SecurityManagerConfigurationModule and injects SecurityManagerConfigurationFragment. Match
       * these three names when adding bindings.
       */
      private final class SecuritySettingsComponentImpl
          implements SecuritySettingsComponent {
        private final SecurityManagerConfigurationModule module;

        private Provider<SecurityManagerConfigurationPresentation> presentation;

        private Provider<GenericLocationArguments> genericLocationArguments;

        private Provider<SecurityManagerConfigurationPresenter> presenter;

        private Provider<SecurityManagerConfigurationAdapter> configurationAdapter;

        private MembersInjector<SecurityManagerConfigurationFragment> fragmentInjector;

        private SecuritySettingsComponentImpl(SecurityManagerConfigurationModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // presentation and genericLocationArguments must be assigned before presenter below,
          // because the factory captures their values at create time.
          this.presentation =
              DoubleCheck.provider(
                  SecurityManagerConfigurationModule_ProvidePresentationFactory.create(module));

          this.genericLocationArguments =
              DoubleCheck.provider(
                  SecurityManagerConfigurationModule_ProvideArgumentsFactory.create(module));

          // Draws from all four levels: root (schedulers, fenreRo, handler, coachingTipManager),
          // activity (securitySystemsManager, canopyManager), fragment (dataAwareFragmentDelegate)
          // and this component (presentation, arguments).
          this.presenter =
              SecurityManagerConfigurationPresenter_Factory.create(
                  MembersInjectors.<SecurityManagerConfigurationPresenter>noOp(),
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  dataAwareFragmentDelegateProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                  DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                  presentation,
                  securitySystemsManager,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.coachingTipManager,
                  genericLocationArguments,
                  canopyManagerProvider,
                  DaggerBrateLorComponent.this.handler);

          // The adapter factory takes no dependencies besides the no-op injector. Since it is
          // unscoped, each get() gives a fresh adapter.
          this.configurationAdapter =
              SecurityManagerConfigurationAdapter_Factory.create(
                  MembersInjectors.<SecurityManagerConfigurationAdapter>noOp());

          // dataAwareFragmentDelegate goes both to the presenter above and to the fragment, so
          // both receive the same fragment-level provider.
          this.fragmentInjector =
              SecurityManagerConfigurationFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  dataAwareFragmentDelegateProvider,
                  DaggerBrateLorComponent.this.coachingTipManager,
                  DaggerBrateLorComponent.this.intentManagerProvider,
                  presenter,
                  configurationAdapter);
        }

        @Override
        public void inject(SecurityManagerConfigurationFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for SecurityManagerStatusFragment.
       */
      private final class SecurityManagerStatusComponentImpl
          implements SecurityManagerStatusComponent {
        private final SecurityManagerStatusModule module;

        private Provider<SecurityManagerAdapter> adapter;

        private Provider<SecurityManagerStatusPresentation> presentation;

        private Provider<SecurityManagerArguments> arguments;

        private Provider<SecurityManagerStatusPresenter> presenter;

        private MembersInjector<SecurityManagerStatusFragment> fragmentInjector;

        private SecurityManagerStatusComponentImpl(SecurityManagerStatusModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Uses the activity provider of the enclosing activity component, so an adapter from
          // here is tied to that activity. It is unscoped, so each get() creates a new adapter.
          this.adapter =
              SecurityManagerAdapter_Factory.create(
                  MembersInjectors.<SecurityManagerAdapter>noOp(),
                  activityProvider,
                  DaggerBrateLorComponent.this.tileManagerProvider);

          this.presentation =
              DoubleCheck.provider(
                  SecurityManagerStatusModule_ProvidePresentationFactory.create(module));

          this.arguments =
              DoubleCheck.provider(
                  SecurityManagerStatusModule_ProvideArgumentsFactory.create(module));

          // Must follow presentation and arguments, since their values are captured at create
          // time. tileManager and stateTileStateManager are root-level providers, also passed to
          // the adapter and fragment.
          this.presenter =
              SecurityManagerStatusPresenter_Factory.create(
                  MembersInjectors.<SecurityManagerStatusPresenter>noOp(),
                  canopyManagerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  dataAwareFragmentDelegateProvider,
                  DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                  presentation,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                  arguments,
                  securitySystemsManager,
                  DaggerBrateLorComponent.this.tileManagerProvider);

          // stateTileStateManager is handed to both the presenter and the fragment from the same
          // root provider. Whether they get one instance depends on that provider's own scoping,
          // not on this component.
          this.fragmentInjector =
              SecurityManagerStatusFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  dataAwareFragmentDelegateProvider,
                  adapter,
                  DaggerBrateLorComponent.this.intentManagerProvider,
                  presenter,
                  DaggerBrateLorComponent.this.stateTileStateManagerProvider);
        }

        @Override
        public void inject(SecurityManagerStatusFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      private MembersInjector<CountryListFragment> countryListFragmentInjector;
      private MembersInjector<ConfigPageFragment> configPageFragmentInjector;
      private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentInjector;
      private MembersInjector<BaseFragment> baseFragmentInjector;

      /**
       * Passed to several screen presenters and fragment injectors, so a screen's fragment and
       * presenter use the same delegate provider.
       *
       * Shared by the activity feed and app migration errors presenters and fragments. Both get
       * whatever scoping this component gives the delegate.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private MembersInjector<BaseModuleFragment> baseModuleFragmentInjector;
      private MembersInjector<BaseModuleScreenFragment> baseModuleScreenFragmentInjector;
      private MembersInjector<SmartAppImagesFragment> smartAppImagesFragmentInjector;

      /**
       * Object graph for EditLocationFragment. DoubleCheck caching lasts as long as one instance
       * of this class, so a new instance starts with fresh presentation, arguments, image manager
       * and presenter.
       */
      private final class EditLocationComponentImpl implements EditLocationComponent {
        private final EditLocationModule module;
        private Provider<EditLocationPresentation> presentationProvider;
        private Provider<EditLocationArguments> argumentsProvider;
        private Provider<LocationImageManager> locationImageManagerProvider;
        private Provider<LocationHubChecker> locationHubCheckerProvider;
        private Provider<EditLocationPresenter> presenterProvider;
        private MembersInjector<EditLocationFragment> fragmentInjector;

        /**
         * A null module throws NullPointerException here, before initialize() can hand it to any
         * factory.
         */
        private EditLocationComponentImpl(EditLocationModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * The order matters. Each factory keeps the Provider reference it is given, so a provider
         * must be assigned before the line that passes it on. Moving presenterProvider above
         * presentationProvider would hand it null.
         */
        private void initialize() {
          // DoubleCheck.provider creates the value on the first get() and returns that same value
          // afterwards, so the module method runs at most once per component.
          this.presentationProvider =
              DoubleCheck.provider(
                  EditLocationModule_ProvideEditLocationPresentationFactory.create(module));
          this.argumentsProvider =
              DoubleCheck.provider(
                  EditLocationModule_ProvideEditLocationArgumentsFactory.create(module));
          // This is cached per EditLocationComponentImpl, not across the app. Two edit-location
          // components each get their own LocationImageManager.
          this.locationImageManagerProvider =
              DoubleCheck.provider(
                  LocationImageManager_Factory.create(commonSchedulersProvider, provideFenreRoProvider, endpointProvider));
          // This is not wrapped in DoubleCheck, so every get() builds a new LocationHubChecker.
          // AdtHubCheck_Factory.create() takes no dependencies.
          this.locationHubCheckerProvider =
              LocationHubChecker_Factory.create(
                  provideGenericContextProvider, AdtHubCheck_Factory.create(), adtPanelReadyCheckProvider);
          // noOp() means no field injection runs after construction, so the presenter gets
          // everything through these constructor arguments. It is cached, so every injection
          // through this component receives the same presenter.
          this.presenterProvider =
              DoubleCheck.provider(
                  EditLocationPresenter_Factory.create(
                      MembersInjectors.<EditLocationPresenter>noOp(),
                      presentationProvider,
                      argumentsProvider,
                      provideBusProvider,
                      endpointProvider,
                      provideSubscriptionManagerProvider,
                      commonSchedulersProvider,
                      provideFenreRoProvider,
                      errorParserProvider,
                      hubPageCreator,
                      locationImageManagerProvider,
                      locationManagerProvider,
                      mobilePresenceManagerProvider,
                      fragmentPermissionManagerProvider,
                      geographicMapManager,
                      locationHubCheckerProvider));
          // The fragment receives the cached presenterProvider. Injecting two fragments through
          // one component therefore gives them the same EditLocationPresenter.
          this.fragmentInjector =
              EditLocationFragment_MembersInjector.create(
                  errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  presenterProvider,
                  inputMethodManager,
                  picassoProvider);
        }

        /**
         * All field injection is handed to fragmentInjector. This component holds no other
         * per-fragment state.
         */
        @Override
        public void inject(EditLocationFragment editLocationFragment) {
          fragmentInjector.injectMembers(editLocationFragment);
        }
      }

      /**
       * Object graph for RoomIndexFragment. Only the presentation and arguments are cached per
       * component.
       */
      private final class RoomIndexComponentImpl implements RoomIndexComponent {
        private final RoomIndexModule module;
        private Provider<RoomIndexPresentation> presentationProvider;
        private Provider<GenericLocationArguments> argumentsProvider;
        private Provider<RoomEventPublisher> roomEventPublisherProvider;
        private Provider<RoomIndexPresenter> presenterProvider;
        private MembersInjector<RoomIndexFragment> fragmentInjector;

        private RoomIndexComponentImpl(RoomIndexModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * The same ordering rule applies as in EditLocationComponentImpl: providers must be
         * assigned before they are passed to a factory.
         */
        private void initialize() {
          this.presentationProvider =
              DoubleCheck.provider(RoomIndexModule_ProvidePresentationFactory.create(module));
          this.argumentsProvider =
              DoubleCheck.provider(RoomIndexModule_ProvideArgumentsFactory.create(module));
          // This is not cached. Each get() creates a RoomEventPublisher backed by the shared
          // clientConnManager provider.
          this.roomEventPublisherProvider = RoomEventPublisher_Factory.create(clientConnManagerProvider);
          // Unlike the edit-location presenter, this one is not wrapped in DoubleCheck. Each get()
          // builds a new RoomIndexPresenter, which still shares the cached presentation and
          // arguments.
          this.presenterProvider =
              RoomIndexPresenter_Factory.create(
                  MembersInjectors.<RoomIndexPresenter>noOp(),
                  presentationProvider,
                  dataAwareFragmentDelegateProvider,
                  argumentsProvider,
                  provideFenreRoProvider,
                  provideSubscriptionManagerProvider,
                  commonSchedulersProvider,
                  roomEventPublisherProvider,
                  networkChangeReceiverProvider,
                  appMigrationManagerProvider);
          // dataAwareFragmentDelegate is the same Provider object given to the presenter above.
          // Whether both receive one instance depends on how that provider is built in
          // FragmentComponentImpl.
          this.fragmentInjector =
              RoomIndexFragment_MembersInjector.create(
                  errorParserProvider,
                  provideFeatureToggleProvider,
                  refWatcher,
                  provideBusProvider,
                  dataAwareFragmentDelegateProvider,
                  navigationAnimationServiceProvider,
                  presenterProvider,
                  tileAdapterProvider);
        }

        /**
         * Each call re-runs field injection. Because presenterProvider is uncached, a second call
         * on the same fragment replaces its presenter with a new one.
         */
        @Override
        public void inject(RoomIndexFragment roomIndexFragment) {
          fragmentInjector.injectMembers(roomIndexFragment);
        }
      }

      /**
       * Object graph for InstallInfoDialogFragment. Compared with the other feature components,
       * the fragment receives fewer dependencies: only errorParser, refWatcher and the presenter.
       */
      private final class InstallInfoComponentImpl implements InstallInfoComponent {
        private final InstallInfoModule module;
        private Provider<InstallInfoPresentation> presentationProvider;
        private Provider<String> contentUrlProvider;
        private Provider<InstallInfoPresenter> presenterProvider;
        private MembersInjector<InstallInfoDialogFragment> fragmentInjector;

        private InstallInfoComponentImpl(InstallInfoModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * The presentation and content URL providers must exist before the presenter factory
         * captures them.
         */
        private void initialize() {
          this.presentationProvider =
              DoubleCheck.provider(InstallInfoModule_ProvidePresentationFactory.create(module));
          // Caching means the module is asked for the URL string only once per component. Later
          // lookups return that same String.
          this.contentUrlProvider =
              DoubleCheck.provider(InstallInfoModule_ProvideContentUrlFactory.create(module));
          // This is not cached, so each get() builds a new presenter over the shared presentation
          // and URL.
          this.presenterProvider =
              InstallInfoPresenter_Factory.create(
                  MembersInjectors.<InstallInfoPresenter>noOp(),
                  presentationProvider,
                  contentUrlProvider);
          this.fragmentInjector =
              InstallInfoDialogFragment_MembersInjector.create(
                  errorParserProvider, refWatcher, presenterProvider);
        }

        /**
         * Field injection is handed to fragmentInjector.
         */
        @Override
        public void inject(InstallInfoDialogFragment installInfoDialogFragment) {
          fragmentInjector.injectMembers(installInfoDialogFragment);
        }
      }

      /**
       * Component for InsecureRejoinFragment, holding its module, presentation, arguments and
       * presenter providers.
       *
       * Per-screen component for InsecureRejoinFragment. Its presentation and arguments come from
       * the InsecureRejoinModule instance it holds.
       */
      private final class InsecureRejoinComponentImpl implements InsecureRejoinComponent {
        private final InsecureRejoinModule insecureRejoinModule;

        /**
         * Order matters here. Each create() call receives the current field values. If a presenter
         * or injector line ran before the providers it takes were assigned, it would capture null,
         * and the failure would only appear at inject time.
         */
        private void initialize() {
          this.provideInsecureRejoinPresentationProvider = InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory.create(insecureRejoinModule);
          this.provideInsecureRejoinArgumentsProvider = InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory.create(insecureRejoinModule);
          // The wrapping choice differs from the other screens. Here the presenter goes through
          // DoubleCheck.provider and the presentation and arguments do not, while the other screens do
          // the reverse. The injector below receives this wrapped provider.
          this.insecureRejoinPresenterProvider = DoubleCheck.provider(InsecureRejoinPresenter_Factory.create(MembersInjectors.noOp(), provideInsecureRejoinPresentationProvider, provideInsecureRejoinArgumentsProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.locationManagerProvider));
          // Arguments are positional and must follow the order
          // InsecureRejoinFragment_MembersInjector.create expects. Here the presenter comes last,
          // after intentManagerProvider.
          this.insecureRejoinFragmentMembersInjector = InsecureRejoinFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, insecureRejoinPresenterProvider);
        }

        /**
         * Sets the fragment's injected members from the providers captured in initialize().
         * Nothing is resolved at construction beyond building the providers.
         */
        @Override
        public void inject(InsecureRejoinFragment insecureRejoinFragment) {
          insecureRejoinFragmentMembersInjector.injectMembers(insecureRejoinFragment);
        }
        private Provider<InsecureRejoinPresentation> insecureRejoinPresentationProvider;
        private Provider<InsecureRejoinArguments> argumentsProvider;
        private Provider<InsecureRejoinPresentation> provideInsecureRejoinPresentationProvider;

        private Provider<InsecureRejoinArguments> provideInsecureRejoinArgumentsProvider;
        private Provider<InsecureRejoinPresenter> insecureRejoinPresenterProvider;

        private MembersInjector<InsecureRejoinFragment> insecureRejoinFragmentMembersInjector;
        private MembersInjector<InsecureRejoinFragment> fragmentInjector;

        /**
         * A null module throws NullPointerException before initialize() runs.
         */
        private InsecureRejoinComponentImpl(InsecureRejoinModule insecureRejoinModule) {
          this.insecureRejoinModule = Preconditions.checkNotNull(insecureRejoinModule);
          initialize();
        }
      }

      /**
       * Per-screen component for LaunchPlusNodeFragment, built around one LaunchPlusNodeModule.
       */
      private final class LaunchPlusNodeComponentImpl implements LaunchPlusNodeComponent {
        private Provider<LaunchPlusNodePresentation> providePresentationProvider;

        private Provider<LaunchPlusNodeArguments> provideArgumentsProvider;

        private Provider<LaunchPlusNodePresenter> launchPlusNodePresenterProvider;

        private MembersInjector<LaunchPlusNodeFragment> launchPlusNodeFragmentMembersInjector;

        private final LaunchPlusNodeModule launchPlusNodeModule;

        /**
         * A null module throws from checkNotNull here, during construction, rather than later
         * inside a provider.
         */
        private LaunchPlusNodeComponentImpl(LaunchPlusNodeModule launchPlusNodeModule) {
          this.launchPlusNodeModule = Preconditions.checkNotNull(launchPlusNodeModule);
          initialize();
        }

        /**
         * The presentation and arguments providers are assigned first because the presenter
         * factory captures them as arguments.
         */
        private void initialize() {
          this.providePresentationProvider = DoubleCheck.provider(LaunchPlusNodeModule_ProvidePresentationFactory.create(launchPlusNodeModule));
          this.provideArgumentsProvider = DoubleCheck.provider(LaunchPlusNodeModule_ProvideArgumentsFactory.create(launchPlusNodeModule));
          // MembersInjectors.noOp() means the presenter receives everything through its
          // constructor arguments, and no fields are set after it is built. This holds for every
          // presenter factory in this file.
          this.launchPlusNodePresenterProvider = LaunchPlusNodePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideBusProvider);
          // This injector takes no intentManagerProvider. Its parameter list is shorter than the
          // sibling screens', so argument order cannot be copied from them.
          this.launchPlusNodeFragmentMembersInjector = LaunchPlusNodeFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, launchPlusNodePresenterProvider);
        }

        @Override
        public void inject(LaunchPlusNodeFragment launchPlusNodeFragment) {
          launchPlusNodeFragmentMembersInjector.injectMembers(launchPlusNodeFragment);
        }
      }

      /**
       * Per-screen component for GeneralDeviceExclusionFragment, built around one
       * GeneralDeviceExclusionModule.
       */
      private final class GeneralDeviceExclusionComponentImpl implements GeneralDeviceExclusionComponent {
        /**
         * Holds a GeneralDeviceExclusionPresentation, taken from the module.
         */
        private Provider<GeneralDeviceExclusionPresentation> provideGeneralDeviceExclusionPresenterProvider;

        /**
         * Holds GeneralDeviceExclusionArguments, taken from the module.
         */
        private Provider<GeneralDeviceExclusionArguments> provideInsecureRejoinArgumentsProvider;

        private Provider<GeneralDeviceExclusionPresenter> generalDeviceExclusionPresenterProvider;

        private MembersInjector<GeneralDeviceExclusionFragment> generalDeviceExclusionFragmentMembersInjector;

        private final GeneralDeviceExclusionModule generalDeviceExclusionModule;

        private GeneralDeviceExclusionComponentImpl(GeneralDeviceExclusionModule generalDeviceExclusionModule) {
          this.generalDeviceExclusionModule = Preconditions.checkNotNull(generalDeviceExclusionModule);
          initialize();
        }

        private void initialize() {
          this.provideGeneralDeviceExclusionPresenterProvider = DoubleCheck.provider(GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory.create(generalDeviceExclusionModule));
          this.provideInsecureRejoinArgumentsProvider = DoubleCheck.provider(GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory.create(generalDeviceExclusionModule));
          // In this factory, subscriptionManagerProvider comes before fenreRoProvider, which is
          // the reverse of the InsecureRejoin and LaunchPlusNode presenters. Order follows each
          // factory's own signature.
          this.generalDeviceExclusionPresenterProvider = GeneralDeviceExclusionPresenter_Factory.create(MembersInjectors.noOp(), provideGeneralDeviceExclusionPresenterProvider, provideInsecureRejoinArgumentsProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Here the presenter provider comes before intentManagerProvider, which is the reverse
          // of InsecureRejoinFragment_MembersInjector.
          this.generalDeviceExclusionFragmentMembersInjector = GeneralDeviceExclusionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, generalDeviceExclusionPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(GeneralDeviceExclusionFragment generalDeviceExclusionFragment) {
          generalDeviceExclusionFragmentMembersInjector.injectMembers(generalDeviceExclusionFragment);
        }
      }

      /**
       * Per-screen component for DeviceDeleteDetailsDialogFragment, built around one
       * DeviceDeleteDetailsModule.
       */
      private final class DeviceDeleteDetailsComponentImpl implements DeviceDeleteDetailsComponent {
        private Provider<DeviceDeleteDetailsPresentation> providePresentationProvider;

        private Provider<DeviceDeleteDetailsArguments> provideArgumentsProvider;

        private Provider<DeviceDeleteDetailsPresenter> deviceDeleteDetailsPresenterProvider;

        private MembersInjector<DeviceDeleteDetailsDialogFragment> deviceDeleteDetailsDialogFragmentMembersInjector;

        private final DeviceDeleteDetailsModule deviceDeleteDetailsModule;

        private DeviceDeleteDetailsComponentImpl(DeviceDeleteDetailsModule deviceDeleteDetailsModule) {
          this.deviceDeleteDetailsModule = Preconditions.checkNotNull(deviceDeleteDetailsModule);
          initialize();
        }

        private void initialize() {
          this.providePresentationProvider = DoubleCheck.provider(DeviceDeleteDetailsModule_ProvidePresentationFactory.create(deviceDeleteDetailsModule));
          this.provideArgumentsProvider = DoubleCheck.provider(DeviceDeleteDetailsModule_ProvideArgumentsFactory.create(deviceDeleteDetailsModule));
          // This presenter depends only on the module's presentation and arguments, with no
          // app-wide services.
          this.deviceDeleteDetailsPresenterProvider = DeviceDeleteDetailsPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider);
          // This dialog injector takes no featureToggleProvider and no busProvider, unlike the
          // fragment injectors here.
          this.deviceDeleteDetailsDialogFragmentMembersInjector = DeviceDeleteDetailsDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcher, deviceDeleteDetailsPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(DeviceDeleteDetailsDialogFragment fragment) {
          deviceDeleteDetailsDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for DeviceDeleteFragment, built around one DeviceDeleteModule.
       */
      private final class DeviceDeleteComponentImpl implements DeviceDeleteComponent {
        private Provider<DeviceDeletePresentation> provideDeviceDeletePresentationProvider;

        /**
         * Holds DeviceDeleteArguments, taken from the module.
         */
        private Provider<DeviceDeleteArguments> provideFeedbackArgumentsProvider;

        private Provider<DeviceDeletePresenter> deviceDeletePresenterProvider;

        private MembersInjector<DeviceDeleteFragment> deviceDeleteFragmentMembersInjector;

        private final DeviceDeleteModule deviceDeleteModule;

        private DeviceDeleteComponentImpl(DeviceDeleteModule deviceDeleteModule) {
          this.deviceDeleteModule = Preconditions.checkNotNull(deviceDeleteModule);
          initialize();
        }

        private void initialize() {
          this.provideDeviceDeletePresentationProvider = DoubleCheck.provider(DeviceDeleteModule_ProvidePresentationFactory.create(deviceDeleteModule));
          this.provideFeedbackArgumentsProvider = DoubleCheck.provider(DeviceDeleteModule_ProvideArgumentsFactory.create(deviceDeleteModule));
          // deviceFlagPreferenceProvider is one of several BooleanPreference providers. Swapping
          // it for another would compile but feed the presenter a different preference.
          this.deviceDeletePresenterProvider = DeviceDeletePresenter_Factory.create(MembersInjectors.noOp(), provideDeviceDeletePresentationProvider, provideFeedbackArgumentsProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.deviceFlagPreferenceProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider);
          // The last argument, picassoProvider, is specific to this screen's injector.
          this.deviceDeleteFragmentMembersInjector = DeviceDeleteFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, deviceDeletePresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider,
              DaggerBrateLorComponent.this.picassoProvider);
        }

        /**
         * The parameter is a DeviceDeleteFragment. Injection fills its members from the providers
         * set up in initialize().
         */
        @Override
        public void inject(DeviceDeleteFragment feedbackFragment) {
          deviceDeleteFragmentMembersInjector.injectMembers(feedbackFragment);
        }
      }

      /**
       * Per-screen component for DeviceConnectFragment, built around one DeviceConnectModule. It
       * draws on all three enclosing levels, so the app and activity providers it reads must
       * already be assigned when it is constructed.
       */
      private final class DeviceConnectComponentImpl implements DeviceConnectComponent {
        private Provider<DeviceConnectPresentation> providePresentationProvider;

        private Provider<DeviceConnectArguments> provideArgumentsProvider;

        private Provider<DeviceConnectManager> deviceConnectManagerProvider;

        private Provider<InstallInfoManager> installInfoManagerProvider;

        private Provider<DeviceConnectPresenter> deviceConnectPresenterProvider;

        private MembersInjector<DeviceConnectFragment> deviceConnectFragmentMembersInjector;

        private final DeviceConnectModule deviceConnectModule;

        private DeviceConnectComponentImpl(DeviceConnectModule deviceConnectModule) {
          this.deviceConnectModule = Preconditions.checkNotNull(deviceConnectModule);
          initialize();
        }

        /**
         * Managers are built before the presenter because the presenter factory takes
         * deviceConnectManagerProvider and installInfoManagerProvider as arguments.
         */
        private void initialize() {
          this.providePresentationProvider = DoubleCheck.provider(DeviceConnectModule_ProvidePresentationFactory.create(deviceConnectModule));
          this.provideArgumentsProvider = DoubleCheck.provider(DeviceConnectModule_ProvideArgumentsFactory.create(deviceConnectModule));
          this.deviceConnectManagerProvider = DeviceConnectManager_Factory.create(DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Each DeviceConnectComponentImpl passes its own AdtHubCheck_Factory.create() result
          // into this factory.
          this.installInfoManagerProvider = InstallInfoManager_Factory.create(AdtHubCheck_Factory.create(), DaggerBrateLorComponent.this.provideGenericContextProvider,
              DaggerBrateLorComponent.this.installInfoRetrofit);
          // This call has three BooleanPreference providers in a row: connect, device, then setup
          // flag. Since they share a type, only this order ties each to the matching presenter
          // parameter. The last argument comes from the activity level, not the app level.
          this.deviceConnectPresenterProvider = DeviceConnectPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider, deviceConnectManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider, DaggerBrateLorComponent.this.coachingTipManager,
              DaggerBrateLorComponent.this.connectFlagPreferenceProvider, DaggerBrateLorComponent.this.deviceFlagPreferenceProvider,
              DaggerBrateLorComponent.this.setupFlagPreferenceProvider, DaggerBrateLorComponent.this.clientConnManagerProvider, installInfoManagerProvider,
              ActivityComponentImpl.this.securitySystemsManager);
          // fragmentManagerProvider comes from the enclosing activity component. The fragment
          // therefore receives the activity's provider rather than an app-wide one.
          this.deviceConnectFragmentMembersInjector = DeviceConnectFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, deviceConnectPresenterProvider, ActivityComponentImpl.this.fragmentManagerProvider,
              DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(DeviceConnectFragment deviceConnectFragment) {
          deviceConnectFragmentMembersInjector.injectMembers(deviceConnectFragment);
        }
      }

      /**
       * Holds the providers for the device index screen: presentation, GenericLocationArguments
       * and presenter.
       *
       * Screen-level component for DeviceIndexFragment. Its own module supplies the presentation
       * and the location arguments. Everything else comes from the enclosing components.
       */
      private final class DeviceIndexComponentImpl implements DeviceIndexComponent {
        private Provider<DeviceIndexPresentation> providePresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;
        private final DeviceIndexModule deviceIndexModule;

        private Provider<DeviceIndexPresentation> deviceIndexPresentationProvider;

        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;

        private Provider<DeviceIndexPresenter> deviceIndexPresenterProvider;

        private MembersInjector<DeviceIndexFragment> deviceIndexFragmentMembersInjector;

        /**
         * Each instance of this component owns its own scoped presentation and arguments. Building
         * a second instance for the same fragment yields different objects from the first.
         */
        private DeviceIndexComponentImpl(DeviceIndexModule deviceIndexModuleParam) {
          // A null module fails here with NullPointerException, before initialize runs. No factory
          // can then capture a null module.
          this.deviceIndexModule = Preconditions.checkNotNull(deviceIndexModuleParam);
          initialize();
        }

        private void initialize() {
          // Wrapping the module factory in DoubleCheck makes the presentation a single instance
          // for the life of this component object. The presenter and the fragment therefore talk
          // to the same presentation. Dropping the wrapper would give each consumer its own copy.
          this.deviceIndexPresentationProvider = DoubleCheck.provider(DeviceIndexModule_ProvidePresentationFactory.create(deviceIndexModule));
          this.genericLocationArgumentsProvider = DoubleCheck.provider(DeviceIndexModule_ProvideArgumentsFactory.create(deviceIndexModule));
          // This presenter provider is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. The presentation and arguments it receives stay shared, because their
          // providers above are memoized.
          this.deviceIndexPresenterProvider = DeviceIndexPresenter_Factory.create(MembersInjectors.noOp(),
              deviceIndexPresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              genericLocationArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManager,
              DaggerBrateLorComponent.this.coachingTipManager, ActivityComponentImpl.this.deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.appMigrationManagerProvider);
          // The injector only holds providers here, so it must be created after
          // deviceIndexPresenterProvider is assigned. Otherwise it would capture a null presenter
          // provider.
          this.deviceIndexFragmentMembersInjector = DeviceIndexFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, DaggerBrateLorComponent.this.displayableTileConverterProvider,
              deviceIndexPresenterProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              ActivityComponentImpl.this.tileAdapterProvider);
        }

        /**
         * Fragments are created by Android through a no-argument constructor, so their
         * dependencies are set as fields after creation through this call.
         */
        @Override
        public void inject(DeviceIndexFragment fragment) {
          deviceIndexFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for DeviceDetailsFragment. Unlike the index screen, its presenter
       * also takes deviceConnectivityManagerProvider and tileManagerProvider.
       */
      private final class DeviceDetailsComponentImpl implements DeviceDetailsComponent {
        private final DeviceDetailsModule deviceDetailsModule;

        private Provider<DeviceDetailsPresentation> deviceDetailsPresentationProvider;

        private Provider<com.bratelor.android.devices.details.model.DeviceDetailsArguments> deviceDetailsArgumentsProvider;

        private Provider<DeviceDetailsPresenter> deviceDetailsPresenterProvider;

        private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;

        private DeviceDetailsComponentImpl(DeviceDetailsModule deviceDetailsModuleParam) {
          this.deviceDetailsModule = Preconditions.checkNotNull(deviceDetailsModuleParam);
          initialize();
        }

        private void initialize() {
          // Memoized per component instance, like the other module-backed providers in these
          // screens. This keeps one presentation and one arguments object per
          // DeviceDetailsComponentImpl.
          this.deviceDetailsPresentationProvider = DoubleCheck.provider(DeviceDetailsModule_ProvidePresentationFactory.create(deviceDetailsModule));
          this.deviceDetailsArgumentsProvider = DoubleCheck.provider(DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory.create(deviceDetailsModule));
          // This must come after the two assignments above, because create() receives their
          // current values.
          this.deviceDetailsPresenterProvider = DeviceDetailsPresenter_Factory.create(MembersInjectors.noOp(),
              deviceDetailsPresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              deviceDetailsArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.deviceConnectivityManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManager,
              DaggerBrateLorComponent.this.tileManagerProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider);
          // Both tileViewFactoryProvider and tileAdapterProvider come from the activity component.
          // Fragments built under the same activity component share those providers.
          this.deviceDetailsFragmentMembersInjector = DeviceDetailsFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
              ActivityComponentImpl.this.tileViewFactoryProvider, DaggerBrateLorComponent.this.intentManagerProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, deviceDetailsPresenterProvider,
              ActivityComponentImpl.this.tileAdapterProvider);
        }

        @Override
        public void inject(DeviceDetailsFragment fragment) {
          deviceDetailsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for WelcomeBackFragment. It builds its own AbortGseManager provider
       * from activity and application providers.
       */
      private final class WelcomeBackComponentImpl implements WelcomeBackComponent {
        private final WelcomeBackModule welcomeBackModule;

        private Provider<WelcomeBackPresentation> welcomeBackPresentationProvider;

        private Provider<AbortGseManager> abortGseManagerProvider;

        private Provider<WelcomeBackPresenter> welcomeBackPresenterProvider;

        private MembersInjector<WelcomeBackFragment> welcomeBackFragmentMembersInjector;

        private WelcomeBackComponentImpl(WelcomeBackModule welcomeBackModuleParam) {
          this.welcomeBackModule = Preconditions.checkNotNull(welcomeBackModuleParam);
          initialize();
        }

        private void initialize() {
          this.welcomeBackPresentationProvider = DoubleCheck.provider(WelcomeBackModule_ProvidePresentationFactory.create(welcomeBackModule));
          // AbortGseManager takes the activity provider, so it is tied to the enclosing
          // ActivityComponentImpl. It is not memoized, so each presenter built here gets a new
          // AbortGseManager.
          this.abortGseManagerProvider =
              AbortGseManager_Factory.create(ActivityComponentImpl.this.activityProvider,
                  DaggerBrateLorComponent.this.gseStateManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.locationManagerProvider);
          // abortGseManagerProvider must be assigned before this line, since its current value is
          // passed to create().
          this.welcomeBackPresenterProvider = WelcomeBackPresenter_Factory.create(MembersInjectors.noOp(),
              welcomeBackPresentationProvider, abortGseManagerProvider,
              DaggerBrateLorComponent.this.gseStateManagerProvider, DaggerBrateLorComponent.this.gseLogManagerProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
          this.welcomeBackFragmentMembersInjector = WelcomeBackFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
              welcomeBackPresenterProvider);
        }

        @Override
        public void inject(WelcomeBackFragment fragment) {
          welcomeBackFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeSetupScreenFragment. Its module supplies the
       * presentation and InviteeSetupArguments.
       */
      private final class InviteeSetupScreenComponentImpl implements InviteeSetupScreenComponent {
        private final InviteeSetupScreenModule inviteeSetupScreenModule;

        private Provider<InviteeSetupScreenPresentation> inviteeSetupScreenPresentationProvider;

        private Provider<InviteeSetupArguments> inviteeSetupArgumentsProvider;

        private Provider<InviteeSetupScreenPresenter> inviteeSetupScreenPresenterProvider;

        private MembersInjector<InviteeSetupScreenFragment> inviteeSetupScreenFragmentMembersInjector;

        private InviteeSetupScreenComponentImpl(InviteeSetupScreenModule inviteeSetupScreenModuleParam) {
          this.inviteeSetupScreenModule = Preconditions.checkNotNull(inviteeSetupScreenModuleParam);
          initialize();
        }

        private void initialize() {
          this.inviteeSetupScreenPresentationProvider = DoubleCheck.provider(InviteeSetupScreenModule_ProvidePresentationFactory.create(inviteeSetupScreenModule));
          this.inviteeSetupArgumentsProvider = DoubleCheck.provider(InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory.create(inviteeSetupScreenModule));
          // fragmentPermissionManagerProvider comes from the enclosing FragmentComponentImpl, so
          // the permission manager follows that fragment component.
          this.inviteeSetupScreenPresenterProvider = InviteeSetupScreenPresenter_Factory.create(MembersInjectors.noOp(),
              inviteeSetupScreenPresentationProvider, inviteeSetupArgumentsProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
              DaggerBrateLorComponent.this.androidLocationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.errorParserProvider,
              FragmentComponentImpl.this.fragmentPermissionManagerProvider);
          // Like the other invitee screens, this injector takes gseLogManagerProvider, which the
          // device screens do not.
          this.inviteeSetupScreenFragmentMembersInjector = InviteeSetupScreenFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
              DaggerBrateLorComponent.this.gseLogManagerProvider, inviteeSetupScreenPresenterProvider);
        }

        @Override
        public void inject(InviteeSetupScreenFragment fragment) {
          inviteeSetupScreenFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeModuleFragment. Its presenter depends only on providers
       * from its own module.
       */
      private final class InviteeModuleComponentImpl implements InviteeModuleComponent {
        private final InviteeModuleModule inviteeModuleModule;

        private Provider<InviteeModulePresentation> inviteeModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProviderProvider;

        private Provider<InviteeArguments> inviteeArgumentsProvider;

        private Provider<InviteeModulePresenter> inviteeModulePresenterProvider;

        private MembersInjector<InviteeModuleFragment> inviteeModuleFragmentMembersInjector;

        private InviteeModuleComponentImpl(InviteeModuleModule inviteeModuleModuleParam) {
          this.inviteeModuleModule = Preconditions.checkNotNull(inviteeModuleModuleParam);
          initialize();
        }

        private void initialize() {
          this.inviteeModulePresentationProvider = DoubleCheck.provider(InviteeModuleModule_ProvidePresentationFactory.create(inviteeModuleModule));
          // Memoized so that the presenter sees one CurrentModuleScreenProvider for the life of
          // this component instance.
          this.currentModuleScreenProviderProvider = DoubleCheck.provider(InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory.create(inviteeModuleModule));
          this.inviteeArgumentsProvider = DoubleCheck.provider(InviteeModuleModule_ProvideArgumentsFactory.create(inviteeModuleModule));
          // This must follow the three memoized assignments above, because their current values
          // are captured here.
          this.inviteeModulePresenterProvider = InviteeModulePresenter_Factory.create(MembersInjectors.noOp(),
              inviteeModulePresentationProvider, currentModuleScreenProviderProvider, inviteeArgumentsProvider);
          this.inviteeModuleFragmentMembersInjector = InviteeModuleFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher,
              DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.gseLogManagerProvider,
              inviteeModulePresenterProvider);
        }

        @Override
        public void inject(InviteeModuleFragment fragment) {
          inviteeModuleFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeConfirmationScreenFragment. Its
       * inviteeSetupArgumentsProvider field belongs to this class alone and is separate from the
       * one in InviteeSetupScreenComponentImpl.
       *
       * Screen component for the invitee confirmation fragment. The presentation and arguments are
       * cached once per instance of this component.
       */
      private final class InviteeConfirmationScreenComponentImpl implements InviteeConfirmationScreenComponent {
        private final InviteeConfirmationScreenModule inviteeConfirmationScreenModule;
        private Provider<InviteeConfirmationScreenPresentation> presentation;
        private Provider<InviteeSetupArguments> arguments;
        private Provider<InviteeConfirmationScreenPresenter> presenter;
        private MembersInjector<InviteeConfirmationScreenFragment> fragmentInjector;

        /**
         * Order matters: a provider is passed by value when a factory is created, so each field
         * must be assigned before a later line hands it on.
         */
        private void initialize() {

          // DoubleCheck wraps the factory so the module method runs at most once per component
          // instance, and every later get() returns that same object, even across threads.
          this.presentation = DoubleCheck.provider(InviteeConfirmationScreenModule_ProvidePresentationFactory.create(inviteeConfirmationScreenModule));
          this.arguments = DoubleCheck.provider(InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory.create(inviteeConfirmationScreenModule));
          // The presenter factory is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. All presenters from one component share the cached presentation and
          // arguments. The no-op injector means the presenter receives nothing through field
          // injection.
          this.presenter = InviteeConfirmationScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, arguments);
          // The first five arguments are the same for every screen fragment in this file. The
          // argument order must follow the parameter order of the injector's create method,
          // because several of them could otherwise be swapped without a compile error.
          this.fragmentInjector = InviteeConfirmationScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter);
        }

        /**
         * Assigns the fragment's injected members. Each call asks the presenter provider again, so
         * two injections of the same fragment get two different presenters.
         */
        @Override
        public void inject(InviteeConfirmationScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }

        private Provider<InviteeConfirmationScreenPresentation> inviteeConfirmationScreenPresentationProvider;

        private Provider<InviteeSetupArguments> inviteeSetupArgumentsProvider;

        private Provider<InviteeConfirmationScreenPresenter> inviteeConfirmationScreenPresenterProvider;

        private MembersInjector<InviteeConfirmationScreenFragment> inviteeConfirmationScreenFragmentMembersInjector;

        private InviteeConfirmationScreenComponentImpl(
            InviteeConfirmationScreenModule inviteeConfirmationScreenModuleParam) {
          // A null module fails here with NullPointerException before any provider is built.
          this.inviteeConfirmationScreenModule = Preconditions.checkNotNull(inviteeConfirmationScreenModuleParam);
          initialize();
        }
      }

      /**
       * Screen component for the hub connection fragment. The presentation, hub provider and
       * module are cached per component instance.
       */
      private final class HubConnectionScreenComponentImpl implements HubConnectionScreenComponent {
        private final HubConnectionScreenModule module;
        private Provider<HubConnectionScreenPresentation> presentation;
        private Provider<HubProvider> hubProvider;
        private Provider<com.bratelor.android.gse_v2.module.Module> module2;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubConnectionScreenPresenter> presenter;
        private MembersInjector<HubConnectionScreenFragment> fragmentInjector;

        /**
         * A null module fails here with a NullPointerException rather than later inside a factory
         * call.
         */
        private HubConnectionScreenComponentImpl(HubConnectionScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * Order matters: the first three providers must be assigned before the presenter factory
         * captures them, and the presenter before the fragment injector.
         */
        private void initialize() {

          // Each of these three module-backed values is computed once per component, even if
          // several presenters are created.
          this.presentation = DoubleCheck.provider(HubConnectionScreenModule_ProvidePresentationFactory.create(module));
          this.hubProvider = DoubleCheck.provider(HubConnectionScreenModule_ProvideHubProviderFactory.create(module));
          this.module2 = DoubleCheck.provider(HubConnectionScreenModule_ProvideModuleFactory.create(module));
          // Unscoped, so every presenter gets its own GseDebugManager. All of them read the same
          // root-level debug preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(gseHubActivationTimeoutPreference, gseHubActivationTypePreference);
          // Named module2 because module already holds the HubConnectionScreenModule. This
          // provider is the value returned by that module, not the module itself.
          this.presenter = HubConnectionScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hubProvider, module2, gseDebugManager);
          // The fragment injector supplies the presenter last, after the five members shared by
          // all screen fragments.
          this.fragmentInjector = HubConnectionScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter);
        }

        @Override
        public void inject(HubConnectionScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the ADT hub activation success fragment. The Base... factories take
       * this module, so it has to be a subtype of BaseHubActivationSuccessScreenModule.
       */
      private final class AdtHubActivationSuccessScreenComponentImpl implements AdtHubActivationSuccessScreenComponent {
        private final AdtHubActivationSuccessScreenModule module;
        private Provider<AdtHubActivationSuccessScreenPresentation> presentation;
        private Provider<Hub> hub;
        private Provider<Location> location;
        private Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<AdtHubActivationSuccessScreenPresenter> presenter;
        private MembersInjector<AdtHubActivationSuccessScreenFragment> fragmentInjector;

        /**
         * A null module is rejected before initialize() runs.
         */
        private AdtHubActivationSuccessScreenComponentImpl(AdtHubActivationSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {

          // The presentation, hub, location and abort-dialog visibility are each built once per
          // component and shared by every presenter this component creates.
          this.presentation = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory.create(module));
          this.hub = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubFactory.create(module));
          this.location = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideLocationFactory.create(module));
          this.abortDialogVisibilityProvider = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory.create(module));
          // Built fresh for each presenter from the root debug preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(gseHubActivationTimeoutPreference, gseHubActivationTypePreference);
          // The argument order must match the presenter factory's constructor parameters.
          // hubSetupUtility, commonSchedulers and subscriptionManager come from the root
          // component, not from the module.
          this.presenter = AdtHubActivationSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hub, location, hubSetupUtility, commonSchedulersProvider, provideSubscriptionManagerProvider, abortDialogVisibilityProvider, gseDebugManager);
          // Compared with the shared screen-fragment set, this injector also takes intentManager.
          this.fragmentInjector = AdtHubActivationSuccessScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter, intentManagerProvider);
        }

        @Override
        public void inject(AdtHubActivationSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the regular hub activation success fragment. It uses the same Base...
       * module factories as the ADT variant, and adds a support manager and more root-level
       * dependencies.
       */
      private final class HubActivationSuccessScreenComponentImpl implements HubActivationSuccessScreenComponent {
        private final HubActivationSuccessScreenModule module;
        private Provider<HubActivationSuccessScreenPresentation> presentation;
        private Provider<Hub> hub;
        private Provider<Location> location;
        private Provider<GseSupportManager> gseSupportManager;
        private Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubActivationSuccessScreenPresenter> presenter;
        private MembersInjector<HubActivationSuccessScreenFragment> fragmentInjector;

        private HubActivationSuccessScreenComponentImpl(HubActivationSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * As in the other screens, every provider must be assigned before the presenter factory,
         * and the presenter before the fragment injector.
         */
        private void initialize() {

          this.presentation = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory.create(module));
          this.hub = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubFactory.create(module));
          this.location = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideLocationFactory.create(module));
          // The activity provider is the enclosing activity component's own. A GseSupportManager
          // built here is therefore bound to the current Activity, and it is unscoped, so each
          // presenter gets a new one.
          this.gseSupportManager = GseSupportManager_Factory.create(ActivityComponentImpl.this.activityProvider, intentManagerProvider, gseLoggingPreferenceProvider, debugLoggerProvider);
          this.abortDialogVisibilityProvider = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory.create(module));
          // One GseDebugManager per presenter, with both built from the same root preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(gseHubActivationTimeoutPreference, gseHubActivationTypePreference);
          // This presenter takes twelve providers; their order must match its factory's create
          // parameters. fenreRo and stateTileStateManager are root-level.
          this.presenter = HubActivationSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hub, location, hubSetupUtility, commonSchedulersProvider, provideSubscriptionManagerProvider, provideFenreRoProvider, stateTileStateManagerProvider, gseSupportManager, abortDialogVisibilityProvider, gseDebugManager);
          // This injector also takes intentManager and picasso after the presenter. Those two are
          // the only extras beyond the shared screen-fragment set.
          this.fragmentInjector = HubActivationSuccessScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter, intentManagerProvider, picassoProvider);
        }

        @Override
        public void inject(HubActivationSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the activation success screen shown when there is no hub. It needs
       * only a presentation and activation arguments.
       */
      private final class HubActivationNoHubSuccessScreenComponentImpl implements HubActivationNoHubSuccessScreenComponent {
        private final HubActivationNoHubSuccessScreenModule module;
        private Provider<HubActivationNoHubSuccessScreenPresentation> presentation;
        private Provider<HubActivationArguments> arguments;
        private Provider<HubActivationNoHubSuccessScreenPresenter> presenter;
        private MembersInjector<HubActivationNoHubSuccessScreenFragment> fragmentInjector;

        private HubActivationNoHubSuccessScreenComponentImpl(HubActivationNoHubSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * The presentation and arguments must be assigned before the presenter factory captures
         * them.
         */
        private void initialize() {

          this.presentation = DoubleCheck.provider(HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory.create(module));
          // The arguments are read from the module once per component, so every presenter from
          // this component sees the same HubActivationArguments instance.
          this.arguments = DoubleCheck.provider(HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory.create(module));
          // Unscoped: each injection builds a new presenter over the shared presentation and
          // arguments.
          this.presenter = HubActivationNoHubSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, arguments);
          this.fragmentInjector = HubActivationNoHubSuccessScreenFragment_MembersInjector.create(errorParserProvider, provideFeatureToggleProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter);
        }

        @Override
        public void inject(HubActivationNoHubSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * The screen that loads the hub and location of the activation arguments and hands them to
       * the module's providers.
       */
      private final class HubActivationFetchScreenComponentImpl implements HubActivationFetchScreenComponent {
        private final MembersInjector<HubActivationFetchScreenFragment> fragmentInjector;

        private HubActivationFetchScreenComponentImpl(HubActivationFetchScreenModule module) {
          Preconditions.checkNotNull(module);
          Provider<HubActivationFetchScreenPresenter> presenter = HubActivationFetchScreenPresenter_Factory.create(MembersInjectors.<HubActivationFetchScreenPresenter>noOp(),
              DoubleCheck.provider(HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenPresentationFactory.create(module)),
              DoubleCheck.provider(HubActivationFetchScreenModule_ProvidesHubProviderFactory.create(module)),
              DoubleCheck.provider(HubActivationFetchScreenModule_ProvidesLocationProviderFactory.create(module)),
              DoubleCheck.provider(HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenArgumentsFactory.create(module)),
              provideFenreRoProvider, commonSchedulersProvider, provideSubscriptionManagerProvider);
          this.fragmentInjector = HubActivationFetchScreenFragment_MembersInjector.create(errorParserProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter);
        }

        @Override
        public void inject(HubActivationFetchScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * The Hive success screen: its module supplies the presentation, the screen itself.
       */
      private final class HubActivationHiveSuccessScreenComponentImpl implements HubActivationHiveSuccessScreenComponent {
        private final MembersInjector<HubActivationHiveSuccessScreenFragment> fragmentInjector;

        private HubActivationHiveSuccessScreenComponentImpl(HubActivationHiveSuccessScreenModule module) {
          Preconditions.checkNotNull(module);
          Provider<HubActivationHiveSuccessScreenPresenter> presenter = HubActivationHiveSuccessScreenPresenter_Factory.create(MembersInjectors.<HubActivationHiveSuccessScreenPresenter>noOp(),
              DoubleCheck.provider(HubActivationHiveSuccessScreenModule_ProvidesHiveSuccessScreenPresentationFactory.create(module)));
          this.fragmentInjector = HubActivationHiveSuccessScreenFragment_MembersInjector.create(errorParserProvider, refWatcher, provideBusProvider, gseLogManagerProvider, presenter);
        }

        @Override
        public void inject(HubActivationHiveSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires the hub activation module fragment. It adds a debug manager built from app-wide
       * preferences.
       */
      private final class HubActivationModuleComponentImpl implements HubActivationModuleComponent {
        private Provider<HubActivationModulePresentation> presentation;
        private Provider<HubActivationArguments> arguments;
        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubActivationModulePresenter> presenter;

        @SuppressWarnings("unchecked")
        private HubActivationModuleComponentImpl(HubActivationModuleModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(
                  HubActivationModuleModule_ProvidePresentationFactory.create(module));
          // Memoized arguments: all get() calls on this component see one HubActivationArguments
          // object built from the module.
          this.arguments =
              DoubleCheck.provider(HubActivationModuleModule_ProvideArgumentsFactory.create(module));
          this.currentModuleScreenProvider =
              DoubleCheck.provider(
                  HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory.create(module));
          // Not memoized, so each new presenter gets its own GseDebugManager. The two preference
          // providers are positional, and swapping in another BooleanPreference provider would
          // still build.
          this.gseDebugManager =
              GseDebugManager_Factory.create(
                  DaggerBrateLorComponent.this.gseHubActivationTimeoutPreference,
                  DaggerBrateLorComponent.this.gseHubActivationTypePreference);
          // Unscoped like the location module presenter, so a new presenter is built on each
          // get(). The memoized presentation, arguments and screen provider are shared by all of
          // them.
          this.presenter =
              HubActivationModulePresenter_Factory.create(
                  MembersInjectors.noOp(),
                  presentation,
                  arguments,
                  currentModuleScreenProvider,
                  gseDebugManager);
          this.fragmentInjector =
              HubActivationModuleFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  presenter);
        }

        @Override
        public void inject(HubActivationModuleFragment hubActivationModuleFragment) {
          fragmentInjector.injectMembers(hubActivationModuleFragment);
        }
        private final HubActivationModuleModule module;
        private MembersInjector<HubActivationModuleFragment> fragmentInjector;
      }

      /**
       * Wires the hub claim screen. It has the longest presenter dependency list in this file,
       * mixing module-level, activity-level and app-wide providers.
       */
      private final class HubClaimScreenComponentImpl implements HubClaimScreenComponent {
        private final HubClaimScreenModule module;

        private MembersInjector<HubClaimScreenFragment> fragmentInjector;

        private Provider<HubClaimScreenPresentation> presentation;

        private Provider<HubClaimArguments> arguments;

        private Provider<HubProvider> hubProvider;

        private Provider<AbortGseManager> abortGseManager;

        private Provider<GseSupportManager> gseSupportManager;

        private Provider<LocationProvider> locationProvider;

        private Provider<HubClaimScreenPresenter> presenter;

        @SuppressWarnings("unchecked")
        private HubClaimScreenComponentImpl(HubClaimScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presentation =
              DoubleCheck.provider(HubClaimScreenModule_ProvidePresentationFactory.create(module));
          this.arguments =
              DoubleCheck.provider(
                  HubClaimScreenModule_ProvideHubClaimArgumentsFactory.create(module));
          // Memoized per component, so the presenter and any later lookups share one hub provider.
          this.hubProvider =
              DoubleCheck.provider(HubClaimScreenModule_ProvideHubProviderFactory.create(module));
          // activity here is the enclosing ActivityComponentImpl's provider, not a field of this
          // class. Each get() builds a new AbortGseManager.
          this.abortGseManager =
              AbortGseManager_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.gseStateManagerProvider,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.locationManagerProvider);
          // supportBooleanPreference and supportDebugLogger are chosen over the other same-typed
          // providers by name only. The factory takes them by position after intentManager.
          this.gseSupportManager =
              GseSupportManager_Factory.create(
                  activityProvider,
                  DaggerBrateLorComponent.this.intentManagerProvider,
                  DaggerBrateLorComponent.this.gseLoggingPreferenceProvider,
                  DaggerBrateLorComponent.this.debugLoggerProvider);
          // Assigned before presenter because the presenter factory captures this field's current
          // value.
          this.locationProvider =
              DoubleCheck.provider(
                  HubClaimScreenModule_ProvideLocationProviderFactory.create(module));
          // Unscoped, so each get() builds a new presenter with fresh AbortGseManager and
          // GseSupportManager instances. Several arguments share provider types, so their
          // positions must match the presenter factory exactly.
          this.presenter =
              HubClaimScreenPresenter_Factory.create(
                  MembersInjectors.noOp(),
                  presentation,
                  arguments,
                  hubProvider,
                  DaggerBrateLorComponent.this.hubSetupUtility,
                  abortGseManager,
                  gseSupportManager,
                  DaggerBrateLorComponent.this.locationManagerProvider,
                  locationProvider,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.provideGsonProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.errorParserProvider,
                  orientationLockManagerProvider);
          // Here presenter sits sixth, ahead of inputMethodManager and intentManager. This order
          // is specific to this injector and must not be aligned with the setup screen's.
          this.fragmentInjector =
              HubClaimScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParserProvider,
                  DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.provideBusProvider,
                  DaggerBrateLorComponent.this.gseLogManagerProvider,
                  presenter,
                  DaggerBrateLorComponent.this.inputMethodManager,
                  DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(HubClaimScreenFragment hubClaimScreenFragment) {
          fragmentInjector.injectMembers(hubClaimScreenFragment);
        }
      }
      private Provider<Fragment> fragment;

      private MembersInjector<IconChooserFragment> iconChooserFragmentMembersInjector;

      private MembersInjector<GettingStartedHubCodeHelpFragment>
          gettingStartedHubCodeHelpFragmentMembersInjector;

      private MembersInjector<PrivacyPolicyFragment> privacyPolicyFragmentMembersInjector;

      private MembersInjector<GettingStartedHubFirmwareStepFragment> gettingStartedHubFirmwareStepFragmentMembersInjector;

      private MembersInjector<GettingStartedKitIntroFragment> gettingStartedKitIntroFragmentMembersInjector;

      private MembersInjector<PlusRecentlyConnectedFragment> plusRecentlyConnectedFragmentMembersInjector;

      private MembersInjector<GettingStartedKitHTMLFragment> gettingStartedKitHTMLFragmentMembersInjector;

      private MembersInjector<GettingStartedExtendEducateFragment> gettingStartedExtendEducateFragmentMembersInjector;

      private MembersInjector<SelectRegionFragment> selectRegionFragmentMembersInjector;

      private MembersInjector<GettingStartedHubConnectedFragment> gettingStartedHubConnectedFragmentMembersInjector;

      private MembersInjector<GettingStartedHubDayZeroStepFragment> gettingStartedHubDayZeroStepFragmentMembersInjector;

      private MembersInjector<GettingStartedJoinScreenFragment> gettingStartedJoinScreenFragmentMembersInjector;

      private MembersInjector<GettingStartedLocationStepFragment> gettingStartedLocationStepFragmentMembersInjector;

      private MembersInjector<GettingStartedPairingComplete> gettingStartedPairingCompleteMembersInjector;

      private MembersInjector<GettingStartedInviteeStartStep> gettingStartedInviteeStartStepMembersInjector;

      private MembersInjector<GettingStartedHubCodeStepFragment> gettingStartedHubCodeStepFragmentMembersInjector;

      private MembersInjector<HiveConnectFragment> hiveConnectFragmentMembersInjector;

      private MembersInjector<HiveLocationSetupFragment> hiveLocationSetupFragmentMembersInjector;

      private MembersInjector<CreateLocationFragment> createLocationFragmentMembersInjector;

      private MembersInjector<AddModeFragment> addModeFragmentMembersInjector;

      private MembersInjector<UpdateModeFragment> updateModeFragmentMembersInjector;

      private MembersInjector<GettingStartedTvAllDoneFragment> gettingStartedTvAllDoneFragmentMembersInjector;

      private MembersInjector<ShopWebViewFragment> shopWebViewFragmentMembersInjector;
      private MembersInjector<RequestExtendFragment> requestExtendFragmentMembersInjector;

      private MembersInjector<HelpUsDebugFragment> helpUsDebugFragmentMembersInjector;

      private MembersInjector<HomeIndexFragment> homeIndexFragmentMembersInjector;

      private MembersInjector<NotificationTabFragment> notificationTabFragmentMembersInjector;

      private MembersInjector<PageBuilderFragment> pageBuilderFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      /**
       * Every create method below builds a new sub-component on each call, and nothing is cached
       * here. Scoped objects inside one sub-component are therefore never shared with another
       * sub-component, even one for the same screen.
       */
      @Override
      public NewBrateLorStartComponent createNewBrateLorStartComponent(
          NewBrateLorStartModule newBrateLorStartModule) {
        return new NewBrateLorStartComponentImpl(newBrateLorStartModule);
      }

      @Override
      public ChangePasswordComponent createChangePasswordComponent(ChangePasswordModule changePasswordModule) {
        return new ChangePasswordComponentImpl(changePasswordModule);
      }

      @Override
      public SelectRecommendationsComponent createSelectRecommendationsComponent(
          SelectRecommendationsModule selectRecommendationsModule) {
        return new SelectRecommendationsComponentImpl(selectRecommendationsModule);
      }

      @Override
      public com.bratelor.android.di.component.fragments.RecommendationsComponent plus(
          com.bratelor.android.di.module.RecommendationsModule recommendationsModule) {
        return new RecommendationsComponentImpl(recommendationsModule);
      }

      @Override
      public com.bratelor.android.di.component.fragments.LearnMoreComponent plus(
          com.bratelor.android.di.module.LearnMoreModule learnMoreModule) {
        return new module_LearnMoreComponentImpl(learnMoreModule);
      }

      @Override
      public RoutineIndexComponent createRoutineIndexComponent(RoutineIndexModule routineIndexModule) {
        return new RoutineIndexComponentImpl(routineIndexModule);
      }

      @Override
      public SamsungAccountAlreadyExistComponent createSamsungAccountAlreadyExistComponent(
          SamsungAccountAlreadyExistModule samsungAccountAlreadyExistModule) {
        return new SamsungAccountAlreadyExistComponentImpl(samsungAccountAlreadyExistModule);
      }

      @Override
      public SceneIconSelectComponent createSceneIconSelectComponent(
          SceneIconSelectModule sceneIconSelectModule) {
        return new SceneIconSelectComponentImpl(sceneIconSelectModule);
      }

      @Override
      public ScenesIndexComponent createScenesIndexComponent(ScenesIndexModule scenesIndexModule) {
        return new ScenesIndexComponentImpl(scenesIndexModule);
      }

      @Override
      public SelectDeviceConfigurationsComponent createSelectDeviceConfigurationsComponent(
          SelectDeviceConfigurationsModule selectDeviceConfigurationsModule) {
        return new SelectDeviceConfigurationsComponentImpl(selectDeviceConfigurationsModule);
      }

      @Override
      public SettingsComponent createSettingsComponent(SettingsModule settingsModule) {
        return new SettingsComponentImpl(settingsModule);
      }

      /**
       * This is the only factory without a module argument, so its sub-component can use only
       * bindings reachable from the enclosing components.
       */
      @Override
      public SheetAttributeItemDialogComponent createSheetAttributeItemDialogComponent() {
        return new SheetAttributeItemDialogComponentImpl();
      }

      @Override
      public SmartAppsComponent createSmartAppsComponent(SmartAppsModule smartAppsModule) {
        return new SmartAppsComponentImpl(smartAppsModule);
      }

      @Override
      public DownloadApComponent createDownloadApComponent(DownloadAppModule downloadAppModule) {
        return new DownloadApComponentImpl(downloadAppModule);
      }

      @Override
      public WallpaperPickerComponent createWallpaperPickerComponent(
          WallpaperPickerModule wallpaperPickerModule) {
        return new WallpaperPickerComponentImpl(wallpaperPickerModule);
      }

      @Override
      public WhatsNewComponent createWhatsNewComponent(WhatsNewModule whatsNewModule) {
        return new WhatsNewComponentImpl(whatsNewModule);
      }

      @Override
      public RoomDetailsComponent createRoomDetailsComponent(RoomDetailsModule roomDetailsModule) {
        return new RoomDetailsComponentImpl(roomDetailsModule);
      }

      @Override
      public RoutineWidget1x1RoutineComponent createRoutineWidget1x1RoutineComponent(
          RoutineWidget1x1RoutineModule routineWidget1x1RoutineModule) {
        return new RoutineWidget1x1RoutineComponentImpl(routineWidget1x1RoutineModule);
      }

      @Override
      public RoutineWidget1x1LocationComponent createRoutineWidget1x1LocationComponent(
          RoutineWidget1x1LocationModule routineWidget1x1LocationModule) {
        return new RoutineWidget1x1LocationComponentImpl(routineWidget1x1LocationModule);
      }

      @Override
      public DozeComponent createDozeComponent(DozeModule dozeModule) {
        return new DozeComponentImpl(dozeModule);
      }

      @Override
      public ManageLocationUsersComponent createManageLocationUsersComponent(
          ManageLocationUsersModule manageLocationUsersModule) {
        return new ManageLocationUsersComponentImpl(manageLocationUsersModule);
      }

      @Override
      public UpgradeMonitoringServiceCallToActionComponent createUpgradeMonitoringServiceCallToActionComponent(
          UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule) {
        return new UpgradeMonitoringServiceCallToActionComponentImpl(upgradeMonitoringServiceCallToActionModule);
      }

      @Override
      public HubSelectionComponent createHubSelectionComponent(HubSelectionModule hubSelectionModule) {
        return new HubSelectionComponentImpl(hubSelectionModule);
      }

      @Override
      public HubSelectionModuleComponent createHubSelectionModuleComponent(
          HubSelectionModuleModule hubSelectionModuleModule) {
        return new HubSelectionModuleComponentImpl(hubSelectionModuleModule);
      }

      @Override
      public AppUpdateScreenComponent createAppUpdateScreenComponent(
          AppUpdateScreenModule appUpdateScreenModule) {
        return new AppUpdateScreenComponentImpl(appUpdateScreenModule);
      }

      /**
       * Builds the graph for AppUpdateScreenFragment. The presentation and region arguments come
       * from the module and are memoised for the life of this component instance.
       */
      private final class AppUpdateScreenComponentImpl implements AppUpdateScreenComponent {
        private Provider<AppUpdateScreenPresentation> provideAppUpdateScreenPresentationProvider;

        private Provider<RegionArguments> provideArgumentsProvider;

        private Provider<AppUpdateScreenPresenter> appUpdateScreenPresenterProvider;

        private MembersInjector<AppUpdateScreenFragment> appUpdateScreenFragmentMembersInjector;

        private final AppUpdateScreenModule appUpdateScreenModule;

        private AppUpdateScreenComponentImpl(AppUpdateScreenModule appUpdateScreenModule) {
          // Fails with NullPointerException right here on a null module, instead of later on the
          // first get() of a module factory.
          this.appUpdateScreenModule = Preconditions.checkNotNull(appUpdateScreenModule);
          // Must run after the module field is set. The module factories created in initialize()
          // copy the module reference at creation time.
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // With DoubleCheck, every get() on this component instance returns the same
          // presentation. The first call creates it under a lock, so concurrent first calls still
          // yield one object.
          this.provideAppUpdateScreenPresentationProvider = DoubleCheck.provider(AppUpdateScreenModule_ProvidePresentationFactory.create(appUpdateScreenModule));

          this.provideArgumentsProvider = DoubleCheck.provider(AppUpdateScreenModule_ProvideArgumentsFactory.create(appUpdateScreenModule));

          // The presentation and arguments providers must be assigned above this line, because
          // their current references are passed here. Moving this line earlier would hand null
          // providers to the presenter factory. The presenter provider is not wrapped in
          // DoubleCheck, so each get() constructs a new presenter. The noOp members injector means
          // the presenter receives no field injection after construction; all of its dependencies
          // come through the constructor.
          this.appUpdateScreenPresenterProvider = AppUpdateScreenPresenter_Factory.create(MembersInjectors.<AppUpdateScreenPresenter>noOp(), provideAppUpdateScreenPresentationProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, provideArgumentsProvider);

          // The argument order is fixed by the injector's create signature, which follows the
          // fragment's injected members. The presenter provider goes in unscoped, so each fragment
          // injected through this component gets its own presenter. All of those presenters share
          // the one memoised presentation and arguments.
          this.appUpdateScreenFragmentMembersInjector = AppUpdateScreenFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.intentManagerProvider, appUpdateScreenPresenterProvider);
        }

        @Override
        public void inject(AppUpdateScreenFragment appUpdateScreenFragment) {
          // Injecting the same fragment again overwrites its injected fields. The presenter field
          // then holds a newly built presenter.
          appUpdateScreenFragmentMembersInjector.injectMembers(appUpdateScreenFragment);
        }
      }

      /**
       * Builds the graph for HubSelectionModuleFragment. The module supplies the presentation and
       * a CurrentModuleScreenProvider, both memoised per component instance.
       */
      private final class HubSelectionModuleComponentImpl implements HubSelectionModuleComponent {
        private Provider<HubSelectionModulePresentation> provideHubSelectionModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> provideCurrentModuleScreenProvider;

        private Provider<HubSelectionModulePresenter> hubSelectionModulePresenterProvider;

        private MembersInjector<HubSelectionModuleFragment> hubSelectionModuleFragmentMembersInjector;

        private final HubSelectionModuleModule hubSelectionModuleModule;

        private HubSelectionModuleComponentImpl(
            HubSelectionModuleModule hubSelectionModuleModule) {
          this.hubSelectionModuleModule = Preconditions.checkNotNull(hubSelectionModuleModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Both scoped providers must exist before the presenter factory on the following lines
          // is created, because that factory copies their references.
          this.provideHubSelectionModulePresentationProvider = DoubleCheck.provider(HubSelectionModuleModule_ProvidePresentationFactory.create(hubSelectionModuleModule));

          this.provideCurrentModuleScreenProvider = DoubleCheck.provider(HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory.create(hubSelectionModuleModule));

          // Uses only component-local providers; no application-level binding reaches this
          // presenter. Each get() still builds a new presenter, and all such presenters share the
          // scoped presentation and screen provider.
          this.hubSelectionModulePresenterProvider = HubSelectionModulePresenter_Factory.create(MembersInjectors.<HubSelectionModulePresenter>noOp(), provideHubSelectionModulePresentationProvider, provideCurrentModuleScreenProvider);

          // Unlike the hub selection and app update injectors, this one takes no IntentManager
          // provider. Passing one would not match the injector's create signature.
          this.hubSelectionModuleFragmentMembersInjector = HubSelectionModuleFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, hubSelectionModulePresenterProvider);
        }

        @Override
        public void inject(HubSelectionModuleFragment hubSelectionModuleFragment) {
          hubSelectionModuleFragmentMembersInjector.injectMembers(hubSelectionModuleFragment);
        }
      }

      /**
       * Builds the graph for HubSelectionFragment. The presentation and SelectedHubTypeProvider
       * are memoised per component instance. Two fragments injected through one instance therefore
       * see the same selected hub type provider.
       */
      private final class HubSelectionComponentImpl implements HubSelectionComponent {
        private Provider<HubSelectionPresentation> provideHubSelectionPresentationProvider;

        private Provider<SelectedHubTypeProvider> provideSelectedHubTypeProvider;

        private Provider<HubSelectionPresenter> hubSelectionPresenterProvider;

        private MembersInjector<HubSelectionFragment> hubSelectionFragmentMembersInjector;

        private final HubSelectionModule hubSelectionModule;

        private HubSelectionComponentImpl(HubSelectionModule hubSelectionModule) {
          // Fails with NullPointerException here on a null module.
          this.hubSelectionModule = Preconditions.checkNotNull(hubSelectionModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.provideHubSelectionPresentationProvider = DoubleCheck.provider(HubSelectionModule_ProvidePresentationFactory.create(hubSelectionModule));

          // Scoped so the presenter and anything else drawing on it within this component observe
          // one SelectedHubTypeProvider.
          this.provideSelectedHubTypeProvider = DoubleCheck.provider(HubSelectionModule_ProvideSelectedHubTypeProviderFactory.create(hubSelectionModule));

          // Mixes the two component-local scoped providers with the shared BleScanningFactory and
          // FeatureToggle providers. The local ones must already be assigned above, or null would
          // be captured.
          this.hubSelectionPresenterProvider = HubSelectionPresenter_Factory.create(MembersInjectors.<HubSelectionPresenter>noOp(), provideHubSelectionPresentationProvider, DaggerBrateLorComponent.this.bleScanningFactory, DaggerBrateLorComponent.this.provideFeatureToggleProvider, provideSelectedHubTypeProvider);

          // Here IntentManager comes after the presenter. The app update injector takes it before
          // the presenter. Each order is set by that injector's own create signature, so arguments
          // cannot be reordered to match another injector.
          this.hubSelectionFragmentMembersInjector = HubSelectionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, hubSelectionPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(HubSelectionFragment hubSelectionFragment) {
          // Each call pulls a fresh presenter from the unscoped presenter provider.
          hubSelectionFragmentMembersInjector.injectMembers(hubSelectionFragment);
        }
      }

      /**
       * Builds the graph for UpgradeMonitoringServiceCallToActionFragment. Its presenter depends
       * on application-level FenreRo, CommonSchedulers and SubscriptionManager in addition to the
       * scoped presentation and arguments.
       */
      private final class UpgradeMonitoringServiceCallToActionComponentImpl implements UpgradeMonitoringServiceCallToActionComponent {
        private Provider<UpgradeMonitoringServiceCallToActionPresentation> provideUpgradeMonitoringServiceCallToActionPresentationProvider;

        private Provider<UpgradeMonitoringServiceCallToActionArguments> provideArgumentsProvider;

        private Provider<UpgradeMonitoringServiceCallToActionPresenter> upgradeMonitoringServiceCallToActionPresenterProvider;

        private MembersInjector<UpgradeMonitoringServiceCallToActionFragment> upgradeMonitoringServiceCallToActionFragmentMembersInjector;

        private final UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule;

        private UpgradeMonitoringServiceCallToActionComponentImpl(
            UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule) {
          // Fails with NullPointerException here on a null module.
          this.upgradeMonitoringServiceCallToActionModule = Preconditions.checkNotNull(upgradeMonitoringServiceCallToActionModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.provideUpgradeMonitoringServiceCallToActionPresentationProvider = DoubleCheck.provider(UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory.create(upgradeMonitoringServiceCallToActionModule));

          // Memoised, so every presenter built by this component instance receives the same
          // arguments object.
          this.provideArgumentsProvider = DoubleCheck.provider(UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory.create(upgradeMonitoringServiceCallToActionModule));

          // The scoped presentation and arguments providers must be assigned above this line. The
          // application-level providers are read from the outer component at this moment, so they
          // must already be set there.
          this.upgradeMonitoringServiceCallToActionPresenterProvider = UpgradeMonitoringServiceCallToActionPresenter_Factory.create(MembersInjectors.<UpgradeMonitoringServiceCallToActionPresenter>noOp(), provideUpgradeMonitoringServiceCallToActionPresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

          // Unlike the hub selection fragments, this injector takes Picasso and no GseLogManager.
          // The presenter provider is last and unscoped, so each injected fragment gets its own
          // presenter.
          this.upgradeMonitoringServiceCallToActionFragmentMembersInjector = UpgradeMonitoringServiceCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, upgradeMonitoringServiceCallToActionPresenterProvider);
        }

        @Override
        public void inject(
            UpgradeMonitoringServiceCallToActionFragment upgradeMonitoringServiceCallToActionFragment) {
          // Injecting the same fragment twice replaces its presenter with a newly built one.
          upgradeMonitoringServiceCallToActionFragmentMembersInjector.injectMembers(upgradeMonitoringServiceCallToActionFragment);
        }
      }

      /**
       * Holds a module-scoped presentation and GenericLocationArguments provider, plus the
       * presenter provider and fragment injector for ManageLocationUsersFragment.
       *
       * Wires ManageLocationUsersFragment. Presentation and location arguments are cached per
       * component instance.
       */
      private final class ManageLocationUsersComponentImpl implements ManageLocationUsersComponent {
        private Provider<ManageLocationUsersPresentation> provideManageLocationUsersPresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<ManageLocationUsersPresenter> manageLocationUsersPresenterProvider;

        private MembersInjector<ManageLocationUsersFragment> manageLocationUsersFragmentMembersInjector;

        private void initialize() {
          // Presentation and arguments are cached per component instance. Both must be set before
          // the presenter factory call below captures them.
          this.providePresentationProvider = DoubleCheck.provider(ManageLocationUsersModule_ProvidePresentationFactory.create(manageLocationUsersModule));

          this.provideArgumentsProvider = DoubleCheck.provider(ManageLocationUsersModule_ProvideArgumentsFactory.create(manageLocationUsersModule));

          // The orientation lock manager comes from the activity component, not the root. A
          // presenter built here therefore depends on the activity component that created this
          // fragment component.
          this.manageLocationUsersPresenterProvider = ManageLocationUsersPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider, ActivityComponentImpl.this.orientationLockManagerProvider);

          this.manageLocationUsersFragmentMembersInjector = ManageLocationUsersFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, manageLocationUsersPresenterProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider);
        }

        @Override
        public void inject(ManageLocationUsersFragment fragment) {
          manageLocationUsersFragmentMembersInjector.injectMembers(fragment);
        }

        private final ManageLocationUsersModule manageLocationUsersModule;

        private Provider<ManageLocationUsersPresentation> providePresentationProvider;

        private ManageLocationUsersComponentImpl(
            ManageLocationUsersModule manageLocationUsersModule) {
          // Fails with NullPointerException here on a null module.
          this.manageLocationUsersModule = Preconditions.checkNotNull(manageLocationUsersModule);
          initialize();
        }
      }

      /**
       * Wires RoutineWidget1x1RoutineFragment with cached presentation and arguments.
       */
      private final class RoutineWidget1x1RoutineComponentImpl implements RoutineWidget1x1RoutineComponent {
        private final RoutineWidget1x1RoutineModule routineRoutineModule;

        private Provider<RoutineWidget1x1RoutinePresentation> providePresentationProvider;

        private Provider<RoutineWidget1x1RoutineArguments> provideArgumentsProvider;

        private Provider<RoutineWidget1x1RoutinePresenter> routineRoutinePresenterProvider;

        private MembersInjector<RoutineWidget1x1RoutineFragment> routineRoutineFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private RoutineWidget1x1RoutineComponentImpl(RoutineWidget1x1RoutineModule routineRoutineModule) {
          this.routineRoutineModule = Preconditions.checkNotNull(routineRoutineModule);
          initialize();
        }

        private void initialize() {
          // Presentation and arguments must be assigned before the presenter factory captures
          // them. Each is cached once per RoutineWidget1x1RoutineComponentImpl.
          this.providePresentationProvider = DoubleCheck.provider(RoutineWidget1x1RoutineModule_ProvidePresentationFactory.create(routineRoutineModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoutineWidget1x1RoutineModule_ProvideArgumentsFactory.create(routineRoutineModule));

          // Besides the usual root-level providers, this presenter also gets the app's
          // SharedPreferences and the widget updater, which other screens here do not receive.
          this.routineRoutinePresenterProvider = RoutineWidget1x1RoutinePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideSharedPreferencesProvider, DaggerBrateLorComponent.this.routineWidget1x1UpdaterProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider);

          this.routineRoutineFragmentMembersInjector = RoutineWidget1x1RoutineFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, routineRoutinePresenterProvider);
        }

        @Override
        public void inject(RoutineWidget1x1RoutineFragment fragment) {
          routineRoutineFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Wires WallpaperPickerFragment from its module.
       *
       * Wallpaper picker component. It is the one component here that uses
       * fragmentPermissionManagerProvider and contentResolverProvider.
       */
      private final class WallpaperPickerComponentImpl implements WallpaperPickerComponent {
        private final WallpaperPickerModule wallpaperPickerModule;

        private Provider<WallpaperPickerPresentation> provideWallpaperPickerPresentationProvider;

        private Provider<WallpaperPickerPresentation> providePresentationProvider;

        private Provider<ImageResourceManager> imageResourceManagerProvider;

        private Provider<WallpaperPickerPresenter> wallpaperPickerPresenterProvider;

        private MembersInjector<WallpaperPickerFragment> wallpaperPickerFragmentMembersInjector;

        /**
         * Same ordering rule as the other components: presentation and image resource manager
         * first, then the presenter, then the fragment injector that captures the presenter.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideWallpaperPickerPresentationProvider = DoubleCheck.provider(WallpaperPickerModule_ProvidePresentationFactory.create(wallpaperPickerModule));

          // FileUtils_Factory.create() takes no dependencies. Neither it nor ImageResourceManager
          // is wrapped in DoubleCheck here, so this component adds no caching around them.
          this.imageResourceManagerProvider =
              ImageResourceManager_Factory.create(FileUtils_Factory.create(), provideContentResolverProvider);

          // ExternalStorageManager_Factory.create() is passed inline rather than stored, because
          // no other binding in this component uses it.
          this.wallpaperPickerPresenterProvider = WallpaperPickerPresenter_Factory.create(MembersInjectors.<WallpaperPickerPresenter>noOp(), provideWallpaperPickerPresentationProvider, wallpaperManager, commonSchedulersProvider, provideSubscriptionManagerProvider, fragmentPermissionManagerProvider, ExternalStorageManager_Factory.create(), dataAwareFragmentDelegateProvider, networkChangeReceiverProvider, imageResourceManagerProvider);

          // Captures wallpaperPickerPresenterProvider, so it must run after that provider is
          // assigned.
          this.wallpaperPickerFragmentMembersInjector =
              WallpaperPickerFragment_MembersInjector
                  .create(
                      errorParserProvider,
                      provideFeatureToggleProvider,
                      refWatcher,
                      provideBusProvider,
                      dataAwareFragmentDelegateProvider,
                      intentManagerProvider,
                      picassoProvider,
                      wallpaperPickerPresenterProvider);

        }

        @Override
        public void inject(WallpaperPickerFragment fragment) {
          wallpaperPickerFragmentMembersInjector.injectMembers(fragment);
        }

        private WallpaperPickerComponentImpl(WallpaperPickerModule wallpaperPickerModule) {
          // A null module throws NullPointerException before initialize runs.
          this.wallpaperPickerModule = Preconditions.checkNotNull(wallpaperPickerModule);
          initialize();
        }
      }

      /**
       * Wires RoutineWidget1x1LocationFragment with cached presentation and arguments.
       */
      private final class RoutineWidget1x1LocationComponentImpl implements RoutineWidget1x1LocationComponent {
        private final RoutineWidget1x1LocationModule routineLocationModule;

        private Provider<RoutineWidget1x1LocationPresentation> providePresentationProvider;

        private Provider<RoutineWidget1x1LocationArguments> provideArgumentsProvider;

        private Provider<RoutineWidget1x1LocationPresenter> routineLocationPresenterProvider;

        private MembersInjector<RoutineWidget1x1LocationFragment> routineLocationFragmentMembersInjector;

        /**
         * A null module throws NullPointerException before wiring starts.
         */
        private RoutineWidget1x1LocationComponentImpl(RoutineWidget1x1LocationModule routineLocationModule) {
          this.routineLocationModule = Preconditions.checkNotNull(routineLocationModule);
          initialize();
        }

        private void initialize() {
          // Same ordering rule: both cached providers are set before the presenter factory reads
          // them.
          this.providePresentationProvider = DoubleCheck.provider(RoutineWidget1x1LocationModule_ProvidePresentationFactory.create(routineLocationModule));

          this.provideArgumentsProvider = DoubleCheck.provider(RoutineWidget1x1LocationModule_ProvideArgumentsFactory.create(routineLocationModule));

          // Unlike the routine screen, this presenter gets no SharedPreferences and no widget
          // updater.
          this.routineLocationPresenterProvider = RoutineWidget1x1LocationPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider);

          this.routineLocationFragmentMembersInjector = RoutineWidget1x1LocationFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, routineLocationPresenterProvider);
        }

        @Override
        public void inject(RoutineWidget1x1LocationFragment fragment) {
          routineLocationFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      /**
       * Three AuthenticationPresentation bindings sit side by side here and at 368 and 370. Each
       * field is its own binding, so the field a consumer is wired to decides which one it gets.
       *
       * Two providers of the same type. LoginFlowDeciderFragment's injector receives both, in this
       * order, while LandingFragment's receives only this first one. Keep that order when editing
       * either injector call, since a swap compiles silently.
       */
      private Provider<AuthenticationPresentation> authenticationPresentationProvider;

      private Provider<AuthenticationPresentation> authenticationPresentationProvider2;

      private MembersInjector<CountryListFragment> countryListFragmentMembersInjector;

      private Provider<AuthenticationPresentation> authenticationPresentation2Provider;

      private Provider<AuthenticationPresentation> authenticationPresentation3Provider;

      private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

      private MembersInjector<LoginFragmentV2> loginFragmentV2MembersInjector;

      private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

      private MembersInjector<AddUserFragment> addUserFragmentMembersInjector;

      private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

      private MembersInjector<SmartSetupFragment> smartSetupFragmentMembersInjector;

      /**
       * This is a Provider rather than a stored instance. Unless the binding is scoped, each get()
       * can return a new adapter.
       */
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;

      private MembersInjector<EditRoomFragment> editRoomFragmentMembersInjector;

      private MembersInjector<EditRoomsFragment> editRoomsFragmentMembersInjector;

      /**
       * Like the draggable adapter, this is a Provider, so each get() may return a separate
       * adapter instance.
       */
      private Provider<DeviceIconCategoryAdapter> deviceIconCategoryAdapterProvider;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      /**
       * The delegate is provided per fragment component, so fragments hosted by the same activity
       * can each hold their own.
       *
       * dataAwareFragmentDelegateProvider is given to both the presenter and the fragment injector
       * in the device index and details screens. Both therefore read the same provider.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private Provider<Fragment> provideFragmentProvider;

      private MembersInjector<SupportFragment> supportFragmentMembersInjector;

      private MembersInjector<ImageViewerFragment> imageViewerFragmentMembersInjector;

      /**
       * This injector targets the base dialog type, separate from the specific dialog fragments
       * that follow.
       */
      private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

      private MembersInjector<ColorPickerDialogFragment> colorPickerDialogFragmentMembersInjector;

      private MembersInjector<JoinLeaveInProgressDialogFragment> joinLeaveInProgressDialogFragmentMembersInjector;

      private MembersInjector<EnumSheetDialogFragment> enumSheetDialogFragmentMembersInjector;

      /**
       * The constructor is private, so only code inside the enclosing component creates fragment
       * components.
       */
      private FragmentComponentImpl(FragmentModule fragmentModule) {
        // A null module throws NullPointerException here, when the component is created, instead
        // of failing later at the first injection. The assignment must come before initialize():
        // reversed, anything initialize() builds from fragmentModule would read null.
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
        // Until this call returns, every provider and injector field above is still null. No
        // injection should go through this component before construction finishes.
        initializeMembersInjectors();
      }

      @Override
      public void injectCanopyWebViewFragment(CanopyWebViewFragment canopyWebViewFragment) {
        canopyWebViewFragmentMembersInjector.injectMembers(canopyWebViewFragment);
      }
      @Override
      public void inject(FamilyIndexFragment familyIndexFragment) {
        FamilyIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
            DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
            DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
            DaggerBrateLorComponent.this.provideCurrentLocationProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
            DaggerBrateLorComponent.this.displayableTileConverterProvider, ActivityComponentImpl.this.tileViewFactoryProvider)
            .injectMembers(familyIndexFragment);
      }
      @Override
      public void inject(SolutionIndexFragment solutionIndexFragment) {
        SolutionIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
            DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.provideBusProvider,
            DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideCurrentLocationProvider,
            DaggerBrateLorComponent.this.primaryNavigationIntentPreference, DaggerBrateLorComponent.this.seenWelcomeWayfinderPreference,
            DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.locationManagerProvider)
            .injectMembers(solutionIndexFragment);
      }
      @Override
      public void injectAutomationIndexFragment(AutomationIndexFragment automationIndexFragment) {
        automationIndexFragmentMembersInjector.injectMembers(automationIndexFragment);
      }
      @Override
      public void injectBaseFragment(BaseFragment baseFragment) {
        baseFragmentMembersInjector.injectMembers(baseFragment);
      }
      @Override
      public void injectHomeIndexFragment(HomeIndexFragment homeIndexFragment) {
        homeIndexFragmentMembersInjector.injectMembers(homeIndexFragment);
      }
      @Override
      public void injectIconChooserFragment(IconChooserFragment iconChooserFragment) {
        iconChooserFragmentMembersInjector.injectMembers(iconChooserFragment);
      }

      @Override
      public void injectGettingStartedHubCodeHelpFragment(
          GettingStartedHubCodeHelpFragment gettingStartedHubCodeHelpFragment) {
        gettingStartedHubCodeHelpFragmentMembersInjector.injectMembers(
            gettingStartedHubCodeHelpFragment);
      }

      @Override
      public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
        privacyPolicyFragmentMembersInjector.injectMembers(privacyPolicyFragment);
      }

      @Override
      public void injectGettingStartedHubFirmwareStepFragment(GettingStartedHubFirmwareStepFragment gettingStartedHubFirmwareStepFragment) {
        gettingStartedHubFirmwareStepFragmentMembersInjector.injectMembers(gettingStartedHubFirmwareStepFragment);
      }

      @Override
      public void injectGettingStartedKitIntroFragment(GettingStartedKitIntroFragment gettingStartedKitIntroFragment) {
        gettingStartedKitIntroFragmentMembersInjector.injectMembers(gettingStartedKitIntroFragment);
      }

      @Override
      public void injectPlusRecentlyConnectedFragment(PlusRecentlyConnectedFragment plusRecentlyConnectedFragment) {
        plusRecentlyConnectedFragmentMembersInjector.injectMembers(plusRecentlyConnectedFragment);
      }

      @Override
      public void injectGettingStartedKitHTMLFragment(GettingStartedKitHTMLFragment gettingStartedKitHTMLFragment) {
        gettingStartedKitHTMLFragmentMembersInjector.injectMembers(gettingStartedKitHTMLFragment);
      }

      @Override
      public void injectGettingStartedExtendEducateFragment(GettingStartedExtendEducateFragment gettingStartedExtendEducateFragment) {
        gettingStartedExtendEducateFragmentMembersInjector.injectMembers(gettingStartedExtendEducateFragment);
      }

      @Override
      public void injectSelectRegionFragment(SelectRegionFragment selectRegionFragment) {
        selectRegionFragmentMembersInjector.injectMembers(selectRegionFragment);
      }

      @Override
      public void injectGettingStartedHubConnectedFragment(GettingStartedHubConnectedFragment gettingStartedHubConnectedFragment) {
        gettingStartedHubConnectedFragmentMembersInjector.injectMembers(gettingStartedHubConnectedFragment);
      }

      @Override
      public void injectGettingStartedHubDayZeroStepFragment(GettingStartedHubDayZeroStepFragment gettingStartedHubDayZeroStepFragment) {
        gettingStartedHubDayZeroStepFragmentMembersInjector.injectMembers(gettingStartedHubDayZeroStepFragment);
      }

      @Override
      public void injectGettingStartedJoinScreenFragment(GettingStartedJoinScreenFragment gettingStartedJoinScreenFragment) {
        gettingStartedJoinScreenFragmentMembersInjector.injectMembers(gettingStartedJoinScreenFragment);
      }

      @Override
      public void injectGettingStartedLocationStepFragment(GettingStartedLocationStepFragment gettingStartedLocationStepFragment) {
        gettingStartedLocationStepFragmentMembersInjector.injectMembers(gettingStartedLocationStepFragment);
      }

      @Override
      public void injectGettingStartedPairingComplete(GettingStartedPairingComplete gettingStartedPairingComplete) {
        gettingStartedPairingCompleteMembersInjector.injectMembers(gettingStartedPairingComplete);
      }

      @Override
      public void injectGettingStartedInviteeStartStep(GettingStartedInviteeStartStep gettingStartedInviteeStartStep) {
        gettingStartedInviteeStartStepMembersInjector.injectMembers(gettingStartedInviteeStartStep);
      }

      @Override
      public void injectGettingStartedHubCodeStepFragment(GettingStartedHubCodeStepFragment gettingStartedHubCodeStepFragment) {
        gettingStartedHubCodeStepFragmentMembersInjector.injectMembers(gettingStartedHubCodeStepFragment);
      }

      @Override
      public void injectHiveConnectFragment(HiveConnectFragment hiveConnectFragment) {
        hiveConnectFragmentMembersInjector.injectMembers(hiveConnectFragment);
      }

      @Override
      public void injectHiveLocationSetupFragment(HiveLocationSetupFragment hiveLocationSetupFragment) {
        hiveLocationSetupFragmentMembersInjector.injectMembers(hiveLocationSetupFragment);
      }

      @Override
      public void injectCreateLocationFragment(CreateLocationFragment createLocationFragment) {
        createLocationFragmentMembersInjector.injectMembers(createLocationFragment);
      }
      @Override
      public void inject(AddModeFragment addModeFragment) {
        addModeFragmentMembersInjector.injectMembers(addModeFragment);
      }
      @Override
      public void inject(UpdateModeFragment updateModeFragment) {
        updateModeFragmentMembersInjector.injectMembers(updateModeFragment);
      }

      @Override
      public void injectGettingStartedTvAllDoneFragment(GettingStartedTvAllDoneFragment gettingStartedTvAllDoneFragment) {
        gettingStartedTvAllDoneFragmentMembersInjector.injectMembers(gettingStartedTvAllDoneFragment);
      }
      @Override
      public void injectShopWebViewFragment(ShopWebViewFragment shopWebViewFragment) {
        shopWebViewFragmentMembersInjector.injectMembers(shopWebViewFragment);
      }
      @Override
      public void injectRequestExtendFragment(RequestExtendFragment requestExtendFragment) {
        requestExtendFragmentMembersInjector.injectMembers(requestExtendFragment);
      }
      @Override
      public void injectAboutPageFragment(AboutPageFragment aboutPageFragment) {
        aboutPageFragmentMembersInjector.injectMembers(aboutPageFragment);
      }
      @Override
      public void injectHelpUsDebugFragment(HelpUsDebugFragment helpUsDebugFragment) {
        helpUsDebugFragmentMembersInjector.injectMembers(helpUsDebugFragment);
      }
      @Override
      public void injectSupportFragment(SupportFragment supportFragment) {
        supportFragmentMembersInjector.injectMembers(supportFragment);
      }
      @Override
      public void injectGeofenceDebugToolsFragment(GeofenceDebugToolsFragment geofenceDebugToolsFragment) {
        geofenceDebugToolsFragmentMembersInjector.injectMembers(geofenceDebugToolsFragment);
      }
      @Override
      public void injectImageViewerFragment(ImageViewerFragment imageViewerFragment) {
        imageViewerFragmentMembersInjector.injectMembers(imageViewerFragment);
      }
      @Override
      public void injectSmartAppImagesFragment(SmartAppImagesFragment smartAppImagesFragment) {
        smartAppImagesFragmentMembersInjector.injectMembers(smartAppImagesFragment);
      }
      @Override
      public void injectCapabilityPairingFragment(CapabilityPairingFragment capabilityPairingFragment) {
        capabilityPairingFragmentMembersInjector.injectMembers(capabilityPairingFragment);
      }
      @Override
      public void injectGeneralPairingFragment(GeneralPairingFragment generalPairingFragment) {
        generalPairingFragmentMembersInjector.injectMembers(generalPairingFragment);
      }
      @Override
      public void injectNotificationTabFragment(NotificationTabFragment notificationTabFragment) {
        notificationTabFragmentMembersInjector.injectMembers(notificationTabFragment);
      }
      @Override
      public void injectEmbeddedWebViewPageFragment(EmbeddedWebViewPageFragment embeddedWebViewPageFragment) {
        embeddedWebViewPageFragmentMembersInjector.injectMembers(embeddedWebViewPageFragment);
      }
      @Override
      public void injectPlusModuleFragment(PlusModuleFragment plusModuleFragment) {
        plusModuleFragmentMembersInjector.injectMembers(plusModuleFragment);
      }
      @Override
      public void injectSmartSetupFragment(SmartSetupFragment smartSetupFragment) {
        smartSetupFragmentMembersInjector.injectMembers(smartSetupFragment);
      }
      @Override
      public void injectEditRoomsFragment(EditRoomsFragment editRoomsFragment) {
        editRoomsFragmentMembersInjector.injectMembers(editRoomsFragment);
      }
      @Override
      public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
        createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
      }
      @Override
      public void injectLoginFragmentV2(LoginFragmentV2 loginFragmentV2) {
        loginFragmentV2MembersInjector.injectMembers(loginFragmentV2);
      }
      @Override
      public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
        forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
      }
      @Override
      public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
      }
      @Override
      public void injectAddUserFragment(AddUserFragment addUserFragment) {
        addUserFragmentMembersInjector.injectMembers(addUserFragment);
      }
      @Override
      public void injectContactDetailFragment(ContactDetailFragment contactDetailFragment) {
        contactDetailFragmentMembersInjector.injectMembers(contactDetailFragment);
      }
      @Override
      public void injectContactEditFragment(ContactEditFragment contactEditFragment) {
        contactEditFragmentMembersInjector.injectMembers(contactEditFragment);
      }
      @Override
      public void injectCountryListFragment(CountryListFragment countryListFragment) {
        countryListFragmentMembersInjector.injectMembers(countryListFragment);
      }
      @Override
      public void injectContactIndexFragment(ContactIndexFragment contactIndexFragment) {
        contactIndexFragmentMembersInjector.injectMembers(contactIndexFragment);
      }
      @Override
      public void injectDeviceDetailsContainerFragment(DeviceDetailsContainerFragment deviceDetailsContainerFragment) {
        deviceDetailsContainerFragmentMembersInjector.injectMembers(deviceDetailsContainerFragment);
      }
      @Override
      public void injectDeviceSmartAppsPageFragment(DeviceSmartAppsPageFragment deviceSmartAppsPageFragment) {
        deviceSmartAppsPageFragmentMembersInjector.injectMembers(deviceSmartAppsPageFragment);
      }
      @Override
      public void injectFirmwareUpdateV2Fragment(FirmwareUpdateV2Fragment firmwareUpdateV2Fragment) {
        firmwareUpdateV2FragmentMembersInjector.injectMembers(firmwareUpdateV2Fragment);
      }
      @Override
      public void injectZwaveRepairFragment(ZwaveRepairFragment zwaveRepairFragment) {
        zwaveRepairFragmentMembersInjector.injectMembers(zwaveRepairFragment);
      }
      @Override
      public HubConnectionScreenComponent createHubConnectionScreenComponent(HubConnectionScreenModule module) {
        return new HubConnectionScreenComponentImpl(module);
      }
      @Override
      public AdtHubActivationSuccessScreenComponent createAdtHubActivationSuccessScreenComponent(AdtHubActivationSuccessScreenModule module) {
        return new AdtHubActivationSuccessScreenComponentImpl(module);
      }
      @Override
      public HubActivationModuleComponent createHubActivationModuleComponent(HubActivationModuleModule module) {
        return new HubActivationModuleComponentImpl(module);
      }
      @Override
      public HubActivationNoHubSuccessScreenComponent createHubActivationNoHubSuccessScreenComponent(HubActivationNoHubSuccessScreenModule module) {
        return new HubActivationNoHubSuccessScreenComponentImpl(module);
      }
      @Override
      public HubActivationFetchScreenComponent plus(HubActivationFetchScreenModule module) {
        return new HubActivationFetchScreenComponentImpl(module);
      }
      @Override
      public HubActivationHiveSuccessScreenComponent plus(HubActivationHiveSuccessScreenModule module) {
        return new HubActivationHiveSuccessScreenComponentImpl(module);
      }
      @Override
      public HubActivationSuccessScreenComponent createHubActivationSuccessScreenComponent(HubActivationSuccessScreenModule module) {
        return new HubActivationSuccessScreenComponentImpl(module);
      }
      @Override
      public HubClaimModuleComponent createHubClaimModuleComponent(HubClaimModuleModule module) {
        return new HubClaimModuleComponentImpl(module);
      }
      @Override
      public HubClaimScreenComponent createHubClaimScreenComponent(HubClaimScreenModule module) {
        return new HubClaimScreenComponentImpl(module);
      }
      @Override
      public LocationEducationScreenComponent createLocationEducationScreenComponent(LocationEducationScreenModule module) {
        return new LocationEducationScreenComponentImpl(module);
      }
      @Override
      public LocationModuleComponent createLocationModuleComponent(LocationModuleModule module) {
        return new LocationModuleComponentImpl(module);
      }
      @Override
      public LocationSetupScreenComponent createLocationSetupScreenComponent(LocationSetupScreenModule module) {
        return new LocationSetupScreenComponentImpl(module);
      }
      @Override
      public HasHubScreenComponent createHasHubScreenComponent(HasHubScreenModule module) {
        return new HasHubScreenComponentImpl(module);
      }
      @Override
      public RegionModuleComponent createRegionModuleComponent(RegionModuleModule module) {
        return new RegionModuleComponentImpl(module);
      }
      @Override
      public RegionScreenComponent createRegionScreenComponent(RegionScreenModule module) {
        return new RegionScreenComponentImpl(module);
      }
      @Override
      public void injectBaseModuleFragment(BaseModuleFragment baseModuleFragment) {
        baseModuleFragmentMembersInjector.injectMembers(baseModuleFragment);
      }
      @Override
      public void injectBaseModuleScreenFragment(BaseModuleScreenFragment baseModuleScreenFragment) {
        baseModuleScreenFragmentMembersInjector.injectMembers(baseModuleScreenFragment);
      }
      @Override
      public void injectEditRoomFragment(EditRoomFragment editRoomFragment) {
        editRoomFragmentMembersInjector.injectMembers(editRoomFragment);
      }
      @Override
      public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
        baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
      }
      @Override
      public void injectColorPickerDialogFragment(ColorPickerDialogFragment colorPickerDialogFragment) {
        colorPickerDialogFragmentMembersInjector.injectMembers(colorPickerDialogFragment);
      }
      @Override
      public void injectEnumSheetDialogFragment(EnumSheetDialogFragment enumSheetDialogFragment) {
        enumSheetDialogFragmentMembersInjector.injectMembers(enumSheetDialogFragment);
      }
      @Override
      public void injectJoinLeaveInProgressDialogFragment(JoinLeaveInProgressDialogFragment joinLeaveInProgressDialogFragment) {
        joinLeaveInProgressDialogFragmentMembersInjector.injectMembers(joinLeaveInProgressDialogFragment);
      }
      @Override
      public void injectSmartAppConfigFragment(SmartAppConfigFragment smartAppConfigFragment) {
        smartAppConfigFragmentMembersInjector.injectMembers(smartAppConfigFragment);
      }
      @Override
      public void injectDevicePreferencesPageFragment(DevicePreferencesPageFragment devicePreferencesPageFragment) {
        devicePreferencesPageFragmentMembersInjector.injectMembers(devicePreferencesPageFragment);
      }
      @Override
      public void injectConfigPageFragment(ConfigPageFragment configPageFragment) {
        configPageFragmentMembersInjector.injectMembers(configPageFragment);
      }
      @Override
      public void injectDevicePageFragment(DevicePageFragment devicePageFragment) {
        devicePageFragmentMembersInjector.injectMembers(devicePageFragment);
      }
      @Override
      public void injectModalListFragment(ModalListFragment modalListFragment) {
        modalListFragmentMembersInjector.injectMembers(modalListFragment);
      }
      @Override
      public void injectPageFragment(PageFragment pageFragment) {
        pageFragmentMembersInjector.injectMembers(pageFragment);
      }
      @Override
      public void injectPageBuilderFragment(PageBuilderFragment pageBuilderFragment) {
        pageBuilderFragmentMembersInjector.injectMembers(pageBuilderFragment);
      }
      @Override
      public void injectNewDevicePageFragment(NewDevicePageFragment newDevicePageFragment) {
        newDevicePageFragmentMembersInjector.injectMembers(newDevicePageFragment);
      }
      @Override
      public void injectPlusNodeFragment(PlusNodeFragment plusNodeFragment) {
        plusNodeFragmentMembersInjector.injectMembers(plusNodeFragment);
      }
      @Override
      public void injectAddRoomPageFragment(AddRoomPageFragment addRoomPageFragment) {
        addRoomPageFragmentMembersInjector.injectMembers(addRoomPageFragment);
      }
      private Provider editRoomsDraggableAdapterProvider;

      // Builds the fragment-scoped members injectors and providers.
      private void initializeMembersInjectors() {
        // Injector arguments are positional and must follow the parameter order of each generated
        // create method. Swapping two providers of different types fails to compile, but swapping
        // two of the same type does not. Almost every fragment injector here opens with the same
        // four arguments that BaseFragment_MembersInjector takes further down: error parser,
        // feature toggle, ref watcher and bus.
        contactDetailFragmentMembersInjector =
            ContactDetailFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        // DoubleCheck makes this provider return the same Fragment on every get() for the life of
        // this component, and creates it only once even under concurrent calls. It must be
        // assigned before the permission manager and the data-aware delegate are built from it,
        // because those factories capture the field's value when they are created.
        fragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModule));

        // This provider is scoped the same way, so every injector in this component that takes
        // fragmentPermissionManagerProvider shares one FragmentPermissionManager tied to the one
        // fragment. The noOp members injector means no fields are injected into the manager after
        // it is built. Its only dependency goes in through the factory.
        fragmentPermissionManagerProvider =
            DoubleCheck.provider(FragmentPermissionManager_Factory.create(MembersInjectors.noOp(), fragmentProvider));

        // editHelperProvider belongs to the activity component. The country list, the room editor
        // and the rooms list receive the same provider, so fragments of one activity draw on one
        // binding. This injector and the two that follow need fragmentPermissionManagerProvider to
        // be assigned already.
        contactEditFragmentMembersInjector =
            ContactEditFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.phoneProfileTransformer,
                DaggerBrateLorComponent.this.emailProfileTransformer,
                ActivityComponentImpl.this.confirmationBarManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.contactPersister,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider);

        contactIndexFragmentMembersInjector =
            ContactIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.scrollHiderFacade,
                DaggerBrateLorComponent.this.addressBookRepository,
                fragmentPermissionManagerProvider);

        countryListFragmentMembersInjector =
            CountryListFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                ActivityComponentImpl.this.confirmationBarManagerProvider);

        // The two module fragments of this package take the same five arguments, ending in the log
        // manager.
        baseModuleFragmentMembersInjector =
            BaseModuleFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider);

        baseModuleScreenFragmentMembersInjector =
            BaseModuleScreenFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider);

        deviceDetailsContainerFragmentMembersInjector =
            DeviceDetailsContainerFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider);

        // This provider is unscoped. ElementViewFactory_Factory builds a new factory on each
        // get(), so page fragments do not share one. It must be assigned before the device
        // SmartApps page injector below, which is the first to capture it.
        elementViewFactoryProvider =
            ElementViewFactory_Factory.create(
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        // The first thirteen arguments, from the error parser through the location manager, are
        // shared in this order by every page-style injector here: add room, config, page builder,
        // page, plus node and SmartApp config. The device page, new device page and device
        // preferences page injectors also repeat the next three: page helper, tile manager and
        // state tile manager.
        deviceSmartAppsPageFragmentMembersInjector =
            DeviceSmartAppsPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // Firmware update, Z-Wave repair and capability pairing take identical argument lists,
        // ending in the client connection manager and then the subscription manager.
        firmwareUpdateV2FragmentMembersInjector =
            FirmwareUpdateV2Fragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        zwaveRepairFragmentMembersInjector =
            ZwaveRepairFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // The noOp injector means the adapter gets no field injection; everything it needs goes in
        // through these factory arguments. The provider is unscoped, so each get() builds a new
        // adapter. It must be assigned before the room editor injector, which captures this field.
        editRoomDraggableAdapterProvider =
            EditRoomDraggableAdapter_Factory.create(
                MembersInjectors.noOp(),
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.displayableTileConverterProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // The room editor takes two activity-level helpers, the edit helper and the room edit
        // helper, next to each other. Their order must follow the injector's parameters.
        editRoomFragmentMembersInjector =
            EditRoomFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                editRoomDraggableAdapterProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                ActivityComponentImpl.this.confirmationBarManagerProvider,
                ActivityComponentImpl.this.recyclerViewDragDropManagerProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider);

        // The add-user helper comes from the activity component rather than this one.
        addUserFragmentMembersInjector =
            AddUserFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                ActivityComponentImpl.this.fragmentManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // createAccountPreferenceProvider is one of several BooleanPreference bindings. Passing
        // another one here would compile and read the wrong stored flag.
        createAccountFragmentMembersInjector =
            CreateAccountFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.inputMethodManager,
                DaggerBrateLorComponent.this.deviceEmailManager,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideIsNewAccountProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.brateLorPushManagerProvider);

        resetPasswordFragmentMembersInjector =
            ResetPasswordFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.inputMethodManager);

        forgotPasswordFragmentMembersInjector =
            ForgotPasswordFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.deviceEmailManager,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // This is the longest account-flow list. The widget updater, user initializer and feature
        // manager come last and in that order.
        loginFragmentV2MembersInjector =
            LoginFragmentV2_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.inputMethodManager,
                DaggerBrateLorComponent.this.deviceEmailManager,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.gseLogManagerProvider,
                DaggerBrateLorComponent.this.brateLorPushManagerProvider,
                DaggerBrateLorComponent.this.allWidgetUpdaterProvider,
                DaggerBrateLorComponent.this.userInitializerProvider,
                DaggerBrateLorComponent.this.featureManagerProvider);

        // Dialog injectors use a shorter common prefix of only the error parser and the ref
        // watcher. No dialog injector here receives the feature toggle or the bus.
        baseDialogFragmentMembersInjector =
            BaseDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher);

        // The tile action helper comes from the activity component. The color and state tile
        // managers come from the application component.
        colorPickerDialogFragmentMembersInjector =
            ColorPickerDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.colorTileColorManagerProvider,
                ActivityComponentImpl.this.deviceEventPublisherProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        enumSheetDialogFragmentMembersInjector =
            EnumSheetDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // This is the dialog form of the hub-related lists above: the same tail of smart kit,
        // client connection manager and subscription manager after the two dialog arguments.
        joinLeaveInProgressDialogFragmentMembersInjector =
            JoinLeaveInProgressDialogFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        addRoomPageFragmentMembersInjector =
            AddRoomPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        configPageFragmentMembersInjector =
            ConfigPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        // The modal list item, selection, section and delegate providers all come from the
        // activity component. Fragments of one activity therefore share those bindings.
        modalListFragmentMembersInjector =
            ModalListFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                ActivityComponentImpl.this.contactAdapterFactory,
                ActivityComponentImpl.this.configItemFactoryProvider,
                ActivityComponentImpl.this.groupMetaDataAdapterProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                DaggerBrateLorComponent.this.colorCircleFactoryProvider,
                ActivityComponentImpl.this.deviceEventPublisherProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                ActivityComponentImpl.this.configItemFilterProvider);

        devicePageFragmentMembersInjector =
            DevicePageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        // This check depends on activity-level panel state, so its provider is built per fragment
        // component and not held at application level. It must be assigned before the deletion
        // checker captures it.
        adtPanelReadyCheckProvider = AdtPanelReadyCheck_Factory.create(ActivityComponentImpl.this.securitySystemsManager);

        nonSecurityDeviceCheckProvider = NonSecurityDeviceCheck_Factory.create(DaggerBrateLorComponent.this.provideFenreRoProvider);

        // The checks are passed in this fixed order. AdtHubCheck_Factory.create() takes no
        // dependencies. The other two checks must already be assigned above.
        deviceDeletionCheckerProvider =
            DeviceDeletionChecker_Factory.create(
                DaggerBrateLorComponent.this.provideGenericContextProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                AdtHubCheck_Factory.create(),
                adtPanelReadyCheckProvider,
                nonSecurityDeviceCheckProvider);

        // These are the sixteen device-page arguments plus two more: the deletion checker and the
        // endpoint. The checker must be assigned before this line.
        devicePreferencesPageFragmentMembersInjector =
            DevicePreferencesPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                deviceDeletionCheckerProvider,
                DaggerBrateLorComponent.this.endpointProvider);

        newDevicePageFragmentMembersInjector =
            NewDevicePageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider,
                DaggerBrateLorComponent.this.tileManagerProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider);

        pageBuilderFragmentMembersInjector =
            PageBuilderFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        pageFragmentMembersInjector =
            PageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider);

        // These are the thirteen page-style arguments followed by seven that only plus node uses.
        // StrongmanDelegate_Factory.create() takes no arguments, so the delegate gets no injected
        // dependencies.
        plusNodeFragmentMembersInjector =
            PlusNodeFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                DaggerBrateLorComponent.this.provideGsonProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                ActivityComponentImpl.this.deviceEventPublisherProvider,
                StrongmanDelegate_Factory.create());

        // This is the only injector in this method that reads thirdStringPreferenceProvider.
        // Another StringPreference in its place would still compile.
        smartAppConfigFragmentMembersInjector =
            SmartAppConfigFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                elementViewFactoryProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.appMigrationManagerProvider,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider,
                DaggerBrateLorComponent.this.locationManagerProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.provideGsonProvider,
                DaggerBrateLorComponent.this.incompleteInstalledSmartAppIdPreferenceProvider,
                StrongmanDelegate_Factory.create());

        // About page, base fragment and notification tab take nothing beyond the four common
        // arguments.
        aboutPageFragmentMembersInjector =
            AboutPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider);

        // The automation index and the home index each take their own IntPreference, followed by
        // the shared navigation intent preference. The two IntPreference providers type-check in
        // each other's place.
        automationIndexFragmentMembersInjector =
            AutomationIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.pendingAutomationTabIndexPreference,
                DaggerBrateLorComponent.this.primaryNavigationIntentPreference);

        baseFragmentMembersInjector =
            BaseFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider);

        // Canopy and embedded web view share the first eight arguments. Canopy adds the auth token
        // manager, schedulers and its own activity-level helper.
        canopyWebViewFragmentMembersInjector =
            CanopyWebViewFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.webViewUtilProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                ActivityComponentImpl.this.canopyManagerProvider);

        capabilityPairingFragmentMembersInjector =
            CapabilityPairingFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // Its location id preference reads the id LocationManager stores.
        generalPairingFragmentMembersInjector =
            GeneralPairingFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider);

        // Built like the single-room adapter: noOp members injector, unscoped, with a new adapter
        // on every get(). It must be assigned before the rooms list injector below.
        editRoomsDraggableAdapterProvider =
            EditRoomsDraggableAdapter_Factory.create(
                MembersInjectors.noOp(),
                ActivityComponentImpl.this.activityProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider);

        editRoomsFragmentMembersInjector =
            EditRoomsFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                editRoomsDraggableAdapterProvider,
                ActivityComponentImpl.this.confirmationBarManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        embeddedWebViewPageFragmentMembersInjector =
            EmbeddedWebViewPageFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.webViewUtilProvider);

        geofenceDebugToolsFragmentMembersInjector =
            GeofenceDebugToolsFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideGeofenceExitDelayProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                fragmentPermissionManagerProvider);

        // The four debug pairs go in this order: geofence, GSE, mDNS, general. Each preference
        // comes right before its logger. All are same-typed within their kind, so a misordered
        // pair compiles and connects a switch to the wrong log.
        helpUsDebugFragmentMembersInjector =
            HelpUsDebugFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.extraEventsPreferenceProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.provideGeofenceLoggingPrefProvider,
                DaggerBrateLorComponent.this.provideGeofenceLoggerProvider,
                DaggerBrateLorComponent.this.gseLoggingPreferenceProvider,
                DaggerBrateLorComponent.this.debugLoggerProvider,
                DaggerBrateLorComponent.this.provideVideoLoggingPrefProvider,
                DaggerBrateLorComponent.this.provideVideoLoggerProvider,
                DaggerBrateLorComponent.this.provideOauthLoggingPrefProvider,
                DaggerBrateLorComponent.this.debugLoggerProvider);

        homeIndexFragmentMembersInjector =
            HomeIndexFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.pendingHomeTabIndexPreference,
                DaggerBrateLorComponent.this.primaryNavigationIntentPreference);

        // Both icon adapters are unscoped and use noOp members injectors. Both must be assigned
        // before the icon chooser injector captures them.
        deviceIconAdapterProvider =
            DeviceIconAdapter_Factory.create(
                MembersInjectors.noOp(),
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.deviceIconStringProvider);

        deviceIconCategoryAdapterProvider = DeviceIconCategoryAdapter_Factory.create(MembersInjectors.noOp());

        iconChooserFragmentMembersInjector =
            IconChooserFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                deviceIconAdapterProvider,
                deviceIconCategoryAdapterProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        gettingStartedHubCodeHelpFragmentMembersInjector =
            GettingStartedHubCodeHelpFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        privacyPolicyFragmentMembersInjector =
            PrivacyPolicyFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider);

        gettingStartedHubFirmwareStepFragmentMembersInjector =
            GettingStartedHubFirmwareStepFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider);

        plusRecentlyConnectedFragmentMembersInjector =
            PlusRecentlyConnectedFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.displayableTileConverterProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider);

        gettingStartedKitIntroFragmentMembersInjector =
            GettingStartedKitIntroFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        gettingStartedKitHTMLFragmentMembersInjector =
            GettingStartedKitHTMLFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                ActivityComponentImpl.this.webViewConfiguratorProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider);

        gettingStartedExtendEducateFragmentMembersInjector =
            GettingStartedExtendEducateFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider);

        selectRegionFragmentMembersInjector =
            SelectRegionFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        gettingStartedHubConnectedFragmentMembersInjector =
            GettingStartedHubConnectedFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        gettingStartedHubDayZeroStepFragmentMembersInjector =
            GettingStartedHubDayZeroStepFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        gettingStartedJoinScreenFragmentMembersInjector =
            GettingStartedJoinScreenFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider);

        gettingStartedLocationStepFragmentMembersInjector =
            GettingStartedLocationStepFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider);

        gettingStartedPairingCompleteMembersInjector =
            GettingStartedPairingComplete_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        // The gse steps below read and write the current location id.
        gettingStartedInviteeStartStepMembersInjector =
            GettingStartedInviteeStartStep_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.androidLocationManagerProvider);

        gettingStartedHubCodeStepFragmentMembersInjector =
            GettingStartedHubCodeStepFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.provideShardLocationProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider);

        hiveConnectFragmentMembersInjector =
            HiveConnectFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider);

        hiveLocationSetupFragmentMembersInjector =
            HiveLocationSetupFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider);

        // The gse location step's create screen: its PermissionManager is this fragment's
        // FragmentPermissionManager.
        createLocationFragmentMembersInjector =
            CreateLocationFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                (Provider) fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.provideShardLocationProvider,
                DaggerBrateLorComponent.this.androidLocationManagerProvider,
                DaggerBrateLorComponent.this.mobilePresenceManagerProvider);

        addModeFragmentMembersInjector =
            AddModeFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider);

        updateModeFragmentMembersInjector =
            UpdateModeFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        gettingStartedTvAllDoneFragmentMembersInjector =
            GettingStartedTvAllDoneFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                DaggerBrateLorComponent.this.provideCurrentLocationProvider,
                DaggerBrateLorComponent.this.stateTileStateManagerProvider,
                ActivityComponentImpl.this.tileViewFactoryProvider,
                DaggerBrateLorComponent.this.tileManagerProvider);

        imageViewerFragmentMembersInjector =
            ImageViewerFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider);

        notificationTabFragmentMembersInjector =
            NotificationTabFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider);

        // This is scoped like the permission manager: one delegate per fragment component, tied to
        // the same fragment from fragmentProvider. In this method only the plus module fragment
        // injector takes it.
        dataAwareFragmentDelegateProvider =
            DoubleCheck.provider(DataAwareFragmentDelegate_Factory.create(MembersInjectors.noOp(), fragmentProvider));

        // The plus module helper comes from the activity component. The data-aware delegate
        // assigned just above must not be moved below this line.
        plusModuleFragmentMembersInjector =
            PlusModuleFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                ActivityComponentImpl.this.cardViewFactoryProvider,
                DaggerBrateLorComponent.this.clientConnManagerProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                dataAwareFragmentDelegateProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                fragmentPermissionManagerProvider,
                DaggerBrateLorComponent.this.mediaDownloader,
                DaggerBrateLorComponent.this.networkChangeReceiverProvider);

        shopWebViewFragmentMembersInjector =
            ShopWebViewFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.authTokenManagerProvider);

        requestExtendFragmentMembersInjector =
            RequestExtendFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider);

        // This is the same debug preference that the help/debug fragment receives.
        smartAppImagesFragmentMembersInjector =
            SmartAppImagesFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.endpointProvider,
                DaggerBrateLorComponent.this.picassoProvider,
                DaggerBrateLorComponent.this.extraEventsPreferenceProvider);

        smartSetupFragmentMembersInjector =
            SmartSetupFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        supportFragmentMembersInjector =
            SupportFragment_MembersInjector.create(
                DaggerBrateLorComponent.this.errorParserProvider,
                DaggerBrateLorComponent.this.provideFeatureToggleProvider,
                DaggerBrateLorComponent.this.refWatcher,
                DaggerBrateLorComponent.this.provideBusProvider,
                DaggerBrateLorComponent.this.commonSchedulersProvider,
                DaggerBrateLorComponent.this.provideFenreRoProvider,
                DaggerBrateLorComponent.this.intentManagerProvider,
                DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);

        // The three authentication presentations come from fragmentModule. Each is wrapped in
        // DoubleCheck, so it is one instance per fragment component. The Samsung factory takes its
        // account providers in a different order from the general one below, so each list must
        // follow its own factory's signature.
        authenticationPresentation2Provider =
            DoubleCheck.provider(
                FragmentModule_ProvideSamsungAuthenticationPresentationFactory.create(
                    fragmentModule,
                    DaggerBrateLorComponent.this.provideAccountManagerProvider,
                    ActivityComponentImpl.this.activityProvider,
                    DaggerBrateLorComponent.this.metaDataManagerProvider,
                    DaggerBrateLorComponent.this.provideOauthCredentialProvider,
                    DaggerBrateLorComponent.this.samsungAccountManagerProvider));

        // The general presentation is the only one of the three that also takes the fragment
        // itself.
        authenticationPresentationProvider =
            DoubleCheck.provider(
                FragmentModule_ProvideAuthenticationPresentationFactory.create(
                    fragmentModule,
                    ActivityComponentImpl.this.activityProvider,
                    fragmentProvider,
                    DaggerBrateLorComponent.this.provideAccountManagerProvider,
                    DaggerBrateLorComponent.this.provideOauthCredentialProvider,
                    DaggerBrateLorComponent.this.provideBusProvider,
                    DaggerBrateLorComponent.this.samsungAccountManagerProvider,
                    DaggerBrateLorComponent.this.metaDataManagerProvider));

        // This one depends only on the activity and the bus.
        authenticationPresentation3Provider =
            DoubleCheck.provider(
                FragmentModule_ProvideBrateLorAuthenticationPresentationFactory.create(
                    fragmentModule,
                    ActivityComponentImpl.this.activityProvider,
                    DaggerBrateLorComponent.this.provideBusProvider));
      }
      /**
       * Every factory method below returns a new instance on each call and caches nothing. Calling
       * the same method twice yields two independent sub-components, each holding only the module
       * passed in that call. A fragment that needs one consistent graph should create its
       * component once and keep it. The module argument is passed through without a null check
       * here. This class is final and not abstract, so it must implement every method of
       * FragmentComponent; a sub-component added to that interface without a matching method here
       * does not compile. Method order has no effect.
       */
      @Override
      public InviteeConfirmationScreenComponent createInviteeConfirmationScreenComponent(
          InviteeConfirmationScreenModule inviteeConfirmationScreenModule) {
        return new InviteeConfirmationScreenComponentImpl(inviteeConfirmationScreenModule);
      }

      @Override
      public InviteeModuleComponent createInviteeModuleComponent(InviteeModuleModule inviteeModuleModule) {
        return new InviteeModuleComponentImpl(inviteeModuleModule);
      }

      @Override
      public InviteeSetupScreenComponent createInviteeSetupScreenComponent(
          InviteeSetupScreenModule inviteeSetupScreenModule) {
        return new InviteeSetupScreenComponentImpl(inviteeSetupScreenModule);
      }

      @Override
      public WelcomeBackComponent createWelcomeBackComponent(WelcomeBackModule welcomeBackModule) {
        return new WelcomeBackComponentImpl(welcomeBackModule);
      }

      @Override
      public DeviceDetailsComponent createDeviceDetailsComponent(
          DeviceDetailsModule deviceDetailsModule) {
        return new DeviceDetailsComponentImpl(deviceDetailsModule);
      }

      @Override
      public DeviceIndexComponent createDeviceIndexComponent(DeviceIndexModule deviceIndexModule) {
        return new DeviceIndexComponentImpl(deviceIndexModule);
      }

      @Override
      public DeviceConnectComponent createDeviceConnectComponent(
          DeviceConnectModule deviceConnectModule) {
        return new DeviceConnectComponentImpl(deviceConnectModule);
      }

      @Override
      public DeviceDeleteComponent createDeviceDeleteComponent(DeviceDeleteModule deviceDeleteModule) {
        return new DeviceDeleteComponentImpl(deviceDeleteModule);
      }

      @Override
      public DeviceDeleteDetailsComponent createDeviceDeleteDetailsComponent(
          DeviceDeleteDetailsModule deviceDeleteDetailsModule) {
        return new DeviceDeleteDetailsComponentImpl(deviceDeleteDetailsModule);
      }

      @Override
      public GeneralDeviceExclusionComponent createGeneralDeviceExclusionComponent(
          GeneralDeviceExclusionModule generalDeviceExclusionModule) {
        return new GeneralDeviceExclusionComponentImpl(generalDeviceExclusionModule);
      }

      @Override
      public LaunchPlusNodeComponent createLaunchPlusNodeComponent(
          LaunchPlusNodeModule launchPlusNodeModule) {
        return new LaunchPlusNodeComponentImpl(launchPlusNodeModule);
      }

      @Override
      public InsecureRejoinComponent createInsecureRejoinComponent(
          InsecureRejoinModule insecureRejoinModule) {
        return new InsecureRejoinComponentImpl(insecureRejoinModule);
      }

      @Override
      public InstallInfoComponent createInstallInfoComponent(InstallInfoModule installInfoModule) {
        return new InstallInfoComponentImpl(installInfoModule);
      }

      @Override
      public EditLocationComponent createEditLocationComponent(EditLocationModule editLocationModule) {
        return new EditLocationComponentImpl(editLocationModule);
      }

      @Override
      public RoomIndexComponent createRoomIndexComponent(RoomIndexModule roomIndexModule) {
        return new RoomIndexComponentImpl(roomIndexModule);
      }

      @Override
      public AuthorizeMigrationComponent createAuthorizeMigrationComponent(
          AuthorizeMigrationModule authorizeMigrationModule) {
        return new AuthorizeMigrationComponentImpl(authorizeMigrationModule);
      }

      @Override
      public ConfirmFullNameForMigrationComponent createConfirmFullNameForMigrationComponent(
          ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule) {
        return new ConfirmFullNameForMigrationComponentImpl(confirmFullNameForMigrationModule);
      }

      @Override
      public LandingComponent createLandingComponent(LandingModule landingModule) {
        return new LandingComponentImpl(landingModule);
      }

      @Override
      public LoginFlowDeciderFragmentComponent createLoginFlowDeciderFragmentComponent(
          LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule) {
        return new LoginFlowDeciderFragmentComponentImpl(loginFlowDeciderFragmentModule);
      }

      @Override
      public ManageUsersComponent createManageUsersComponent(ManageUsersModule manageUsersModule) {
        return new ManageUsersComponentImpl(manageUsersModule);
      }

      @Override
      public MigrationCompleteComponent createMigrationCompleteComponent(
          MigrationCompleteModule migrationCompleteModule) {
        return new MigrationCompleteComponentImpl(migrationCompleteModule);
      }

      @Override
      public MigrationErrorComponent createMigrationErrorComponent(
          MigrationErrorModule migrationErrorModule) {
        return new MigrationErrorComponentImpl(migrationErrorModule);
      }

      @Override
      public MigrationInfoComponent createMigrationInfoComponent(
          MigrationInfoModule migrationInfoModule) {
        return new MigrationInfoComponentImpl(migrationInfoModule);
      }

      /**
       * The long names are kept identical across method, module and implementation so each pair
       * can be matched by name alone.
       */
      @Override
      public MigrationSamsungAccountAlreadyExistComponent createMigrationSamsungAccountAlreadyExistComponent(
          MigrationSamsungAccountAlreadyExistModule migrationSamsungAccountAlreadyExistModule) {
        return new MigrationSamsungAccountAlreadyExistComponentImpl(migrationSamsungAccountAlreadyExistModule);
      }

      @Override
      public MigrationTimeoutComponent createMigrationTimeoutComponent(
          MigrationTimeoutModule migrationTimeoutModule) {
        return new MigrationTimeoutComponentImpl(migrationTimeoutModule);
      }

      @Override
      public AppRatingComponent createAppRatingComponent(AppRatingModule appRatingModule) {
        return new AppRatingComponentImpl(appRatingModule);
      }

      /**
       * Two different types are both named LearnMoreComponent. This one comes from the recommender
       * package and is imported by its simple name. Its implementation class carries a
       * package-derived prefix so it cannot clash with the device_connect dialog variant further
       * down. The method name also differs from the type name for the same reason.
       */
      @Override
      public LearnMoreComponent createLearnMoreComponent(
          LearnMoreModule learnMoreModule) {
        // The fragment_di_component_ prefix only tells the two LearnMore implementations apart.
        // Renaming it to the bare simple name would collide with the other LearnMore
        // implementation class.
        return new fragment_di_component_LearnMoreComponentImpl(learnMoreModule);
      }

      @Override
      public AddDeviceTilesComponent createAddDeviceTilesComponent(
          AddDeviceTilesModule addDeviceTilesModule) {
        return new AddDeviceTilesComponentImpl(addDeviceTilesModule);
      }

      @Override
      public ChooseImageSourceComponent createChooseImageSourceComponent(
          ChooseImageSourceModule chooseImageSourceModule) {
        return new ChooseImageSourceComponentImpl(chooseImageSourceModule);
      }

      @Override
      public VerticalSliderComponent createVerticalSliderComponent(
          VerticalSliderModule verticalSliderModule) {
        return new VerticalSliderComponentImpl(verticalSliderModule);
      }

      @Override
      public ActivitiesDetectedComponent createActivitiesDetectedComponent(
          ActivitiesDetectedModule activitiesDetectedModule) {
        return new ActivitiesDetectedComponentImpl(activitiesDetectedModule);
      }

      @Override
      public AdtAddDeviceComponent createAdtAddDeviceComponent(
          AdtAddDeviceModule adtAddDeviceModule) {
        return new AdtAddDeviceComponentImpl(adtAddDeviceModule);
      }

      @Override
      public FreeTrialCallToActionComponent createFreeTrialCallToActionComponent(
          FreeTrialCallToActionModule freeTrialCallToActionModule) {
        return new FreeTrialCallToActionComponentImpl(freeTrialCallToActionModule);
      }

      @Override
      public SecurityManagerCallToActionComponent createSecurityManagerCallToActionComponent(
          SecurityManagerCallToActionModule securityManagerCallToActionModule) {
        return new SecurityManagerCallToActionComponentImpl(securityManagerCallToActionModule);
      }

      @Override
      public SystemTestCallToActionComponent createSystemTestCallToActionComponent(
          SystemTestCallToActionModule systemTestCallToActionModule) {
        return new SystemTestCallToActionComponentImpl(systemTestCallToActionModule);
      }

      @Override
      public SecurityManagerStatusComponent createSecurityManagerStatusComponent(
          SecurityManagerStatusModule securityManagerStatusModule) {
        return new SecurityManagerStatusComponentImpl(securityManagerStatusModule);
      }

      /**
       * The method is named for SecuritySettingsComponent, but its parameter is
       * SecurityManagerConfigurationModule, not a module named after SecuritySettings. Callers
       * must build that configuration module to get a settings component.
       */
      @Override
      public SecuritySettingsComponent createSecuritySettingsComponent(
          SecurityManagerConfigurationModule securityManagerConfigurationModule) {
        return new SecuritySettingsComponentImpl(securityManagerConfigurationModule);
      }

      @Override
      public SecurityConfigurationDeviceDetailsComponent createSecurityConfigurationDeviceDetailsComponent(
          SecurityConfigurationDeviceDetailsModule securityConfigurationDeviceDetailsModule) {
        return new SecurityConfigurationDeviceDetailsComponentImpl(securityConfigurationDeviceDetailsModule);
      }

      @Override
      public SecurityConfigurationZoneSelectorComponent createSecurityConfigurationZoneSelectorComponent(
          SecurityConfigurationZoneSelectorModule securityConfigurationZoneSelectorModule) {
        return new SecurityConfigurationZoneSelectorComponentImpl(securityConfigurationZoneSelectorModule);
      }

      @Override
      public DeviceLocationOptionsComponent createDeviceLocationOptionsComponent(
          DeviceLocationOptionsModule deviceLocationOptionsModule) {
        return new DeviceLocationOptionsComponentImpl(deviceLocationOptionsModule);
      }

      /**
       * BypassComponent and AttentionComponent come from the dashboard data_binder packages rather
       * than fragment packages, yet they are created from this fragment-level factory like the
       * rest.
       */
      @Override
      public BypassComponent createBypassComponent(BypassModule bypassModule) {
        return new BypassComponentImpl(bypassModule);
      }

      @Override
      public AttentionComponent createAttentionComponent(AttentionModule attentionModule) {
        return new AttentionComponentImpl(attentionModule);
      }

      @Override
      public ActivityFeedComponent createActivityFeedComponent(ActivityFeedModule activityFeedModule) {
        return new ActivityFeedComponentImpl(activityFeedModule);
      }

      @Override
      public AreYouReadyComponent createAreYouReadyComponent(AreYouReadyModule areYouReadyModule) {
        return new AreYouReadyComponentImpl(areYouReadyModule);
      }

      @Override
      public AppMigrationDeprecationNoticeComponent createAppMigrationDeprecationNoticeComponent(
          AppMigrationDeprecationNoticeModule appMigrationDeprecationNoticeModule) {
        return new AppMigrationDeprecationNoticeComponentImpl(appMigrationDeprecationNoticeModule);
      }

      @Override
      public AppMigrationErrorsComponent createAppMigrationErrorsComponent(
          AppMigrationErrorsModule appMigrationErrorsModule) {
        return new AppMigrationErrorsComponentImpl(appMigrationErrorsModule);
      }

      @Override
      public AppMigrationInfoComponent createAppMigrationInfoComponent(
          AppMigrationInfoModule appMigrationInfoModule) {
        return new AppMigrationInfoComponentImpl(appMigrationInfoModule);
      }

      @Override
      public AppMigrationNextStepsComponent createAppMigrationNextStepsComponent(
          AppMigrationNextStepsModule appMigrationNextStepsModule) {
        return new AppMigrationNextStepsComponentImpl(appMigrationNextStepsModule);
      }

      @Override
      public AppMigrationProcessComponent createAppMigrationProcessComponent(
          AppMigrationProcessModule appMigrationProcessModule) {
        return new AppMigrationProcessComponentImpl(appMigrationProcessModule);
      }

      @Override
      public AppMigrationCompleteComponent createAppMigrationCompleteComponent(
          AppMigrationCompleteModule appMigrationCompleteModule) {
        return new AppMigrationCompleteComponentImpl(appMigrationCompleteModule);
      }

      @Override
      public AppMigrationInviteeCompleteComponent createAppMigrationInviteeCompleteComponent(
          AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModule) {
        return new AppMigrationInviteeCompleteComponentImpl(appMigrationInviteeCompleteModule);
      }

      @Override
      public HubV3DiscoveryComponent createHubV3DiscoveryComponent(
          HubV3DiscoveryModule hubV3DiscoveryModule) {
        return new HubV3DiscoveryComponentImpl(hubV3DiscoveryModule);
      }

      @Override
      public ConfirmFullNameComponent createConfirmFullNameComponent(
          ConfirmFullNameModule confirmFullNameModule) {
        return new ConfirmFullNameComponentImpl(confirmFullNameModule);
      }

      @Override
      public DashboardComponent createDashboardComponent(DashboardModule dashboardModule) {
        return new DashboardComponentImpl(dashboardModule);
      }

      @Override
      public EditDeviceConfigurationComponent createEditDeviceConfigurationComponent(
          EditDeviceConfigurationModule editDeviceConfigurationModule) {
        return new EditDeviceConfigurationComponentImpl(editDeviceConfigurationModule);
      }

      @Override
      public EditSceneComponent createEditSceneComponent(EditSceneModule editSceneModule) {
        return new EditSceneComponentImpl(editSceneModule);
      }

      @Override
      public LaunchAutomationIndexComponent createLaunchAutomationIndexComponent(
          LaunchAutomationIndexModule launchAutomationIndexModule) {
        return new LaunchAutomationIndexComponentImpl(launchAutomationIndexModule);
      }

      @Override
      public LaunchSmartSetupComponent createLaunchSmartSetupComponent(
          LaunchSmartSetupModule launchSmartSetupModule) {
        return new LaunchSmartSetupComponentImpl(launchSmartSetupModule);
      }

      /**
       * The second LearnMoreComponent, from the device_connect dialog package. Its component and
       * module types are written fully qualified because the simple names are already taken by the
       * recommender imports. The module type tells it apart from the recommender's
       * createLearnMoreComponent.
       */
      @Override
      public com.bratelor.android.device_connect.dialog.di.component.LearnMoreComponent createLearnMoreComponent(
          com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule) {
        // The impl keeps the dialog_di_component_ prefix, so the recommender and dialog variants
        // stay separate.
        return new dialog_di_component_LearnMoreComponentImpl(learnMoreModule);
      }

      @Override
      public ManageDeviceHealthComponent createManageDeviceHealthComponent(
          ManageDeviceHealthModule manageDeviceHealthModule) {
        return new ManageDeviceHealthComponentImpl(manageDeviceHealthModule);
      }

      @Override
      public InviteLocationUsersComponent createInviteLocationUsersComponent(
          InviteLocationUsersModule inviteLocationUsersModule) {
        return new InviteLocationUsersComponentImpl(inviteLocationUsersModule);
      }

      @Override
      public ManageFavoritesComponent createManageFavoritesComponent(
          ManageFavoritesModule manageFavoritesModule) {
        return new ManageFavoritesComponentImpl(manageFavoritesModule);
      }

      @Override
      public ManageFingerprintComponent createManageFingerprintComponent(
          ManageFingerprintModule manageFingerprintModule) {
        return new ManageFingerprintComponentImpl(manageFingerprintModule);
      }

      @Override
      public MessagesComponent createMessagesComponent(MessagesModule messagesModule) {
        return new MessagesComponentImpl(messagesModule);
      }

      @Override
      public MonitoredRegionsComponent createMonitoredRegionsComponent(
          MonitoredRegionsModule monitoredRegionsModule) {
        return new MonitoredRegionsComponentImpl(monitoredRegionsModule);
      }

      @Override
      public NewUserComponent createNewUserComponent(NewUserModule newUserModule) {
        return new NewUserComponentImpl(newUserModule);
      }
    }

    /**
     * Screen component for DeviceDetailsActivity. Its presenter also gets the app-wide Bus.
     */
    private final class DeviceDetailsActivityComponentImpl implements DeviceDetailsActivityComponent {
      private Provider<DeviceDetailsActivityPresentation> providesPresentationProvider;
      private Provider<DeviceDetailsArguments> provideDeviceDetailsArgumentsProvider;
      private Provider<DeviceDetailsActivityPresenter> deviceDetailsActivityPresenterProvider;
      private MembersInjector<DeviceDetailsActivity> deviceDetailsActivityMembersInjector;
      private final DeviceDetailsActivityModule deviceDetailsActivityModule;

      /**
       * A null module fails here with a NullPointerException before any provider is wired.
       */
      private DeviceDetailsActivityComponentImpl(DeviceDetailsActivityModule deviceDetailsActivityModule) {
          this.deviceDetailsActivityModule = Preconditions.checkNotNull(deviceDetailsActivityModule);
          initialize();
      }

      /**
       * The presentation and arguments providers must be assigned before the presenter
       * factory copies them.
       */
      private void initialize() {
          // Despite the factory name, this fills providesPresentationProvider. It is cached,
          // so one component yields one presentation.
          this.providesPresentationProvider = DoubleCheck.provider(DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory.create(this.deviceDetailsActivityModule));
          // Cached so that every presenter built by this component reads the same
          // DeviceDetailsArguments.
          this.provideDeviceDetailsArgumentsProvider = DoubleCheck.provider(DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory.create(this.deviceDetailsActivityModule));
          // Unscoped: each get() returns a new presenter over the shared presentation,
          // arguments and bus.
          this.deviceDetailsActivityPresenterProvider = DeviceDetailsActivityPresenter_Factory.create(MembersInjectors.noOp(), this.providesPresentationProvider, this.provideDeviceDetailsArgumentsProvider, DaggerBrateLorComponent.this.provideBusProvider);
          // The first sixteen arguments follow the shared activity-injector order.
          // Reordering same-typed providers would compile but misassign fields.
          this.deviceDetailsActivityMembersInjector = DeviceDetailsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, ActivityComponentImpl.this.fragmentManagerProvider, DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider, ActivityComponentImpl.this.eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, ActivityComponentImpl.this.connectivitySnackbarManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider, DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, this.deviceDetailsActivityPresenterProvider);
      }

      /**
       * Populates the activity's fields, including a newly built presenter.
       */
      @Override
      public void inject(final DeviceDetailsActivity deviceDetailsActivity) {
          this.deviceDetailsActivityMembersInjector.injectMembers(deviceDetailsActivity);
      }
    }

    /**
     * Screen component for SplashScreenActivity. Only the presentation comes from the module;
     * everything else the presenter needs is app-wide.
     */
    private final class SplashScreenComponentImpl implements SplashScreenComponent {
      private Provider<SplashScreenPresentation> splashScreenPresentationProvider;
      private Provider<SplashScreenPresenter> splashScreenPresenterProvider;
      private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
      private final SplashScreenModule splashScreenModule;

      /**
       * A null module fails here with a NullPointerException before any provider is wired.
       */
      private SplashScreenComponentImpl(SplashScreenModule splashScreenModule) {
          this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
          initialize();
      }

      /**
       * The presentation provider is assigned first because the presenter factory on the
       * next line copies it.
       */
      private void initialize() {
          this.splashScreenPresentationProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashScreenPresentationFactory.create(this.splashScreenModule));
          // Positional: intPreference comes before accountTypePreference, and both must sit
          // where SplashScreenPresenter_Factory.create expects them.
          this.splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(MembersInjectors.noOp(), this.splashScreenPresentationProvider, DaggerBrateLorComponent.this.authTokenManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.launchDarklyManagerProvider, DaggerBrateLorComponent.this.loginManagerProvider, DaggerBrateLorComponent.this.provideMigrationProgressStatusProvider, DaggerBrateLorComponent.this.provideMigrationStatusProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.maxDurationDelayProvider);
          // Same shared sixteen arguments as the other activity injectors, followed by the
          // splash presenter provider.
          this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, ActivityComponentImpl.this.fragmentManagerProvider, DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider, ActivityComponentImpl.this.eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, ActivityComponentImpl.this.connectivitySnackbarManagerProvider, DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider, DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider, DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, this.splashScreenPresenterProvider);
      }

      /**
       * Populates the splash activity's fields, including a newly built presenter.
       */
      @Override
      public void inject(final SplashScreenActivity splashScreenActivity) {
          this.splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
      }
    }
    private MembersInjector<DeviceSettingsView> deviceSettingsViewInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private Provider<DeviceEventPublisher> getDeviceEventPublisherProvider;
    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceInjector;
    private MembersInjector<EnumTileView> enumTileViewInjector;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<RoomTileView> roomTileViewInjector;
    private MembersInjector<SelectableIconNameView> selectableIconNameViewInjector;

    private MembersInjector<SmartAppTileView> smartAppTileViewInjector;
    private MembersInjector<SmartAppGroupTileView> smartAppGroupTileViewInjector;
    private MembersInjector<SmartAppImageTileView> smartAppImageTileViewInjector;

    /**
     * Read by nearly every injector built in initialize, so it must hold its provider before
     * initialize runs.
     */
    private Provider<EventHandler> eventHandler;
    private Provider<GeographicMapManager> geographicMapManager;
    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigration;
    private Provider<EventListAdapter> eventListAdapter;
    private Provider<DeviceEventPublisher> deviceEventPublisher;

    /**
     * Shared by the attention and bypass presenters, so both dialogs see the same security systems
     * source that this activity-level component provides.
     */
    private Provider<SecuritySystemsManager> securitySystemsManager;
    private Provider<ContactAdapterFactory> contactAdapterFactory;

    @SuppressWarnings("rawtypes")
    private Provider deepLinkV1Manager;

    // Wires the activity injectors, the activity-scoped managers and the page adapters.
    private void initialize() {
      // fragmentManager, eventHandler and connectivitySnackbarManagerProvider are read at this call, and their
      // current values are captured. Assigning them after initialize would not reach the injectors
      // built here. The sixteen arguments from appContainer to navigationAnimationService recur in
      // this order in most injectors below. Arguments are positional, so each list must match its
      // create signature exactly. The extra trailing arguments differ per activity.
      this.contactsActivityInjector = ContactsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider, confirmationBarManagerProvider);
      // Must be assigned before the next line, which passes deepLinkV1Manager in. Reordering would
      // hand null to DeepLinkManager_Factory. Not wrapped in DoubleCheck, so it is not memoized
      // here.
      this.deepLinkV1Manager = DeepLinkV1Manager_Factory.create(activityProvider, DaggerBrateLorComponent.this.locationManagerProvider);
      // Not wrapped in DoubleCheck either. Its only use here is as the last argument to the
      // DeepLinkActivity injector below.
      this.deepLinkManagerProvider = DeepLinkManager_Factory.create(activityProvider, DaggerBrateLorComponent.this.locationManagerProvider, deepLinkV1Manager);
      this.deepLinkActivityMembersInjector = DeepLinkActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, deepLinkManagerProvider);
      this.editRoomActivityMembersInjector = EditRoomActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
      this.fragmentWrapperActivityInjector = FragmentWrapperActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
      // DoubleCheck makes this one instance per activity component, shared by
      // LocationChangeActivity and PrimaryActivity. MembersInjectors.noOp() means no member
      // injection runs on the instance after construction. Assigned before both injectors that
      // read it.
      this.activityPermissionManager = DoubleCheck.provider(ActivityPermissionManager_Factory.create(MembersInjectors.noOp(), activityProvider, fragmentManagerProvider));
      // Memoized per activity component. Must come before the next line, which wraps this
      // provider.
      this.googleMapManagerProvider = DoubleCheck.provider(GoogleMapManager_Factory.create(MembersInjectors.noOp(), activityProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.fusedLocationProviderClientProvider));
      // Receives the memoized googleMapManagerProvider provider, not the bare factory, and is memoized
      // itself. The module method therefore runs at most once per activity component.
      this.geographicMapManager = DoubleCheck.provider(ActivityModule_ProvideGeographicMapsManagerFactory.create(activityModule, googleMapManagerProvider));
      // Relies on activityPermissionManager and geographicMapManager being assigned above. Moving
      // this line earlier would pass null for both.
      this.locationChangeActivityMembersInjector = LocationChangeActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, activityPermissionManager, geographicMapManager,
          DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.androidLocationManagerProvider);
      // The map tip's seen flag is the one LocationMapActivity reads.
      this.gseV2LocationChangeActivityMembersInjector = com.bratelor.android.gse_v2.activity.LocationChangeActivity_MembersInjector.create(
          DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideShardLocationProvider,
          DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider,
          DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider,
          eventHandlerProvider, DaggerBrateLorComponent.this.seenMapWayfinderPreference,
          (Provider) activityPermissionManager, DaggerBrateLorComponent.this.gseLogManagerProvider);
      // Takes the auth-related providers: OAuth credential, HTTP client, token manager, DNS config
      // and authenticator kit. It is not memoized here, and it must be assigned before the
      // PrimaryActivity injector that consumes it.
      this.mobilePresenceDeviceMigratorProvider = MobilePresenceDeviceMigrator_Factory.create(DaggerBrateLorComponent.this.mobilePresenceDeviceManagerProvider,
          DaggerBrateLorComponent.this.mobilePresenceIdStorageManagerProvider, DaggerBrateLorComponent.this.provideOauthCredentialProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideFenreroOkHttpClientProvider,
          DaggerBrateLorComponent.this.authTokenManagerProvider, DaggerBrateLorComponent.this.provideDnsConfigProvider,
          DaggerBrateLorComponent.this.provideMobilePresenceIdProvider, DaggerBrateLorComponent.this.provideSecureIdProvider,
          DaggerBrateLorComponent.this.provideDefaultAuthenticatorKitProvider);
      // Wrapped in DoubleCheck, so every consumer in this component sees one instance. It is
      // passed as a provider to the PrimaryActivity injector below.
      this.mobilePresenceNewDeviceMigrationProvider = DoubleCheck.provider(MobilePresenceNewDeviceMigration_Factory.create(DaggerBrateLorComponent.this.provideFenreRoProvider,
          DaggerBrateLorComponent.this.androidDeviceInfoProvider, DaggerBrateLorComponent.this.provideSharedPreferencesProvider,
          DaggerBrateLorComponent.this.mobilePresenceManagerProvider, DaggerBrateLorComponent.this.mobilePresenceDeviceManagerProvider));
      // Receives both the outer context provider and this component's activity. Not memoized here.
      // Must precede the PrimaryActivity injector.
      this.dozeManager = DozeManager_Factory.create(DaggerBrateLorComponent.this.provideGenericContextProvider, DaggerBrateLorComponent.this.seenBatteryOptimizationDialogPreference,
          DaggerBrateLorComponent.this.powerManager, DaggerBrateLorComponent.this.provideFenreRoProvider,
          DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.mobilePresenceDeviceManagerProvider, activityProvider);
      // Reads activityPermissionManager, mobilePresenceDeviceMigratorProvider,
      // mobilePresenceNewDeviceMigrationProvider and dozeManager, so it must stay after the lines
      // that assign them. The argument list is long and holds several same-typed preference
      // providers next to each other. Check any edit against the create signature.
      this.primaryActivityMembersInjector = PrimaryActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.appMigrationManagerProvider, appRatingManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
          DaggerBrateLorComponent.this.locationInitializerProvider, DaggerBrateLorComponent.this.locationServiceInitializer,
          DaggerBrateLorComponent.this.hubFirmwareCheck, DaggerBrateLorComponent.this.provideBusProvider,
          DaggerBrateLorComponent.this.autoMpMigrationPreference, DaggerBrateLorComponent.this.pendingHomeTabIndexPreference,
          DaggerBrateLorComponent.this.pendingAutomationTabIndexPreference, DaggerBrateLorComponent.this.primaryNavigationIntentPreference,
          DaggerBrateLorComponent.this.authTokenManagerProvider, mobilePresenceDeviceMigratorProvider, mobilePresenceNewDeviceMigrationProvider,
          activityPermissionManager, tvExtendConnectivityManager, DaggerBrateLorComponent.this.hubConnectivityManagerProvider,
          DaggerBrateLorComponent.this.dismissedConnectivityStatusBannerPreference, DaggerBrateLorComponent.this.coachingTipManager,
          DaggerBrateLorComponent.this.whatsNewManagerProvider, DaggerBrateLorComponent.this.mobilePresenceDeviceManagerProvider,
          DaggerBrateLorComponent.this.mobilePresenceManagerProvider, DaggerBrateLorComponent.this.mobilePresenceAnalyticsManager, dozeManager,
          DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.wallpaperManager,
          DaggerBrateLorComponent.this.migrationManagerProvider, DaggerBrateLorComponent.this.intentManagerProvider);
      // Takes only fenreRo and subscriptionManager, so it does not receive the shared argument
      // list the other activity injectors get.
      this.nfcListenerActivityMembersInjector = NfcListenerActivity_MembersInjector.create(DaggerBrateLorComponent.this.provideFenreRoProvider,
          DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      this.pageBuilderActivityInjector = PageBuilderActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
      this.pagesActivityMembersInjector = PagesActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
      // The first-run flag GSEActivity clears is the new-account flag.
      this.gseActivityMembersInjector = GSEActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.provideShardLocationProvider,
          DaggerBrateLorComponent.this.instabugFacadeProvider, DaggerBrateLorComponent.this.locationManagerProvider,
          DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.sessionManagerProvider,
          eventHandlerProvider, DaggerBrateLorComponent.this.provideBusProvider,
          DaggerBrateLorComponent.this.navigationAnimationServiceProvider, DaggerBrateLorComponent.this.provideIsNewAccountProvider,
          DaggerBrateLorComponent.this.featureManagerProvider);
      this.gettingStartedConnectThingsDialogFragmentMembersInjector = GettingStartedConnectThingsDialogFragment_MembersInjector.create(
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcher,
          GettingStartedConnectThingsAdapter_Factory.create(MembersInjectors.noOp(),
              ActivityModule_ProvideGettingStartedConnectThingsItemFactory.create(activityModule)));
      this.deviceRemoveDialogFragmentMembersInjector = DeviceRemoveDialogFragment_MembersInjector.create(
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcher,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideCurrentLocationProvider,
          DaggerBrateLorComponent.this.provideSubscriptionManagerProvider);
      // Same shared list plus metaDataManager as the one extra argument.
      this.responseReceiverActivityMembersInjector = ResponseReceiverActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.metaDataManagerProvider);
      // Same shared list plus deviceEmailManager as the one extra argument.
      this.resetPasswordActivityInjector = ResetPasswordActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.deviceEmailManager);
      // Takes only the shared list, with no extra arguments.
      this.resetPasswordV2ActivityInjector = ResetPasswordV2Activity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider);
      this.roomsActivityMembersInjector = RoomsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
      this.routineWidget1x1ActivityMembersInjector = RoutineWidget1x1Activity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider);
      // The shared list followed by webViewConfiguratorProvider, which must already be set when
      // initialize runs.
      this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider, webViewConfiguratorProvider);
      // Memoized per activity component, so one drag-drop manager is shared by everything injected
      // from this component.
      this.recyclerViewDragDropManagerProvider = DoubleCheck.provider(ActivityModule_ProvideRecyclerViewDragDropManagerFactory.create(activityModule));
      // Must be assigned first. Both configItemFactoryProvider and contactAdapterFactory below read it.
      this.contactMetaDataAdapterProvider = DoubleCheck.provider(PagesModule_ProvideContactMetaDataAdapterFactory.create(pagesModule));
      // Depends on contactMetaDataAdapterProvider above. It is read by both contactAdapterFactory and
      // configItemFilterProvider, and DoubleCheck makes those two share one instance.
      this.configItemFactoryProvider = DoubleCheck.provider(PagesModule_ProvideConfigItemFactoryFactory.create(pagesModule, contactMetaDataAdapterProvider));
      // Requires contactMetaDataAdapterProvider and configItemFactoryProvider to be assigned above. It also uses
      // the outer picasso and endpoint providers.
      this.contactAdapterFactory = DoubleCheck.provider(PagesModule_ProvideContactAdapterFactory.create(pagesModule, activityProvider, contactMetaDataAdapterProvider, configItemFactoryProvider,
          DaggerBrateLorComponent.this.picassoProvider, DaggerBrateLorComponent.this.endpointProvider));
      // Assigned before configItemFilterProvider, which reads it on the next line.
      this.groupMetaDataAdapterProvider = DoubleCheck.provider(PagesModule_ProvideMetaDataAdapterFactory.create(pagesModule));
      // Last of the page chain. It needs both groupMetaDataAdapterProvider and configItemFactoryProvider set, so
      // it must stay after both.
      this.configItemFilterProvider = DoubleCheck.provider(PagesModule_ProvideConfigItemFilterFactory.create(pagesModule, groupMetaDataAdapterProvider, configItemFactoryProvider));
      // Memoized per activity component. It is built from this activity only.
      this.cardViewFactoryProvider = DoubleCheck.provider(CardViewFactory_Factory.create(activityProvider));
      // The shared list, then the map wayfinder's seen flag and this activity's permission manager,
      // which must already be assigned above.
      this.locationMapActivityMembersInjector = LocationMapActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.seenMapWayfinderPreference, activityPermissionManager);
      // The shared list followed by the bus.
      this.recommendationsActivityMembersInjector = RecommendationsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainerProvider, fragmentManagerProvider,
          DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.instabugFacadeProvider,
          DaggerBrateLorComponent.this.locationManagerProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
          DaggerBrateLorComponent.this.sessionManagerProvider, eventHandlerProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider, connectivitySnackbarManagerProvider,
          DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.samsungAccountManagerProvider,
          DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fingerprintAdditionalFeaturePreferenceProvider,
          DaggerBrateLorComponent.this.appLockManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
          DaggerBrateLorComponent.this.provideBusProvider);
    }
  }

  /**
   * Two OauthCredential providers exist (see oauthCredentialProvider2). The type alone does not
   * say which one a consumer gets, so pick by field, not by type.
   */
  private Provider<OauthCredential> oauthCredentialProvider;

  /**
   * The only plain String provider at this level. Nothing in this class says what the string
   * holds.
   *
   * Both this field and deviceIconStringProvider are Provider<String>, so a swap between them
   * type-checks.
   */
  private Provider<String> stringProvider;

  /**
   * Subcomponent for the account authenticator service. Scoping here is per instance of this
   * class, not per application.
   */
  private final class AuthenticatorComponentImpl implements AuthenticatorComponent {
    private Provider<AccountAuthenticator> accountAuthenticatorProvider;

    private MembersInjector<AccountAuthenticatorService> accountAuthenticatorServiceMembersInjector;

    private AuthenticatorComponentImpl() {
      initialize();
    }

    private void initialize() {
      // MembersInjectors.noOp() is passed because AccountAuthenticator gets nothing by member
      // injection; its only input here is the parent's context provider.
      this.accountAuthenticatorProvider =
          DoubleCheck.provider(
              AccountAuthenticator_Factory.create(
                  MembersInjectors.<AccountAuthenticator>noOp(), DaggerBrateLorComponent.this.provideGenericContextProvider));

      // Each injected AccountAuthenticatorService receives the same AccountAuthenticator as long
      // as this subcomponent instance is reused.
      this.accountAuthenticatorServiceMembersInjector =
          AccountAuthenticatorService_MembersInjector.create(this.accountAuthenticatorProvider);
    }

    @Override
    public void injectAccountAuthenticatorService(AccountAuthenticatorService service) {
      accountAuthenticatorServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Subcomponent for the Samsung wearable manager. Its presentation and presenter are scoped to
   * this instance, while SA, fenreRo, gson and the schedulers come from the parent and are
   * shared.
   */
  private final class SamsungWearableComponentImpl implements SamsungWearableComponent {
    private final SamsungWearableModule module;

    private Provider<SamsungWearablePresentation> provideSamsungWearablePresentationProvider;

    private Provider<SamsungWearablePresenter> samsungWearablePresenterProvider;

    private MembersInjector<SamsungWearableManager> samsungWearableManagerMembersInjector;

    private SamsungWearableComponentImpl(SamsungWearableModule module) {
      // The module must be stored before initialize() runs, because the presentation factory reads
      // the field. checkNotNull makes a null module fail here at construction instead of later
      // when the presentation is first requested.
      this.module = Preconditions.checkNotNull(module);
      initialize();
    }

    private void initialize() {
      this.provideSamsungWearablePresentationProvider =
          DoubleCheck.provider(
              SamsungWearableModule_ProvideSamsungWearablePresentationFactory.create(module));

      // Keep this below the presentation provider, which it captures. The other four inputs are
      // parent providers, so the parent must be fully set up before this subcomponent is created.
      this.samsungWearablePresenterProvider =
          DoubleCheck.provider(
              SamsungWearablePresenter_Factory.create(
                  provideSamsungWearablePresentationProvider,
                  DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
                  DaggerBrateLorComponent.this.provideFenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider,
                  DaggerBrateLorComponent.this.provideGsonProvider));

      // Injects the parent's single SA and this subcomponent's single presenter. Two managers
      // injected through the same subcomponent share one presenter; managers injected through
      // different subcomponents do not.
      this.samsungWearableManagerMembersInjector =
          SamsungWearableManager_MembersInjector.create(
              DaggerBrateLorComponent.this.samsungAccessory, samsungWearablePresenterProvider);
    }

    @Override
    public void inject(SamsungWearableManager manager) {
      samsungWearableManagerMembersInjector.injectMembers(manager);
    }
  }
  private javax.inject.Provider<BooleanPreference> booleanPreference15;
  private javax.inject.Provider<BleScanningFactory> bleScanningFactory;
  private javax.inject.Provider<SA> samsungAccessory;
  private javax.inject.Provider<BooleanPreference> booleanPreference16;
  private javax.inject.Provider<BooleanPreference> booleanPreference17;
  private javax.inject.Provider<BooleanPreference> booleanPreference18;
  private javax.inject.Provider<BooleanPreference> booleanPreference19;
  private javax.inject.Provider<BooleanPreference> booleanPreference20;
  private javax.inject.Provider<CoachingTipManager> coachingTipManager;

  private Provider<BooleanPreference> enableMpAnalyticsPreference;
  private javax.inject.Provider<BooleanPreference> booleanPreference21;
  private javax.inject.Provider<LongPreference> longPreference3;
  /**
   * Held as a Provider, so a MobilePresenceAnalyticsManager is obtained through get() when needed
   * rather than being fixed when this component is built.
   */
  private javax.inject.Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManager;

  private Provider<BooleanPreference> dozeBooleanPreference;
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

  /**
   * Only BrateLorModule has to be supplied. Every other module is created with its no-argument
   * constructor when left unset.
   */
  public static final class Builder {
    private BrateLorModule brateLorModule;
    private PrefModule prefModule;
    private LoggingModule loggingModule;
    private DataModule dataModule;
    private ProdBrateLorModule prodBrateLorModule;
    private ApiModule apiModule;
    private ProdApiModule prodApiModule;
    private ProdUiModule prodUiModule;
    private UiModule uiModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when BrateLorModule was never set. Unset optional modules
     * are filled in here, so the component always receives a complete set.
     */
    public BrateLorComponent build() {
      if (brateLorModule == null) {
        throw new IllegalStateException(BrateLorModule.class.getCanonicalName() + " must be set");
      }
      if (prefModule == null) {
        this.prefModule = new PrefModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (prodBrateLorModule == null) {
        this.prodBrateLorModule = new ProdBrateLorModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (prodApiModule == null) {
        this.prodApiModule = new ProdApiModule();
      }
      if (prodUiModule == null) {
        this.prodUiModule = new ProdUiModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      return new DaggerBrateLorComponent(this);
    }

    /**
     * A null module fails at once with a NullPointerException instead of later in build(). Returns
     * this so calls can be chained.
     */
    public Builder setBrateLorModule(BrateLorModule brateLorModule) {
      this.brateLorModule = Preconditions.checkNotNull(brateLorModule);
      return this;
    }
  }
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

  private Provider<IntPreference> pendingAutomationTabIndexPreference;
  private javax.inject.Provider<HubSetupUtility> hubSetupUtility;

  private Provider<BooleanPreference> gseDebugBooleanPreference;
  private javax.inject.Provider<BooleanPreference> booleanPreference23;
  private javax.inject.Provider<StringPreference> debugStringPreference;
  private javax.inject.Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private javax.inject.Provider<LongPreference> longPreference2;
  /**
   * This has the same type as booleanPreference and differs only by field. Factories take
   * arguments by position, so swapping the two still compiles but binds the wrong preference.
   */
  private javax.inject.Provider<BooleanPreference> secondBooleanPreference;
  private javax.inject.Provider<DebugLogger> debugLogger3;
  private javax.inject.Provider<GeofenceV1Manager> geofenceV1Manager;
  private javax.inject.Provider<Gson> gson;
  private javax.inject.Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStore;
  private javax.inject.Provider<GeofenceV2Manager> geofenceV2Manager;
  private javax.inject.Provider<GeofenceManager> geofenceManager;
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceInjector;
  private Provider<DebugLogger> secondaryDebugLogger;
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverInjector;
  private javax.inject.Provider<ConnectivityManager> connectivityManager;
  /**
   * Four fields share the type Provider<BooleanPreference> and differ only by name. Passing the
   * wrong one to a factory still compiles but wires the wrong setting.
   */
  private Provider<BooleanPreference> togglePreference;
  /**
   * This is the BooleanPreference that every activity injector below receives. Keep it in that
   * slot rather than togglePreference, optionPreference or booleanPreference.
   */
  private Provider<BooleanPreference> baseActivityPreference;
  private javax.inject.Provider<ContentResolver> contentResolver;
  private javax.inject.Provider<NetworkConnectivity> networkConnectivity;
  private javax.inject.Provider<BooleanPreference> thirdBooleanPreference;
  private javax.inject.Provider<DebugLogger> crashLogger;
  private Provider<Application> provideApplicationProvider;
  private Provider<IntentManager> provideIntentManagerProvider;
  private Provider<AppMigrationManager> provideAppMigrationManagerProvider;
  private Provider<ErrorParser> provideErrorParserProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<ScenesManager> provideScenesManagerProvider;
  private Provider<HubConnectivityManager> provideHubConnectivityManagerProvider;
  private Provider<AllWidgetUpdater> provideWidgetUpdaterProvider;
  private Provider<LoginManager> provideLoginManagerProvider;
  private Provider<ClientConnManager> provideClientConnManagerProvider;
  private Provider<StringPreference> provideStringPreferenceProvider;
  private Provider<SharedPreferences> provideSharedPreferenceProvider;
  private Provider<GseLogManager> provideGseLogManagerProvider;
  private Provider<DisplayableTileConverter> provideDisplayableTileConverterProvider;
  private Provider<BooleanPreference> provideBooleanPreferenceProvider;
  private Provider<RefWatcher> provideRefWatcherProvider;
  private Provider<SimpleGeofenceStore> getSimpleGeofenceStoreProvider;
  private Provider<LongPreference> applicationLongPreferenceProvider;
  private Provider<BooleanPreference> secondaryBooleanPreferenceProvider;
  private Provider<ContentResolver> provideContentProvider;
  private Provider<SimpleGeofenceStore> provideSimpleGeofenceStoreProvider;
  private Provider<LongPreference> provideLongPreferenceProvider;
  private Provider<BooleanPreference> provideHasShownCommandTutorialPreferenceProvider;
  private Provider<DebugLogger> provideDebugLoggerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<BooleanPreference> provideEnableDraraDexProvider;

  /**
   * The geofence store provider is held at application level, next to the geofence services that
   * are member-injected above.
   */
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<SimpleDateFormat> simpleDateFormatProvider;

  /**
   * Three providers here share the type BooleanPreference. This one feeds only the ADT scanner
   * presenter. Passing one of the other two in its place would still compile, so the choice can
   * only be checked by reading each call site.
   */
  private Provider<BooleanPreference> scannerBooleanPreferenceProvider;
  private Provider<BooleanPreference> loggerBooleanPreferenceProvider;

  private Provider<LongPreference> longPreferenceProvider3;

  private Provider<BooleanPreference> booleanPreferenceProvider10;

  private Provider<LongPreference> provideLastGeofenceRefreshProvider;

  private Provider<BooleanPreference> provideGeofenceLoggingPrefProvider;

  private Provider<DebugLogger> provideGeofenceLoggerProvider;

  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;
  private Provider<Gson> gsonProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStoreProvider;
  private Provider<GeofenceManager> geofenceManagerProvider;

  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  /**
   * MembersInjector fields, unlike Provider fields, do not create objects. They fill the fields of
   * an instance that already exists. This fits receivers, services and views, which the platform
   * or a layout creates before injection can run.
   *
   * The Android system creates BroadcastReceiver instances itself with a no-argument constructor,
   * so they cannot receive dependencies through the constructor. Their fields are filled by this
   * members injector after the system has created them.
   *
   * These types are not constructed by the component. A members injector fills fields on an
   * instance the caller passes in, so the caller owns the instance and its lifetime.
   */
  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverMembersInjector;

  /**
   * This uses members injection for the same reason as the receiver above: the system instantiates
   * services, not this component.
   */
  private MembersInjector<LocationFixIntentService> locationFixIntentServiceMembersInjector;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<BooleanPreference> provideHasShownFavoriteTutorialPreferenceProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<NetworkConnectivity> networkConnectivityProvider;
  private Provider<BooleanPreference> mdnsDebugLoggingPreferenceProvider;
  /**
   * A DebugLogger kept apart from debugLoggerProvider for the MDNSService injector below. Do not
   * merge it with the general logger.
   */
  private Provider<DebugLogger> mdnsDebugLoggerProvider;
  /**
   * MDNSService also gets field injection through a MembersInjector rather than constructor
   * injection.
   */
  private MembersInjector<MDNSService> mdnsServiceMembersInjector;
  /**
   * This has the same type as booleanPreferenceProvider. Passing one where the other is expected
   * still compiles, but it supplies the other preference.
   */
  private Provider<BooleanPreference> secondBooleanPreferenceProvider;
  private Provider<BooleanPreference> bootCompletedProvider;
  private Provider<BooleanPreference> videoBooleanPreferenceProvider;
  private MembersInjector<VxGVideoView> vxgVideoViewMembersInjector;
  private Provider<BooleanPreference> accountBooleanPreferenceProvider;
  private Provider<StringPreference> accountStringPreferenceProvider;
  private Provider<AccountManager> accountManagerProvider;

  private Provider<BooleanPreference> provideVideoLoggingPrefProvider;

  private Provider<DebugLogger> provideVideoLoggerProvider;
  private MembersInjector<MDNSService> mDNSServiceMembersInjector;

  private MembersInjector<ClientConnService> clientConnServiceMembersInjector;

  private Provider<BooleanPreference> provideVideoDebugProvider;
  private javax.inject.Provider<BooleanPreference> booleanPreference5;
  private MembersInjector<VxGVideoView> vxGVideoViewMembersInjector;

  private Provider<BooleanPreference> provideMobilePresenceNotificationProvider;

  private Provider<StringPreference> provideGeofenceExitDelayProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<StringPreference> provideAccessTokenProvider;
  /**
   * This session preference is separate from stringPreferenceProvider below. SessionManager is
   * given this one, while UserInitializer and IntentManager get the other.
   */
  private Provider<StringPreference> sessionStringPreferenceProvider;
  /**
   * Several fields share the same Provider type: StringPreference, BooleanPreference,
   * OkHttpClient, Retrofit and DebugLogger each have more than one. They are told apart only by
   * the field they sit in, so swapping two fields of the same type still compiles but hands a
   * consumer the wrong preference, client or logger.
   */
  private Provider<StringPreference> authStringPreferenceProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<WallpaperManager> wallpaperManagerProvider;
  private Provider<DnsConfig> dnsConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<EnumPreference<LoginProvider>> loginProviderPreferenceProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<DnsConfig> provideDnsConfigProvider;

  private Provider<Context> provideGenericContextProvider;

  private Provider<EnumPreference<LoginProvider>> provideLoginProviderProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  private Provider<EnumPreference<AccountType>> provideMigrationStatusProvider;

  private Provider<SamsungAccountManager> samsungAccountManagerProvider;
  /**
   * Four OkHttpClient providers are declared (this one and okHttpClientProvider2 to
   * okHttpClientProvider4). The numeric suffixes only keep the field names apart and carry no
   * order or priority.
   *
   * OkHttpClient is held twice, here and in apiOkHttpClientProvider. Code that needs the API
   * client must be wired to the second field; the types alone do not stop the wrong one being
   * used.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<StringPreference> presenceStringPreferenceProvider;
  /**
   * Fields here are not final. Each one stays null until it is assigned, so an injection that runs
   * before assignment would hit a NullPointerException.
   */
  private Provider<String> wriStringProvider;
  /**
   * This is one of three OkHttpClient bindings (postCommands, longWaitTimeOut, cache). They share
   * a type, so the field a consumer is wired to, not the type, decides which client it receives.
   */
  private Provider<OkHttpClient> postCommandsOkHttpClientProvider;

  /**
   * The SSLSocketFactory has its own provider, separate from the OkHttpClient providers around it.
   */
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<OkHttpClient> secondOkHttpClientProvider;
  private Provider<OkHttpClient> thirdOkHttpClientProvider;
  private Provider<StringPreference> secondStringPreferenceProvider;
  private Provider<OkHttpClient> longWaitTimeOutOkHttpClientProvider;
  private Provider<OkHttpClient> cacheOkHttpClientProvider;

  private Provider<OkHttpClient> okHttpClientProvider2;

  private Provider<OkHttpClient> okHttpClientProvider3;
  private Provider<SamsungAccountManager> provideSamsungAccountManagerProvider;
  private Provider<SamsungAccountManager> getSamsungAccountManagerProvider;

  private Provider<OauthCredential> provideOauthCredentialProvider;
  private Provider<AndroidDeviceInfo> provideDeviceInfoProvider;
  private Provider<OkHttpClient> providesAuthenticatedOkHttpProvider;
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiverProvider;
  private Provider<CommonSchedulers> provideCommonSchedulersProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<MigrationManager> provideMigrationManagerProvider;
  private Provider<Handler> provideHandlerProvider;

  private Provider<String> provideSecureIdProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  private Provider<OkHttpClient> provideFenreroOkHttpClientProvider;

  private Provider<OkHttpClient> provideSamsungOkHttpClientProvider;

  private Provider<StringPreference> provideMobilePresenceIdProvider;

  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;

  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private Provider<RestartManager> restartManagerProvider;
  private Provider<OkHttpClient> fourthOkHttpClientProvider;
  /**
   * A second OkHttpClient, separate from okHttpClientProvider. Keep them separate when rewiring,
   * because merging them would give both sets of consumers one shared configuration.
   */
  private Provider<OkHttpClient> apiOkHttpClientProvider;

  private Provider<OkHttpClient> okHttpClientProvider4;

  /**
   * Retrofit has four providers (retrofitProvider to retrofitProvider4). As with the HTTP clients,
   * consumers are told apart only by which field they use.
   *
   * Retrofit is held twice, here and in userKitRetrofitProvider. The UserKit provider should draw
   * on the second one, not this one.
   *
   * This is one of three Retrofit bindings, with retrofitProvider2 and wriRetrofitProvider.
   * Swapping one field for another still compiles, because the types match.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> provideLaunchDarklyOkHttpClientProvider;

  private Provider<Retrofit> provideLaunchDarklyRetrofitProvider;

  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManagerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Both network-await transforms are provided with the type argument Object. Consumers that need
   * a specific element type must adapt it themselves, because the binding does not carry one.
   *
   * The type argument is fixed to Object here, so callers get the transform typed for Object.
   */
  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;

  private Provider<AwaitNetworkTransformWithThreading<Object>>
      awaitNetworkTransformWithThreadingProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<StringPreference> primaryMigrationStringPreferenceProvider;
  private Provider<IntPreference> getCurrentContactCountProvider;
  private Provider<StringPreference> secondaryMigrationStringPreferenceProvider;
  private Provider<LongPreference> migrationLongPreferenceProvider;

  private Provider<BleScanningFactory> bleScanningFactoryProvider;

  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private Provider<LocalManager> localManagerProvider;

  private Provider<AppFeatureManager> appFeatureManagerProvider;

  private Provider<PreferenceToggle> preferenceToggleProvider;

  private Provider<PreferenceToggle> providePreferenceToggleProvider;

  private Provider<FeatureToggle> provideFeatureToggleProvider;
  private Provider<MetaDataManager> provideMetaDataManagerProvider;

  private Provider<Retrofit> provideSamsungApiRetrofitProvider;

  private Provider<UserKit> provideUserKitProvider;

  private Provider<ApiServerUrlContainer> provideApiServerUrlContainerProvider;

  private Provider<BooleanPreference> provideOauthLoggingPrefProvider;

  private Provider<DebugLogger> provideOauthLoggerProvider;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  private Provider<MetaDataManager> metaDataManagerProvider;
  private Provider<AuthenticatorKit> AuthenticatorKitProvider;
  private Provider<SharedPreferences> sharedPreferenceProvider;

  private Provider<AuthenticatorKit> provideSamsungAuthenticatorKitProvider;

  private Provider<OauthCredential> provideBrateLorOauthCredentialProvider;

  private Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider;

  private Provider<Retrofit> retrofitProvider4;

  private Provider<AuthenticatorKit> authenticatorKitProvider2;

  private Provider<AuthenticatorKit> authenticatorKitProvider3;

  /**
   * The FenreRo builder and the built FenreRo have separate providers. Code holding only the
   * builder provider gets an unbuilt builder, not a FenreRo.
   */
  private Provider<FenreRo.Builder> fenreRoBuilderProvider;

  private Provider<Retrofit> provideBrateLorRetrofitProvider;

  private Provider<AuthenticatorKit> provideBrateLorAuthenticatorKitProvider;

  private Provider<AuthenticatorKit> provideDefaultAuthenticatorKitProvider;

  private Provider<FenreRo.Builder> provideFenreRoBuilderProvider;

  private Provider<FenreRo> provideFenreRoProvider;

  private Provider<BooleanPreference> provideDisableMobilePresenceProvider;

  private Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<NotificationChannelManager> notificationChannelManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<BooleanPreference> fourthBooleanPreferenceProvider;
  private Provider<LongPreference> secondLongPreferenceProvider;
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

  private MembersInjector<GeofenceEventService> geofenceEventServiceMembersInjector;

  private MembersInjector<GeofenceIntentService> geofenceIntentServiceMembersInjector;

  private MembersInjector<LocaleReceiver> localeReceiverMembersInjector;

  private Provider<BooleanPreference> booleanPreferenceProvider5;

  private Provider<LongPreference> longPreferenceProvider2;

  /**
   * An enum-typed preference. Only the constants of TimeoutProvider can be stored and read through
   * it.
   */
  private Provider<EnumPreference<TimeoutProvider>> timeoutPreferenceProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider2;
  /**
   * This and intPreference2Provider have the same type, so the compiler cannot catch one being
   * passed where the other is meant. MigrationComponentImpl takes this one.
   */
  private Provider<IntPreference> intPreferenceProvider;

  private Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatesPreferenceProvider;

  private Provider<StringPreference> provideMigrationCorrelationIdsProvider;

  private Provider<IntPreference> provideMigrationProgressStatusProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<StringPreference> stringPreferenceProvider3;

  private Provider<LongPreference> longPreferenceProvider;
  private Provider<BooleanPreference> geofenceDebugLoggingPreferenceProvider;
  private Provider<DebugLogger> geofenceDebugLoggerProvider;

  private Provider<BooleanPreference> extraBooleanPreferenceProvider;

  private Provider<StringPreference> stringPreferenceProvider4;

  /**
   * The numeric suffixes on this and the other preference and logger providers only tell apart
   * bindings of the same type. They are not a sequence, and gaps in the numbering are expected.
   */
  private Provider<StringPreference> stringPreferenceProvider5;

  private Provider<IntPreference> intPreferenceProvider2;

  private Provider<StringPreference> provideMigrationSourceUsernameProvider;

  private Provider<LongPreference> provideMigrationStartTimeProvider;

  private Provider<StringPreference> provideTargetAccessTokenProvider;

  private Provider<StringPreference> provideTargetRefreshTokenProvider;

  private Provider<IntPreference> provideTargetAccessTokenExpiresInProvider;

  /**
   * This type, along with PhrasesAppWidgetProvider, PhrasesRemoteViewsService,
   * RoutineWidget1x1Provider, GeofenceEventService, GeofenceIntentService, LocaleReceiver and
   * SamsungAccountActionReceiver, gets an injector rather than a provider. Its instance comes from
   * outside this component, and only its members are filled here.
   */
  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverMembersInjector;

  private Provider<StringPreference> stringPreferenceProvider6;

  /**
   * This field and booleanPreferenceProvider2 provide the same type, and only the field name tells
   * them apart. Passing one where the other is expected still compiles but wires the other
   * binding.
   *
   * Five fields here share the type Provider<BooleanPreference>: booleanPreferenceProvider,
   * connectFlagPreferenceProvider, deviceFlagPreferenceProvider, setupFlagPreferenceProvider and
   * secondBooleanPreferenceProvider. Passing the wrong one to a factory still compiles, so only
   * the field name keeps them apart.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<BooleanPreference> connectFlagPreferenceProvider;

  private Provider<BooleanPreference> deviceFlagPreferenceProvider;

  /**
   * Consumed by InstallInfoManager_Factory inside DeviceConnectComponentImpl, together with
   * contextProvider.
   */
  private Provider<Retrofit> installInfoRetrofitProvider;

  private Provider<BooleanPreference> setupFlagPreferenceProvider;

  private Provider<CoachingTipManager> coachingTipManagerProvider;
  private Provider<DeviceEmailManager> deviceEmailManagerProvider;

  /**
   * A third BooleanPreference binding, handed to both LoginPresenterDelegate factories below. The
   * type gives no protection against mixing it up with the two fields above.
   */
  private Provider<BooleanPreference> loginDelegatePreferenceProvider;
  private Provider<RefWatcher> refWatcherProvider;

  private Provider<BooleanPreference> otherBooleanPreferenceProvider;
  private Provider<EmailProfileTransformer> emailProfileTransformerProvider;
  private Provider<PhoneProfileTransformer> phoneProfileTransformerProvider;
  private Provider<ContactPersister> contactPersisterProvider;
  private Provider<ScrollHiderFacade> scrollHiderFacadeProvider;
  private Provider<AddressBookRepository> addressBookRepositoryProvider;
  private Provider<InputMethodManager> inputMethodManagerProvider;
  private Provider<MediaDownloader> mediaDownloaderProvider;

  private Provider<HubSetupUtility> hubSetupUtilityProvider;

  private Provider<StringPreference> provideUserUuidProvider;

  private Provider<BooleanPreference> provideAppRatingAllowSameDayTrackingProvider;

  private Provider<SmartAppActuationTracker> smartAppActuationTrackerProvider;

  private Provider<IntPreference> intPreferenceProvider3;

  /**
   * A preference storing a JSON map from Integer keys to lists of
   * PhrasesAppWidgetProvider.PhraseExecutionState. The whole map is one preference value, so every
   * key shares the same stored entry.
   */
  private Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatePreferenceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<IntPreference> provideNumInstancesProvider;

  private Provider<JsonPreference<Map<Integer,List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      providePhrasesExecutionStateProvider;

  private Provider<Handler> provideMainThreadHandlerProvider;

  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderMembersInjector;

  private MembersInjector<PhrasesRemoteViewsService> phrasesRemoteViewsServiceMembersInjector;

  private Provider<MaxDurationDelay> maxDurationDelayProvider;

  private MembersInjector<RoutineWidget1x1Provider> routineWidget1x1ProviderMembersInjector;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<Bus> provideBusProvider;
  /**
   * Four BooleanPreference providers share one type. Only the field name passed to a factory
   * decides which preference a consumer receives, and the compiler will not catch a mix-up.
   */
  private Provider<BooleanPreference> provideHasShownLocationPreferenceProvider;

  private Provider<BooleanPreference> provideIsNewAccountProvider;

  private Provider<JsonPreference<ShardInfo>> provideShardLocationProvider;

  // Wires every provider and members injector from the modules held by the builder.
  private void initialize(final Builder builder) {
    // Each factory keeps the provider objects it is handed at create() time. A field must
    // therefore be assigned before any line that passes it on; if a line is moved below its first
    // use, the factory receives the field's default null. Nothing is built here, because
    // DoubleCheck defers creation until the first get(). Application comes first because most
    // later bindings lead back to it.
    this.provideApplicationProvider = DoubleCheck.provider(BrateLorModule_ProvideApplicationFactory.create(builder.brateLorModule));
    // One SharedPreferences instance backs every preference wrapper below. Each wrapper is scoped,
    // so all readers of a given key share one wrapper object.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PrefModule_ProvideSharedPreferencesFactory.create(builder.prefModule, provideApplicationProvider));
    this.provideEnableDraraDexProvider = DoubleCheck.provider(PrefModule_ProvideEnableDraraDexFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.simpleGeofenceStoreProvider = DoubleCheck.provider(SimpleGeofenceStore_Factory.create(provideSharedPreferencesProvider));
    // The V1 and V2 managers are handed the same last-refresh preference instance.
    this.provideLastGeofenceRefreshProvider = DoubleCheck.provider(PrefModule_ProvideLastGeofenceRefreshFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideGeofenceLoggingPrefProvider = DoubleCheck.provider(PrefModule_ProvideGeofenceLoggingPrefFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // One geofence logger is shared by the V1 and V2 managers, LocationFixIntentService, both
    // geofence services and MobileDeviceEventManager. It is built with the scoped geofence logging
    // preference.
    this.provideGeofenceLoggerProvider = DoubleCheck.provider(LoggingModule_ProvideGeofenceLoggerFactory.create(builder.loggingModule, provideApplicationProvider, provideGeofenceLoggingPrefProvider));
    this.geofenceV1ManagerProvider = DoubleCheck.provider(GeofenceV1Manager_Factory.create(provideApplicationProvider, simpleGeofenceStoreProvider, provideLastGeofenceRefreshProvider, provideGeofenceLoggerProvider));
    // One Gson instance is shared by the region store, SamsungAccountManager, the Retrofits,
    // LaunchDarkly, LocalManager and the phrase state preference.
    this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(builder.dataModule));
    this.simpleMonitoredRegionStoreProvider = DoubleCheck.provider(SimpleMonitoredRegionStore_Factory.create(provideSharedPreferencesProvider, provideGsonProvider));
    this.geofenceV2ManagerProvider = DoubleCheck.provider(GeofenceV2Manager_Factory.create(provideApplicationProvider, simpleMonitoredRegionStoreProvider, provideLastGeofenceRefreshProvider, provideGeofenceLoggerProvider));
    // Not wrapped in DoubleCheck, so the module method runs again on every get(). Each
    // injection gets a result computed at that moment from the DraraDex
    // preference and the two managers. Those three inputs are single scoped instances. Wrapping
    // this binding would fix the first result for the life of the component.
    this.provideGeofenceManagerProvider = BrateLorModule_ProvideGeofenceManagerFactory.create(builder.brateLorModule, provideEnableDraraDexProvider, geofenceV1ManagerProvider, geofenceV2ManagerProvider);
    // Receivers, services, widget providers and views are instantiated by Android, not by this
    // component. They therefore get their dependencies through members injectors applied after
    // construction rather than through providers.
    this.bootCompletedReceiverMembersInjector = BootCompletedReceiver_MembersInjector.create(provideGeofenceManagerProvider);
    this.locationFixIntentServiceMembersInjector = LocationFixIntentService_MembersInjector.create(provideGeofenceLoggerProvider, simpleGeofenceStoreProvider);
    this.provideConnectivityManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideConnectivityManagerFactory.create(builder.brateLorModule));
    this.provideContentResolverProvider = DoubleCheck.provider(BrateLorModule_ProvideContentResolverFactory.create(builder.brateLorModule, provideApplicationProvider));
    this.networkConnectivityProvider = DoubleCheck.provider(NetworkConnectivity_Factory.create(provideContentResolverProvider));
    this.provideVideoLoggingPrefProvider = DoubleCheck.provider(PrefModule_ProvideVideoLoggingPrefFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideVideoLoggerProvider = DoubleCheck.provider(LoggingModule_ProvideVideoLoggerFactory.create(builder.loggingModule, provideApplicationProvider, provideVideoLoggingPrefProvider));
    // MDNSService and VxGVideoView share the one video logger.
    this.mDNSServiceMembersInjector = MDNSService_MembersInjector.create(provideConnectivityManagerProvider, networkConnectivityProvider, provideVideoLoggerProvider);
    this.provideVideoDebugProvider = DoubleCheck.provider(PrefModule_ProvideVideoDebugFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.vxGVideoViewMembersInjector = VxGVideoView_MembersInjector.create(provideVideoLoggerProvider, provideVideoDebugProvider);
    this.provideMobilePresenceNotificationProvider = DoubleCheck.provider(PrefModule_ProvideMobilePresenceNotificationFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideGeofenceExitDelayProvider = DoubleCheck.provider(PrefModule_ProvideGeofenceExitDelayFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideAccountManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideAccountManagerFactory.create(builder.brateLorModule));
    this.provideAccessTokenProvider = DoubleCheck.provider(PrefModule_ProvideAccessTokenFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // Scoped. One AuthTokenManager is shared by the Samsung Retrofit, the authenticator kits, the
    // access token helper, the FenreRo builder, MigrationManager and the migration receiver.
    this.authTokenManagerProvider = DoubleCheck.provider(AuthTokenManager_Factory.create(provideAccountManagerProvider, provideApplicationProvider, provideAccessTokenProvider));
    this.provideDnsConfigProvider = DoubleCheck.provider(ProdBrateLorModule_ProvideDnsConfigFactory.create(builder.prodBrateLorModule));
    this.provideGenericContextProvider = DoubleCheck.provider(BrateLorModule_ProvideGenericContextFactory.create(builder.brateLorModule));
    this.provideLoginProviderProvider = DoubleCheck.provider(PrefModule_ProvideLoginProviderFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.providePackageManagerProvider = DoubleCheck.provider(BrateLorModule_ProvidePackageManagerFactory.create(builder.brateLorModule));
    this.provideMigrationStatusProvider = DoubleCheck.provider(PrefModule_ProvideMigrationStatusFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.samsungAccountManagerProvider = DoubleCheck.provider(SamsungAccountManager_Factory.create(provideGenericContextProvider, provideAccountManagerProvider, provideLoginProviderProvider, providePackageManagerProvider, provideMigrationStatusProvider, provideGsonProvider));
    // This credential depends on SamsungAccountManager; the BrateLor credential provider below
    // does not. Both are OauthCredential providers, so swapping them in a later create() call
    // compiles but hands over the other credential.
    this.provideOauthCredentialProvider = DoubleCheck.provider(ProdBrateLorModule_ProvideOauthCredentialFactory.create(builder.prodBrateLorModule, samsungAccountManagerProvider));
    this.provideSecureIdProvider = DoubleCheck.provider(BrateLorModule_ProvideSecureIdFactory.create(builder.brateLorModule));
    // Scoped, so every consumer (the Fenrero, Samsung, LaunchDarkly and Picasso clients among
    // them) shares one base client, with one connection pool and one cache.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideApplicationProvider));
    // Unscoped. Its only consumer here is the scoped Fenrero client, so it is requested
    // once through that path.
    this.provideSSLSocketFactoryProvider = ApiModule_ProvideSSLSocketFactoryFactory.create(builder.apiModule);
    this.provideFenreroOkHttpClientProvider = DoubleCheck.provider(ProdApiModule_ProvideFenreroOkHttpClientFactory.create(builder.prodApiModule, provideOkHttpClientProvider, provideSSLSocketFactoryProvider));
    this.provideSamsungOkHttpClientProvider = DoubleCheck.provider(ProdApiModule_ProvideSamsungOkHttpClientFactory.create(builder.prodApiModule, provideOkHttpClientProvider));
    this.provideMobilePresenceIdProvider = DoubleCheck.provider(PrefModule_ProvideMobilePresenceIdFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // The ExternalStorageManager factory is created inline and never stored, and this provider is
    // unscoped. Every get() therefore builds a new storage manager along with a new
    // MobilePresenceIdStorageManager. The mobile presence id preference and secure id they are
    // given are single instances.
    this.mobilePresenceIdStorageManagerProvider = MobilePresenceIdStorageManager_Factory.create(ExternalStorageManager_Factory.create(), provideMobilePresenceIdProvider, provideSecureIdProvider);
    // Unscoped, but its consumer LaunchDarklyManager is scoped, so one AndroidDeviceInfo is built
    // for it.
    this.androidDeviceInfoProvider = AndroidDeviceInfo_Factory.create(mobilePresenceIdStorageManagerProvider);
    this.restartManagerProvider = DoubleCheck.provider(RestartManager_Factory.create());
    this.provideLaunchDarklyOkHttpClientProvider = DoubleCheck.provider(ProdApiModule_ProvideLaunchDarklyOkHttpClientFactory.create(builder.prodApiModule, provideOkHttpClientProvider));
    this.provideLaunchDarklyRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideLaunchDarklyRetrofitFactory.create(builder.apiModule, provideLaunchDarklyOkHttpClientProvider, provideGsonProvider));
    // RestartManager is scoped, so the toggle manager and LaunchDarklyManager hold the same
    // instance.
    this.launchDarklyToggleManagerProvider = DoubleCheck.provider(LaunchDarklyToggleManager_Factory.create(restartManagerProvider, provideLaunchDarklyRetrofitProvider));
    // A no-op members injector means NetworkChangeReceiver gets no field injection after
    // construction; everything it needs comes through its constructor. The single scoped instance
    // is shared by both await-network transforms and LaunchDarklyManager.
    this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(MembersInjectors.noOp(), provideGenericContextProvider));
    this.awaitNetworkTransformProvider = AwaitNetworkTransform_Factory.create(provideGenericContextProvider, networkChangeReceiverProvider);
    this.awaitNetworkTransformWithThreadingProvider = AwaitNetworkTransformWithThreading_Factory.create(provideGenericContextProvider, networkChangeReceiverProvider);
    // The two transforms are unscoped, but CommonSchedulers is scoped, so each transform is built
    // once, when CommonSchedulers is first requested.
    this.commonSchedulersProvider = DoubleCheck.provider(CommonSchedulers_Factory.create(awaitNetworkTransformProvider, awaitNetworkTransformWithThreadingProvider));
    // Building this pulls in the device info chain (including the storage managers), the
    // LaunchDarkly Retrofit with its own client, SamsungAccountManager, the network receiver and
    // the schedulers.
    this.launchDarklyManagerProvider = DoubleCheck.provider(LaunchDarklyManager_Factory.create(provideApplicationProvider, androidDeviceInfoProvider, launchDarklyToggleManagerProvider, samsungAccountManagerProvider, networkChangeReceiverProvider, commonSchedulersProvider, restartManagerProvider, provideGsonProvider));
    this.localManagerProvider = DoubleCheck.provider(LocalManager_Factory.create(provideSharedPreferencesProvider, provideGsonProvider));
    // Unscoped. Its only consumer here is the scoped PreferenceToggle, so one AppFeatureManager is
    // built through that path.
    this.appFeatureManagerProvider = AppFeatureManager_Factory.create(launchDarklyManagerProvider, localManagerProvider);
    this.providePreferenceToggleProvider = DoubleCheck.provider(BrateLorModule_ProvidePreferenceToggleFactory.create(builder.brateLorModule, appFeatureManagerProvider));
    this.provideFeatureToggleProvider = DoubleCheck.provider(BrateLorModule_ProvideFeatureToggleFactory.create(builder.brateLorModule, providePreferenceToggleProvider));
    // The first request for this Retrofit builds the feature toggle. That pulls in
    // PreferenceToggle, AppFeatureManager and then LaunchDarklyManager with its network receiver
    // and schedulers. UserKit and ApiServerUrlContainer depend on this Retrofit, so requesting
    // either of them also triggers that chain.
    this.provideSamsungApiRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideSamsungApiRetrofitFactory.create(builder.apiModule, provideSamsungOkHttpClientProvider, authTokenManagerProvider, provideOauthCredentialProvider, samsungAccountManagerProvider, provideDnsConfigProvider, provideFeatureToggleProvider));
    this.provideUserKitProvider = DoubleCheck.provider(BrateLorModule_ProvideUserKitFactory.create(builder.brateLorModule, provideSamsungApiRetrofitProvider, samsungAccountManagerProvider));
    this.provideApiServerUrlContainerProvider = DoubleCheck.provider(BrateLorModule_ProvideApiServerUrlContainerFactory.create(builder.brateLorModule, authTokenManagerProvider, provideUserKitProvider));
    this.provideOauthLoggingPrefProvider = DoubleCheck.provider(PrefModule_ProvideOauthLoggingPrefFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideOauthLoggerProvider = DoubleCheck.provider(LoggingModule_ProvideOauthLoggerFactory.create(builder.loggingModule, provideApplicationProvider, provideOauthLoggingPrefProvider));
    this.provideAuthRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideAuthRetrofitFactory.create(builder.apiModule, provideSamsungOkHttpClientProvider, provideGsonProvider, samsungAccountManagerProvider, provideDnsConfigProvider));
    this.metaDataManagerProvider = DoubleCheck.provider(MetaDataManager_Factory.create());
    // Depends on the auth Retrofit, which uses the Samsung client. The oauth logger here is the
    // same instance the BrateLor kit receives.
    this.provideSamsungAuthenticatorKitProvider = DoubleCheck.provider(BrateLorModule_ProvideSamsungAuthenticatorKitFactory.create(builder.brateLorModule, provideApiServerUrlContainerProvider, provideApplicationProvider, authTokenManagerProvider, provideOauthLoggerProvider, provideAuthRetrofitProvider, provideOauthCredentialProvider, samsungAccountManagerProvider, metaDataManagerProvider, provideGsonProvider));
    this.provideBrateLorOauthCredentialProvider = DoubleCheck.provider(ProdBrateLorModule_ProvideBrateLorOauthCredentialFactory.create(builder.prodBrateLorModule));
    // Unscoped, so each get() builds a new helper. Here only the scoped BrateLor authenticator
    // kit consumes it, so one helper is created along that path.
    this.newAccessTokenRequestHelperProvider = NewAccessTokenRequestHelper_Factory.create(authTokenManagerProvider, provideDnsConfigProvider, provideBrateLorOauthCredentialProvider);
    this.provideBrateLorRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideBrateLorRetrofitFactory.create(builder.apiModule, provideFenreroOkHttpClientProvider, provideGsonProvider, provideDnsConfigProvider));
    this.provideBrateLorAuthenticatorKitProvider = DoubleCheck.provider(BrateLorModule_ProvideBrateLorAuthenticatorKitFactory.create(builder.brateLorModule, authTokenManagerProvider, provideDnsConfigProvider, newAccessTokenRequestHelperProvider, provideOauthLoggerProvider, provideBrateLorRetrofitProvider, provideBrateLorOauthCredentialProvider));
    // The Samsung and BrateLor kits are passed as separate arguments of the same
    // AuthenticatorKit type, so their order must match the factory's signature; a swap would still
    // compile. Both kits are scoped, so the default kit holds the same instances that
    // MigrationManager receives.
    this.provideDefaultAuthenticatorKitProvider = DoubleCheck.provider(BrateLorModule_ProvideDefaultAuthenticatorKitFactory.create(builder.brateLorModule, samsungAccountManagerProvider, provideSamsungAuthenticatorKitProvider, provideBrateLorAuthenticatorKitProvider));
    this.provideFenreRoBuilderProvider = DoubleCheck.provider(BrateLorModule_ProvideFenreRoBuilderFactory.create(builder.brateLorModule, authTokenManagerProvider, provideDnsConfigProvider, provideOauthCredentialProvider, provideSecureIdProvider, provideFenreroOkHttpClientProvider, provideDefaultAuthenticatorKitProvider));
    // Scoped. The single FenreRo instance is shared by MobileDeviceEventManager, LocationManager,
    // MigrationManager, the locale receiver, the migration receiver and the widget injectors. It
    // is built from the scoped builder and the same Fenrero client the builder received.
    this.provideFenreRoProvider = DoubleCheck.provider(ProdBrateLorModule_ProvideFenreRoFactory.create(builder.prodBrateLorModule, provideFenreRoBuilderProvider, provideFenreroOkHttpClientProvider));
    // Needs provideFenreRoProvider, assigned on the line above.
    this.clientConnServiceMembersInjector = ClientConnService_MembersInjector.create(provideFenreRoProvider);
    this.provideDisableMobilePresenceProvider = DoubleCheck.provider(PrefModule_ProvideDisableMobilePresenceFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // Receives both geofence stores and the DraraDex preference, the same store instances held by
    // the V1 and V2 managers.
    this.mobileDeviceEventManagerProvider = DoubleCheck.provider(MobileDeviceEventManager_Factory.create(provideFenreRoProvider, provideGeofenceLoggerProvider, simpleGeofenceStoreProvider, simpleMonitoredRegionStoreProvider, provideDisableMobilePresenceProvider, provideEnableDraraDexProvider));
    this.provideNotificationManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideNotificationManagerFactory.create(builder.brateLorModule));
    this.notificationChannelManagerProvider = DoubleCheck.provider(NotificationChannelManager_Factory.create(provideGenericContextProvider, provideNotificationManagerProvider));
    // GeofenceEventService and GeofenceIntentService share the same notification preference,
    // logger, event manager and channel manager. The first also gets the V1 store and the
    // exit-delay preference; the second gets the V2 region store.
    this.geofenceEventServiceMembersInjector = GeofenceEventService_MembersInjector.create(provideMobilePresenceNotificationProvider, provideGeofenceExitDelayProvider, simpleGeofenceStoreProvider, provideGeofenceLoggerProvider, mobileDeviceEventManagerProvider, notificationChannelManagerProvider);
    this.geofenceIntentServiceMembersInjector = GeofenceIntentService_MembersInjector.create(provideGeofenceLoggerProvider, provideMobilePresenceNotificationProvider, mobileDeviceEventManagerProvider, simpleMonitoredRegionStoreProvider, notificationChannelManagerProvider);
    this.localeReceiverMembersInjector = LocaleReceiver_MembersInjector.create(provideFenreRoProvider);
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideFenreRoProvider, commonSchedulersProvider, provideSharedPreferencesProvider));
    this.provideMigrationCorrelationIdsProvider = DoubleCheck.provider(PrefModule_ProvideMigrationCorrelationIdsFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideMigrationProgressStatusProvider = DoubleCheck.provider(PrefModule_ProvideMigrationProgressStatusFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.migrationManagerProvider = DoubleCheck.provider(MigrationManager_Factory.create(provideFenreRoProvider, provideFeatureToggleProvider, provideSamsungAuthenticatorKitProvider, provideBrateLorAuthenticatorKitProvider, authTokenManagerProvider, provideMigrationStatusProvider, samsungAccountManagerProvider));
    this.provideMigrationSourceUsernameProvider = DoubleCheck.provider(PrefModule_ProvideMigrationSourceUsernameFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideMigrationStartTimeProvider = DoubleCheck.provider(PrefModule_ProvideMigrationStartTimeFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideTargetAccessTokenProvider = DoubleCheck.provider(PrefModule_ProvideTargetAccessTokenFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideTargetRefreshTokenProvider = DoubleCheck.provider(PrefModule_ProvideTargetRefreshTokenFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideTargetAccessTokenExpiresInProvider = DoubleCheck.provider(PrefModule_ProvideTargetAccessTokenExpiresInFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // These arguments are positional, and several share a type: four StringPreference providers
    // (correlation ids, source username, target access and refresh tokens) and two IntPreference
    // providers. Swapping two of the same type still compiles but injects one stored value where
    // another is expected.
    this.migrationSchedulingReceiverMembersInjector = MigrationSchedulingReceiver_MembersInjector.create(authTokenManagerProvider, commonSchedulersProvider, locationManagerProvider, provideMigrationCorrelationIdsProvider, provideMigrationProgressStatusProvider, migrationManagerProvider, provideMigrationSourceUsernameProvider, provideMigrationStartTimeProvider, provideFenreRoProvider, provideTargetAccessTokenProvider, provideTargetRefreshTokenProvider, provideTargetAccessTokenExpiresInProvider, notificationChannelManagerProvider);
    this.provideUserUuidProvider = DoubleCheck.provider(PrefModule_ProvideUserUuidFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideAppRatingAllowSameDayTrackingProvider = DoubleCheck.provider(PrefModule_ProvideAppRatingAllowSameDayTrackingFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // Unscoped. Each widget injection gets its own tracker, while the user uuid, same-day tracking
    // preference and feature toggle it is given are shared instances.
    this.smartAppActuationTrackerProvider = SmartAppActuationTracker_Factory.create(provideGenericContextProvider, provideUserUuidProvider, provideAppRatingAllowSameDayTrackingProvider, provideFeatureToggleProvider);
    this.provideNumInstancesProvider = DoubleCheck.provider(PrefModule_ProvideNumInstancesFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    // The map is kept as one preference through the shared Gson. The phrases widget provider and
    // its remote views service receive the same scoped wrapper.
    this.providePhrasesExecutionStateProvider = DoubleCheck.provider(PrefModule_ProvidePhrasesExecutionStateFactory.create(builder.prefModule, provideSharedPreferencesProvider, provideGsonProvider));
    this.provideMainThreadHandlerProvider = DoubleCheck.provider(BrateLorModule_ProvideMainThreadHandlerFactory.create(builder.brateLorModule));
    this.phrasesAppWidgetProviderMembersInjector = PhrasesAppWidgetProvider_MembersInjector.create(smartAppActuationTrackerProvider, provideFenreRoProvider, provideSharedPreferencesProvider, locationManagerProvider, provideNumInstancesProvider, providePhrasesExecutionStateProvider, provideMainThreadHandlerProvider);
    this.phrasesRemoteViewsServiceMembersInjector = PhrasesRemoteViewsService_MembersInjector.create(provideFenreRoProvider, provideSharedPreferencesProvider, providePhrasesExecutionStateProvider);
    this.maxDurationDelayProvider = DoubleCheck.provider(MaxDurationDelay_Factory.create());
    this.routineWidget1x1ProviderMembersInjector = RoutineWidget1x1Provider_MembersInjector.create(smartAppActuationTrackerProvider, commonSchedulersProvider, locationManagerProvider, maxDurationDelayProvider, provideSharedPreferencesProvider, provideFenreRoProvider);
    // Unscoped, so every get() returns a new SubscriptionManager. The Bus below, by contrast, is
    // one shared instance.
    this.provideSubscriptionManagerProvider = BrateLorModule_ProvideSubscriptionManagerFactory.create(builder.brateLorModule);
    this.provideBusProvider = DoubleCheck.provider(BrateLorModule_ProvideBusFactory.create(builder.brateLorModule));
    this.provideIsNewAccountProvider = DoubleCheck.provider(PrefModule_ProvideIsNewAccountFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.provideCurrentLocationProvider = DoubleCheck.provider(PrefModule_ProvideCurrentLocationFactory.create(builder.prefModule, provideSharedPreferencesProvider));
    this.bmwAppIntegrationProvider = DoubleCheck.provider(BmwAppIntegration_Factory.create());
    this.provideBmwApplicationManagerProvider = DoubleCheck.provider(BrateLorModule_ProvideBmwApplicationManagerFactory.create(builder.brateLorModule));
    this.provideShardLocationProvider = DoubleCheck.provider(PrefModule_ProvideShardLocationFactory.create(builder.prefModule, provideSharedPreferencesProvider, provideGsonProvider));
  }
  private Provider<StringPreference> provideCurrentLocationProvider;
  private Provider<BmwAppIntegration> bmwAppIntegrationProvider;
  private Provider<ApplicationManager> provideBmwApplicationManagerProvider;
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
    // This runs after initialize and before initializeFeatureProviders. Keep that order unless every
    // field this step reads is assigned here or earlier.
    initialize2(builder);
    // This is the last step. Any field it assigns must not be needed by the two steps before it.
    initializeFeatureProviders(builder);
  }

  /**
   * Every call returns a new Builder, so separate calls never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }
}
