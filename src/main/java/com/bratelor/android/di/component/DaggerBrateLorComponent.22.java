package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.fragment.di.component.ConfirmFullNameComponent;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.automations.LaunchAutomationIndexFragment_MembersInjector;
import com.bratelor.android.automations.di.LaunchAutomationIndexComponent;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule_ProvidePresentationFactory;
import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter_Factory;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.adapter.DashboardAdapter_Factory;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.dashboard.fragment.DashboardFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.component.DashboardComponent;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvideDataAwareDelegateFactory;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter_Factory;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.manager.FavoritesManager_Factory;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.builder.PageBuilderFragment;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter_Factory;
import com.bratelor.android.scenes.adapter.EditSceneAdapter;
import com.bratelor.android.scenes.adapter.EditSceneAdapter_Factory;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.fragment.EditDeviceConfigurationFragment;
import com.bratelor.android.scenes.fragment.EditDeviceConfigurationFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.EditSceneFragment;
import com.bratelor.android.scenes.fragment.EditSceneFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.di.component.EditDeviceConfigurationComponent;
import com.bratelor.android.scenes.fragment.di.component.EditSceneComponent;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule_ProvideDeviceConfigurationFactory;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule_ProvideArgumentsFactory;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule_ProvidePresentationFactory;
import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;
import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter_Factory;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter_Factory;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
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
import fenrero.models.scenes.DeviceConfiguration;

/**
 * Root Dagger component holding the app-wide providers. The nested component classes are inner,
 * not static, so they read these fields directly when they initialize. These fields must be set
 * before any nested component is built, or the nested factories will hold null providers.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<String> stringValue;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<Bus> bus;

  private Provider<FeatureToggle> featureToggle;

  private Provider<FenreRo> fenreRo;

  private Provider<Application> application;

  private Provider<StateTileStateManager> stateTileStateManager;

  private Provider<ErrorParser> errorParser;

  private Provider<ScenesManager> scenesManager;

  private Provider<HubConnectivityManager> hubConnectivityManager;

  private Provider<ClientConnManager> clientConnManager;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>>
      primaryNavigationIntentPreference;

  private Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManager;

  private Provider<DisplayableTileConverter> displayableTileConverter;

  private Provider<BooleanPreference> booleanPreference3;

  private Provider<RefWatcher> refWatcher;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private Provider<LongPreference> longPreference2;

  private Provider<BooleanPreference> secondBooleanPreference;

  private Provider<DebugLogger> debugLogger3;

  private Provider<GeofenceV1Manager> geofenceV1Manager;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<BooleanPreference> thirdBooleanPreference;

  /**
   * Activity-level component. Its providers and modules sit beside the root ones, and the fragment
   * components below reach them through the enclosing instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<Activity> activity;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;

    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderInjector;

    private Provider<EventHandler> eventHandler;

    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;

    private MembersInjector<WelcomeView> welcomeViewInjector;

    private Provider<OrientationLockManager> orientationLockManager;

    private Provider<DeviceEventPublisher> deviceEventPublisher;

    private Provider<SecuritySystemsManager> securitySystemsManager;

    private Provider<CanopyManager> canopyManager;

    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManager;

    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * Fragment-level component. Each screen component inside it combines its own module's
     * providers with fragment, activity and root providers taken from the enclosing instances.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<CreateAccountFragment> createAccountFragmentInjector;

      private MembersInjector<PageBuilderFragment> pageBuilderFragmentInjector;

      private MembersInjector<PageFragment> pageFragmentInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;

      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;

      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;

      private MembersInjector<CountryListFragment> countryListFragmentInjector;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;

      private Provider<Fragment> fragment;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private MembersInjector<BaseModuleFragment> baseModuleFragmentInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;

      private final FragmentModule fragmentModule;

      /**
       * Screen component for the automation index. Its presentation and arguments are scoped to
       * one instance of this component.
       */
      private final class LaunchAutomationIndexComponentImpl
          implements
            LaunchAutomationIndexComponent {
        private MembersInjector<LaunchAutomationIndexFragment> launchAutomationIndexFragmentInjector;

        private Provider<LaunchAutomationIndexPresentation> launchAutomationIndexPresentation;

        private Provider<GenericLocationArguments> arguments;

        private Provider<LaunchAutomationIndexPresenter> launchAutomationIndexPresenter;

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
                  dataAwareFragmentDelegate,
                  arguments,
                  fenreRo,
                  subscriptionManager,
                  commonSchedulers,
                  networkChangeReceiver);
          // The fragment receives the presenter as a provider. Injecting the same fragment twice
          // creates a second presenter, but both share the scoped presentation and arguments
          // above.
          this.launchAutomationIndexFragmentInjector =
              LaunchAutomationIndexFragment_MembersInjector.create(
                  errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
                  primaryNavigationIntentPreference,
                  dataAwareFragmentDelegate,
                  launchAutomationIndexPresenter);
        }

        @Override
        public void inject(LaunchAutomationIndexFragment fragment) {
          launchAutomationIndexFragmentInjector.injectMembers(fragment);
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
              EditSceneAdapter_Factory.create(MembersInjectors.<EditSceneAdapter>noOp(), activity);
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
                  dataAwareFragmentDelegate,
                  editSceneArguments,
                  networkChangeReceiver,
                  scenesManager,
                  orientationLockManager,
                  subscriptionManager,
                  commonSchedulers);
          // Unlike the automation and dashboard screens, this injector gets no
          // primaryNavigationIntentPreference. Adding a field that needs it means passing the
          // provider here too.
          this.editSceneFragmentInjector =
              EditSceneFragment_MembersInjector.create(errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
                  dataAwareFragmentDelegate,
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
                  errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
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
              DashboardAdapter_Factory.create(MembersInjectors.<DashboardAdapter>noOp(), activity);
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
                  .create(fenreRo, featureToggle);
          // The argument order must match the presenter factory's parameter list exactly. Several
          // entries share a type with a neighbour, such as the connectivity managers and the
          // root-level services, so a swap could go unnoticed.
          this.dashboardPresenter =
              DashboardPresenter_Factory.create(MembersInjectors.<DashboardPresenter>noOp(),
                  dashboardPresentation,
                  dataAwareDelegate,
                  genericLocationArguments,
                  favoritesManager,
                  clientConnManager,
                  hubConnectivityManager,
                  tvExtendConnectivityManager,
                  networkChangeReceiver,
                  postMigrationSmartHomeMonitorManager,
                  fenreRo,
                  subscriptionManager,
                  commonSchedulers,
                  canopyManager,
                  bus,
                  primaryNavigationIntentPreference,
                  featureToggle,
                  securitySystemsManager);
          // The fragment and its presenter are handed the same feature toggle and bus providers.
          // Whether they get one instance depends on how those root providers are scoped.
          this.dashboardFragmentInjector =
              DashboardFragment_MembersInjector.create(errorParser,
                  featureToggle,
                  refWatcher,
                  bus,
                  dashboardAdapter,
                  dashboardPresenter,
                  displayableTileConverter,
                  stateTileStateManager);
        }

        @Override
        public void inject(DashboardFragment fragment) {
          dashboardFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the full-name confirmation step, holding login-related presentation
       * and delegate providers.
       */
      private final class ConfirmFullNameComponentImpl implements ConfirmFullNameComponent {
        private MembersInjector<ConfirmFullNameFragment> confirmFullNameFragmentInjector;

        private Provider<ConfirmFullNamePresentation> confirmFullNamePresentation;

        private Provider<ConfirmFullNameArguments> argumentsProvider;

        private Provider<LoginNavigationAwarePresentation> loginNavigationAwarePresentation;

        private Provider<LoginPresenterDelegate> loginPresenterDelegate;

        private Provider<ConfirmFullNamePresenter> confirmFullNamePresenter;

        private final ConfirmFullNameModule confirmFullNameModule;

        /**
         * A null module is rejected here before initialize() runs.
         */
        private ConfirmFullNameComponentImpl(
            ConfirmFullNameModule confirmFullNameModuleParameter) {
          this.confirmFullNameModule = Preconditions.checkNotNull(confirmFullNameModuleParameter);
          initialize();
        }
      }
    }
  }
}
