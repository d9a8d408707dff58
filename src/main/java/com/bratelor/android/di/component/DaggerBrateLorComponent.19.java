package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.delegate.LoginPresenterDelegate_Factory;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment_MembersInjector;
import com.bratelor.android.account.samsung.fragment.di.component.SamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvideArgumentsFactory;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule_ProvidePresentationFactory;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter_Factory;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.routine.RoutineIndexAdapter;
import com.bratelor.android.automations.routine.RoutineIndexAdapter_Factory;
import com.bratelor.android.automations.routine.RoutineIndexFragment;
import com.bratelor.android.automations.routine.RoutineIndexFragment_MembersInjector;
import com.bratelor.android.automations.routine.di.RoutineIndexComponent;
import com.bratelor.android.automations.routine.di.RoutineIndexModule;
import com.bratelor.android.automations.routine.di.RoutineIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.routine.di.RoutineIndexModule_ProvidePresentationFactory;
import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter;
import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter_Factory;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.GoogleMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.recommender.select.fragment.di.component.SelectRecommendationsComponent;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter_Factory;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.fragment.SceneIconSelectFragment;
import com.bratelor.android.scenes.fragment.SceneIconSelectFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.component.SceneIconSelectComponent;
import com.bratelor.android.scenes.fragment.di.component.ScenesIndexComponent;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule_ProvideGenericLocationArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule_ProvideSceneIndexPresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter_Factory;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter_Factory;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * This is the application-level component. Its providers are fields rather than locals because the
 * nested, non-static component classes read them through DaggerBrateLorComponent.this. Every
 * nested component instance holds a reference to this outer instance.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<SamsungAccountManager> provideSamsungAccountManagerProvider;
  private Provider<OauthCredential> provideOauthCredentialProvider;
  private Provider<OkHttpClient> providesAuthenticatedOkHttpProvider;
  private Provider<NetworkChangeReceiver> provideNetworkChangeReceiverProvider;
  private Provider<CommonSchedulers> provideCommonSchedulersProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<MigrationManager> provideMigrationManagerProvider;
  private Provider<Handler> provideHandlerProvider;
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
  private Provider<Bus> provideBusProvider;
  /**
   * Four BooleanPreference providers share one type. Only the field name passed to a factory
   * decides which preference a consumer receives, and the compiler will not catch a mix-up.
   */
  private Provider<BooleanPreference> provideHasShownLocationPreferenceProvider;
  private Provider<FeatureToggle> provideFeatureToggleProvider;
  private Provider<MetaDataManager> provideMetaDataManagerProvider;
  private Provider<FenreRo> provideFenreRoProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<IntentManager> provideIntentManagerProvider;
  private Provider<AppMigrationManager> provideAppMigrationManagerProvider;
  private Provider<ErrorParser> provideErrorParserProvider;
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
  private Provider<SimpleGeofenceStore> provideSimpleGeofenceStoreProvider;
  private Provider<LongPreference> provideLongPreferenceProvider;
  private Provider<BooleanPreference> provideHasShownCommandTutorialPreferenceProvider;
  private Provider<DebugLogger> provideDebugLoggerProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<BooleanPreference> provideHasShownFavoriteTutorialPreferenceProvider;

  /**
   * This is the per-activity component. It is a non-static inner class, so each instance keeps its
   * DaggerBrateLorComponent alive. Its providers are visible to the fragment and feature
   * components nested inside it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderMembersInjector;
    private MembersInjector<MultiStepperDataBinder> multiStepperDataBinderMembersInjector;
    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;
    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;
    private MembersInjector<RoomTileView> roomTileViewMembersInjector;
    private MembersInjector<SelectableElementView> selectableElementViewMembersInjector;
    private Provider<TileViewFactory> tileViewFactoryProvider;
    private MembersInjector<WelcomeView> welcomeViewMembersInjector;
    private Provider<EventHandler> eventHandlerProvider;
    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;
    private Provider<EventListAdapter> eventListAdapterProvider;
    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;
    private Provider<GoogleMapManager> googleMapManagerProvider;
    private Provider<GeographicMapManager> geographicMapManagerProvider;
    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;
    private Provider<ConfigItemFactory> configItemFactoryProvider;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;
    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;
    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderMembersInjector;
    private Provider<Activity> provideActivityProvider;
    private Provider<OrientationLockManager> orientationLockManagerProvider;
    /**
     * The modules are final and supply the activity-scoped bindings. They are fixed for the life
     * of this component.
     */
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;

    /**
     * This is the per-fragment component, nested inside the activity component. Feature components
     * below can reach fragment, activity and application providers through the chained .this
     * references.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentMembersInjector;
      private MembersInjector<NewDevicePageFragment> newDevicePageFragmentMembersInjector;
      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentMembersInjector;
      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;
      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;
      private Provider<AuthenticationPresentation> authenticationPresentationProvider;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;
      private Provider<Fragment> provideFragmentProvider;
      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;
      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;
      private MembersInjector<CountryListFragment> countryListFragmentMembersInjector;
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;
      private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
      /**
       * This holds the bindings tied to a single fragment. It is fixed once the component is
       * built.
       */
      private final FragmentModule fragmentModule;

      /**
       * This component serves ScenesIndexFragment. Its own module supplies the presentation and
       * arguments, while everything else is borrowed from the enclosing components.
       */
      private final class ScenesIndexComponentImpl implements ScenesIndexComponent {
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
          this.sceneIndexAdapterProvider = SceneIndexAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.provideActivityProvider,
              DaggerBrateLorComponent.this.provideDisplayableTileConverterProvider, ActivityComponentImpl.this.tileViewFactoryProvider);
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
              DaggerBrateLorComponent.this.provideScenesManagerProvider, DaggerBrateLorComponent.this.provideHubConnectivityManagerProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideCommonSchedulersProvider,
              DaggerBrateLorComponent.this.provideNetworkChangeReceiverProvider, DaggerBrateLorComponent.this.provideAppMigrationManagerProvider);
          // Arguments are matched to the injector's parameters by position alone. Two providers of
          // the same type can be swapped here without a compile error and silently land in the
          // wrong field.
          this.scenesIndexFragmentMembersInjector = ScenesIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.provideRefWatcherProvider,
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
          this.sceneIconSelectFragmentMembersInjector = SceneIconSelectFragment_MembersInjector.create(DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.provideRefWatcherProvider,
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
              DaggerBrateLorComponent.this.provideLocationManagerProvider);
          // Nine providers are passed by position, in the order of the presenter's constructor
          // parameters. Keep the factory and the constructor in step when adding or reordering
          // dependencies.
          this.samsungAccountAlreadyExistPresenterProvider = SamsungAccountAlreadyExistPresenter_Factory.create(MembersInjectors.noOp(),
              samsungAccountAlreadyExistPresentationProvider, samsungAccountAlreadyExistArgumentsProvider,
              DaggerBrateLorComponent.this.provideCommonSchedulersProvider, DaggerBrateLorComponent.this.provideLoginManagerProvider,
              loginPresenterDelegateProvider, DaggerBrateLorComponent.this.provideOauthCredentialProvider,
              DaggerBrateLorComponent.this.provideSubscriptionManagerProvider, DaggerBrateLorComponent.this.provideMigrationManagerProvider);
          // authenticationPresentationProvider comes from the fragment component, so it must be
          // assigned there before this component is created.
          this.samsungAccountAlreadyExistFragmentMembersInjector = SamsungAccountAlreadyExistFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.provideErrorParserProvider, DaggerBrateLorComponent.this.provideFeatureToggleProvider,
              DaggerBrateLorComponent.this.provideRefWatcherProvider, DaggerBrateLorComponent.this.provideBusProvider,
              samsungAccountAlreadyExistPresenterProvider, FragmentComponentImpl.this.authenticationPresentationProvider,
              DaggerBrateLorComponent.this.provideGseLogManagerProvider, DaggerBrateLorComponent.this.provideSamsungAccountManagerProvider);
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
          this.routineIndexAdapterProvider = RoutineIndexAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.provideActivityProvider,
              DaggerBrateLorComponent.this.provideDisplayableTileConverterProvider, ActivityComponentImpl.this.tileViewFactoryProvider);
          this.routineIndexPresentationProvider = DoubleCheck.provider(RoutineIndexModule_ProvidePresentationFactory.create(routineIndexModule));
          this.genericLocationArgumentsProvider = DoubleCheck.provider(RoutineIndexModule_ProvideArgumentsFactory.create(routineIndexModule));
          // Fifteen dependencies are passed by position. The connectivity managers come from two
          // levels: HubConnectivityManager from the application component and
          // TvExtendConnectivityManager from the activity component. Keep each provider at its
          // matching parameter position.
          this.routineIndexPresenterProvider = RoutineIndexPresenter_Factory.create(MembersInjectors.noOp(), routineIndexPresentationProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, genericLocationArgumentsProvider,
              DaggerBrateLorComponent.this.provideFenreRoProvider, DaggerBrateLorComponent.this.provideSubscriptionManagerProvider,
              DaggerBrateLorComponent.this.provideAppMigrationManagerProvider, DaggerBrateLorComponent.this.provideCommonSchedulersProvider,
              ActivityComponentImpl.this.orientationLockManagerProvider, DaggerBrateLorComponent.this.provideClientConnManagerProvider,
              DaggerBrateLorComponent.this.provideHubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManagerProvider,
              DaggerBrateLorComponent.this.provideWidgetUpdaterProvider, DaggerBrateLorComponent.this.provideNetworkChangeReceiverProvider,
              DaggerBrateLorComponent.this.provideStringPreferenceProvider);
          // This must follow the adapter and presenter assignments above, because both fields are
          // read here and passed as they stand.
          this.routineIndexFragmentMembersInjector = RoutineIndexFragment_MembersInjector.create(DaggerBrateLorComponent.this.provideErrorParserProvider,
              DaggerBrateLorComponent.this.provideFeatureToggleProvider, DaggerBrateLorComponent.this.provideRefWatcherProvider,
              DaggerBrateLorComponent.this.provideBusProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              routineIndexAdapterProvider, routineIndexPresenterProvider, DaggerBrateLorComponent.this.provideIntentManagerProvider);
        }

        /**
         * Each call pulls new adapter and presenter instances from their unscoped providers.
         */
        @Override
        public void inject(RoutineIndexFragment fragment) {
          routineIndexFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class SelectRecommendationsComponentImpl implements SelectRecommendationsComponent {
        private Provider<SelectRecommendationsPresentation> selectRecommendationsPresentationProvider;
        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;
        private Provider<SelectRecommendationsPresenter> selectRecommendationsPresenterProvider;
        private MembersInjector<SelectRecommendationsFragment> selectRecommendationsFragmentMembersInjector;
        private final SelectRecommendationsModule selectRecommendationsModule;

        /**
         * A null module is rejected here, before initialize() is called.
         */
        private SelectRecommendationsComponentImpl(SelectRecommendationsModule module) {
          this.selectRecommendationsModule = Preconditions.checkNotNull(module);
          initialize();
        }
      }
    }
  }
}
