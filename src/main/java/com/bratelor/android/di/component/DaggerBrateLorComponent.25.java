package com.bratelor.android.di.component;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.adapters.DeviceIconAdapter;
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
import com.bratelor.android.adt.securitymanager.fragment.di.component.DeviceLocationOptionsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationDeviceDetailsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationZoneSelectorComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerStatusComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecuritySettingsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule;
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
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMuteDataBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.builder.PageBuilderFragment;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.checker.checks.AdtHubCheck_Factory;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.location.LocationHubChecker;
import com.bratelor.android.util.checker.location.LocationHubChecker_Factory;
import com.bratelor.android.widgets.ConfirmationBarManager;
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
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.tiles.TileManager;

/**
 * Root of the injection graph. Nested non-static classes form the hierarchy activity → fragment →
 * single screen, so each inner level reads the providers of the levels around it through the
 * enclosing instance. Provider fields are not final because they are filled in after construction.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * These providers are held once at the root and passed by reference to every nested component,
   * so all screens below draw from the same Provider objects.
   */
  private Provider<Application> application;

  private MembersInjector<UserInitializer> userInitializerInjector;

  private Provider<FenreRo> fenreRo;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<RefWatcher> refWatcher;

  private Provider<Bus> bus;

  private Provider<FeatureToggle> featureToggle;

  private Provider<IntentManager> intentManager;

  private Provider<EnumPreference<LoginProvider>> loginProviderPreference;

  private Provider<ErrorParser> errorParser;

  private Provider<StateTileStateManager> stateTileStateManager;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<LongPreference> longPreference;

  private Provider<Handler> handler;

  private Provider<HubConnectivityManager> hubConnectivityManager;

  private Provider<Context> context;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private Provider<TileManager> tileManager;

  private Provider<BooleanPreference> booleanPreference;

  private Provider<String> stringValue;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<CoachingTipManager> coachingTipManager;

  private Provider<BooleanPreference> secondBooleanPreference;

  private Provider<OkHttpClient> okHttpClient;

  /**
   * Per-activity level. Its providers, such as activity, securitySystemsManager, canopyManager and
   * confirmationBarManager, are what the screen components below mean when they name those fields
   * without the DaggerBrateLorComponent.this prefix.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    private Provider<Activity> activity;

    private Provider<EventHandler> eventHandler;

    private Provider<DeviceEventPublisher> deviceEventPublisher;

    private Provider<CanopyManager> canopyManager;

    private Provider<SecuritySystemsManager> securitySystemsManager;

    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;

    private MembersInjector<MultiMuteDataBinder> multiMuteDataBinderInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;

    private MembersInjector<WelcomeView> welcomeViewInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private Provider<ConfirmationBarManager> confirmationBarManager;

    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;

    /**
     * Per-fragment level. dataAwareFragmentDelegate, adtPanelReadyCheckProvider and the other
     * fields here are shared by every screen component nested in this class.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;

      private Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;

      private Provider<Fragment> fragment;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      private MembersInjector<PageBuilderFragment> pageBuilderFragmentInjector;

      private MembersInjector<PageFragment> pageFragmentInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;

      private MembersInjector<DevicePageFragment> devicePageFragmentInjector;

      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;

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
                  DaggerBrateLorComponent.this.context,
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
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.hubConnectivityManager,
                  locationHubChecker);

          // Must come after presenter is assigned, for the same capture reason. The first four
          // providers are the same root-level ones every screen injector here receives. The
          // screen-specific providers follow them.
          this.fragmentInjector =
              DeviceLocationOptionsFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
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
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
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
                  DaggerBrateLorComponent.this.context,
                  AdtHubCheck_Factory.create(),
                  adtPanelReadyCheckProvider);

          // The parameter order differs from the other presenters, so when editing, follow the
          // factory's own parameter list rather than copying a neighbouring call.
          this.presenter =
              SecurityConfigurationZoneSelectorPresenter_Factory.create(
                  MembersInjectors.<SecurityConfigurationZoneSelectorPresenter>noOp(),
                  DaggerBrateLorComponent.this.commonSchedulers,
                  DaggerBrateLorComponent.this.hubConnectivityManager,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  presentation,
                  securityManagerHubDevice,
                  locationHubChecker);

          // confirmationBarManager comes from the enclosing activity component, so it is the same
          // provider used by all fragments of that activity.
          this.fragmentInjector =
              SecurityConfigurationZoneSelectorFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  presenter,
                  confirmationBarManager);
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
                  DaggerBrateLorComponent.this.commonSchedulers,
                  dataAwareFragmentDelegate,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.hubConnectivityManager,
                  DaggerBrateLorComponent.this.networkChangeReceiver,
                  presentation,
                  securitySystemsManager,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.stateTileStateManager,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  DaggerBrateLorComponent.this.coachingTipManager,
                  genericLocationArguments,
                  canopyManager,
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
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  dataAwareFragmentDelegate,
                  DaggerBrateLorComponent.this.coachingTipManager,
                  DaggerBrateLorComponent.this.intentManager,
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
                  activity,
                  DaggerBrateLorComponent.this.tileManager);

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
                  canopyManager,
                  DaggerBrateLorComponent.this.commonSchedulers,
                  dataAwareFragmentDelegate,
                  DaggerBrateLorComponent.this.networkChangeReceiver,
                  presentation,
                  DaggerBrateLorComponent.this.fenreRo,
                  DaggerBrateLorComponent.this.subscriptionManager,
                  DaggerBrateLorComponent.this.stateTileStateManager,
                  arguments,
                  securitySystemsManager,
                  DaggerBrateLorComponent.this.tileManager);

          // stateTileStateManager is handed to both the presenter and the fragment from the same
          // root provider. Whether they get one instance depends on that provider's own scoping,
          // not on this component.
          this.fragmentInjector =
              SecurityManagerStatusFragment_MembersInjector.create(
                  DaggerBrateLorComponent.this.errorParser,
                  DaggerBrateLorComponent.this.featureToggle,
                  DaggerBrateLorComponent.this.refWatcher,
                  DaggerBrateLorComponent.this.bus,
                  dataAwareFragmentDelegate,
                  adapter,
                  DaggerBrateLorComponent.this.intentManager,
                  presenter,
                  DaggerBrateLorComponent.this.stateTileStateManager);
        }

        @Override
        public void inject(SecurityManagerStatusFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }
    }
  }
}
