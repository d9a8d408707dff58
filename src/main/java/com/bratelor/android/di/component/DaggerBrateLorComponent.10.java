package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.AppInitializer;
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
import com.bratelor.android.account.samsung.ResponseReceiverActivity;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.NfcListenerActivity;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.activity.AppMigrationActivity_MembersInjector;
import com.bratelor.android.appmigration.activity.di.component.AppMigrationComponent;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter_Factory;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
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
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.cards.TileCardView;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;
import com.bratelor.android.deep_link.activity.DeepLinkActivity;
import com.bratelor.android.device_connect.activity.di.component.DeviceRenameComponent;
import com.bratelor.android.device_connect.activity.di.module.DeviceRenameModule;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.activity.di.component.DeviceDetailsActivityComponent;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.activity.di.component.FingerprintLockComponent;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.gse_v2.activity.di.component.GseV2Component;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.html.WebViewActivity;
import com.bratelor.android.imagechooser.activity.di.component.CropComponent;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.di.component.SplashScreenComponent;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.view.TimeElementView;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigComponent;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.bratelor.android.widgets.ProgressWithTextView;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root Dagger component for the application. Its fields hold application-wide providers that the
 * nested activity component and its subcomponents read directly, so every activity built from one
 * instance of this class shares whatever those providers keep.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  /**
   * This and intPreference2Provider have the same type, so the compiler cannot catch one being
   * passed where the other is meant. MigrationComponentImpl takes this one.
   */
  private Provider<IntPreference> intPreferenceProvider;

  private Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>>
      phraseExecutionStatesPreferenceProvider;

  private MembersInjector<PhrasesRemoteViewsService> phrasesRemoteViewsServiceMembersInjector;

  private Provider<MaxDurationDelay> maxDurationDelayProvider;

  private MembersInjector<RoutineWidget1x1Provider> routineWidget1x1ProviderMembersInjector;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<Bus> busProvider;

  private Provider<BooleanPreference> booleanPreference2Provider;

  private Provider<BrateLorPushManager> brateLorPushManagerProvider;

  private Provider<InstabugFacade> instabugFacadeProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppLockManager> appLockManagerProvider;

  private Provider<FeatureManager> featureManagerProvider;

  private Provider<AppMigrationManager> appMigrationManagerProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<UserCache> userCacheProvider;

  private Provider<UserInitializer> userInitializerProvider;

  private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdaterProvider;

  private MembersInjector<SamsungAccountActionReceiver>
      samsungAccountActionReceiverMembersInjector;

  private Provider<BooleanPreference> booleanPreference3Provider;

  private Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider;

  private Provider<IntPreference> intPreference2Provider;

  private Provider<UANotificationManager> uANotificationManagerProvider;

  private Provider<AppInitializer> appInitializerProvider;

  private Provider<GseStateManager> gseStateManagerProvider;

  private Provider<ClientConnManager> clientConnManagerProvider;

  private Provider<ClientConnActivityLifecycleListener>
      clientConnActivityLifecycleListenerProvider;

  private Provider<BooleanPreference> booleanPreference4Provider;

  private Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider;

  /**
   * One of five BooleanPreference providers. All three activity injectors below take this one in
   * the same position, and passing any other BooleanPreference provider there would still compile.
   */
  private Provider<BooleanPreference> booleanPreference5Provider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppContainer> appContainerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Inner, non-static class, so it reads the outer component's providers directly. Every
   * subcomponent it creates is also an inner class and shares this activity's fragment manager,
   * event handler and connectivity snackbar providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<Activity> activityProvider;

    private Provider<FragmentManager> getFragmentManagerProvider;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

    private MembersInjector<DeepLinkActivity> deepLinkActivityMembersInjector;

    private MembersInjector<EditRoomActivity> editRoomActivityMembersInjector;

    private MembersInjector<FragmentWrapperActivity> fragmentWrapperActivityMembersInjector;

    private MembersInjector<LocationChangeActivity> locationChangeActivityMembersInjector;

    private MembersInjector<PrimaryActivity> primaryActivityMembersInjector;

    private MembersInjector<NfcListenerActivity> nfcListenerActivityMembersInjector;

    private MembersInjector<PageBuilderActivity> pageBuilderActivityMembersInjector;

    private MembersInjector<PagesActivity> pagesActivityMembersInjector;

    private MembersInjector<ResponseReceiverActivity> responseReceiverActivityMembersInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;

    private MembersInjector<RoomsActivity> roomsActivityMembersInjector;

    private MembersInjector<RoutineWidget1x1Activity> routineWidget1x1ActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<SelectDeviceConfigurationView>
        selectDeviceConfigurationViewMembersInjector;

    private MembersInjector<ThermostatTileView> thermostatTileViewMembersInjector;

    private MembersInjector<TileCardView> tileCardViewMembersInjector;

    private MembersInjector<TimeElementView> timeElementViewMembersInjector;

    private MembersInjector<WallpaperThumbnailView> wallpaperThumbnailViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private Provider<ContactAdapterFactory> getContactAdapterFactoryProvider;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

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
      contactsActivityMembersInjector.injectMembers(contactsActivity);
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
      fragmentWrapperActivityMembersInjector.injectMembers(fragmentWrapperActivity);
    }

    @Override
    public void injectLocationChangeActivity(LocationChangeActivity locationChangeActivity) {
      locationChangeActivityMembersInjector.injectMembers(locationChangeActivity);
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
    public void injectPageBuilderActivity(PageBuilderActivity pageBuilderActivity) {
      pageBuilderActivityMembersInjector.injectMembers(pageBuilderActivity);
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
      resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
    }

    @Override
    public void injectResetPasswordV2Activity(ResetPasswordV2Activity resetPasswordV2Activity) {
      resetPasswordV2ActivityMembersInjector.injectMembers(resetPasswordV2Activity);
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
      timeElementViewMembersInjector.injectMembers(timeElementView);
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
      welcomeViewMembersInjector.injectMembers(welcomeView);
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

    private final class PhrasesWidgetConfigComponentImpl implements PhrasesWidgetConfigComponent {
      private Provider<PhrasesWidgetConfigPresentation> phrasesWidgetConfigPresentationProvider;

      private Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider;

      private MembersInjector<PhrasesWidgetConfigActivity> phrasesWidgetConfigActivityMembersInjector;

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
                intPreferenceProvider);
        // The arguments are positional and must follow the order of the injector's parameters.
        // Several of them share a type, so a swap compiles and then injects the wrong object
        // without any error.
        this.migrationActivityMembersInjector =
            MigrationActivity_MembersInjector.create(
                appContainerProvider,
                getFragmentManagerProvider,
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
                booleanPreference5Provider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                migrationPresenterProvider);
      }

      /**
       * Fills the activity's injectable members, including a presenter that the unscoped factory
       * creates on every call.
       */
      @Override
      public void injectMigrationActivity(MigrationActivity migrationActivity) {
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
                getFragmentManagerProvider,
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
                booleanPreference5Provider,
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
                getFragmentManagerProvider,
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
                booleanPreference5Provider,
                appLockManagerProvider,
                navigationAnimationServiceProvider,
                appMigrationPresenterProvider);
      }

      /**
       * Injection here can create a new AppMigrationPresenter on each call, while the presentation
       * and arguments stay the same instances.
       */
      @Override
      public void injectAppMigrationActivity(AppMigrationActivity appMigrationActivity) {
        appMigrationActivityMembersInjector.injectMembers(appMigrationActivity);
      }
    }
  }
}
