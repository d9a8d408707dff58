package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.samsung.fragment.di.component.SamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adt.securitymanager.fragment.UpgradeMonitoringServiceCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.UpgradeMonitoringServiceCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.di.component.UpgradeMonitoringServiceCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.UpgradeMonitoringServiceCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.UpgradeMonitoringServiceCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.apptransition.fragment.di.component.DownloadApComponent;
import com.bratelor.android.apptransition.fragment.di.component.NewBrateLorStartComponent;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;
import com.bratelor.android.automations.routine.di.RoutineIndexComponent;
import com.bratelor.android.automations.routine.di.RoutineIndexModule;
import com.bratelor.android.automations.smartapp.di.SmartAppsComponent;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule;
import com.bratelor.android.battery.di.component.DozeComponent;
import com.bratelor.android.battery.di.module.DozeModule;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.dashboard.fragment.di.component.WallpaperPickerComponent;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule_ProvideSelectedHubTypeProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.AppUpdateScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.AppUpdateScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.di.component.AppUpdateScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;
import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.di.component.ManageLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.myaccount.fragment.di.component.ChangePasswordComponent;
import com.bratelor.android.myaccount.fragment.di.component.SettingsComponent;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.recommender.select.fragment.di.component.SelectRecommendationsComponent;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.rooms.details.di.component.RoomDetailsComponent;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.fragment.di.component.SceneIconSelectComponent;
import com.bratelor.android.scenes.fragment.di.component.ScenesIndexComponent;
import com.bratelor.android.scenes.fragment.di.component.SelectDeviceConfigurationsComponent;
import com.bratelor.android.scenes.fragment.di.component.SheetAttributeItemDialogComponent;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.whats_new.fragment.di.component.WhatsNewComponent;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;

// Main Dagger component: shared singleton providers and the activity and fragment
// sub-component implementations that build and inject screens.
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Application-wide providers shared by every nested sub-component through
   * DaggerBrateLorComponent.this. A sub-component copies these Provider references into its
   * factories and injectors when it is built. They must therefore be assigned before the first
   * activity component is created. Reassigning one later does not reach sub-components that
   * already exist.
   */
  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<BleScanningFactory> bleScanningFactoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<GseLogManager> gseLogManagerProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<BooleanPreference> provideAppUpgradeCheckedPreferenceProvider;

  private Provider<Application> applicationProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<Bus> busProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<LongPreference> provideFriendlyRunCheckpointPreferenceProvider;

  /**
   * This is an inner class rather than a static one because it reads the outer component's
   * providers. As a result, each activity component keeps its parent component reachable for as
   * long as the activity component itself is referenced.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    private Provider<EventHandler> provideEventHandlerProvider;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    /**
     * Nested inside the activity component so that fragment-level graphs can draw on
     * activity-level and application-level providers alike. Fragment sub-components hold the same
     * implicit reference to their enclosing components.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private Provider<Fragment> provideFragmentProvider;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      /**
       * Every create method below builds a new sub-component on each call, and nothing is cached
       * here. Scoped objects inside one sub-component are therefore never shared with another
       * sub-component, even one for the same screen.
       */
      @Override
      public NewBrateLorStartComponent createNewBrateLorStartComponent(
          NewBrateLorStartModule newBrateLorStartModule) {
        return new NewBrateLorStartComponentImpl(newBrateLorStartModule);
      }

      @Override
      public ChangePasswordComponent createChangePasswordComponent(ChangePasswordModule changePasswordModule) {
        return new ChangePasswordComponentImpl(changePasswordModule);
      }

      @Override
      public SelectRecommendationsComponent createSelectRecommendationsComponent(
          SelectRecommendationsModule selectRecommendationsModule) {
        return new SelectRecommendationsComponentImpl(selectRecommendationsModule);
      }

      @Override
      public RoutineIndexComponent createRoutineIndexComponent(RoutineIndexModule routineIndexModule) {
        return new RoutineIndexComponentImpl(routineIndexModule);
      }

      @Override
      public SamsungAccountAlreadyExistComponent createSamsungAccountAlreadyExistComponent(
          SamsungAccountAlreadyExistModule samsungAccountAlreadyExistModule) {
        return new SamsungAccountAlreadyExistComponentImpl(samsungAccountAlreadyExistModule);
      }

      @Override
      public SceneIconSelectComponent createSceneIconSelectComponent(
          SceneIconSelectModule sceneIconSelectModule) {
        return new SceneIconSelectComponentImpl(sceneIconSelectModule);
      }

      @Override
      public ScenesIndexComponent createScenesIndexComponent(ScenesIndexModule scenesIndexModule) {
        return new ScenesIndexComponentImpl(scenesIndexModule);
      }

      @Override
      public SelectDeviceConfigurationsComponent createSelectDeviceConfigurationsComponent(
          SelectDeviceConfigurationsModule selectDeviceConfigurationsModule) {
        return new SelectDeviceConfigurationsComponentImpl(selectDeviceConfigurationsModule);
      }

      @Override
      public SettingsComponent createSettingsComponent(SettingsModule settingsModule) {
        return new SettingsComponentImpl(settingsModule);
      }

      /**
       * This is the only factory without a module argument, so its sub-component can use only
       * bindings reachable from the enclosing components.
       */
      @Override
      public SheetAttributeItemDialogComponent createSheetAttributeItemDialogComponent() {
        return new SheetAttributeItemDialogComponentImpl();
      }

      @Override
      public SmartAppsComponent createSmartAppsComponent(SmartAppsModule smartAppsModule) {
        return new SmartAppsComponentImpl(smartAppsModule);
      }

      @Override
      public DownloadApComponent createDownloadApComponent(DownloadAppModule downloadAppModule) {
        return new DownloadApComponentImpl(downloadAppModule);
      }

      @Override
      public WallpaperPickerComponent createWallpaperPickerComponent(
          WallpaperPickerModule wallpaperPickerModule) {
        return new WallpaperPickerComponentImpl(wallpaperPickerModule);
      }

      @Override
      public WhatsNewComponent createWhatsNewComponent(WhatsNewModule whatsNewModule) {
        return new WhatsNewComponentImpl(whatsNewModule);
      }

      @Override
      public RoomDetailsComponent createRoomDetailsComponent(RoomDetailsModule roomDetailsModule) {
        return new RoomDetailsComponentImpl(roomDetailsModule);
      }

      @Override
      public RoutineWidget1x1RoutineComponent createRoutineWidget1x1RoutineComponent(
          RoutineWidget1x1RoutineModule routineWidget1x1RoutineModule) {
        return new RoutineWidget1x1RoutineComponentImpl(routineWidget1x1RoutineModule);
      }

      @Override
      public RoutineWidget1x1LocationComponent createRoutineWidget1x1LocationComponent(
          RoutineWidget1x1LocationModule routineWidget1x1LocationModule) {
        return new RoutineWidget1x1LocationComponentImpl(routineWidget1x1LocationModule);
      }

      @Override
      public DozeComponent createDozeComponent(DozeModule dozeModule) {
        return new DozeComponentImpl(dozeModule);
      }

      @Override
      public ManageLocationUsersComponent createManageLocationUsersComponent(
          ManageLocationUsersModule manageLocationUsersModule) {
        return new ManageLocationUsersComponentImpl(manageLocationUsersModule);
      }

      @Override
      public UpgradeMonitoringServiceCallToActionComponent createUpgradeMonitoringServiceCallToActionComponent(
          UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule) {
        return new UpgradeMonitoringServiceCallToActionComponentImpl(upgradeMonitoringServiceCallToActionModule);
      }

      @Override
      public HubSelectionComponent createHubSelectionComponent(HubSelectionModule hubSelectionModule) {
        return new HubSelectionComponentImpl(hubSelectionModule);
      }

      @Override
      public HubSelectionModuleComponent createHubSelectionModuleComponent(
          HubSelectionModuleModule hubSelectionModuleModule) {
        return new HubSelectionModuleComponentImpl(hubSelectionModuleModule);
      }

      @Override
      public AppUpdateScreenComponent createAppUpdateScreenComponent(
          AppUpdateScreenModule appUpdateScreenModule) {
        return new AppUpdateScreenComponentImpl(appUpdateScreenModule);
      }

      /**
       * Builds the graph for AppUpdateScreenFragment. The presentation and region arguments come
       * from the module and are memoised for the life of this component instance.
       */
      private final class AppUpdateScreenComponentImpl implements AppUpdateScreenComponent {
        private Provider<AppUpdateScreenPresentation> provideAppUpdateScreenPresentationProvider;

        private Provider<RegionArguments> provideArgumentsProvider;

        private Provider<AppUpdateScreenPresenter> appUpdateScreenPresenterProvider;

        private MembersInjector<AppUpdateScreenFragment> appUpdateScreenFragmentMembersInjector;

        private final AppUpdateScreenModule appUpdateScreenModule;

        private AppUpdateScreenComponentImpl(AppUpdateScreenModule appUpdateScreenModule) {
          // Fails with NullPointerException right here on a null module, instead of later on the
          // first get() of a module factory.
          this.appUpdateScreenModule = Preconditions.checkNotNull(appUpdateScreenModule);
          // Must run after the module field is set. The module factories created in initialize()
          // copy the module reference at creation time.
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // With DoubleCheck, every get() on this component instance returns the same
          // presentation. The first call creates it under a lock, so concurrent first calls still
          // yield one object.
          this.provideAppUpdateScreenPresentationProvider = DoubleCheck.provider(AppUpdateScreenModule_ProvidePresentationFactory.create(appUpdateScreenModule));

          this.provideArgumentsProvider = DoubleCheck.provider(AppUpdateScreenModule_ProvideArgumentsFactory.create(appUpdateScreenModule));

          // The presentation and arguments providers must be assigned above this line, because
          // their current references are passed here. Moving this line earlier would hand null
          // providers to the presenter factory. The presenter provider is not wrapped in
          // DoubleCheck, so each get() constructs a new presenter. The noOp members injector means
          // the presenter receives no field injection after construction; all of its dependencies
          // come through the constructor.
          this.appUpdateScreenPresenterProvider = AppUpdateScreenPresenter_Factory.create(MembersInjectors.<AppUpdateScreenPresenter>noOp(), provideAppUpdateScreenPresentationProvider, DaggerBrateLorComponent.this.featureToggleProvider, provideArgumentsProvider);

          // The argument order is fixed by the injector's create signature, which follows the
          // fragment's injected members. The presenter provider goes in unscoped, so each fragment
          // injected through this component gets its own presenter. All of those presenters share
          // the one memoised presentation and arguments.
          this.appUpdateScreenFragmentMembersInjector = AppUpdateScreenFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.intentManagerProvider, appUpdateScreenPresenterProvider);
        }

        @Override
        public void inject(AppUpdateScreenFragment appUpdateScreenFragment) {
          // Injecting the same fragment again overwrites its injected fields. The presenter field
          // then holds a newly built presenter.
          appUpdateScreenFragmentMembersInjector.injectMembers(appUpdateScreenFragment);
        }
      }

      /**
       * Builds the graph for HubSelectionModuleFragment. The module supplies the presentation and
       * a CurrentModuleScreenProvider, both memoised per component instance.
       */
      private final class HubSelectionModuleComponentImpl implements HubSelectionModuleComponent {
        private Provider<HubSelectionModulePresentation> provideHubSelectionModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> provideCurrentModuleScreenProvider;

        private Provider<HubSelectionModulePresenter> hubSelectionModulePresenterProvider;

        private MembersInjector<HubSelectionModuleFragment> hubSelectionModuleFragmentMembersInjector;

        private final HubSelectionModuleModule hubSelectionModuleModule;

        private HubSelectionModuleComponentImpl(
            HubSelectionModuleModule hubSelectionModuleModule) {
          this.hubSelectionModuleModule = Preconditions.checkNotNull(hubSelectionModuleModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Both scoped providers must exist before the presenter factory on the following lines
          // is created, because that factory copies their references.
          this.provideHubSelectionModulePresentationProvider = DoubleCheck.provider(HubSelectionModuleModule_ProvidePresentationFactory.create(hubSelectionModuleModule));

          this.provideCurrentModuleScreenProvider = DoubleCheck.provider(HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory.create(hubSelectionModuleModule));

          // Uses only component-local providers; no application-level binding reaches this
          // presenter. Each get() still builds a new presenter, and all such presenters share the
          // scoped presentation and screen provider.
          this.hubSelectionModulePresenterProvider = HubSelectionModulePresenter_Factory.create(MembersInjectors.<HubSelectionModulePresenter>noOp(), provideHubSelectionModulePresentationProvider, provideCurrentModuleScreenProvider);

          // Unlike the hub selection and app update injectors, this one takes no IntentManager
          // provider. Passing one would not match the injector's create signature.
          this.hubSelectionModuleFragmentMembersInjector = HubSelectionModuleFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, hubSelectionModulePresenterProvider);
        }

        @Override
        public void inject(HubSelectionModuleFragment hubSelectionModuleFragment) {
          hubSelectionModuleFragmentMembersInjector.injectMembers(hubSelectionModuleFragment);
        }
      }

      /**
       * Builds the graph for HubSelectionFragment. The presentation and SelectedHubTypeProvider
       * are memoised per component instance. Two fragments injected through one instance therefore
       * see the same selected hub type provider.
       */
      private final class HubSelectionComponentImpl implements HubSelectionComponent {
        private Provider<HubSelectionPresentation> provideHubSelectionPresentationProvider;

        private Provider<SelectedHubTypeProvider> provideSelectedHubTypeProvider;

        private Provider<HubSelectionPresenter> hubSelectionPresenterProvider;

        private MembersInjector<HubSelectionFragment> hubSelectionFragmentMembersInjector;

        private final HubSelectionModule hubSelectionModule;

        private HubSelectionComponentImpl(HubSelectionModule hubSelectionModule) {
          // Fails with NullPointerException here on a null module.
          this.hubSelectionModule = Preconditions.checkNotNull(hubSelectionModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.provideHubSelectionPresentationProvider = DoubleCheck.provider(HubSelectionModule_ProvidePresentationFactory.create(hubSelectionModule));

          // Scoped so the presenter and anything else drawing on it within this component observe
          // one SelectedHubTypeProvider.
          this.provideSelectedHubTypeProvider = DoubleCheck.provider(HubSelectionModule_ProvideSelectedHubTypeProviderFactory.create(hubSelectionModule));

          // Mixes the two component-local scoped providers with the shared BleScanningFactory and
          // FeatureToggle providers. The local ones must already be assigned above, or null would
          // be captured.
          this.hubSelectionPresenterProvider = HubSelectionPresenter_Factory.create(MembersInjectors.<HubSelectionPresenter>noOp(), provideHubSelectionPresentationProvider, DaggerBrateLorComponent.this.bleScanningFactoryProvider, DaggerBrateLorComponent.this.featureToggleProvider, provideSelectedHubTypeProvider);

          // Here IntentManager comes after the presenter. The app update injector takes it before
          // the presenter. Each order is set by that injector's own create signature, so arguments
          // cannot be reordered to match another injector.
          this.hubSelectionFragmentMembersInjector = HubSelectionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.gseLogManagerProvider, hubSelectionPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(HubSelectionFragment hubSelectionFragment) {
          // Each call pulls a fresh presenter from the unscoped presenter provider.
          hubSelectionFragmentMembersInjector.injectMembers(hubSelectionFragment);
        }
      }

      /**
       * Builds the graph for UpgradeMonitoringServiceCallToActionFragment. Its presenter depends
       * on application-level FenreRo, CommonSchedulers and SubscriptionManager in addition to the
       * scoped presentation and arguments.
       */
      private final class UpgradeMonitoringServiceCallToActionComponentImpl implements UpgradeMonitoringServiceCallToActionComponent {
        private Provider<UpgradeMonitoringServiceCallToActionPresentation> provideUpgradeMonitoringServiceCallToActionPresentationProvider;

        private Provider<UpgradeMonitoringServiceCallToActionArguments> provideArgumentsProvider;

        private Provider<UpgradeMonitoringServiceCallToActionPresenter> upgradeMonitoringServiceCallToActionPresenterProvider;

        private MembersInjector<UpgradeMonitoringServiceCallToActionFragment> upgradeMonitoringServiceCallToActionFragmentMembersInjector;

        private final UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule;

        private UpgradeMonitoringServiceCallToActionComponentImpl(
            UpgradeMonitoringServiceCallToActionModule upgradeMonitoringServiceCallToActionModule) {
          // Fails with NullPointerException here on a null module.
          this.upgradeMonitoringServiceCallToActionModule = Preconditions.checkNotNull(upgradeMonitoringServiceCallToActionModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.provideUpgradeMonitoringServiceCallToActionPresentationProvider = DoubleCheck.provider(UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory.create(upgradeMonitoringServiceCallToActionModule));

          // Memoised, so every presenter built by this component instance receives the same
          // arguments object.
          this.provideArgumentsProvider = DoubleCheck.provider(UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory.create(upgradeMonitoringServiceCallToActionModule));

          // The scoped presentation and arguments providers must be assigned above this line. The
          // application-level providers are read from the outer component at this moment, so they
          // must already be set there.
          this.upgradeMonitoringServiceCallToActionPresenterProvider = UpgradeMonitoringServiceCallToActionPresenter_Factory.create(MembersInjectors.<UpgradeMonitoringServiceCallToActionPresenter>noOp(), provideUpgradeMonitoringServiceCallToActionPresentationProvider, provideArgumentsProvider, DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider);

          // Unlike the hub selection fragments, this injector takes Picasso and no GseLogManager.
          // The presenter provider is last and unscoped, so each injected fragment gets its own
          // presenter.
          this.upgradeMonitoringServiceCallToActionFragmentMembersInjector = UpgradeMonitoringServiceCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, upgradeMonitoringServiceCallToActionPresenterProvider);
        }

        @Override
        public void inject(
            UpgradeMonitoringServiceCallToActionFragment upgradeMonitoringServiceCallToActionFragment) {
          // Injecting the same fragment twice replaces its presenter with a newly built one.
          upgradeMonitoringServiceCallToActionFragmentMembersInjector.injectMembers(upgradeMonitoringServiceCallToActionFragment);
        }
      }

      /**
       * Holds a module-scoped presentation and GenericLocationArguments provider, plus the
       * presenter provider and fragment injector for ManageLocationUsersFragment.
       */
      private final class ManageLocationUsersComponentImpl implements ManageLocationUsersComponent {
        private Provider<ManageLocationUsersPresentation> provideManageLocationUsersPresentationProvider;

        private Provider<GenericLocationArguments> provideArgumentsProvider;

        private Provider<ManageLocationUsersPresenter> manageLocationUsersPresenterProvider;

        private MembersInjector<ManageLocationUsersFragment> manageLocationUsersFragmentMembersInjector;

        private final ManageLocationUsersModule manageLocationUsersModule;

        private ManageLocationUsersComponentImpl(
            ManageLocationUsersModule manageLocationUsersModule) {
          // Fails with NullPointerException here on a null module.
          this.manageLocationUsersModule = Preconditions.checkNotNull(manageLocationUsersModule);
          initialize();
        }
      }
    }
  }
}
