package com.bratelor.android.di.component;

import android.accounts.AccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.activity.LoggedOutActivity_MembersInjector;
import com.bratelor.android.account.activity.di.LoggedOutActivityComponent;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory;
import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter_Factory;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMarqueeDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity_MembersInjector;
import com.bratelor.android.device_connect.activity.di.component.DeviceRenameComponent;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule_ProvideArgumentsFactory;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter_Factory;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.activity.FingerprintLockActivity;
import com.bratelor.android.fingerprint.activity.FingerprintLockActivity_MembersInjector;
import com.bratelor.android.fingerprint.activity.di.component.FingerprintLockComponent;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule_ProvideFingerprintPresentationFactory;
import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;
import com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter;
import com.bratelor.android.fingerprint.activity.presenter.FingerprintLockPresenter_Factory;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.activity.GseV2Activity_MembersInjector;
import com.bratelor.android.gse_v2.activity.di.component.GseV2Component;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;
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
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.ModalListFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.rooms.pages.AddRoomPageFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.DnsConfig;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Application-wide object graph. Every nested component below is a non-static inner class that
 * reads these provider fields directly, so anything reached through one of these providers is the
 * same provider object in every activity and fragment component.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<StringPreference> stringPreferenceProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<DnsConfig> dnsConfigProvider;

  private Provider<Context> contextProvider;

  private Provider<EnumPreference<LoginProvider>> loginProviderPreferenceProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;

  private Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private Provider<OauthCredential> oauthCredentialProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<MigrationManager> migrationManagerProvider;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<Bus> busProvider;

  /**
   * Four providers share the BooleanPreference type (this one and the ones at 196, 208 and 216).
   * They are told apart only by which field is passed where, so swapping two of them in a create
   * call still compiles but hands the wrong preference to the receiver.
   */
  private Provider<BooleanPreference> appBooleanPreferenceProvider;

  private Provider<InstabugFacade> instabugFacadeProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppLockManager> appLockManagerProvider;

  private Provider<FeatureManager> featureManagerProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<RoutineWidget1x1Updater> routineWidget1x1UpdaterProvider;

  private Provider<AuthServerUrlContainer> authServerUrlContainerProvider;

  private Provider<GseStateManager> gseStateManagerProvider;

  private Provider<BooleanPreference> activityBooleanPreferenceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppContainer> appContainerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private Provider<GseLogManager> gseLogManagerProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<HubSetupUtility> hubSetupUtilityProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<BooleanPreference> extraBooleanPreferenceProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<GeofenceV1Manager> geofenceV1ManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Per-activity component. Its fragment manager and activity providers belong to a single
   * activity instance, while app-wide providers come from the enclosing instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiClickableImageDataBinder> multiClickableImageDataBinderMembersInjector;

    private MembersInjector<MultiColorPickerButtonDataBinder>
        multiColorPickerButtonDataBinderMembersInjector;

    private MembersInjector<MultiMarqueeDataBinder> multiMarqueeDataBinderMembersInjector;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderMembersInjector;

    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderMembersInjector;

    private MembersInjector<MultiPlayDataBinder> multiPlayDataBinderMembersInjector;

    private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private Provider<ActivityPermissionManager> activityPermissionManagerProvider;

    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private Provider<ContactAdapterFactory> contactAdapterFactoryProvider;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderMembersInjector;

    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderMembersInjector;

    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderMembersInjector;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<Activity> activityProvider;

    /**
     * Fixed at construction and never reassigned, so every provider built from these modules keeps
     * using the same module instance.
     */
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * Login screen component. It combines its own module's bindings with activity-level and
     * app-wide providers.
     */
    private final class LoggedOutActivityComponentImpl
        implements LoggedOutActivityComponent {
      private Provider<LoggedOutActivityPresentation> provideLoggedOutActivityPresentationProvider;

      private Provider<AccountAuthenticatorResponse> provideAccountAuthenticatorResponseProvider;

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
                apiServerUrlContainerProvider,
                authServerUrlContainerProvider,
                busProvider,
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
                subscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                featureToggleProvider,
                connectivitySnackbarManagerProvider,
                fenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                activityBooleanPreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                loggedOutActivityPresenterProvider);
      }

      @Override
      public void inject(LoggedOutActivity loggedOutActivity) {
        loggedOutActivityMembersInjector.injectMembers(loggedOutActivity);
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
                activityPermissionManagerProvider,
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
                subscriptionManagerProvider,
                sessionManagerProvider,
                eventHandlerProvider,
                featureToggleProvider,
                connectivitySnackbarManagerProvider,
                fenreRoProvider,
                samsungAccountManagerProvider,
                featureManagerProvider,
                activityBooleanPreferenceProvider,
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
                subscriptionManagerProvider,
                commonSchedulersProvider,
                fenreRoProvider);

        // Unlike the other activity injectors, this one takes the image loader between the shared
        // dependencies and the presenter. Removing it or moving it shifts every later argument.
        this.deviceRenameActivityMembersInjector =
            DeviceRenameActivity_MembersInjector.create(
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
                activityBooleanPreferenceProvider,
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
                fenreRoProvider,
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
                subscriptionManagerProvider,
                provideGseConfigurationProvider,
                hubSetupUtilityProvider,
                provideUsePersistedGseProvider,
                provideNavigatingBackAllowedProvider,
                featureToggleProvider);

        // Same shared layout as the other activity injectors, ending with this screen's presenter.
        this.gseV2ActivityMembersInjector =
            GseV2Activity_MembersInjector.create(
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
                activityBooleanPreferenceProvider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                gseV2PresenterProvider);
      }

      @Override
      public void inject(GseV2Activity gseV2Activity) {
        gseV2ActivityMembersInjector.injectMembers(gseV2Activity);
      }
    }

    /**
     * Fragment component nested inside the activity component. Its injectors and checks can use
     * activity-level providers such as the fragment manager as well as app-wide ones.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<AddRoomPageFragment> addRoomPageFragmentMembersInjector;

      private MembersInjector<ConfigPageFragment> configPageFragmentMembersInjector;

      private MembersInjector<ModalListFragment> modalListFragmentMembersInjector;

      private MembersInjector<DevicePageFragment> devicePageFragmentMembersInjector;

      private Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;

      private Provider<NonSecurityDeviceCheck> nonSecurityDeviceCheckProvider;

      private Provider<DeviceDeletionChecker> deviceDeletionCheckerProvider;

      private MembersInjector<DevicePreferencesPageFragment>
          devicePreferencesPageFragmentMembersInjector;

      private MembersInjector<NewDevicePageFragment> newDevicePageFragmentMembersInjector;
    }
  }
}
