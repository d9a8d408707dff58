package com.bratelor.android.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment;
import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment_MembersInjector;
import com.bratelor.android.account.migration.fragment.di.component.AuthorizeMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter_Factory;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppGroupTileView;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.device_connect.fragment.InstallInfoDialogFragment;
import com.bratelor.android.device_connect.fragment.InstallInfoDialogFragment_MembersInjector;
import com.bratelor.android.device_connect.fragment.di.component.InstallInfoComponent;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule_ProvideContentUrlFactory;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;
import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter;
import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter_Factory;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment;
import com.bratelor.android.hub.fragment.di.component.InsecureRejoinComponent;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.fragment.EditLocationFragment_MembersInjector;
import com.bratelor.android.location.fragment.di.component.EditLocationComponent;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;
import com.bratelor.android.location.fragment.di.module.EditLocationModule_ProvideEditLocationArgumentsFactory;
import com.bratelor.android.location.fragment.di.module.EditLocationModule_ProvideEditLocationPresentationFactory;
import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter_Factory;
import com.bratelor.android.location.manager.image.LocationImageManager;
import com.bratelor.android.location.manager.image.LocationImageManager_Factory;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.SelectableIconNameView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.RoomEventPublisher;
import com.bratelor.android.rooms.RoomEventPublisher_Factory;
import com.bratelor.android.rooms.index.RoomIndexFragment;
import com.bratelor.android.rooms.index.RoomIndexFragment_MembersInjector;
import com.bratelor.android.rooms.index.di.RoomIndexComponent;
import com.bratelor.android.rooms.index.di.RoomIndexModule;
import com.bratelor.android.rooms.index.di.RoomIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.rooms.index.di.RoomIndexModule_ProvidePresentationFactory;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter_Factory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.checker.checks.AdtHubCheck_Factory;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.location.LocationHubChecker;
import com.bratelor.android.util.checker.location.LocationHubChecker_Factory;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root of the object graph. ActivityComponentImpl, FragmentComponentImpl and the feature
 * components are inner classes, so they read these fields directly and share the same Provider
 * objects instead of copies.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * None of these fields are final. An inner component reads them when its initialize() runs, so
   * they must be set before any inner component is built. A field still null at that point is
   * captured as null.
   */
  private Provider<AuthTokenManager> authTokenManager;
  private Provider<Context> context;
  private Provider<EnumPreference<LoginProvider>> loginProviderPreference;
  private Provider<SamsungAccountManager> samsungAccountManager;
  private Provider<NetworkChangeReceiver> networkChangeReceiver;
  private Provider<CommonSchedulers> commonSchedulers;
  private Provider<LocationManager> locationManager;
  private Provider<StringPreference> accessTokenPreference;
  private Provider<StringPreference> stringPreferenceProvider;
  private Provider<StringPreference> refreshStringPreference;
  private Provider<IntPreference> intPreference;
  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderInjector;
  private Provider<SubscriptionManager> subscriptionManager;
  private Provider<Bus> bus;
  private Provider<FeatureToggle> featureToggle;
  private Provider<ApiServerUrlContainer> apiServerUrlContainer;
  private Provider<Retrofit> retrofit;
  private Provider<FenreRo> fenreRo;
  private Provider<Application> application;
  private Provider<Endpoint> endpoint;
  private Provider<AppMigrationManager> appMigrationManager;
  private Provider<ErrorParser> errorParser;
  private Provider<Picasso> picasso;
  private Provider<LoginManager> loginManager;
  private Provider<AuthServerUrlContainer> authServerUrlContainer;
  private Provider<ClientConnManager> clientConnManager;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<NavigationAnimationService> navigationAnimationService;
  private Provider<MobilePresenceManager> mobilePresenceManager;
  private Provider<HubPageCreator> hubPageCreator;
  private Provider<BooleanPreference> booleanPreference;
  private Provider<LoginIdProvider> loginIdProvider;
  private Provider<RefWatcher> refWatcher;
  private Provider<InputMethodManager> inputMethodManager;
  private Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private Provider<LongPreference> longPreference;
  /**
   * This has the same type as booleanPreference and differs only by field. Factories take
   * arguments by position, so swapping the two still compiles but binds the wrong preference.
   */
  private Provider<BooleanPreference> secondBooleanPreference;
  private Provider<DebugLogger> debugLogger;

  /**
   * This is an inner class, so each instance is tied to one DaggerBrateLorComponent and uses
   * that instance's providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;
    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;
    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderInjector;
    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;
    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
    private MembersInjector<RoomTileView> roomTileViewInjector;
    private MembersInjector<SelectableIconNameView> selectableIconNameViewInjector;
    private MembersInjector<SmartAppTileView> smartAppTileViewInjector;
    private MembersInjector<SmartAppGroupTileView> smartAppGroupTileViewInjector;
    private MembersInjector<SmartAppImageTileView> smartAppImageTileViewInjector;
    private Provider<TileAdapter> tileAdapter;
    private MembersInjector<WelcomeView> welcomeViewInjector;
    private Provider<EventHandler> eventHandler;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
    private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceInjector;
    private MembersInjector<EnumTileView> enumTileViewInjector;
    private MembersInjector<HtmlTileView> htmlTileViewInjector;
    private Provider<GeographicMapManager> geographicMapManager;
    private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigration;
    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;
    private Provider<DeviceEventPublisher> deviceEventPublisher;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;
    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;

    /**
     * Feature components below are nested here so they can use fragment-level providers such as
     * fragmentPermissionManager, dataAwareFragmentDelegate and authenticationPresentationProvider,
     * as well as activity-level and root providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;
      private Provider<AuthenticationPresentation> authenticationPresentationProvider;
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;
      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;
      private MembersInjector<ConfigPageFragment> configPageFragmentInjector;
      private Provider<DeviceIconAdapter> deviceIconAdapter;
      private MembersInjector<DevicePageFragment> devicePageFragmentInjector;
      private MembersInjector<DevicePreferencesPageFragment>
          devicePreferencesPageFragmentInjector;
      private MembersInjector<CountryListFragment> countryListFragmentInjector;
      private Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;
      private Provider<Fragment> fragment;
      private Provider<FragmentPermissionManager> fragmentPermissionManager;
      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;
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
                  LocationImageManager_Factory.create(commonSchedulers, fenreRo, endpoint));
          // This is not wrapped in DoubleCheck, so every get() builds a new LocationHubChecker.
          // AdtHubCheck_Factory.create() takes no dependencies.
          this.locationHubCheckerProvider =
              LocationHubChecker_Factory.create(
                  context, AdtHubCheck_Factory.create(), adtPanelReadyCheckProvider);
          // noOp() means no field injection runs after construction, so the presenter gets
          // everything through these constructor arguments. It is cached, so every injection
          // through this component receives the same presenter.
          this.presenterProvider =
              DoubleCheck.provider(
                  EditLocationPresenter_Factory.create(
                      MembersInjectors.<EditLocationPresenter>noOp(),
                      presentationProvider,
                      argumentsProvider,
                      bus,
                      endpoint,
                      subscriptionManager,
                      commonSchedulers,
                      fenreRo,
                      errorParser,
                      hubPageCreator,
                      locationImageManagerProvider,
                      locationManager,
                      mobilePresenceManager,
                      fragmentPermissionManager,
                      geographicMapManager,
                      locationHubCheckerProvider));
          // The fragment receives the cached presenterProvider. Injecting two fragments through
          // one component therefore gives them the same EditLocationPresenter.
          this.fragmentInjector =
              EditLocationFragment_MembersInjector.create(
                  errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
                  presenterProvider,
                  inputMethodManager,
                  picasso);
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
          this.roomEventPublisherProvider = RoomEventPublisher_Factory.create(clientConnManager);
          // Unlike the edit-location presenter, this one is not wrapped in DoubleCheck. Each get()
          // builds a new RoomIndexPresenter, which still shares the cached presentation and
          // arguments.
          this.presenterProvider =
              RoomIndexPresenter_Factory.create(
                  MembersInjectors.<RoomIndexPresenter>noOp(),
                  presentationProvider,
                  dataAwareFragmentDelegate,
                  argumentsProvider,
                  fenreRo,
                  subscriptionManager,
                  commonSchedulers,
                  roomEventPublisherProvider,
                  networkChangeReceiver,
                  appMigrationManager);
          // dataAwareFragmentDelegate is the same Provider object given to the presenter above.
          // Whether both receive one instance depends on how that provider is built in
          // FragmentComponentImpl.
          this.fragmentInjector =
              RoomIndexFragment_MembersInjector.create(
                  errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
                  dataAwareFragmentDelegate,
                  navigationAnimationService,
                  presenterProvider,
                  tileAdapter);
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
                  errorParser, refWatcher, presenterProvider);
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
       */
      private final class InsecureRejoinComponentImpl implements InsecureRejoinComponent {
        private final InsecureRejoinModule insecureRejoinModule;
        private Provider<InsecureRejoinPresentation> insecureRejoinPresentationProvider;
        private Provider<InsecureRejoinArguments> argumentsProvider;
        private Provider<InsecureRejoinPresenter> insecureRejoinPresenterProvider;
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
       * Object graph for AuthorizeMigrationFragment. It reaches account, token and preference
       * providers from the root component through the enclosing instances.
       */
      private final class AuthorizeMigrationComponentImpl
          implements AuthorizeMigrationComponent {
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
                      apiServerUrlContainer,
                      authServerUrlContainer,
                      authTokenManager,
                      commonSchedulers,
                      featureToggle,
                      locationManager,
                      loginIdProvider,
                      loginManager,
                      fenreRo,
                      subscriptionManager,
                      accessTokenPreference,
                      stringPreferenceProvider,
                      intPreference,
                      refreshStringPreference,
                      samsungAccountManager));
          // authenticationPresentationProvider comes from the enclosing FragmentComponentImpl. The
          // presenter provider is the cached one, so the fragment and any later injection through
          // this component share one presenter.
          this.authorizeMigrationFragmentInjector =
              AuthorizeMigrationFragment_MembersInjector.create(
                  errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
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
      }
    }
  }
}
