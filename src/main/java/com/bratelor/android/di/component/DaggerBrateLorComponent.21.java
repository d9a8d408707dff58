package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.bratelor.CreateAccountFragment;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.automations.di.LaunchAutomationIndexComponent;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.automations.presenter.LaunchAutomationIndexPresenter;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment;
import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment_MembersInjector;
import com.bratelor.android.dashboard.fragment.di.component.ManageFavoritesComponent;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter_Factory;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.manager.FavoritesManager_Factory;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment_MembersInjector;
import com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule_ProvideLearnMorePresentationFactory;
import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;
import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter;
import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter_Factory;
import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment;
import com.bratelor.android.devicehealth.fragment.ManageDeviceHealthFragment_MembersInjector;
import com.bratelor.android.devicehealth.fragment.di.component.ManageDeviceHealthComponent;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule_ProvideArgumentsFactory;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule_ProvidePresentationFactory;
import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter;
import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter_Factory;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment_MembersInjector;
import com.bratelor.android.fingerprint.fragment.di.component.ManageFingerprintComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule_ProvideArgumentsFactory;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule_ProvideManageFingerprintPresentationFactory;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter_Factory;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter_Factory;
import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment_MembersInjector;
import com.bratelor.android.location_sharing.fragment.di.component.InviteLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule_ProvideArgumentsFactory;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule_ProvidePresentationFactory;
import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter_Factory;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment_MembersInjector;
import com.bratelor.android.plus.fragment.di.component.LaunchSmartSetupComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule_ProvideArgumentsFactory;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule_ProvidePresentationFactory;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter_Factory;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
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
 * Root of the object graph. The fields hold app-wide providers that every nested activity,
 * fragment and screen component reads through the outer instance, so they must be set before any
 * nested component is created.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<FenreRo> fenreRoProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppLockManager> appLockManagerProvider;
  private Provider<FeatureManager> featureManagerProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<ErrorParser> errorParserProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreferenceProvider;
  private Provider<BooleanPreference> firstBooleanPreferenceProvider;
  private Provider<BooleanPreference> learnMoreBooleanPreferenceProvider;
  private Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManagerProvider;
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;
  private Provider<LongPreference> longPreferenceProvider;
  private Provider<BooleanPreference> secondBooleanPreferenceProvider;
  private Provider<GeofenceV2Manager> geofenceV2ManagerProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<BooleanPreference> thirdBooleanPreferenceProvider;

  /**
   * Non-static inner class: every activity component is tied to the enclosing app component and
   * reads its providers through DaggerBrateLorComponent.this. Those outer providers must
   * already be assigned before this class builds its factories, or the factories capture null.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;
    private MembersInjector<WelcomeView> welcomeViewMembersInjector;
    private Provider<EventHandler> eventHandlerProvider;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;
    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;
    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<Activity> activityProvider;
    private Provider<OrientationLockManager> orientationLockManagerProvider;
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;

    /**
     * Nested inside ActivityComponentImpl, so fragment-level bindings can reach both
     * activity-level providers (activity, fragment manager, orientation lock) and app-level ones.
     * A fragment component cannot outlive the activity component that created it.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;
      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;
      private Provider<Fragment> fragmentProvider;
      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;
      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;
      private Provider<ElementViewFactory> elementViewFactoryProvider;
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;
      private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
      private final FragmentModule fragmentModule;

      /**
       * Per-screen component for the fingerprint settings fragment. Arguments and presentation
       * come from its own module; everything else is borrowed from the enclosing scopes.
       */
      private final class ManageFingerprintComponentImpl implements ManageFingerprintComponent {
        private Provider<GenericLocationArguments> arguments;
        private Provider<ManageFingerprintPresentation> manageFingerprintPresentation;
        private Provider<ManageFingerprintPresenter> manageFingerprintPresenter;
        private MembersInjector<ManageFingerprintFragment> manageFingerprintFragmentInjector;
        private final ManageFingerprintModule manageFingerprintModule;

        /**
         * Order matters: each factory keeps the Provider it is handed at create time. If arguments
         * or manageFingerprintPresentation were assigned after the presenter factory, that factory
         * would hold null and fail on its first get().
         */
        private void initialize() {
          // DoubleCheck caches the first value from the module and returns it on every later
          // get(), across threads. This gives exactly one arguments object per component instance,
          // not one for the whole app.
          this.arguments = DoubleCheck.provider(ManageFingerprintModule_ProvideArgumentsFactory.create(this.manageFingerprintModule));
          this.manageFingerprintPresentation = DoubleCheck.provider(ManageFingerprintModule_ProvideManageFingerprintPresentationFactory.create(this.manageFingerprintModule));
          // The presenter provider is not wrapped in DoubleCheck, so every get() builds a new
          // presenter. Within one component instance those presenters still share the single
          // arguments and presentation objects cached above.
          this.manageFingerprintPresenter = ManageFingerprintPresenter_Factory.create(MembersInjectors.noOp(), DaggerBrateLorComponent.this.appLockManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.featureManagerProvider, this.arguments, this.manageFingerprintPresentation,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider);
          // Fields are injected in the order of the parameters given here. Only the presenter is
          // screen-specific; the error parser, toggles, ref watcher, bus and intent manager are
          // shared with the app scope.
          this.manageFingerprintFragmentInjector = ManageFingerprintFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.manageFingerprintPresenter);
        }

        /**
         * Fills the fragment's injectable fields. Call once per fragment instance, before the
         * fields are read; a second call builds and assigns a new presenter.
         */
        @Override
        public void inject(ManageFingerprintFragment fragment) {
          this.manageFingerprintFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for managing favorites. It also depends on the fragment-level
       * data-aware delegate, so it must be created from a FragmentComponentImpl, not from the
       * activity level.
       */
      private final class ManageFavoritesComponentImpl implements ManageFavoritesComponent {
        private Provider<ManageFavoritesPresentation> manageFavoritesPresentation;
        private Provider<ManageFavoritesArguments> arguments;
        private Provider<FavoritesManager> favoritesManager;
        private Provider<ManageFavoritesPresenter> manageFavoritesPresenter;
        private MembersInjector<ManageFavoritesFragment> manageFavoritesFragmentInjector;
        private final ManageFavoritesModule manageFavoritesModule;

        /**
         * The module carries the per-screen presentation and arguments, so a new component, and a
         * new module, is needed for each fragment instance that needs its own values.
         */
        private ManageFavoritesComponentImpl(ManageFavoritesModule manageFavoritesModule) {
          // A null module fails here with a NullPointerException, before initialize() can build
          // factories around it.
          this.manageFavoritesModule = Preconditions.checkNotNull(manageFavoritesModule);
          initialize();
        }

        /**
         * Assignment order follows dependencies: presentation, arguments and favoritesManager must
         * be set before the presenter factory captures them, and the presenter before the fragment
         * injector captures it.
         */
        private void initialize() {
          // One presentation per component instance; the presenter and anything else using this
          // provider see the same object.
          this.manageFavoritesPresentation = DoubleCheck.provider(ManageFavoritesModule_ProvidePresentationFactory.create(this.manageFavoritesModule));
          this.arguments = DoubleCheck.provider(ManageFavoritesModule_ProvideArgumentsFactory.create(this.manageFavoritesModule));
          // Unscoped, so each new presenter gets its own FavoritesManager. It is built from the
          // app-wide FenreRo and feature toggle providers.
          this.favoritesManager = FavoritesManager_Factory.create(DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.featureToggleProvider);
          // The noOp members injector means the presenter gets everything through its constructor
          // and no fields are injected after construction.
          this.manageFavoritesPresenter = ManageFavoritesPresenter_Factory.create(MembersInjectors.noOp(), this.manageFavoritesPresentation,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.arguments, this.favoritesManager,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider,
              DaggerBrateLorComponent.this.featureToggleProvider);
          // The presenter is passed as a Provider, so each injectMembers call on this injector
          // asks the factory again. Injecting two fragments with one component gives two
          // presenters that share the same cached presentation.
          this.manageFavoritesFragmentInjector = ManageFavoritesFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.manageFavoritesPresenter);
        }

        /**
         * Each call runs the full injector, and the unscoped presenter provider creates a new
         * presenter per call.
         */
        @Override
        public void inject(ManageFavoritesFragment fragment) {
          this.manageFavoritesFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for inviting users to a location. The presenter takes the
       * activity-level orientation lock manager, and the adapter takes the activity itself.
       */
      private final class InviteLocationUsersComponentImpl implements InviteLocationUsersComponent {
        private Provider<GenericLocationArguments> arguments;
        private Provider<InviteLocationUsersPresentation> inviteLocationUsersPresentation;
        private Provider<InviteLocationUsersPresenter> inviteLocationUsersPresenter;
        private Provider<InviteUserAdapter> inviteUserAdapter;
        private MembersInjector<InviteLocationUsersFragment> inviteLocationUsersFragmentInjector;
        private final InviteLocationUsersModule inviteLocationUsersModule;

        private InviteLocationUsersComponentImpl(InviteLocationUsersModule inviteLocationUsersModule) {
          this.inviteLocationUsersModule = Preconditions.checkNotNull(inviteLocationUsersModule);
          initialize();
        }

        private void initialize() {
          // Cached so the presenter and any later lookups in this component read the same
          // arguments object.
          this.arguments = DoubleCheck.provider(InviteLocationUsersModule_ProvideArgumentsFactory.create(this.inviteLocationUsersModule));
          this.inviteLocationUsersPresentation = DoubleCheck.provider(InviteLocationUsersModule_ProvidePresentationFactory.create(this.inviteLocationUsersModule));
          // The orientation lock manager comes from the activity scope, so every presenter created
          // here shares that activity's instance.
          this.inviteLocationUsersPresenter = InviteLocationUsersPresenter_Factory.create(MembersInjectors.noOp(), DaggerBrateLorComponent.this.commonSchedulersProvider,
              this.arguments, this.inviteLocationUsersPresentation, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider, ActivityComponentImpl.this.orientationLockManagerProvider);
          // Unscoped: each injection gets a new InviteUserAdapter bound to the current activity.
          this.inviteUserAdapter = InviteUserAdapter_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activityProvider);
          // The fragment manager passed here belongs to the enclosing activity component and is
          // shared by every fragment injected through it.
          this.inviteLocationUsersFragmentInjector = InviteLocationUsersFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, this.inviteLocationUsersPresenter, ActivityComponentImpl.this.fragmentManagerProvider,
              this.inviteUserAdapter);
        }

        @Override
        public void inject(InviteLocationUsersFragment fragment) {
          this.inviteLocationUsersFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for device health management. It mirrors the fingerprint component:
       * module-supplied presentation and arguments, with app-scope feature manager and FenreRo.
       */
      private final class ManageDeviceHealthComponentImpl implements ManageDeviceHealthComponent {
        private Provider<ManageDeviceHealthPresentation> manageDeviceHealthPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<ManageDeviceHealthPresenter> manageDeviceHealthPresenter;
        private MembersInjector<ManageDeviceHealthFragment> manageDeviceHealthFragmentInjector;
        private final ManageDeviceHealthModule manageDeviceHealthModule;

        private ManageDeviceHealthComponentImpl(ManageDeviceHealthModule manageDeviceHealthModule) {
          this.manageDeviceHealthModule = Preconditions.checkNotNull(manageDeviceHealthModule);
          initialize();
        }

        private void initialize() {
          // Must be assigned before the presenter factory below, which captures this provider
          // reference.
          this.manageDeviceHealthPresentation = DoubleCheck.provider(ManageDeviceHealthModule_ProvidePresentationFactory.create(this.manageDeviceHealthModule));
          this.arguments = DoubleCheck.provider(ManageDeviceHealthModule_ProvideArgumentsFactory.create(this.manageDeviceHealthModule));
          // New presenter per get(); the presentation and arguments it receives are the cached
          // ones above.
          this.manageDeviceHealthPresenter = ManageDeviceHealthPresenter_Factory.create(MembersInjectors.noOp(), this.manageDeviceHealthPresentation, this.arguments,
              DaggerBrateLorComponent.this.featureManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          this.manageDeviceHealthFragmentInjector = ManageDeviceHealthFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, this.manageDeviceHealthPresenter);
        }

        @Override
        public void inject(ManageDeviceHealthFragment fragment) {
          this.manageDeviceHealthFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Component for the learn-more dialog. Unlike the other screens here, it has no arguments
       * binding; its presenter only needs the presentation and one boolean preference.
       */
      private final class dialog_di_component_LearnMoreComponentImpl
          implements com.bratelor.android.device_connect.dialog.di.component.LearnMoreComponent {
        private Provider<LearnMorePresentation> learnMorePresentation;
        private Provider<LearnMorePresenter> learnMorePresenter;
        private MembersInjector<LearnMoreDialogFragment> learnMoreDialogFragmentInjector;
        private final com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule;

        private dialog_di_component_LearnMoreComponentImpl(com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule) {
          this.learnMoreModule = Preconditions.checkNotNull(learnMoreModule);
          initialize();
        }

        /**
         * The presentation is cached before the presenter factory captures it; swapping these two
         * lines would hand the factory a null provider.
         */
        private void initialize() {
          this.learnMorePresentation = DoubleCheck.provider(LearnMoreModule_ProvideLearnMorePresentationFactory.create(this.learnMoreModule));
          // Reads the app-level learnMoreBooleanPreferenceProvider, so every dialog instance
          // shares one stored flag through that preference.
          this.learnMorePresenter = LearnMorePresenter_Factory.create(MembersInjectors.noOp(), this.learnMorePresentation,
              DaggerBrateLorComponent.this.learnMoreBooleanPreferenceProvider);
          // This injector takes no feature toggle or bus, unlike the fragment injectors above.
          // Only the error parser, ref watcher, presenter and intent manager are set.
          this.learnMoreDialogFragmentInjector = LearnMoreDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, this.learnMorePresenter, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(LearnMoreDialogFragment fragment) {
          this.learnMoreDialogFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for launching smart setup. It uses the fragment-level data-aware
       * delegate, the same as the favorites component.
       */
      private final class LaunchSmartSetupComponentImpl implements LaunchSmartSetupComponent {
        private Provider<LaunchSmartSetupPresentation> launchSmartSetupPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<LaunchSmartSetupPresenter> launchSmartSetupPresenter;
        private MembersInjector<LaunchSmartSetupFragment> launchSmartSetupFragmentInjector;
        private final LaunchSmartSetupModule launchSmartSetupModule;

        private LaunchSmartSetupComponentImpl(LaunchSmartSetupModule launchSmartSetupModule) {
          this.launchSmartSetupModule = Preconditions.checkNotNull(launchSmartSetupModule);
          initialize();
        }

        private void initialize() {
          this.launchSmartSetupPresentation = DoubleCheck.provider(LaunchSmartSetupModule_ProvidePresentationFactory.create(this.launchSmartSetupModule));
          this.arguments = DoubleCheck.provider(LaunchSmartSetupModule_ProvideArgumentsFactory.create(this.launchSmartSetupModule));
          // The network change receiver and schedulers come from the app scope, so every presenter
          // created here observes the same receiver.
          this.launchSmartSetupPresenter = LaunchSmartSetupPresenter_Factory.create(MembersInjectors.noOp(), this.launchSmartSetupPresentation,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.arguments,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.networkChangeReceiverProvider);
          // The primary navigation preference is injected straight into the fragment, not the
          // presenter, so the fragment reads it without going through the presenter.
          this.launchSmartSetupFragmentInjector = LaunchSmartSetupFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.primaryNavigationIntentPreferenceProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, this.launchSmartSetupPresenter);
        }

        @Override
        public void inject(LaunchSmartSetupFragment fragment) {
          this.launchSmartSetupFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Per-screen component for the automation index. It is built only from a module that must
       * not be null.
       */
      private final class LaunchAutomationIndexComponentImpl implements LaunchAutomationIndexComponent {
        private Provider<LaunchAutomationIndexPresentation> launchAutomationIndexPresentation;
        private Provider<GenericLocationArguments> arguments;
        private Provider<LaunchAutomationIndexPresenter> launchAutomationIndexPresenter;
        private MembersInjector<LaunchAutomationIndexFragment> launchAutomationIndexFragmentInjector;
        private final LaunchAutomationIndexModule launchAutomationIndexModule;

        /**
         * A null module is rejected before initialize() runs, so the providers built there never
         * see a null module.
         */
        private LaunchAutomationIndexComponentImpl(LaunchAutomationIndexModule launchAutomationIndexModule) {
          this.launchAutomationIndexModule = Preconditions.checkNotNull(launchAutomationIndexModule);
          initialize();
        }
      }
    }
  }
}
