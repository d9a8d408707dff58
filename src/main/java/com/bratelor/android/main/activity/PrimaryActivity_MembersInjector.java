/*
 * Sets the injected fields of a PrimaryActivity from forty-four providers passed in through create
 * or the constructor. The providers are only stored when the injector is built, and no value is
 * fetched until injectMembers runs; each run fetches afresh. injectMembers hands sixteen providers
 * to the static helpers of BaseActivity_MembersInjector, then assigns twenty-eight values straight
 * into PrimaryActivity fields. Last, it assigns five more fields from providers already used for
 * the base class. The field list, both parameter lists and the create call must stay in the same
 * order, because several parameters share a type.
 */
package com.bratelor.android.main.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.main.helper.HubFirmwareCheck;
import com.bratelor.android.main.helper.LocationInitializer;
import com.bratelor.android.main.helper.LocationServiceInitializer;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Injects a PrimaryActivity: the fields it inherits from BaseActivity first, then its own.
 * Fields of one type share the provider of that type, so the activity's own locationManager,
 * subscriptionManager, endlessSubscriptionManager, featureToggle and fenreRo come from the same
 * providers as the BaseActivity fields.
 */
public final class PrimaryActivity_MembersInjector implements MembersInjector<PrimaryActivity> {
  /**
   * Providers are stored as they are and queried only inside injectMembers. The first sixteen
   * fields, down to navigationAnimationServiceProvider, serve the base-class pass.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
  private final Provider<LocationManager> locationManagerProvider;
  /**
   * Used three times per injection: through injectSubscriptions, then for the activity's
   * subscriptionManager, then for endlessSubscriptionManager.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  /**
   * featureToggleProvider also feeds the activity's own featureToggle field, which is set after
   * injectFeatureToggle has run.
   */
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * One of three BooleanPreference providers, with migrationPendingPreferenceProvider and
   * deviceHealthDismissedPreferenceProvider. Only the parameter position tells them apart, so
   * swapping two of them still compiles but injects the wrong preference.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<AppLockManager> appLockManagerProvider;
  /**
   * Last provider of the base pass. These sixteen fields follow the same order as the base helper
   * calls in injectMembers.
   */
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;
  private final Provider<AppRatingManager> appRatingManagerProvider;
  /**
   * Its value is stored in PrimaryActivity.schedulers, a field whose name differs from the
   * provider's.
   */
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<LocationInitializer> locationInitializerProvider;
  private final Provider<LocationServiceInitializer> locationServiceInitializerProvider;
  private final Provider<HubFirmwareCheck> hubFirmwareCheckProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<BooleanPreference> migrationPendingPreferenceProvider;
  /**
   * roomsTabPreferenceProvider and automationsTabPreferenceProvider are both IntPreference
   * providers, so the position rule for the boolean preferences applies to them as well.
   */
  private final Provider<IntPreference> roomsTabPreferenceProvider;
  private final Provider<IntPreference> automationsTabPreferenceProvider;
  /**
   * Typed by the nested enum PrimaryActivity.PrimaryNavigationIntent, so this injector compiles
   * only against a PrimaryActivity that declares that enum.
   */
  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<MobilePresenceDeviceMigrator> mobilePresenceDeviceMigratorProvider;
  private final Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;
  /**
   * Its value goes to PrimaryActivity.permissionManager; the provider and field names differ, so
   * trace it by type.
   */
  private final Provider<ActivityPermissionManager> permissionManagerProvider;
  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<BooleanPreference> deviceHealthDismissedPreferenceProvider;
  private final Provider<CoachingTipManager> coachingTipManagerProvider;
  private final Provider<WhatsNewManager> whatsNewManagerProvider;
  private final Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider;
  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private final Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManagerProvider;
  private final Provider<DozeManager> dozeManagerProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private final Provider<WallpaperManager> wallpaperManagerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;
  /**
   * Last of the twenty-eight providers, starting at appMigrationManagerProvider, whose values are
   * written straight into PrimaryActivity fields.
   */
  private final Provider<IntentManager> intentManagerProvider;

  /**
   * Stores each provider in the field of the same name. create forwards to this constructor in the
   * same order, so a new provider must go at the same position in the field list, in both
   * parameter lists and in the create call.
   */
  public PrimaryActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<AppRatingManager> appRatingManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LocationInitializer> locationInitializerProvider,
      Provider<LocationServiceInitializer> locationServiceInitializerProvider,
      Provider<HubFirmwareCheck> hubFirmwareCheckProvider,
      Provider<Bus> eventBusProvider,
      Provider<BooleanPreference> migrationPendingPreferenceProvider,
      Provider<IntPreference> roomsTabPreferenceProvider,
      Provider<IntPreference> automationsTabPreferenceProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<MobilePresenceDeviceMigrator> mobilePresenceDeviceMigratorProvider,
      Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider,
      Provider<ActivityPermissionManager> permissionManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<BooleanPreference> deviceHealthDismissedPreferenceProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManagerProvider,
      Provider<DozeManager> dozeManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<WallpaperManager> wallpaperManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    // Each assert checks a provider only when the JVM runs with assertions enabled. With
    // assertions off, a null provider is stored without complaint.
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacadeProvider = instabugFacadeProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert connectivitySnackbarManagerProvider != null;
    this.connectivitySnackbarManagerProvider = connectivitySnackbarManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert appRatingManagerProvider != null;
    this.appRatingManagerProvider = appRatingManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert locationInitializerProvider != null;
    this.locationInitializerProvider = locationInitializerProvider;
    assert locationServiceInitializerProvider != null;
    this.locationServiceInitializerProvider = locationServiceInitializerProvider;
    assert hubFirmwareCheckProvider != null;
    this.hubFirmwareCheckProvider = hubFirmwareCheckProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert migrationPendingPreferenceProvider != null;
    this.migrationPendingPreferenceProvider = migrationPendingPreferenceProvider;
    assert roomsTabPreferenceProvider != null;
    this.roomsTabPreferenceProvider = roomsTabPreferenceProvider;
    assert automationsTabPreferenceProvider != null;
    this.automationsTabPreferenceProvider = automationsTabPreferenceProvider;
    assert navigationIntentPreferenceProvider != null;
    this.navigationIntentPreferenceProvider = navigationIntentPreferenceProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert mobilePresenceDeviceMigratorProvider != null;
    this.mobilePresenceDeviceMigratorProvider = mobilePresenceDeviceMigratorProvider;
    assert mobilePresenceNewDeviceMigrationProvider != null;
    this.mobilePresenceNewDeviceMigrationProvider = mobilePresenceNewDeviceMigrationProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert tvExtendConnectivityManagerProvider != null;
    this.tvExtendConnectivityManagerProvider = tvExtendConnectivityManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert deviceHealthDismissedPreferenceProvider != null;
    this.deviceHealthDismissedPreferenceProvider = deviceHealthDismissedPreferenceProvider;
    assert coachingTipManagerProvider != null;
    this.coachingTipManagerProvider = coachingTipManagerProvider;
    assert whatsNewManagerProvider != null;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    assert mobilePresenceDeviceManagerProvider != null;
    this.mobilePresenceDeviceManagerProvider = mobilePresenceDeviceManagerProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert mobilePresenceAnalyticsManagerProvider != null;
    this.mobilePresenceAnalyticsManagerProvider = mobilePresenceAnalyticsManagerProvider;
    assert dozeManagerProvider != null;
    this.dozeManagerProvider = dozeManagerProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert wallpaperManagerProvider != null;
    this.wallpaperManagerProvider = wallpaperManagerProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static factory that builds the injector from the same forty-four providers. It adds no checks
   * beyond the constructor's asserts.
   */
  public static MembersInjector<PrimaryActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<AppRatingManager> appRatingManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LocationInitializer> locationInitializerProvider,
      Provider<LocationServiceInitializer> locationServiceInitializerProvider,
      Provider<HubFirmwareCheck> hubFirmwareCheckProvider,
      Provider<Bus> eventBusProvider,
      Provider<BooleanPreference> migrationPendingPreferenceProvider,
      Provider<IntPreference> roomsTabPreferenceProvider,
      Provider<IntPreference> automationsTabPreferenceProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreferenceProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<MobilePresenceDeviceMigrator> mobilePresenceDeviceMigratorProvider,
      Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider,
      Provider<ActivityPermissionManager> permissionManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<BooleanPreference> deviceHealthDismissedPreferenceProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManagerProvider,
      Provider<DozeManager> dozeManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<WallpaperManager> wallpaperManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    // Arguments are passed by position. Because several share a type, this order must match the
    // constructor exactly, or providers end up in the wrong fields.
    return new PrimaryActivity_MembersInjector(
        appContainerProvider,
        fragmentManagerProvider,
        errorParserProvider,
        instabugFacadeProvider,
        locationManagerProvider,
        subscriptionManagerProvider,
        sessionManagerProvider,
        eventHandlerProvider,
        featureToggleProvider,
        connectivitySnackbarManagerProvider,
        fenreRoProvider,
        samsungAccountManagerProvider,
        featureManagerProvider,
        booleanPreferenceProvider,
        appLockManagerProvider,
        navigationAnimationServiceProvider,
        appMigrationManagerProvider,
        appRatingManagerProvider,
        schedulersProvider,
        locationInitializerProvider,
        locationServiceInitializerProvider,
        hubFirmwareCheckProvider,
        eventBusProvider,
        migrationPendingPreferenceProvider,
        roomsTabPreferenceProvider,
        automationsTabPreferenceProvider,
        navigationIntentPreferenceProvider,
        authTokenManagerProvider,
        mobilePresenceDeviceMigratorProvider,
        mobilePresenceNewDeviceMigrationProvider,
        permissionManagerProvider,
        tvExtendConnectivityManagerProvider,
        hubConnectivityManagerProvider,
        deviceHealthDismissedPreferenceProvider,
        coachingTipManagerProvider,
        whatsNewManagerProvider,
        mobilePresenceDeviceManagerProvider,
        mobilePresenceManagerProvider,
        mobilePresenceAnalyticsManagerProvider,
        dozeManagerProvider,
        networkChangeReceiverProvider,
        wallpaperManagerProvider,
        migrationManagerProvider,
        intentManagerProvider);
  }

  /**
   * Fills the activity in three passes: the base-class helpers, then PrimaryActivity's own fields,
   * then five fields that reuse base-class providers. Every call fetches values from the providers
   * again, so injecting the same activity twice overwrites its fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(PrimaryActivity instance) {
    // A null activity is rejected before any provider is queried, so no field is touched and no
    // value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the provider itself rather than a value; what they fetch and store
    // is decided inside BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    // sessionManagerProvider is handed to injectLoginManager; the names differ, but this call
    // fixes the pairing.
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The untagged booleanPreferenceProvider goes to the base class's fingerprint-feature flag.
    // The other two BooleanPreference providers go to activity fields further down.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // From here on, fields are assigned directly, so each target field of PrimaryActivity must be
    // visible from this package. Making one of them private breaks this class. Each line calls
    // get() at this point, and the value stays until the next injection.
    instance.appMigrationManager = appMigrationManagerProvider.get();
    instance.appRatingManager = appRatingManagerProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.locationInitializer = locationInitializerProvider.get();
    instance.locationServiceInitializer = locationServiceInitializerProvider.get();
    instance.hubFirmwareCheck = hubFirmwareCheckProvider.get();
    instance.eventBus = eventBusProvider.get();
    // migrationPendingPreference and deviceHealthDismissedPreference come from separate
    // BooleanPreference providers; each must stay paired with its own provider.
    instance.migrationPendingPreference = migrationPendingPreferenceProvider.get();
    instance.roomsTabPreference = roomsTabPreferenceProvider.get();
    // roomsTabPreference and automationsTabPreference are both IntPreference values, so only this
    // pairing keeps them from being swapped.
    instance.automationsTabPreference = automationsTabPreferenceProvider.get();
    instance.navigationIntentPreference = navigationIntentPreferenceProvider.get();
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.mobilePresenceDeviceMigrator = mobilePresenceDeviceMigratorProvider.get();
    instance.mobilePresenceNewDeviceMigration = mobilePresenceNewDeviceMigrationProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
    instance.tvExtendConnectivityManager = tvExtendConnectivityManagerProvider.get();
    instance.hubConnectivityManager = hubConnectivityManagerProvider.get();
    instance.deviceHealthDismissedPreference = deviceHealthDismissedPreferenceProvider.get();
    instance.coachingTipManager = coachingTipManagerProvider.get();
    instance.whatsNewManager = whatsNewManagerProvider.get();
    instance.mobilePresenceDeviceManager = mobilePresenceDeviceManagerProvider.get();
    instance.mobilePresenceManager = mobilePresenceManagerProvider.get();
    instance.mobilePresenceAnalyticsManager = mobilePresenceAnalyticsManagerProvider.get();
    instance.dozeManager = dozeManagerProvider.get();
    // The receiver is only stored here; nothing in injection registers it.
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
    instance.wallpaperManager = wallpaperManagerProvider.get();
    instance.migrationManager = migrationManagerProvider.get();
    // Last of the activity's own fields; the five lines after this reuse providers from the base
    // pass.
    instance.intentManager = intentManagerProvider.get();
    // These five lines run after the base helpers. If a base helper and one of these lines write
    // the same field, the value assigned here is the one that stays.
    instance.locationManager = locationManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    // subscriptionManager and endlessSubscriptionManager each call get() separately on
    // subscriptionManagerProvider. They hold one shared object only if that binding returns the
    // same instance every time.
    instance.endlessSubscriptionManager = subscriptionManagerProvider.get();
    // fenreRoProvider is asked again here, after injectFenreRo used it, to fill the activity's own
    // fenreRo field.
    instance.fenreRo = fenreRoProvider.get();
  }
}
