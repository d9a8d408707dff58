package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.bratelor.ResetPasswordActivity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment;
import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment_MembersInjector;
import com.bratelor.android.devices.details.fragment.di.component.DeviceDetailsComponent;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule_ProvidePresentationFactory;
import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter_Factory;
import com.bratelor.android.devices.index.DeviceIndexFragment;
import com.bratelor.android.devices.index.DeviceIndexFragment_MembersInjector;
import com.bratelor.android.devices.index.di.DeviceIndexComponent;
import com.bratelor.android.devices.index.di.DeviceIndexModule;
import com.bratelor.android.devices.index.di.DeviceIndexModule_ProvideArgumentsFactory;
import com.bratelor.android.devices.index.di.DeviceIndexModule_ProvidePresentationFactory;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter_Factory;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment;
import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.di.component.WelcomeBackComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeConfirmationScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeModuleComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter_Factory;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.AbortGseManager_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.EditRoomDraggableAdapter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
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
import fenrero.tiles.TileManager;

/**
 * Root of the injection graph. Providers held here are read directly by the nested activity,
 * fragment and screen components through DaggerBrateLorComponent.this. A nested component
 * therefore captures whatever these fields hold when its initialize runs. If a field is still null
 * at that moment, null is what gets captured.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> applicationProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<BooleanPreference> booleanPreferenceProvider;
  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;
  private Provider<LongPreference> longPreferenceProvider;
  /**
   * This has the same type as booleanPreferenceProvider. Passing one where the other is expected
   * still compiles, but it supplies the other preference.
   */
  private Provider<BooleanPreference> secondBooleanPreferenceProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<CommonSchedulers> commonSchedulersProvider;
  private Provider<FenreRo> fenreRoProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<DisplayableTileConverter> displayableTileConverterProvider;
  private Provider<TileManager> tileManagerProvider;
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private Provider<AppMigrationManager> appMigrationManagerProvider;
  private Provider<GseStateManager> gseStateManagerProvider;
  private Provider<GseLogManager> gseLogManagerProvider;
  /**
   * This is android.location.LocationManager, not the app's own LocationManager held in
   * locationManagerProvider. InviteeSetupScreenPresenter takes this one, while AbortGseManager
   * takes the app's one.
   */
  private Provider<android.location.LocationManager> androidLocationManagerProvider;
  private Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider;
  private Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private Provider<Handler> handlerProvider;
  private Provider<CoachingTipManager> coachingTipManagerProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<StateTileStateManager> stateTileStateManagerProvider;
  private Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private Provider<ErrorParser> errorParserProvider;
  private MembersInjector<PhrasesAppWidgetProvider> phrasesAppWidgetProviderMembersInjector;

  /**
   * This is an inner, non-static class. Each instance is tied to one DaggerBrateLorComponent
   * and reads its providers, and it adds providers whose lifetime is that of one
   * ActivityComponentImpl.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    private Provider<Activity> activityProvider;

    private Provider<TileViewFactory> tileViewFactoryProvider;

    private Provider<TileAdapter> tileAdapterProvider;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    /**
     * This is held at activity level, so the device index and device details screens created under
     * the same activity component share this provider.
     */
    private Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<TestSceneDataBinder> testSceneDataBinderMembersInjector;

    private MembersInjector<RoomTileView> roomTileViewMembersInjector;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    /**
     * Nested inside ActivityComponentImpl. The screen components below can reach application,
     * activity and fragment level providers through the qualified this references.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<Fragment> fragmentProvider;

      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapterProvider;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentMembersInjector;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      private MembersInjector<SmartAppConfigFragment> smartAppConfigFragmentMembersInjector;

      /**
       * dataAwareFragmentDelegateProvider is given to both the presenter and the fragment injector
       * in the device index and details screens. Both therefore read the same provider.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      /**
       * Screen-level component for DeviceIndexFragment. Its own module supplies the presentation
       * and the location arguments. Everything else comes from the enclosing components.
       */
      private final class DeviceIndexComponentImpl implements DeviceIndexComponent {
        private final DeviceIndexModule deviceIndexModule;

        private Provider<DeviceIndexPresentation> deviceIndexPresentationProvider;

        private Provider<GenericLocationArguments> genericLocationArgumentsProvider;

        private Provider<DeviceIndexPresenter> deviceIndexPresenterProvider;

        private MembersInjector<DeviceIndexFragment> deviceIndexFragmentMembersInjector;

        /**
         * Each instance of this component owns its own scoped presentation and arguments. Building
         * a second instance for the same fragment yields different objects from the first.
         */
        private DeviceIndexComponentImpl(DeviceIndexModule deviceIndexModuleParam) {
          // A null module fails here with NullPointerException, before initialize runs. No factory
          // can then capture a null module.
          this.deviceIndexModule = Preconditions.checkNotNull(deviceIndexModuleParam);
          initialize();
        }

        private void initialize() {
          // Wrapping the module factory in DoubleCheck makes the presentation a single instance
          // for the life of this component object. The presenter and the fragment therefore talk
          // to the same presentation. Dropping the wrapper would give each consumer its own copy.
          this.deviceIndexPresentationProvider = DoubleCheck.provider(DeviceIndexModule_ProvidePresentationFactory.create(deviceIndexModule));
          this.genericLocationArgumentsProvider = DoubleCheck.provider(DeviceIndexModule_ProvideArgumentsFactory.create(deviceIndexModule));
          // This presenter provider is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. The presentation and arguments it receives stay shared, because their
          // providers above are memoized.
          this.deviceIndexPresenterProvider = DeviceIndexPresenter_Factory.create(MembersInjectors.noOp(),
              deviceIndexPresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              genericLocationArgumentsProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManagerProvider,
              DaggerBrateLorComponent.this.coachingTipManagerProvider, ActivityComponentImpl.this.deviceEventPublisherProvider,
              DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.appMigrationManagerProvider);
          // The injector only holds providers here, so it must be created after
          // deviceIndexPresenterProvider is assigned. Otherwise it would capture a null presenter
          // provider.
          this.deviceIndexFragmentMembersInjector = DeviceIndexFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, DaggerBrateLorComponent.this.displayableTileConverterProvider,
              deviceIndexPresenterProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider,
              ActivityComponentImpl.this.tileAdapterProvider);
        }

        /**
         * Fragments are created by Android through a no-argument constructor, so their
         * dependencies are set as fields after creation through this call.
         */
        @Override
        public void inject(DeviceIndexFragment fragment) {
          deviceIndexFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for DeviceDetailsFragment. Unlike the index screen, its presenter
       * also takes deviceConnectivityManagerProvider and tileManagerProvider.
       */
      private final class DeviceDetailsComponentImpl implements DeviceDetailsComponent {
        private final DeviceDetailsModule deviceDetailsModule;

        private Provider<DeviceDetailsPresentation> deviceDetailsPresentationProvider;

        private Provider<com.bratelor.android.devices.details.model.DeviceDetailsArguments> deviceDetailsArgumentsProvider;

        private Provider<DeviceDetailsPresenter> deviceDetailsPresenterProvider;

        private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;

        private DeviceDetailsComponentImpl(DeviceDetailsModule deviceDetailsModuleParam) {
          this.deviceDetailsModule = Preconditions.checkNotNull(deviceDetailsModuleParam);
          initialize();
        }

        private void initialize() {
          // Memoized per component instance, like the other module-backed providers in these
          // screens. This keeps one presentation and one arguments object per
          // DeviceDetailsComponentImpl.
          this.deviceDetailsPresentationProvider = DoubleCheck.provider(DeviceDetailsModule_ProvidePresentationFactory.create(deviceDetailsModule));
          this.deviceDetailsArgumentsProvider = DoubleCheck.provider(DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory.create(deviceDetailsModule));
          // This must come after the two assignments above, because create() receives their
          // current values.
          this.deviceDetailsPresenterProvider = DeviceDetailsPresenter_Factory.create(MembersInjectors.noOp(),
              deviceDetailsPresentationProvider, FragmentComponentImpl.this.dataAwareFragmentDelegateProvider,
              deviceDetailsArgumentsProvider, DaggerBrateLorComponent.this.fenreRoProvider,
              DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider,
              DaggerBrateLorComponent.this.networkChangeReceiverProvider, DaggerBrateLorComponent.this.deviceConnectivityManagerProvider,
              DaggerBrateLorComponent.this.hubConnectivityManagerProvider, ActivityComponentImpl.this.tvExtendConnectivityManagerProvider,
              DaggerBrateLorComponent.this.tileManagerProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider);
          // Both tileViewFactoryProvider and tileAdapterProvider come from the activity component.
          // Fragments built under the same activity component share those providers.
          this.deviceDetailsFragmentMembersInjector = DeviceDetailsFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider,
              ActivityComponentImpl.this.tileViewFactoryProvider, DaggerBrateLorComponent.this.intentManagerProvider,
              FragmentComponentImpl.this.dataAwareFragmentDelegateProvider, deviceDetailsPresenterProvider,
              ActivityComponentImpl.this.tileAdapterProvider);
        }

        @Override
        public void inject(DeviceDetailsFragment fragment) {
          deviceDetailsFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for WelcomeBackFragment. It builds its own AbortGseManager provider
       * from activity and application providers.
       */
      private final class WelcomeBackComponentImpl implements WelcomeBackComponent {
        private final WelcomeBackModule welcomeBackModule;

        private Provider<WelcomeBackPresentation> welcomeBackPresentationProvider;

        private Provider<AbortGseManager> abortGseManagerProvider;

        private Provider<WelcomeBackPresenter> welcomeBackPresenterProvider;

        private MembersInjector<WelcomeBackFragment> welcomeBackFragmentMembersInjector;

        private WelcomeBackComponentImpl(WelcomeBackModule welcomeBackModuleParam) {
          this.welcomeBackModule = Preconditions.checkNotNull(welcomeBackModuleParam);
          initialize();
        }

        private void initialize() {
          this.welcomeBackPresentationProvider = DoubleCheck.provider(WelcomeBackModule_ProvidePresentationFactory.create(welcomeBackModule));
          // AbortGseManager takes the activity provider, so it is tied to the enclosing
          // ActivityComponentImpl. It is not memoized, so each presenter built here gets a new
          // AbortGseManager.
          this.abortGseManagerProvider =
              AbortGseManager_Factory.create(ActivityComponentImpl.this.activityProvider,
                  DaggerBrateLorComponent.this.gseStateManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider,
                  DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.locationManagerProvider);
          // abortGseManagerProvider must be assigned before this line, since its current value is
          // passed to create().
          this.welcomeBackPresenterProvider = WelcomeBackPresenter_Factory.create(MembersInjectors.noOp(),
              welcomeBackPresentationProvider, abortGseManagerProvider,
              DaggerBrateLorComponent.this.gseStateManagerProvider, DaggerBrateLorComponent.this.gseLogManagerProvider,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.busProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider);
          this.welcomeBackFragmentMembersInjector = WelcomeBackFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider,
              DaggerBrateLorComponent.this.gseLogManagerProvider, DaggerBrateLorComponent.this.navigationAnimationServiceProvider,
              welcomeBackPresenterProvider);
        }

        @Override
        public void inject(WelcomeBackFragment fragment) {
          welcomeBackFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeSetupScreenFragment. Its module supplies the
       * presentation and InviteeSetupArguments.
       */
      private final class InviteeSetupScreenComponentImpl implements InviteeSetupScreenComponent {
        private final InviteeSetupScreenModule inviteeSetupScreenModule;

        private Provider<InviteeSetupScreenPresentation> inviteeSetupScreenPresentationProvider;

        private Provider<InviteeSetupArguments> inviteeSetupArgumentsProvider;

        private Provider<InviteeSetupScreenPresenter> inviteeSetupScreenPresenterProvider;

        private MembersInjector<InviteeSetupScreenFragment> inviteeSetupScreenFragmentMembersInjector;

        private InviteeSetupScreenComponentImpl(InviteeSetupScreenModule inviteeSetupScreenModuleParam) {
          this.inviteeSetupScreenModule = Preconditions.checkNotNull(inviteeSetupScreenModuleParam);
          initialize();
        }

        private void initialize() {
          this.inviteeSetupScreenPresentationProvider = DoubleCheck.provider(InviteeSetupScreenModule_ProvidePresentationFactory.create(inviteeSetupScreenModule));
          this.inviteeSetupArgumentsProvider = DoubleCheck.provider(InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory.create(inviteeSetupScreenModule));
          // fragmentPermissionManagerProvider comes from the enclosing FragmentComponentImpl, so
          // the permission manager follows that fragment component.
          this.inviteeSetupScreenPresenterProvider = InviteeSetupScreenPresenter_Factory.create(MembersInjectors.noOp(),
              inviteeSetupScreenPresentationProvider, inviteeSetupArgumentsProvider,
              DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.mobilePresenceManagerProvider,
              DaggerBrateLorComponent.this.androidLocationManagerProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider,
              DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.errorParserProvider,
              FragmentComponentImpl.this.fragmentPermissionManagerProvider);
          // Like the other invitee screens, this injector takes gseLogManagerProvider, which the
          // device screens do not.
          this.inviteeSetupScreenFragmentMembersInjector = InviteeSetupScreenFragment_MembersInjector.create(
              DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider,
              DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider,
              DaggerBrateLorComponent.this.gseLogManagerProvider, inviteeSetupScreenPresenterProvider);
        }

        @Override
        public void inject(InviteeSetupScreenFragment fragment) {
          inviteeSetupScreenFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeModuleFragment. Its presenter depends only on providers
       * from its own module.
       */
      private final class InviteeModuleComponentImpl implements InviteeModuleComponent {
        private final InviteeModuleModule inviteeModuleModule;

        private Provider<InviteeModulePresentation> inviteeModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProviderProvider;

        private Provider<InviteeArguments> inviteeArgumentsProvider;

        private Provider<InviteeModulePresenter> inviteeModulePresenterProvider;

        private MembersInjector<InviteeModuleFragment> inviteeModuleFragmentMembersInjector;

        private InviteeModuleComponentImpl(InviteeModuleModule inviteeModuleModuleParam) {
          this.inviteeModuleModule = Preconditions.checkNotNull(inviteeModuleModuleParam);
          initialize();
        }

        private void initialize() {
          this.inviteeModulePresentationProvider = DoubleCheck.provider(InviteeModuleModule_ProvidePresentationFactory.create(inviteeModuleModule));
          // Memoized so that the presenter sees one CurrentModuleScreenProvider for the life of
          // this component instance.
          this.currentModuleScreenProviderProvider = DoubleCheck.provider(InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory.create(inviteeModuleModule));
          this.inviteeArgumentsProvider = DoubleCheck.provider(InviteeModuleModule_ProvideArgumentsFactory.create(inviteeModuleModule));
          // This must follow the three memoized assignments above, because their current values
          // are captured here.
          this.inviteeModulePresenterProvider = InviteeModulePresenter_Factory.create(MembersInjectors.noOp(),
              inviteeModulePresentationProvider, currentModuleScreenProviderProvider, inviteeArgumentsProvider);
          this.inviteeModuleFragmentMembersInjector = InviteeModuleFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider,
              DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider,
              DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.gseLogManagerProvider,
              inviteeModulePresenterProvider);
        }

        @Override
        public void inject(InviteeModuleFragment fragment) {
          inviteeModuleFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen-level component for InviteeConfirmationScreenFragment. Its
       * inviteeSetupArgumentsProvider field belongs to this class alone and is separate from the
       * one in InviteeSetupScreenComponentImpl.
       */
      private final class InviteeConfirmationScreenComponentImpl implements InviteeConfirmationScreenComponent {
        private final InviteeConfirmationScreenModule inviteeConfirmationScreenModule;

        private Provider<InviteeConfirmationScreenPresentation> inviteeConfirmationScreenPresentationProvider;

        private Provider<InviteeSetupArguments> inviteeSetupArgumentsProvider;

        private Provider<InviteeConfirmationScreenPresenter> inviteeConfirmationScreenPresenterProvider;

        private MembersInjector<InviteeConfirmationScreenFragment> inviteeConfirmationScreenFragmentMembersInjector;

        private InviteeConfirmationScreenComponentImpl(
            InviteeConfirmationScreenModule inviteeConfirmationScreenModuleParam) {
          // A null module fails here with NullPointerException before any provider is built.
          this.inviteeConfirmationScreenModule = Preconditions.checkNotNull(inviteeConfirmationScreenModuleParam);
          initialize();
        }
      }
    }
  }
}
