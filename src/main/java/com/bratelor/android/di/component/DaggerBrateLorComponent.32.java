package com.bratelor.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTilePresenceDataBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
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
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.di.component.HubConnectionScreenComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvideHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvideModuleFactory;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.AdtHubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationNoHubSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.AdtHubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideHubFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.BaseHubActivationSuccessScreenModule_ProvideLocationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeConfirmationScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeConfirmationScreenPresenter_Factory;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.manager.GseDebugManager_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager_Factory;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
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
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

/**
 * Root component for BrateLorComponent. Its providers are shared by every nested component
 * below, which read these fields directly instead of receiving copies. They must therefore be
 * assigned before any nested component is built, or the nested factories will capture null
 * providers.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<CommonSchedulers> commonSchedulers;
  private Provider<SubscriptionManager> subscriptionManager;
  private Provider<Bus> bus;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<BooleanPreference> gseSupportBooleanPreference;
  private Provider<DebugLogger> debugLogger2;
  private Provider<GseLogManager> gseLogManager;
  private Provider<RefWatcher> refWatcher;
  private Provider<HubSetupUtility> hubSetupUtility;
  private Provider<BooleanPreference> debugBooleanPreference;
  private Provider<StringPreference> debugStringPreference;
  private Provider<BooleanPreference> booleanPreference3;
  private Provider<DebugLogger> debugLogger3;
  private Provider<GeofenceV1Manager> geofenceV1Manager;
  private Provider<LongPreference> longPreference2;
  private Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private Provider<ConnectivityManager> connectivityManager;
  private Provider<BooleanPreference> secondBooleanPreference;
  private Provider<Application> application;
  private Provider<IntentManager> intentManager;
  private Provider<ErrorParser> errorParser;
  private Provider<Gson> gson;
  private Provider<Picasso> picasso;
  private Provider<FeatureToggle> featureToggle;
  private Provider<StateTileStateManager> stateTileStateManager;
  private Provider<FenreRo> fenreRo;

  /**
   * Activity-level component. Providers created here are tied to one Activity, and the nested
   * fragment and screen components can reach them through ActivityComponentImpl.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;
    private Provider<Activity> activity;
    private Provider<EventHandler> eventHandler;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
    private MembersInjector<WelcomeView> welcomeViewInjector;
    private MembersInjector<HtmlTileView> htmlTileViewInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
    private MembersInjector<DeviceTile6x4DataBinder> deviceTile6x4DataBinderInjector;
    private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;
    private MembersInjector<DeviceTilePresenceDataBinder> deviceTilePresenceDataBinderInjector;
    private Provider<DeviceEventPublisher> deviceEventPublisher;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    /**
     * Fragment-level component nested in an activity component. It can see both activity-level and
     * root-level providers.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;
      private Provider<Fragment> fragment;
      private Provider<FragmentPermissionManager> fragmentPermissionManager;
      private MembersInjector<CountryListFragment> countryListFragmentInjector;
      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;
      private Provider<DeviceIconAdapter> deviceIconAdapter;
      private MembersInjector<BaseModuleFragment> baseModuleFragmentInjector;
      private MembersInjector<BaseModuleScreenFragment> baseModuleScreenFragmentInjector;

      /**
       * Screen component for the invitee confirmation fragment. The presentation and arguments are
       * cached once per instance of this component.
       */
      private final class InviteeConfirmationScreenComponentImpl implements InviteeConfirmationScreenComponent {
        private final InviteeConfirmationScreenModule inviteeConfirmationScreenModule;
        private Provider<InviteeConfirmationScreenPresentation> presentation;
        private Provider<InviteeSetupArguments> arguments;
        private Provider<InviteeConfirmationScreenPresenter> presenter;
        private MembersInjector<InviteeConfirmationScreenFragment> fragmentInjector;

        /**
         * Order matters: a provider is passed by value when a factory is created, so each field
         * must be assigned before a later line hands it on.
         */
        private void initialize() {

          // DoubleCheck wraps the factory so the module method runs at most once per component
          // instance, and every later get() returns that same object, even across threads.
          this.presentation = DoubleCheck.provider(InviteeConfirmationScreenModule_ProvidePresentationFactory.create(inviteeConfirmationScreenModule));
          this.arguments = DoubleCheck.provider(InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory.create(inviteeConfirmationScreenModule));
          // The presenter factory is not wrapped in DoubleCheck, so each get() builds a new
          // presenter. All presenters from one component share the cached presentation and
          // arguments. The no-op injector means the presenter receives nothing through field
          // injection.
          this.presenter = InviteeConfirmationScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, arguments);
          // The first five arguments are the same for every screen fragment in this file. The
          // argument order must follow the parameter order of the injector's create method,
          // because several of them could otherwise be swapped without a compile error.
          this.fragmentInjector = InviteeConfirmationScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, presenter);
        }

        /**
         * Assigns the fragment's injected members. Each call asks the presenter provider again, so
         * two injections of the same fragment get two different presenters.
         */
        @Override
        public void inject(InviteeConfirmationScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the hub connection fragment. The presentation, hub provider and
       * module are cached per component instance.
       */
      private final class HubConnectionScreenComponentImpl implements HubConnectionScreenComponent {
        private final HubConnectionScreenModule module;
        private Provider<HubConnectionScreenPresentation> presentation;
        private Provider<HubProvider> hubProvider;
        private Provider<com.bratelor.android.gse_v2.module.Module> module2;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubConnectionScreenPresenter> presenter;
        private MembersInjector<HubConnectionScreenFragment> fragmentInjector;

        /**
         * A null module fails here with a NullPointerException rather than later inside a factory
         * call.
         */
        private HubConnectionScreenComponentImpl(HubConnectionScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * Order matters: the first three providers must be assigned before the presenter factory
         * captures them, and the presenter before the fragment injector.
         */
        private void initialize() {

          // Each of these three module-backed values is computed once per component, even if
          // several presenters are created.
          this.presentation = DoubleCheck.provider(HubConnectionScreenModule_ProvidePresentationFactory.create(module));
          this.hubProvider = DoubleCheck.provider(HubConnectionScreenModule_ProvideHubProviderFactory.create(module));
          this.module2 = DoubleCheck.provider(HubConnectionScreenModule_ProvideModuleFactory.create(module));
          // Unscoped, so every presenter gets its own GseDebugManager. All of them read the same
          // root-level debug preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(debugBooleanPreference, debugStringPreference);
          // Named module2 because module already holds the HubConnectionScreenModule. This
          // provider is the value returned by that module, not the module itself.
          this.presenter = HubConnectionScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hubProvider, module2, gseDebugManager);
          // The fragment injector supplies the presenter last, after the five members shared by
          // all screen fragments.
          this.fragmentInjector = HubConnectionScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, presenter);
        }

        @Override
        public void inject(HubConnectionScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the ADT hub activation success fragment. The Base... factories take
       * this module, so it has to be a subtype of BaseHubActivationSuccessScreenModule.
       */
      private final class AdtHubActivationSuccessScreenComponentImpl implements AdtHubActivationSuccessScreenComponent {
        private final AdtHubActivationSuccessScreenModule module;
        private Provider<AdtHubActivationSuccessScreenPresentation> presentation;
        private Provider<Hub> hub;
        private Provider<Location> location;
        private Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<AdtHubActivationSuccessScreenPresenter> presenter;
        private MembersInjector<AdtHubActivationSuccessScreenFragment> fragmentInjector;

        /**
         * A null module is rejected before initialize() runs.
         */
        private AdtHubActivationSuccessScreenComponentImpl(AdtHubActivationSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        private void initialize() {

          // The presentation, hub, location and abort-dialog visibility are each built once per
          // component and shared by every presenter this component creates.
          this.presentation = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory.create(module));
          this.hub = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubFactory.create(module));
          this.location = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideLocationFactory.create(module));
          this.abortDialogVisibilityProvider = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory.create(module));
          // Built fresh for each presenter from the root debug preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(debugBooleanPreference, debugStringPreference);
          // The argument order must match the presenter factory's constructor parameters.
          // hubSetupUtility, commonSchedulers and subscriptionManager come from the root
          // component, not from the module.
          this.presenter = AdtHubActivationSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hub, location, hubSetupUtility, commonSchedulers, subscriptionManager, abortDialogVisibilityProvider, gseDebugManager);
          // Compared with the shared screen-fragment set, this injector also takes intentManager.
          this.fragmentInjector = AdtHubActivationSuccessScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, presenter, intentManager);
        }

        @Override
        public void inject(AdtHubActivationSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the regular hub activation success fragment. It uses the same Base...
       * module factories as the ADT variant, and adds a support manager and more root-level
       * dependencies.
       */
      private final class HubActivationSuccessScreenComponentImpl implements HubActivationSuccessScreenComponent {
        private final HubActivationSuccessScreenModule module;
        private Provider<HubActivationSuccessScreenPresentation> presentation;
        private Provider<Hub> hub;
        private Provider<Location> location;
        private Provider<GseSupportManager> gseSupportManager;
        private Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubActivationSuccessScreenPresenter> presenter;
        private MembersInjector<HubActivationSuccessScreenFragment> fragmentInjector;

        private HubActivationSuccessScreenComponentImpl(HubActivationSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * As in the other screens, every provider must be assigned before the presenter factory,
         * and the presenter before the fragment injector.
         */
        private void initialize() {

          this.presentation = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory.create(module));
          this.hub = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideHubFactory.create(module));
          this.location = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideLocationFactory.create(module));
          // The activity provider is the enclosing activity component's own. A GseSupportManager
          // built here is therefore bound to the current Activity, and it is unscoped, so each
          // presenter gets a new one.
          this.gseSupportManager = GseSupportManager_Factory.create(ActivityComponentImpl.this.activity, intentManager, gseSupportBooleanPreference, debugLogger2);
          this.abortDialogVisibilityProvider = DoubleCheck.provider(BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory.create(module));
          // One GseDebugManager per presenter, with both built from the same root preferences.
          this.gseDebugManager = GseDebugManager_Factory.create(debugBooleanPreference, debugStringPreference);
          // This presenter takes twelve providers; their order must match its factory's create
          // parameters. fenreRo and stateTileStateManager are root-level.
          this.presenter = HubActivationSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, hub, location, hubSetupUtility, commonSchedulers, subscriptionManager, fenreRo, stateTileStateManager, gseSupportManager, abortDialogVisibilityProvider, gseDebugManager);
          // This injector also takes intentManager and picasso after the presenter. Those two are
          // the only extras beyond the shared screen-fragment set.
          this.fragmentInjector = HubActivationSuccessScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, presenter, intentManager, picasso);
        }

        @Override
        public void inject(HubActivationSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Screen component for the activation success screen shown when there is no hub. It needs
       * only a presentation and activation arguments.
       */
      private final class HubActivationNoHubSuccessScreenComponentImpl implements HubActivationNoHubSuccessScreenComponent {
        private final HubActivationNoHubSuccessScreenModule module;
        private Provider<HubActivationNoHubSuccessScreenPresentation> presentation;
        private Provider<HubActivationArguments> arguments;
        private Provider<HubActivationNoHubSuccessScreenPresenter> presenter;
        private MembersInjector<HubActivationNoHubSuccessScreenFragment> fragmentInjector;

        private HubActivationNoHubSuccessScreenComponentImpl(HubActivationNoHubSuccessScreenModule module) {
          this.module = Preconditions.checkNotNull(module);
          initialize();
        }

        /**
         * The presentation and arguments must be assigned before the presenter factory captures
         * them.
         */
        private void initialize() {

          this.presentation = DoubleCheck.provider(HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory.create(module));
          // The arguments are read from the module once per component, so every presenter from
          // this component sees the same HubActivationArguments instance.
          this.arguments = DoubleCheck.provider(HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory.create(module));
          // Unscoped: each injection builds a new presenter over the shared presentation and
          // arguments.
          this.presenter = HubActivationNoHubSuccessScreenPresenter_Factory.create(MembersInjectors.noOp(), presentation, arguments);
          this.fragmentInjector = HubActivationNoHubSuccessScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, presenter);
        }

        @Override
        public void inject(HubActivationNoHubSuccessScreenFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      private final class HubActivationModuleComponentImpl implements HubActivationModuleComponent {
        private Provider<HubActivationModulePresentation> presentation;
        private Provider<HubActivationArguments> arguments;
        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;
        private Provider<GseDebugManager> gseDebugManager;
        private Provider<HubActivationModulePresenter> presenter;
        private MembersInjector<HubActivationModuleFragment> fragmentInjector;
      }
    }
  }
}
