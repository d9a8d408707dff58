package com.bratelor.android.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.LocaleReceiver;
import com.bratelor.android.LocaleReceiver_MembersInjector;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.AuthTokenManager_Factory;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.manager.MigrationManager_Factory;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver;
import com.bratelor.android.account.migration.manager.MigrationSchedulingReceiver_MembersInjector;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.MetaDataManager_Factory;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager_Factory;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.app_feature.manager.AppFeatureManager;
import com.bratelor.android.app_feature.manager.AppFeatureManager_Factory;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager_Factory;
import com.bratelor.android.app_feature.manager.LocalManager;
import com.bratelor.android.app_feature.manager.LocalManager_Factory;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore_Factory;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.LocationManager_Factory;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkChangeReceiver_Factory;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.NetworkConnectivity_Factory;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.notification.NotificationChannelManager_Factory;
import com.bratelor.android.data.LoginProvider;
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
import com.bratelor.android.di.module.BrateLorModule_ProvideSubscriptionManagerFactory;
import com.bratelor.android.di.module.BrateLorModule_ProvideUserKitFactory;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.featuretoggles.PreferenceToggle;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofence.GeofenceEventService_MembersInjector;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.GeofenceV1Manager_Factory;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.geofence.LocationFixIntentService_MembersInjector;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofence.SimpleGeofenceStore_Factory;
import com.bratelor.android.geofencev2.GeofenceIntentService;
import com.bratelor.android.geofencev2.GeofenceIntentService_MembersInjector;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.geofencev2.GeofenceV2Manager_Factory;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager_Factory;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.launch_darkly.RestartManager_Factory;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.mdns.MDNSService_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager_Factory;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager_Factory;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rating.manager.SmartAppActuationTracker_Factory;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.receivers.BootCompletedReceiver_MembersInjector;
import com.bratelor.android.rx.AwaitNetworkTransform;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading;
import com.bratelor.android.rx.AwaitNetworkTransformWithThreading_Factory;
import com.bratelor.android.rx.AwaitNetworkTransform_Factory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.CommonSchedulers_Factory;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.MaxDurationDelay_Factory;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.AndroidDeviceInfo_Factory;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.NewAccessTokenRequestHelper;
import com.bratelor.android.util.NewAccessTokenRequestHelper_Factory;
import com.bratelor.android.video.VxGVideoView;
import com.bratelor.android.video.VxGVideoView_MembersInjector;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.PhrasesAppWidgetProvider_MembersInjector;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider_MembersInjector;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.FenreRo;

/**
 * Dagger component for the app-wide object graph. Every field is a provider or members injector,
 * assigned once in initialize. Providers wrapped with DoubleCheck create their value on the first
 * get() under a lock and return that same instance afterwards. Unwrapped providers produce a new
 * value on every get().
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<BooleanPreference> provideEnableDraraDexProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<LongPreference> provideLastGeofenceRefreshProvider;

  private Provider<BooleanPreference> provideGeofenceLoggingPrefProvider;

  private Provider<DebugLogger> provideGeofenceLoggerProvider;

  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SimpleMonitoredRegionStore> simpleMonitoredRegionStoreProvider;

  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private MembersInjector<BootCompletedReceiver> bootCompletedReceiverMembersInjector;

  private MembersInjector<LocationFixIntentService> locationFixIntentServiceMembersInjector;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<NetworkConnectivity> networkConnectivityProvider;

  private Provider<BooleanPreference> provideVideoLoggingPrefProvider;

  private Provider<DebugLogger> provideVideoLoggerProvider;

  private MembersInjector<MDNSService> mDNSServiceMembersInjector;

  private Provider<BooleanPreference> provideVideoDebugProvider;

  private MembersInjector<VxGVideoView> vxGVideoViewMembersInjector;

  private Provider<BooleanPreference> provideMobilePresenceNotificationProvider;

  private Provider<StringPreference> provideGeofenceExitDelayProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<StringPreference> provideAccessTokenProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<DnsConfig> provideDnsConfigProvider;

  private Provider<Context> provideGenericContextProvider;

  private Provider<EnumPreference<LoginProvider>> provideLoginProviderProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  private Provider<EnumPreference<AccountType>> provideMigrationStatusProvider;

  private Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private Provider<OauthCredential> provideOauthCredentialProvider;

  private Provider<String> provideSecureIdProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  private Provider<OkHttpClient> provideFenreroOkHttpClientProvider;

  private Provider<OkHttpClient> provideSamsungOkHttpClientProvider;

  private Provider<StringPreference> provideMobilePresenceIdProvider;

  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;

  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private Provider<RestartManager> restartManagerProvider;

  private Provider<OkHttpClient> provideLaunchDarklyOkHttpClientProvider;

  private Provider<Retrofit> provideLaunchDarklyRetrofitProvider;

  private Provider<LaunchDarklyToggleManager> launchDarklyToggleManagerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;

  private Provider<AwaitNetworkTransformWithThreading<Object>>
      awaitNetworkTransformWithThreadingProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private Provider<LocalManager> localManagerProvider;

  private Provider<AppFeatureManager> appFeatureManagerProvider;

  private Provider<PreferenceToggle> providePreferenceToggleProvider;

  private Provider<FeatureToggle> provideFeatureToggleProvider;

  private Provider<Retrofit> provideSamsungApiRetrofitProvider;

  private Provider<UserKit> provideUserKitProvider;

  private Provider<ApiServerUrlContainer> provideApiServerUrlContainerProvider;

  private Provider<BooleanPreference> provideOauthLoggingPrefProvider;

  private Provider<DebugLogger> provideOauthLoggerProvider;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  private Provider<MetaDataManager> metaDataManagerProvider;

  private Provider<AuthenticatorKit> provideSamsungAuthenticatorKitProvider;

  private Provider<OauthCredential> provideBrateLorOauthCredentialProvider;

  private Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider;

  private Provider<Retrofit> provideBrateLorRetrofitProvider;

  private Provider<AuthenticatorKit> provideBrateLorAuthenticatorKitProvider;

  private Provider<AuthenticatorKit> provideDefaultAuthenticatorKitProvider;

  private Provider<FenreRo.Builder> provideFenreRoBuilderProvider;

  private Provider<FenreRo> provideFenreRoProvider;

  private Provider<BooleanPreference> provideDisableMobilePresenceProvider;

  private Provider<MobileDeviceEventManager> mobileDeviceEventManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private MembersInjector<GeofenceEventService> geofenceEventServiceMembersInjector;

  private MembersInjector<GeofenceIntentService> geofenceIntentServiceMembersInjector;

  private MembersInjector<LocaleReceiver> localeReceiverMembersInjector;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<StringPreference> provideMigrationCorrelationIdsProvider;

  private Provider<IntPreference> provideMigrationProgressStatusProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<StringPreference> provideMigrationSourceUsernameProvider;

  private Provider<LongPreference> provideMigrationStartTimeProvider;

  private Provider<StringPreference> provideTargetAccessTokenProvider;

  private Provider<StringPreference> provideTargetRefreshTokenProvider;

  private Provider<IntPreference> provideTargetAccessTokenExpiresInProvider;

  private MembersInjector<MigrationSchedulingReceiver> migrationSchedulingReceiverMembersInjector;

  private Provider<StringPreference> provideUserUuidProvider;

  private Provider<BooleanPreference> provideAppRatingAllowSameDayTrackingProvider;

  private Provider<SmartAppActuationTracker> smartAppActuationTrackerProvider;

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

  private Provider<BooleanPreference> provideIsNewAccountProvider;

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
    // BootCompletedReceiver injection gets a result computed at that moment from the DraraDex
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
    // Unscoped, so each get() builds a new base client. Its three consumers (the Fenrero, Samsung
    // and LaunchDarkly clients) are scoped, so each of them pulls its own base client once instead
    // of sharing one.
    this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideApplicationProvider);
    // Unscoped as well. Its only consumer here is the scoped Fenrero client, so it is requested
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
  }
}
