package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.delegate.LoginPresenterDelegate_Factory;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment_MembersInjector;
import com.bratelor.android.account.samsung.fragment.di.component.ConfirmFullNameComponent;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule_ProvidePresentationFactory;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter;
import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter_Factory;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInfoComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInviteeCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationNextStepsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationProcessComponent;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule_ProvideArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInviteeCompletePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInviteeCompletePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter_Factory;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewStandard;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment_MembersInjector;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.component.HubV3DiscoveryComponent;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule_ProvideBleScanningFactoryFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.IntentManager;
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
 * Root dependency graph for the app. It keeps one Provider per app-wide binding. The activity,
 * fragment and per-screen components below are non-static inner classes, so they read these fields
 * directly instead of receiving copies. A nested component can only exist through an enclosing
 * instance, and it shares that instance's providers.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Nested components pass these providers into factories and injectors while they build. Each
   * field must therefore be assigned before any nested component is constructed. A factory keeps
   * the Provider object it was given, so assigning a field later does not reach factories that
   * were already built.
   */
  private Provider<AuthTokenManager> authTokenManager;

  private Provider<SamsungAccountManager> samsungAccountManager;

  private Provider<NetworkChangeReceiver> networkChangeReceiver;

  private Provider<CommonSchedulers> commonSchedulers;

  private Provider<LocationManager> locationManager;

  private Provider<StringPreference> stringPreferenceProvider;

  private Provider<SubscriptionManager> subscriptionManager;

  private Provider<Bus> bus;

  /**
   * The three BooleanPreference providers share one type and differ only by field. Passing the
   * wrong one at a call site still compiles but reads a different preference. The login delegate
   * below, for example, must get loginBooleanPreference.
   */
  private Provider<BooleanPreference> loginBooleanPreference;

  private Provider<FeatureToggle> featureToggle;

  private Provider<UserKit> userKit;

  private Provider<FenreRo> fenreRo;

  private Provider<Application> application;

  private Provider<IntentManager> intentManager;

  private Provider<AppMigrationManager> appMigrationManager;

  private Provider<ErrorParser> errorParser;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<GseLogManager> gseLogManager;

  private Provider<BooleanPreference> booleanPreference3;

  private Provider<RefWatcher> refWatcher;

  private Provider<InputMethodManager> inputMethodManager;

  private Provider<SimpleGeofenceStore> simpleGeofenceStore;

  private Provider<LongPreference> longPreference2;

  private Provider<BooleanPreference> secondBooleanPreference;

  private Provider<DebugLogger> debugLogger3;

  /**
   * Activity-level component. Its members injectors serve tile views and data binders. It owns
   * FragmentComponentImpl, which can reach both these providers and the root ones.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<RoomTileView> roomTileViewInjector;

    private MembersInjector<SmartAppTileView> smartAppTileViewInjector;

    private MembersInjector<WelcomeView> welcomeViewInjector;

    private Provider<EventHandler> getHandlerProvider;

    private Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;

    private MembersInjector<DeviceTileViewStandard> deviceTileViewStandardMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private Provider<DeviceEventPublisher> getDeviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;

    /**
     * Each activity component holds exactly one ActivityModule and one PagesModule, so
     * module-provided state is per activity, not app-wide.
     */
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * Fragment-level component. Per-screen components nest inside it so they can use fragment
     * bindings such as dataAwareFragmentDelegateProvider together with the root providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<ConfigPageFragment> configPageFragmentInjector;

      private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentInjector;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private MembersInjector<ShopWebViewFragment> shopWebViewFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;

      private Provider<Fragment> fragmentProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;

      private MembersInjector<CountryListFragment> countryListFragmentInjector;

      private final FragmentModule fragmentModule;

      /**
       * Component for one AppMigrationCompleteFragment. Its presentation and arguments are
       * memoized for the life of this component instance.
       */
      private final class AppMigrationCompleteComponentImpl implements AppMigrationCompleteComponent {
        private Provider<AppMigrationCompletePresentation> appMigrationCompletePresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationCompletePresenter> appMigrationCompletePresenterProvider;

        private MembersInjector<AppMigrationCompleteFragment> appMigrationCompleteFragmentMembersInjector;

        private final AppMigrationCompleteModule appMigrationCompleteModule;

        /**
         * checkNotNull throws NullPointerException on a null module before any provider is built.
         * initialize() must come after the field assignment, because every module factory reads
         * it.
         */
        private AppMigrationCompleteComponentImpl(AppMigrationCompleteModule appMigrationCompleteModuleParam) {
          this.appMigrationCompleteModule = Preconditions.checkNotNull(appMigrationCompleteModuleParam);
          initialize();
        }

        /**
         * The order matters. The presentation and arguments providers must exist before the
         * presenter factory captures them, and the presenter provider must exist before the
         * fragment injector captures it.
         */
        private void initialize() {
          // DoubleCheck.provider calls the module method once, on the first get(), and returns
          // that same object on every later get(), even across threads.
          this.appMigrationCompletePresentationProvider = DoubleCheck.provider(AppMigrationCompleteModule_ProvidePresentationFactory.create(appMigrationCompleteModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationCompleteModule_ProvideArgumentsFactory.create(appMigrationCompleteModule));
          // The presenter provider is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. All presenters from this component still share the one presentation and
          // arguments. noOp() means nothing is field-injected into the presenter after
          // construction.
          this.appMigrationCompletePresenterProvider = AppMigrationCompletePresenter_Factory.create(MembersInjectors.noOp(), appMigrationCompletePresentationProvider, appMigrationArgumentsProvider, appMigrationManager);
          // The first four arguments (errorParser, featureToggle, refWatcher, bus) repeat in every
          // fragment injector here. The rest follow each injector's own parameter list.
          this.appMigrationCompleteFragmentMembersInjector = AppMigrationCompleteFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationCompletePresenterProvider, intentManager);
        }

        /**
         * Runs the full members injection on the given fragment. Each call pulls from the
         * unmemoized presenter provider again.
         */
        @Override
        public void inject(AppMigrationCompleteFragment appMigrationCompleteFragment) {
          appMigrationCompleteFragmentMembersInjector.injectMembers(appMigrationCompleteFragment);
        }
      }

      private final class AppMigrationInfoComponentImpl implements AppMigrationInfoComponent {
        private Provider<AppMigrationInfoPresentation> appMigrationInfoPresentationProvider;
      }

      /**
       * Same structure as the complete-screen component, but it uses its own module and its own
       * memoized presentation and arguments.
       */
      private final class AppMigrationInviteeCompleteComponentImpl implements AppMigrationInviteeCompleteComponent {
        private Provider<AppMigrationInviteeCompletePresentation> appMigrationInviteeCompletePresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationInviteeCompletePresenter> appMigrationInviteeCompletePresenterProvider;

        private MembersInjector<AppMigrationInviteeCompleteFragment> appMigrationInviteeCompleteFragmentMembersInjector;

        private final AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModule;

        private AppMigrationInviteeCompleteComponentImpl(AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModuleParam) {
          this.appMigrationInviteeCompleteModule = Preconditions.checkNotNull(appMigrationInviteeCompleteModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationInviteeCompletePresentationProvider = DoubleCheck.provider(AppMigrationInviteeCompleteModule_ProvidePresentationFactory.create(appMigrationInviteeCompleteModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationInviteeCompleteModule_ProvideArgumentsFactory.create(appMigrationInviteeCompleteModule));
          // Here the manager comes before the arguments, unlike in
          // AppMigrationCompletePresenter_Factory. Each factory's argument order must match its
          // own parameter list; copying the order from a sibling screen breaks the build.
          this.appMigrationInviteeCompletePresenterProvider = AppMigrationInviteeCompletePresenter_Factory.create(MembersInjectors.noOp(), appMigrationInviteeCompletePresentationProvider, appMigrationManager, appMigrationArgumentsProvider);
          this.appMigrationInviteeCompleteFragmentMembersInjector = AppMigrationInviteeCompleteFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationInviteeCompletePresenterProvider, intentManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationInviteeCompleteFragment appMigrationInviteeCompleteFragment) {
          appMigrationInviteeCompleteFragmentMembersInjector.injectMembers(appMigrationInviteeCompleteFragment);
        }
      }

      /**
       * Component for the next-steps screen. Its presenter depends only on the presentation and
       * arguments from its module.
       */
      private final class AppMigrationNextStepsComponentImpl implements AppMigrationNextStepsComponent {
        private Provider<AppMigrationNextStepsPresentation> appMigrationNextStepsPresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationNextStepsPresenter> appMigrationNextStepsPresenterProvider;

        private MembersInjector<AppMigrationNextStepsFragment> appMigrationNextStepsFragmentMembersInjector;

        private final AppMigrationNextStepsModule appMigrationNextStepsModule;

        private AppMigrationNextStepsComponentImpl(AppMigrationNextStepsModule appMigrationNextStepsModuleParam) {
          this.appMigrationNextStepsModule = Preconditions.checkNotNull(appMigrationNextStepsModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationNextStepsPresentationProvider = DoubleCheck.provider(AppMigrationNextStepsModule_ProvidePresentationFactory.create(appMigrationNextStepsModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationNextStepsModule_ProvideArgumentsFactory.create(appMigrationNextStepsModule));
          // Unlike the other migration presenters, this one takes no AppMigrationManager.
          this.appMigrationNextStepsPresenterProvider = AppMigrationNextStepsPresenter_Factory.create(MembersInjectors.noOp(), appMigrationNextStepsPresentationProvider, appMigrationArgumentsProvider);
          this.appMigrationNextStepsFragmentMembersInjector = AppMigrationNextStepsFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationNextStepsPresenterProvider, intentManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationNextStepsFragment appMigrationNextStepsFragment) {
          appMigrationNextStepsFragmentMembersInjector.injectMembers(appMigrationNextStepsFragment);
        }
      }

      /**
       * Component for the migration process screen. It draws on all three levels: its own module,
       * the fragment component (dataAwareFragmentDelegateProvider) and the root component
       * (subscriptions, network, schedulers, FenreRo, manager).
       */
      private final class AppMigrationProcessComponentImpl implements AppMigrationProcessComponent {
        private Provider<AppMigrationProcessPresentation> appMigrationProcessPresentationProvider;

        private Provider<AppMigrationArguments> appMigrationArgumentsProvider;

        private Provider<AppMigrationProcessPresenter> appMigrationProcessPresenterProvider;

        private MembersInjector<AppMigrationProcessFragment> appMigrationProcessFragmentMembersInjector;

        private final AppMigrationProcessModule appMigrationProcessModule;

        private AppMigrationProcessComponentImpl(AppMigrationProcessModule appMigrationProcessModuleParam) {
          this.appMigrationProcessModule = Preconditions.checkNotNull(appMigrationProcessModuleParam);
          initialize();
        }

        private void initialize() {
          this.appMigrationProcessPresentationProvider = DoubleCheck.provider(AppMigrationProcessModule_ProvidePresentationFactory.create(appMigrationProcessModule));
          this.appMigrationArgumentsProvider = DoubleCheck.provider(AppMigrationProcessModule_ProvideArgumentsFactory.create(appMigrationProcessModule));
          // The nine arguments must stay in the order of the presenter factory's parameters.
          // Several are Providers of unrelated types, so a swap among those shows up as a compile
          // error rather than at run time.
          this.appMigrationProcessPresenterProvider = AppMigrationProcessPresenter_Factory.create(MembersInjectors.noOp(), appMigrationProcessPresentationProvider, subscriptionManager, dataAwareFragmentDelegateProvider, networkChangeReceiver, commonSchedulers, fenreRo, appMigrationArgumentsProvider, appMigrationManager);
          // The fragment and the presenter get the same dataAwareFragmentDelegateProvider. Whether
          // they share one delegate object depends on how that provider is scoped in the fragment
          // component.
          this.appMigrationProcessFragmentMembersInjector = AppMigrationProcessFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationProcessPresenterProvider, dataAwareFragmentDelegateProvider, intentManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(AppMigrationProcessFragment appMigrationProcessFragment) {
          appMigrationProcessFragmentMembersInjector.injectMembers(appMigrationProcessFragment);
        }
      }

      /**
       * Component for the full-name confirmation screen. The presentation, arguments and
       * login-navigation presentation are each memoized once per component instance.
       */
      private final class ConfirmFullNameComponentImpl implements ConfirmFullNameComponent {
        private Provider<ConfirmFullNamePresentation> confirmFullNamePresentationProvider;

        private Provider<ConfirmFullNameArguments> confirmFullNameArgumentsProvider;

        private Provider<LoginNavigationAwarePresentation> getLoginNavigationPresentationProvider;

        private Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

        private Provider<ConfirmFullNamePresenter> confirmFullNamePresenterProvider;

        private MembersInjector<ConfirmFullNameFragment> confirmFullNameFragmentMembersInjector;

        private final ConfirmFullNameModule confirmFullNameModule;

        private void initialize() {
          this.confirmFullNamePresentationProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvidePresentationFactory.create(confirmFullNameModule));
          this.confirmFullNameArgumentsProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvideConfirmFullNameArgumentsFactory.create(confirmFullNameModule));
          // This must be assigned before loginPresenterDelegateProvider, because the delegate
          // factory captures it.
          this.getLoginNavigationPresentationProvider = DoubleCheck.provider(ConfirmFullNameModule_ProvideLoginNavigationAwarePresentationFactory.create(confirmFullNameModule));
          // The delegate provider is not memoized, so each presenter built here gets a new
          // delegate. Every one of those delegates shares the same memoized login-navigation
          // presentation.
          this.loginPresenterDelegateProvider = LoginPresenterDelegate_Factory.create(getLoginNavigationPresentationProvider, featureToggle, loginBooleanPreference, locationManager);
          // This takes eleven arguments in the factory's parameter order. Both bus and
          // featureToggle come from the root and are the same providers the fragment injector
          // receives.
          this.confirmFullNamePresenterProvider = ConfirmFullNamePresenter_Factory.create(MembersInjectors.noOp(), confirmFullNamePresentationProvider, confirmFullNameArgumentsProvider, authTokenManager, bus, commonSchedulers, loginPresenterDelegateProvider, samsungAccountManager, subscriptionManager, stringPreferenceProvider, userKit);
          this.confirmFullNameFragmentMembersInjector = ConfirmFullNameFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, confirmFullNamePresenterProvider, inputMethodManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(ConfirmFullNameFragment confirmFullNameFragment) {
          confirmFullNameFragmentMembersInjector.injectMembers(confirmFullNameFragment);
        }
      }

      /**
       * Component for the HubV3DiscoveryFragment screen. The presentation and the
       * BleScanningFactory are memoized per component instance.
       */
      private final class HubV3DiscoveryComponentImpl implements HubV3DiscoveryComponent {
        private Provider<HubV3DiscoveryPresentation> hubV3DiscoveryPresentationProvider;

        private Provider<BleScanningFactory> bleScanningFactoryProvider;

        private Provider<HubV3DiscoveryPresenter> hubV3DiscoveryPresenterProvider;

        private MembersInjector<HubV3DiscoveryFragment> hubV3DiscoveryFragmentMembersInjector;

        private final HubV3DiscoveryModule hubV3DiscoveryModule;

        private HubV3DiscoveryComponentImpl(HubV3DiscoveryModule hubV3DiscoveryModuleParam) {
          this.hubV3DiscoveryModule = Preconditions.checkNotNull(hubV3DiscoveryModuleParam);
          initialize();
        }

        private void initialize() {
          this.hubV3DiscoveryPresentationProvider = DoubleCheck.provider(HubV3DiscoveryModule_ProvidePresentationFactory.create(hubV3DiscoveryModule));
          // Memoized, so every presenter from this component uses the same BleScanningFactory
          // instance.
          this.bleScanningFactoryProvider = DoubleCheck.provider(HubV3DiscoveryModule_ProvideBleScanningFactoryFactory.create(hubV3DiscoveryModule));
          this.hubV3DiscoveryPresenterProvider = HubV3DiscoveryPresenter_Factory.create(MembersInjectors.noOp(), hubV3DiscoveryPresentationProvider, bleScanningFactoryProvider);
          // Here gseLogManager comes before the presenter provider. That follows this injector's
          // parameter list, not the order used by the other fragments.
          this.hubV3DiscoveryFragmentMembersInjector = HubV3DiscoveryFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, hubV3DiscoveryPresenterProvider, intentManager);
        }

        /**
         * Injects the fragment's fields from this component's providers.
         */
        @Override
        public void inject(HubV3DiscoveryFragment hubV3DiscoveryFragment) {
          hubV3DiscoveryFragmentMembersInjector.injectMembers(hubV3DiscoveryFragment);
        }
      }
    }
  }
}
