package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter;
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
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.AbortGseManager_Factory;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.manager.GseDebugManager_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager_Factory;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Holds the app-wide providers and nests the narrower components inside it. Each nested class
 * reaches outer providers through its enclosing instance, so a nested component shares those
 * providers with every sibling built from the same outer object.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<LocationManager> locationManager;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<Bus> bus;

  private Provider<FeatureToggle> featureToggle;

  private Provider<FenreRo> fenreRo;

  private Provider<Application> application;

  private Provider<IntentManager> intentManager;

  private Provider<ErrorParser> errorParser;

  private Provider<LoginManager> loginManager;

  private Provider<GseStateManager> gseStateManager;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * This is the Android system location service, a different type from the LocationManager
   * provider above. The presenter factories take each type at a fixed position, so the two must
   * not be swapped.
   */
  private Provider<android.location.LocationManager> platformLocationManager;

  /**
   * Several providers here share the type BooleanPreference (and two share DebugLogger). The
   * compiler cannot tell them apart, so passing one in place of another still builds but wires the
   * wrong preference.
   */
  private Provider<BooleanPreference> supportBooleanPreference;

  private Provider<DebugLogger> supportDebugLogger;

  private Provider<GseLogManager> gseLogManager;

  private Provider<MobilePresenceManager> mobilePresenceManager;

  private Provider<BooleanPreference> booleanPreference;

  private Provider<RefWatcher> refWatcher;

  private Provider<InputMethodManager> inputMethodManager;

  private Provider<HubSetupUtility> hubSetupUtility;

  private Provider<BooleanPreference> gseDebugBooleanPreference;

  private Provider<StringPreference> debugStringPreference;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private Provider<LongPreference> longPreference;

  private Provider<BooleanPreference> secondBooleanPreference;

  private Provider<DebugLogger> debugLogger;

  private Provider<GeofenceV1Manager> geofenceV1Manager;

  private Provider<Gson> gson;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<BooleanPreference> thirdBooleanPreference;

  /**
   * Per-activity component. Its providers, such as activity and orientationLockManager, live as
   * long as this instance, and the fragment components below read them directly as
   * enclosing-instance fields.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    private Provider<OrientationLockManager> orientationLockManager;

    private Provider<GeographicMapManager> geographicMapManager;

    private MembersInjector<WelcomeView> welcomeViewInjector;

    private Provider<Activity> activity;

    private Provider<DeviceEventPublisher> deviceEventPublisher;

    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<RoomTileView> roomTileViewInjector;

    private Provider<EventHandler> eventHandler;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;

    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderInjector;

    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;

    /**
     * Per-fragment component. The screen and module components nested here read
     * fragmentPermissionManager from it and activity-level providers from the component above.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<Fragment> fragment;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private MembersInjector<BaseModuleScreenFragment> baseModuleScreenFragmentInjector;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;

      private MembersInjector<BaseModuleFragment> baseModuleFragmentInjector;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;

      private MembersInjector<CountryListFragment> countryListFragmentInjector;

      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;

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
                  FragmentComponentImpl.this.fragmentPermissionManager,
                  DaggerBrateLorComponent.this.platformLocationManager);
          // This must come after presenter is assigned. Factories keep the Provider reference they
          // are given, so handing over a still-null field here would leave the fragment with a
          // null provider.
          this.fragmentInjector =
              LocationModuleFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  DaggerBrateLorComponent.this.gseLogManager,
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
                      DaggerBrateLorComponent.this.platformLocationManager,
                      FragmentComponentImpl.this.fragmentPermissionManager));
          // The first five providers appear in the same order in every fragment injector in this
          // file. Their positions must match the injector's parameters, because reordering
          // same-shaped lists is easy to get wrong.
          this.fragmentInjector =
              LocationEducationScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  DaggerBrateLorComponent.this.gseLogManager,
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
                      DaggerBrateLorComponent.this.fenreRo,
                      DaggerBrateLorComponent.this.subscriptionManager,
                      DaggerBrateLorComponent.this.commonSchedulers,
                      DaggerBrateLorComponent.this.mobilePresenceManager,
                      DaggerBrateLorComponent.this.errorParser,
                      DaggerBrateLorComponent.this.locationManager,
                      orientationLockManager,
                      geographicMapManager));
          // inputMethodManager comes after gseLogManager and before presenter here, which differs
          // from the other screen injectors. The order must follow this injector's own parameter
          // list.
          this.fragmentInjector =
              LocationSetupScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  DaggerBrateLorComponent.this.gseLogManager,
                  DaggerBrateLorComponent.this.inputMethodManager,
                  presenter);
        }

        @Override
        public void inject(LocationSetupScreenFragment locationSetupScreenFragment) {
          fragmentInjector.injectMembers(locationSetupScreenFragment);
        }
      }

      private final class HubClaimModuleComponentImpl implements HubClaimModuleComponent {
        private final HubClaimModuleModule hubClaimModuleModule;

        private MembersInjector<HubClaimModuleFragment> fragmentInjector;

        private Provider<HubClaimModulePresentation> presentation;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<HubClaimArguments> arguments;

        private Provider<HubClaimModulePresenter> presenterProvider;
      }

      /**
       * Wires the hub activation module fragment. It adds a debug manager built from app-wide
       * preferences.
       */
      private final class HubActivationModuleComponentImpl implements HubActivationModuleComponent {
        private final HubActivationModuleModule module;

        private MembersInjector<HubActivationModuleFragment> fragmentInjector;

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
                  DaggerBrateLorComponent.this.gseDebugBooleanPreference,
                  DaggerBrateLorComponent.this.debugStringPreference);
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
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  DaggerBrateLorComponent.this.gseLogManager,
                  presenter);
        }

        @Override
        public void inject(HubActivationModuleFragment hubActivationModuleFragment) {
          fragmentInjector.injectMembers(hubActivationModuleFragment);
        }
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
                  activity,
                  DaggerBrateLorComponent.this.gseStateManager,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.locationManager);
          // supportBooleanPreference and supportDebugLogger are chosen over the other same-typed
          // providers by name only. The factory takes them by position after intentManager.
          this.gseSupportManager =
              GseSupportManager_Factory.create(
                  activity,
                  DaggerBrateLorComponent.this.intentManager,
                  DaggerBrateLorComponent.this.supportBooleanPreference,
                  DaggerBrateLorComponent.this.supportDebugLogger);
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
                  DaggerBrateLorComponent.this.locationManager,
                  locationProvider,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.gson,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.errorParser,
                  orientationLockManager);
          // Here presenter sits sixth, ahead of inputMethodManager and intentManager. This order
          // is specific to this injector and must not be aligned with the setup screen's.
          this.fragmentInjector =
              HubClaimScreenFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  DaggerBrateLorComponent.this.gseLogManager,
                  presenter,
                  DaggerBrateLorComponent.this.inputMethodManager,
                  DaggerBrateLorComponent.this.intentManager);
        }

        @Override
        public void inject(HubClaimScreenFragment hubClaimScreenFragment) {
          fragmentInjector.injectMembers(hubClaimScreenFragment);
        }
      }
    }
  }
}
