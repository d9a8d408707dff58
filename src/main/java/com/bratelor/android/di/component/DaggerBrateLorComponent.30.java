package com.bratelor.android.di.component;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment_MembersInjector;
import com.bratelor.android.device_connect.fragment.di.component.DeviceConnectComponent;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule_ProvideArgumentsFactory;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule_ProvidePresentationFactory;
import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter;
import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter_Factory;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.manager.DeviceConnectManager_Factory;
import com.bratelor.android.device_connect.manager.InstallInfoManager;
import com.bratelor.android.device_connect.manager.InstallInfoManager_Factory;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment;
import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment_MembersInjector;
import com.bratelor.android.devices.delete.DeviceDeleteFragment;
import com.bratelor.android.devices.delete.DeviceDeleteFragment_MembersInjector;
import com.bratelor.android.devices.delete.di.DeviceDeleteComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule_ProvidePresentationFactory;
import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;
import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter;
import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter_Factory;
import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter;
import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter_Factory;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;
import com.bratelor.android.devices.index.di.DeviceIndexComponent;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment_MembersInjector;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment_MembersInjector;
import com.bratelor.android.hub.fragment.di.component.GeneralDeviceExclusionComponent;
import com.bratelor.android.hub.fragment.di.component.InsecureRejoinComponent;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory;
import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter_Factory;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter_Factory;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment_MembersInjector;
import com.bratelor.android.plus.fragment.di.component.LaunchPlusNodeComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule_ProvideArgumentsFactory;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule_ProvidePresentationFactory;
import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter_Factory;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.checker.checks.AdtHubCheck_Factory;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * App-wide provider graph. Every nested component reaches these fields through
 * DaggerBrateLorComponent.this, so they are shared by all activities and fragments built under
 * this instance. Each must be assigned before any nested component is created, because nested
 * initialize() methods read the field values at that moment and keep whatever they find.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<Bus> busProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<Application> applicationProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<StateTileStateManager> stateTileStateManagerProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private Provider<ClientConnManager> clientConnManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Five fields here share the type Provider<BooleanPreference>: booleanPreferenceProvider,
   * connectFlagPreferenceProvider, deviceFlagPreferenceProvider, setupFlagPreferenceProvider and
   * secondBooleanPreferenceProvider. Passing the wrong one to a factory still compiles, so only
   * the field name keeps them apart.
   */
  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<BooleanPreference> connectFlagPreferenceProvider;

  private Provider<BooleanPreference> deviceFlagPreferenceProvider;

  /**
   * Consumed by InstallInfoManager_Factory inside DeviceConnectComponentImpl, together with
   * contextProvider.
   */
  private Provider<Retrofit> installInfoRetrofitProvider;

  private Provider<BooleanPreference> setupFlagPreferenceProvider;

  private Provider<CoachingTipManager> coachingTipManagerProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<BooleanPreference> secondBooleanPreferenceProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  /**
   * Activity-level component nested in the app component. Its providers, such as
   * securitySystemsManagerProvider and fragmentManagerProvider, are read by fragment-level
   * components through ActivityComponentImpl.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderMembersInjector;

    /**
     * Read by DeviceConnectComponentImpl when it is constructed. This field must be set before any
     * DeviceConnectComponentImpl is created, or that component keeps a null.
     */
    private Provider<SecuritySystemsManager> securitySystemsManagerProvider;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventHandler> eventHandlerProvider;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderMembersInjector;

    /**
     * Handed to DeviceConnectFragment_MembersInjector. The same ordering rule applies as for
     * securitySystemsManagerProvider.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * Fragment-level component. It can see both activity-level and app-level providers, and each
     * per-screen component below is created inside it.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<DevicePageFragment> devicePageFragmentMembersInjector;

      private MembersInjector<PageFragment> pageFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private Provider<Fragment> fragmentProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      private MembersInjector<CountryListFragment> countryListFragmentMembersInjector;

      private Provider<ElementViewFactory> elementViewFactoryProvider;

      private final FragmentModule fragmentModule;

      /**
       * Per-screen component for InsecureRejoinFragment. Its presentation and arguments come from
       * the InsecureRejoinModule instance it holds.
       */
      private final class InsecureRejoinComponentImpl implements InsecureRejoinComponent {
        private Provider<InsecureRejoinPresentation> provideInsecureRejoinPresentationProvider;

        private Provider<InsecureRejoinArguments> provideInsecureRejoinArgumentsProvider;

        private Provider<InsecureRejoinPresenter> insecureRejoinPresenterProvider;

        private MembersInjector<InsecureRejoinFragment> insecureRejoinFragmentMembersInjector;

        private final InsecureRejoinModule insecureRejoinModule;

        /**
         * Order matters here. Each create() call receives the current field values. If a presenter
         * or injector line ran before the providers it takes were assigned, it would capture null,
         * and the failure would only appear at inject time.
         */
        private void initialize() {
          this.provideInsecureRejoinPresentationProvider = InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory.create(insecureRejoinModule);
          this.provideInsecureRejoinArgumentsProvider = InsecureRejoinModule_ProvideInsecureRejoinArgumentsFactory.create(insecureRejoinModule);
          // The wrapping choice differs from the other screens. Here the presenter goes through
          // DoubleCheck.a and the presentation and arguments do not, while the other screens do
          // the reverse. The injector below receives this wrapped provider.
          this.insecureRejoinPresenterProvider = DoubleCheck.a(InsecureRejoinPresenter_Factory.create(MembersInjectors.noOp(), provideInsecureRejoinPresentationProvider, provideInsecureRejoinArgumentsProvider,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.clientConnManagerProvider,
              DaggerBrateLorComponent.this.locationManagerProvider));
          // Arguments are positional and must follow the order
          // InsecureRejoinFragment_MembersInjector.create expects. Here the presenter comes last,
          // after intentManagerProvider.
          this.insecureRejoinFragmentMembersInjector = InsecureRejoinFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, insecureRejoinPresenterProvider);
        }

        /**
         * Sets the fragment's injected members from the providers captured in initialize().
         * Nothing is resolved at construction beyond building the providers.
         */
        @Override
        public void inject(InsecureRejoinFragment insecureRejoinFragment) {
          insecureRejoinFragmentMembersInjector.injectMembers(insecureRejoinFragment);
        }
      }

      /**
       * Per-screen component for LaunchPlusNodeFragment, built around one LaunchPlusNodeModule.
       */
      private final class LaunchPlusNodeComponentImpl implements LaunchPlusNodeComponent {
        private Provider<LaunchPlusNodePresentation> providePresentationProvider;

        private Provider<LaunchPlusNodeArguments> provideArgumentsProvider;

        private Provider<LaunchPlusNodePresenter> launchPlusNodePresenterProvider;

        private MembersInjector<LaunchPlusNodeFragment> launchPlusNodeFragmentMembersInjector;

        private final LaunchPlusNodeModule launchPlusNodeModule;

        /**
         * A null module throws from checkNotNull here, during construction, rather than later
         * inside a provider.
         */
        private LaunchPlusNodeComponentImpl(LaunchPlusNodeModule launchPlusNodeModule) {
          this.launchPlusNodeModule = Preconditions.checkNotNull(launchPlusNodeModule);
          initialize();
        }

        /**
         * The presentation and arguments providers are assigned first because the presenter
         * factory captures them as arguments.
         */
        private void initialize() {
          this.providePresentationProvider = DoubleCheck.a(LaunchPlusNodeModule_ProvidePresentationFactory.create(launchPlusNodeModule));
          this.provideArgumentsProvider = DoubleCheck.a(LaunchPlusNodeModule_ProvideArgumentsFactory.create(launchPlusNodeModule));
          // MembersInjectors.noOp() means the presenter receives everything through its
          // constructor arguments, and no fields are set after it is built. This holds for every
          // presenter factory in this file.
          this.launchPlusNodePresenterProvider = LaunchPlusNodePresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.busProvider);
          // This injector takes no intentManagerProvider. Its parameter list is shorter than the
          // sibling screens', so argument order cannot be copied from them.
          this.launchPlusNodeFragmentMembersInjector = LaunchPlusNodeFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, launchPlusNodePresenterProvider);
        }

        @Override
        public void inject(LaunchPlusNodeFragment launchPlusNodeFragment) {
          launchPlusNodeFragmentMembersInjector.injectMembers(launchPlusNodeFragment);
        }
      }

      /**
       * Per-screen component for GeneralDeviceExclusionFragment, built around one
       * GeneralDeviceExclusionModule.
       */
      private final class GeneralDeviceExclusionComponentImpl implements GeneralDeviceExclusionComponent {
        /**
         * Holds a GeneralDeviceExclusionPresentation, taken from the module.
         */
        private Provider<GeneralDeviceExclusionPresentation> provideGeneralDeviceExclusionPresenterProvider;

        /**
         * Holds GeneralDeviceExclusionArguments, taken from the module.
         */
        private Provider<GeneralDeviceExclusionArguments> provideInsecureRejoinArgumentsProvider;

        private Provider<GeneralDeviceExclusionPresenter> generalDeviceExclusionPresenterProvider;

        private MembersInjector<GeneralDeviceExclusionFragment> generalDeviceExclusionFragmentMembersInjector;

        private final GeneralDeviceExclusionModule generalDeviceExclusionModule;

        private GeneralDeviceExclusionComponentImpl(GeneralDeviceExclusionModule generalDeviceExclusionModule) {
          this.generalDeviceExclusionModule = Preconditions.checkNotNull(generalDeviceExclusionModule);
          initialize();
        }

        private void initialize() {
          this.provideGeneralDeviceExclusionPresenterProvider = DoubleCheck.a(GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory.create(generalDeviceExclusionModule));
          this.provideInsecureRejoinArgumentsProvider = DoubleCheck.a(GeneralDeviceExclusionModule_ProvideInsecureRejoinArgumentsFactory.create(generalDeviceExclusionModule));
          // In this factory, subscriptionManagerProvider comes before fenreRoProvider, which is
          // the reverse of the InsecureRejoin and LaunchPlusNode presenters. Order follows each
          // factory's own signature.
          this.generalDeviceExclusionPresenterProvider = GeneralDeviceExclusionPresenter_Factory.create(MembersInjectors.noOp(), provideGeneralDeviceExclusionPresenterProvider, provideInsecureRejoinArgumentsProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Here the presenter provider comes before intentManagerProvider, which is the reverse
          // of InsecureRejoinFragment_MembersInjector.
          this.generalDeviceExclusionFragmentMembersInjector = GeneralDeviceExclusionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, generalDeviceExclusionPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(GeneralDeviceExclusionFragment generalDeviceExclusionFragment) {
          generalDeviceExclusionFragmentMembersInjector.injectMembers(generalDeviceExclusionFragment);
        }
      }

      /**
       * Per-screen component for DeviceDeleteDetailsDialogFragment, built around one
       * DeviceDeleteDetailsModule.
       */
      private final class DeviceDeleteDetailsComponentImpl implements DeviceDeleteDetailsComponent {
        private Provider<DeviceDeleteDetailsPresentation> providePresentationProvider;

        private Provider<DeviceDeleteDetailsArguments> provideArgumentsProvider;

        private Provider<DeviceDeleteDetailsPresenter> deviceDeleteDetailsPresenterProvider;

        private MembersInjector<DeviceDeleteDetailsDialogFragment> deviceDeleteDetailsDialogFragmentMembersInjector;

        private final DeviceDeleteDetailsModule deviceDeleteDetailsModule;

        private DeviceDeleteDetailsComponentImpl(DeviceDeleteDetailsModule deviceDeleteDetailsModule) {
          this.deviceDeleteDetailsModule = Preconditions.checkNotNull(deviceDeleteDetailsModule);
          initialize();
        }

        private void initialize() {
          this.providePresentationProvider = DoubleCheck.a(DeviceDeleteDetailsModule_ProvidePresentationFactory.create(deviceDeleteDetailsModule));
          this.provideArgumentsProvider = DoubleCheck.a(DeviceDeleteDetailsModule_ProvideArgumentsFactory.create(deviceDeleteDetailsModule));
          // This presenter depends only on the module's presentation and arguments, with no
          // app-wide services.
          this.deviceDeleteDetailsPresenterProvider = DeviceDeleteDetailsPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider);
          // This dialog injector takes no featureToggleProvider and no busProvider, unlike the
          // fragment injectors here.
          this.deviceDeleteDetailsDialogFragmentMembersInjector = DeviceDeleteDetailsDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, deviceDeleteDetailsPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(DeviceDeleteDetailsDialogFragment fragment) {
          deviceDeleteDetailsDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for DeviceDeleteFragment, built around one DeviceDeleteModule.
       */
      private final class DeviceDeleteComponentImpl implements DeviceDeleteComponent {
        private Provider<DeviceDeletePresentation> provideDeviceDeletePresentationProvider;

        /**
         * Holds DeviceDeleteArguments, taken from the module.
         */
        private Provider<DeviceDeleteArguments> provideFeedbackArgumentsProvider;

        private Provider<DeviceDeletePresenter> deviceDeletePresenterProvider;

        private MembersInjector<DeviceDeleteFragment> deviceDeleteFragmentMembersInjector;

        private final DeviceDeleteModule deviceDeleteModule;

        private DeviceDeleteComponentImpl(DeviceDeleteModule deviceDeleteModule) {
          this.deviceDeleteModule = Preconditions.checkNotNull(deviceDeleteModule);
          initialize();
        }

        private void initialize() {
          this.provideDeviceDeletePresentationProvider = DoubleCheck.a(DeviceDeleteModule_ProvidePresentationFactory.create(deviceDeleteModule));
          this.provideFeedbackArgumentsProvider = DoubleCheck.a(DeviceDeleteModule_ProvideArgumentsFactory.create(deviceDeleteModule));
          // deviceFlagPreferenceProvider is one of several BooleanPreference providers. Swapping
          // it for another would compile but feed the presenter a different preference.
          this.deviceDeletePresenterProvider = DeviceDeletePresenter_Factory.create(MembersInjectors.noOp(), provideDeviceDeletePresentationProvider, provideFeedbackArgumentsProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.deviceFlagPreferenceProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider);
          // The last argument, picassoProvider, is specific to this screen's injector.
          this.deviceDeleteFragmentMembersInjector = DeviceDeleteFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, deviceDeletePresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider,
              DaggerBrateLorComponent.this.picassoProvider);
        }

        /**
         * The parameter is a DeviceDeleteFragment. Injection fills its members from the providers
         * set up in initialize().
         */
        @Override
        public void inject(DeviceDeleteFragment feedbackFragment) {
          deviceDeleteFragmentMembersInjector.injectMembers(feedbackFragment);
        }
      }

      /**
       * Per-screen component for DeviceConnectFragment, built around one DeviceConnectModule. It
       * draws on all three enclosing levels, so the app and activity providers it reads must
       * already be assigned when it is constructed.
       */
      private final class DeviceConnectComponentImpl implements DeviceConnectComponent {
        private Provider<DeviceConnectPresentation> providePresentationProvider;

        private Provider<DeviceConnectArguments> provideArgumentsProvider;

        private Provider<DeviceConnectManager> deviceConnectManagerProvider;

        private Provider<InstallInfoManager> installInfoManagerProvider;

        private Provider<DeviceConnectPresenter> deviceConnectPresenterProvider;

        private MembersInjector<DeviceConnectFragment> deviceConnectFragmentMembersInjector;

        private final DeviceConnectModule deviceConnectModule;

        private DeviceConnectComponentImpl(DeviceConnectModule deviceConnectModule) {
          this.deviceConnectModule = Preconditions.checkNotNull(deviceConnectModule);
          initialize();
        }

        /**
         * Managers are built before the presenter because the presenter factory takes
         * deviceConnectManagerProvider and installInfoManagerProvider as arguments.
         */
        private void initialize() {
          this.providePresentationProvider = DoubleCheck.a(DeviceConnectModule_ProvidePresentationFactory.create(deviceConnectModule));
          this.provideArgumentsProvider = DoubleCheck.a(DeviceConnectModule_ProvideArgumentsFactory.create(deviceConnectModule));
          this.deviceConnectManagerProvider = DeviceConnectManager_Factory.create(DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // Each DeviceConnectComponentImpl passes its own AdtHubCheck_Factory.create() result
          // into this factory.
          this.installInfoManagerProvider = InstallInfoManager_Factory.create(AdtHubCheck_Factory.create(), DaggerBrateLorComponent.this.contextProvider,
              DaggerBrateLorComponent.this.installInfoRetrofitProvider);
          // This call has three BooleanPreference providers in a row: connect, device, then setup
          // flag. Since they share a type, only this order ties each to the matching presenter
          // parameter. The last argument comes from the activity level, not the app level.
          this.deviceConnectPresenterProvider = DeviceConnectPresenter_Factory.create(MembersInjectors.noOp(), providePresentationProvider, provideArgumentsProvider, deviceConnectManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.stateTileStateManagerProvider, DaggerBrateLorComponent.this.coachingTipManagerProvider,
              DaggerBrateLorComponent.this.connectFlagPreferenceProvider, DaggerBrateLorComponent.this.deviceFlagPreferenceProvider,
              DaggerBrateLorComponent.this.setupFlagPreferenceProvider, DaggerBrateLorComponent.this.clientConnManagerProvider, installInfoManagerProvider,
              ActivityComponentImpl.this.securitySystemsManagerProvider);
          // fragmentManagerProvider comes from the enclosing activity component. The fragment
          // therefore receives the activity's provider rather than an app-wide one.
          this.deviceConnectFragmentMembersInjector = DeviceConnectFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, deviceConnectPresenterProvider, ActivityComponentImpl.this.fragmentManagerProvider,
              DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(DeviceConnectFragment deviceConnectFragment) {
          deviceConnectFragmentMembersInjector.injectMembers(deviceConnectFragment);
        }
      }

      /**
       * Holds the providers for the device index screen: presentation, GenericLocationArguments
       * and presenter.
       */
      private final class DeviceIndexComponentImpl implements DeviceIndexComponent {
        private Provider<DeviceIndexPresentation> providePresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<DeviceIndexPresenter> deviceIndexPresenterProvider;
      }
    }
  }
}
