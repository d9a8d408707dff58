package com.bratelor.android.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.AppInitializer;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.ResponseReceiverActivity_MembersInjector;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.bratelor.ResetPasswordActivity_MembersInjector;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity_MembersInjector;
import com.bratelor.android.activities.FragmentWrapperActivity_MembersInjector;
import com.bratelor.android.activities.NfcListenerActivity_MembersInjector;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.cards.CardViewFactory_Factory;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.contactbook.ContactsActivity_MembersInjector;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.crashreport.UserCrashManagerListener;
import com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteSceneDataBinder;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.deep_link.activity.DeepLinkActivity_MembersInjector;
import com.bratelor.android.deep_link.manager.DeepLinkManager_Factory;
import com.bratelor.android.deep_link.manager.DeepLinkV1Manager_Factory;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.di.module.ActivityModule_ProvideGeographicMapsManagerFactory;
import com.bratelor.android.di.module.ActivityModule_ProvideRecyclerViewDragDropManagerFactory;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.html.WebViewActivity_MembersInjector;
import com.bratelor.android.location.activity.LocationChangeActivity_MembersInjector;
import com.bratelor.android.location.manager.maps.GoogleMapManager_Factory;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.PrimaryActivity_MembersInjector;
import com.bratelor.android.main.helper.HubFirmwareCheck;
import com.bratelor.android.main.helper.LocationInitializer;
import com.bratelor.android.main.helper.LocationServiceInitializer;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator_Factory;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration_Factory;
import com.bratelor.android.pages.PagesActivity_MembersInjector;
import com.bratelor.android.pages.PagesModule_ProvideConfigItemFactoryFactory;
import com.bratelor.android.pages.PagesModule_ProvideConfigItemFilterFactory;
import com.bratelor.android.pages.PagesModule_ProvideContactAdapterFactory;
import com.bratelor.android.pages.PagesModule_ProvideContactMetaDataAdapterFactory;
import com.bratelor.android.pages.PagesModule_ProvideMetaDataAdapterFactory;
import com.bratelor.android.pages.builder.PageBuilderActivity_MembersInjector;
import com.bratelor.android.permission.ActivityPermissionManager_Factory;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rooms.RoomsActivity_MembersInjector;
import com.bratelor.android.rooms.edit.EditRoomActivity_MembersInjector;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.util.AndroidDeviceInfo;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.DozeManager_Factory;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.PowerManager;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity_MembersInjector;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Component holding the app-wide providers. The nested activity component reads these fields
 * through DaggerBrateLorComponent.this, so every field it uses must be assigned before an
 * ActivityComponentImpl is initialized. Otherwise it passes null along.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<AuthTokenManager> authTokenManager;

  private Provider<DnsConfig> dnsConfig;

  private Provider<Context> context;

  private Provider<SamsungAccountManager> samsungAccountManager;

  private Provider<OauthCredential> oauthCredential;

  private Provider<String> stringValue;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<StringPreference> stringPreference2;

  private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManager;

  private Provider<AndroidDeviceInfo> androidDeviceInfo;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<LocationManager> locationManager;

  private Provider<MigrationManager> migrationManager;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<Bus> bus;

  /**
   * Several fields share the type Provider<BooleanPreference>, and likewise for IntPreference and
   * StringPreference. Only the field name tells them apart, so the compiler cannot catch two of
   * them swapped in an argument list.
   */
  private Provider<BooleanPreference> booleanPreference;

  private MembersInjector<UserInitializer> userInitializerInjector;

  private Provider<InstabugFacade> instabugFacade;

  private Provider<FeatureToggle> featureToggle;

  private Provider<MetaDataManager> metaDataManager;

  private Provider<AuthenticatorKit> authenticatorKit2;

  private Provider<FenreRo> fenreRo;

  private Provider<Application> application;

  private Provider<BooleanPreference> debugBooleanPreference;

  private Provider<LongPreference> fingerprintLockThresholdPreference;

  private Provider<EnumPreference<TimeoutProvider>> timeoutProviderPreference;

  private Provider<AppLockManager> appLockManager;

  private Provider<FeatureManager> featureManager;

  private Provider<Endpoint> endpoint;

  private Provider<IntentManager> intentManager;

  private Provider<AppMigrationManager> appMigrationManager;

  private Provider<ErrorParser> errorParser;

  private Provider<Picasso> picasso;

  private Provider<HubConnectivityManager> hubConnectivityManager;

  private Provider<UserCrashManagerListener> userCrashManagerListener;

  private Provider<CrashReportFacade> crashReportFacade;

  private Provider<UserCache> userCache;

  private Provider<UserInitializer> userInitializer;

  private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdater;

  private Provider<RoutineWidget1x1Updater> routineWidget1x1Updater;

  private Provider<AllWidgetUpdater> allWidgetUpdater;

  private Provider<LoginManager> loginManager;

  private MembersInjector<SamsungAccountActionReceiver> samsungAccountActionReceiverMembersInjector;

  private Provider<ActivityHierarchyServer> activityHierarchyServer;

  private Provider<AuthServerUrlContainer> authServerUrlContainer;

  private Provider<StringPreference> stringPreference3;

  private Provider<BooleanPreference> booleanPreference2;

  private Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreference;

  private Provider<IntPreference> retryCountPreference;

  private Provider<UANotificationManager> uaNotificationManager;

  private Provider<AppInitializer> appInitializer;

  private Provider<GseStateManager> gseStateManager;

  private Provider<ClientConnManager> clientConnManager;

  private Provider<ClientConnActivityLifecycleListener> clientConnActivityLifecycleListener;

  private Provider<BooleanPreference> analyticsEnabledPreference;

  private Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLogger;

  private Provider<WebViewUtil> webViewUtil;

  private Provider<WidgetUpdateManager> widgetUpdateManager;

  private Provider<StringPreference> contactStringPreference;

  private Provider<BooleanPreference> baseActivityBooleanPreference;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<WhatsNewManager> whatsNewManager;

  private Provider<AppContainer> appContainer;

  private Provider<SessionManager> sessionManager;

  private Provider<NavigationAnimationService> navigationAnimationService;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  private Provider<GseLogManager> gseLogManager;

  private Provider<android.location.LocationManager> platformLocationManager;

  private Provider<LocationInitializer> locationInitializer;

  private Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManager;

  private Provider<MobilePresenceManager> mobilePresenceManager;

  private Provider<LocationServiceInitializer> locationServiceInitializer;

  private Provider<HubFirmwareCheck> hubFirmwareCheck;

  private Provider<BooleanPreference> autoMpMigrationPreference;

  /**
   * intPreference3 and primaryActivityIntPreference have the same type and are passed next to each
   * other to the PrimaryActivity injector. Swapping them still compiles but injects the wrong
   * preference.
   */
  private Provider<IntPreference> intPreference3;

  private Provider<IntPreference> primaryActivityIntPreference;

  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreference;

  private Provider<BooleanPreference> primaryActivityBooleanPreference;

  private Provider<CoachingTipManager> coachingTipManager;

  private Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManager;

  private Provider<BooleanPreference> dozeBooleanPreference;

  private Provider<PowerManager> powerManager;

  private Provider<WallpaperManager> wallpaperManager;

  private Provider<DeviceEmailManager> deviceEmailManager;

  private Provider<GeofenceV2Manager> geofenceV2Manager;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<ContentResolver> contentResolver;

  /**
   * Inner, non-static class, so each instance is bound to one outer component and shares its
   * providers. Anything wrapped in DoubleCheck here lives in this instance's fields, so it is
   * memoized once per ActivityComponentImpl, not once per app.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;

    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderInjector;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;

    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderInjector;

    private Provider<CanopyManager> canopyManager;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManager;

    private MembersInjector<FavoritePresenceDataBinder> favoritePresenceDataBinderInjector;

    private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderInjector;

    private MembersInjector<FavoriteSceneDataBinder> favoriteSceneDataBinderInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<RoomTileView> roomTileViewInjector;

    /**
     * Read by nearly every injector built in initialize, so it must hold its provider before
     * initialize runs.
     */
    private Provider<EventHandler> eventHandler;

    // Wires the activity injectors, the activity-scoped managers and the page adapters.
    private void initialize() {
      // fragmentManager, eventHandler and baseActivityDependency are read at this call, and their
      // current values are captured. Assigning them after initialize would not reach the injectors
      // built here. The sixteen arguments from appContainer to navigationAnimationService recur in
      // this order in most injectors below. Arguments are positional, so each list must match its
      // create signature exactly. The extra trailing arguments differ per activity.
      this.contactsActivityInjector = ContactsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus, contactsActivityDependency);
      // Must be assigned before the next line, which passes deepLinkV1Manager in. Reordering would
      // hand null to DeepLinkManager_Factory. Not wrapped in DoubleCheck, so it is not memoized
      // here.
      this.deepLinkV1Manager = DeepLinkV1Manager_Factory.create(activity, DaggerBrateLorComponent.this.locationManager);
      // Not wrapped in DoubleCheck either. Its only use here is as the last argument to the
      // DeepLinkActivity injector below.
      this.deepLinkManager = DeepLinkManager_Factory.create(activity, DaggerBrateLorComponent.this.locationManager, deepLinkV1Manager);
      this.deepLinkActivityInjector = DeepLinkActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, deepLinkManager);
      this.editRoomActivityInjector = EditRoomActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus);
      this.fragmentWrapperActivityInjector = FragmentWrapperActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus);
      // DoubleCheck makes this one instance per activity component, shared by
      // LocationChangeActivity and PrimaryActivity. MembersInjectors.noOp() means no member
      // injection runs on the instance after construction. Assigned before both injectors that
      // read it.
      this.activityPermissionManager = DoubleCheck.provider(ActivityPermissionManager_Factory.create(MembersInjectors.noOp(), activity, fragmentManager));
      // Memoized per activity component. Must come before the next line, which wraps this
      // provider.
      this.googleMapManager = DoubleCheck.provider(GoogleMapManager_Factory.create(MembersInjectors.noOp(), activity, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.fusedLocationProviderClient));
      // Receives the memoized googleMapManager provider, not the bare factory, and is memoized
      // itself. The module method therefore runs at most once per activity component.
      this.geographicMapManager = DoubleCheck.provider(ActivityModule_ProvideGeographicMapsManagerFactory.create(activityModule, googleMapManager));
      // Relies on activityPermissionManager and geographicMapManager being assigned above. Moving
      // this line earlier would pass null for both.
      this.locationChangeActivityInjector = LocationChangeActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, activityPermissionManager, geographicMapManager,
          DaggerBrateLorComponent.this.gseLogManager, DaggerBrateLorComponent.this.platformLocationManager);
      // Takes the auth-related providers: OAuth credential, HTTP client, token manager, DNS config
      // and authenticator kit. It is not memoized here, and it must be assigned before the
      // PrimaryActivity injector that consumes it.
      this.mobilePresenceDeviceMigrator = MobilePresenceDeviceMigrator_Factory.create(DaggerBrateLorComponent.this.mobilePresenceDeviceManager,
          DaggerBrateLorComponent.this.mobilePresenceIdStorageManager, DaggerBrateLorComponent.this.oauthCredential,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.okHttpClient2,
          DaggerBrateLorComponent.this.authTokenManager, DaggerBrateLorComponent.this.dnsConfig,
          DaggerBrateLorComponent.this.stringPreference2, DaggerBrateLorComponent.this.stringValue,
          DaggerBrateLorComponent.this.authenticatorKit2);
      // Wrapped in DoubleCheck, so every consumer in this component sees one instance. It is
      // passed as a provider to the PrimaryActivity injector below.
      this.mobilePresenceNewDeviceMigrationProvider = DoubleCheck.provider(MobilePresenceNewDeviceMigration_Factory.create(DaggerBrateLorComponent.this.fenreRo,
          DaggerBrateLorComponent.this.androidDeviceInfo, DaggerBrateLorComponent.this.sharedPreferences,
          DaggerBrateLorComponent.this.mobilePresenceManager, DaggerBrateLorComponent.this.mobilePresenceDeviceManager));
      // Receives both the outer context provider and this component's activity. Not memoized here.
      // Must precede the PrimaryActivity injector.
      this.dozeManager = DozeManager_Factory.create(DaggerBrateLorComponent.this.context, DaggerBrateLorComponent.this.dozeBooleanPreference,
          DaggerBrateLorComponent.this.powerManager, DaggerBrateLorComponent.this.fenreRo,
          DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.mobilePresenceDeviceManager, activity);
      // Reads activityPermissionManager, mobilePresenceDeviceMigrator,
      // mobilePresenceNewDeviceMigrationProvider and dozeManager, so it must stay after the lines
      // that assign them. The argument list is long and holds several same-typed preference
      // providers next to each other. Check any edit against the create signature.
      this.primaryActivityInjector = PrimaryActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.appMigrationManager, primaryActivityDependency, DaggerBrateLorComponent.this.commonSchedulers,
          DaggerBrateLorComponent.this.locationInitializer, DaggerBrateLorComponent.this.locationServiceInitializer,
          DaggerBrateLorComponent.this.hubFirmwareCheck, DaggerBrateLorComponent.this.bus,
          DaggerBrateLorComponent.this.autoMpMigrationPreference, DaggerBrateLorComponent.this.intPreference3,
          DaggerBrateLorComponent.this.primaryActivityIntPreference, DaggerBrateLorComponent.this.primaryNavigationIntentPreference,
          DaggerBrateLorComponent.this.authTokenManager, mobilePresenceDeviceMigrator, mobilePresenceNewDeviceMigrationProvider,
          activityPermissionManager, tvExtendConnectivityManager, DaggerBrateLorComponent.this.hubConnectivityManager,
          DaggerBrateLorComponent.this.primaryActivityBooleanPreference, DaggerBrateLorComponent.this.coachingTipManager,
          DaggerBrateLorComponent.this.whatsNewManager, DaggerBrateLorComponent.this.mobilePresenceDeviceManager,
          DaggerBrateLorComponent.this.mobilePresenceManager, DaggerBrateLorComponent.this.mobilePresenceAnalyticsManager, dozeManager,
          DaggerBrateLorComponent.this.networkChangeReceiver, DaggerBrateLorComponent.this.wallpaperManager,
          DaggerBrateLorComponent.this.migrationManager, DaggerBrateLorComponent.this.intentManager);
      // Takes only fenreRo and subscriptionManager, so it does not receive the shared argument
      // list the other activity injectors get.
      this.nfcListenerActivityInjector = NfcListenerActivity_MembersInjector.create(DaggerBrateLorComponent.this.fenreRo,
          DaggerBrateLorComponent.this.subscriptionManager);
      this.pageBuilderActivityInjector = PageBuilderActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus);
      this.pagesActivityInjector = PagesActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus);
      // Same shared list plus metaDataManager as the one extra argument.
      this.responseReceiverActivityInjector = ResponseReceiverActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.metaDataManager);
      // Same shared list plus deviceEmailManager as the one extra argument.
      this.resetPasswordActivityInjector = ResetPasswordActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.deviceEmailManager);
      // Takes only the shared list, with no extra arguments.
      this.resetPasswordV2ActivityInjector = ResetPasswordV2Activity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService);
      this.roomsActivityInjector = RoomsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService,
          DaggerBrateLorComponent.this.bus);
      this.routineWidget1x1ActivityInjector = RoutineWidget1x1Activity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService);
      // The shared list followed by webViewActivityDependency, which must already be set when
      // initialize runs.
      this.webViewActivityInjector = WebViewActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, fragmentManager,
          DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade,
          DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager,
          DaggerBrateLorComponent.this.sessionManager, eventHandler, DaggerBrateLorComponent.this.featureToggle, baseActivityDependency,
          DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager,
          DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityBooleanPreference,
          DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, webViewActivityDependency);
      // Memoized per activity component, so one drag-drop manager is shared by everything injected
      // from this component.
      this.recyclerViewDragDropManager = DoubleCheck.provider(ActivityModule_ProvideRecyclerViewDragDropManagerFactory.create(activityModule));
      // Must be assigned first. Both configItemFactory and contactAdapterFactory below read it.
      this.contactMetaDataAdapter = DoubleCheck.provider(PagesModule_ProvideContactMetaDataAdapterFactory.create(pagesModule));
      // Depends on contactMetaDataAdapter above. It is read by both contactAdapterFactory and
      // configItemFilter, and DoubleCheck makes those two share one instance.
      this.configItemFactory = DoubleCheck.provider(PagesModule_ProvideConfigItemFactoryFactory.create(pagesModule, contactMetaDataAdapter));
      // Requires contactMetaDataAdapter and configItemFactory to be assigned above. It also uses
      // the outer picasso and endpoint providers.
      this.contactAdapterFactory = DoubleCheck.provider(PagesModule_ProvideContactAdapterFactory.create(pagesModule, activity, contactMetaDataAdapter, configItemFactory,
          DaggerBrateLorComponent.this.picasso, DaggerBrateLorComponent.this.endpoint));
      // Assigned before configItemFilter, which reads it on the next line.
      this.groupMetaDataAdapter = DoubleCheck.provider(PagesModule_ProvideMetaDataAdapterFactory.create(pagesModule));
      // Last of the page chain. It needs both groupMetaDataAdapter and configItemFactory set, so
      // it must stay after both.
      this.configItemFilter = DoubleCheck.provider(PagesModule_ProvideConfigItemFilterFactory.create(pagesModule, groupMetaDataAdapter, configItemFactory));
      // Memoized per activity component. It is built from this activity only.
      this.cardViewFactory = DoubleCheck.provider(CardViewFactory_Factory.create(activity));
    }
  }
}
