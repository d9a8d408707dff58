package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment_MembersInjector;
import com.bratelor.android.adt.fragment.di.component.AdtAddDeviceComponent;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule_ProvideHubFactory;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule_ProvidePresentationFactory;
import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;
import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter;
import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter_Factory;
import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter;
import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment;
import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.SystemTestCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.SystemTestCallToActionFragment_MembersInjector;
import com.bratelor.android.adt.securitymanager.fragment.di.component.ActivitiesDetectedComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.FreeTrialCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SystemTestCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule_ProvideArgumentsFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule_ProvideArgumentFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule_ProvideArgumentFactory;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule_ProvidePresentationFactory;
import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter_Factory;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.manager.DeviceConnectManager_Factory;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment;
import com.bratelor.android.fragments.dialogs.vertical_slider.VerticalSliderDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule_ProvideArgumentsFactory;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule_ProvidePresentationFactory;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter_Factory;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment_MembersInjector;
import com.bratelor.android.imagechooser.fragment.di.component.ChooseImageSourceComponent;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule_ProvidesPresentationFactory;
import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter_Factory;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rooms.edit.di.component.AddDeviceTilesComponent;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.ExternalStorageManager_Factory;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

/**
 * Root object graph for the app. Each field holds one app-wide provider, and the nested activity,
 * fragment and screen components read these fields through the outer instance instead of keeping
 * their own copies. A nested component's initialize() reads a field once and passes that provider
 * object on. So a field must already be set before any nested component is built, and a later
 * reassignment is not seen by components that already exist.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> applicationProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<CommonSchedulers> commonSchedulersProvider;

  private Provider<FeatureToggle> featureToggleProvider;

  private Provider<FenreRo> fenreRoProvider;

  private Provider<BooleanPreference> booleanPreferenceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LongPreference> longPreferenceProvider;

  private Provider<SubscriptionManager> subscriptionManagerProvider;

  private Provider<Bus> busProvider;

  private Provider<ClientConnManager> clientConnManagerProvider;

  private Provider<CrashReportFacade> crashReportFacadeProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<StateTileStateManager> stateTileStateManagerProvider;

  private Provider<ErrorParser> errorParserProvider;

  private Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private Provider<SimpleGeofenceStore> simpleGeofenceStoreProvider;

  private Provider<SimpleDateFormat> simpleDateFormatProvider;

  /**
   * Three providers here share the type BooleanPreference. This one feeds only the ADT scanner
   * presenter. Passing one of the other two in its place would still compile, so the choice can
   * only be checked by reading each call site.
   */
  private Provider<BooleanPreference> scannerBooleanPreferenceProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<BooleanPreference> otherBooleanPreferenceProvider;

  /**
   * An inner, non-static class, so each instance belongs to one root component and reads the
   * root's provider fields directly. Fragment components nested in it can reach activity-level
   * providers such as deepLinkManagerProvider.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewMembersInjector;

    private MembersInjector<WelcomeView> welcomeViewMembersInjector;

    private Provider<EventHandler> eventHandlerProvider;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewMembersInjector;

    private MembersInjector<HtmlTileView> htmlTileViewMembersInjector;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    private MembersInjector<ResetPasswordV2Activity> resetPasswordV2ActivityMembersInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderMembersInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderMembersInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisherProvider;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderMembersInjector;

    private final ActivityModule activityModule;

    private final PagesModule pagesModule;

    /**
     * One instance per fragment component. Screen components nested in it take
     * fragmentPermissionManagerProvider from here, so that provider must be assigned before any of
     * them is created.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final class VerticalSliderComponentImpl implements VerticalSliderComponent {
        private Provider<VerticalSliderPresentation> verticalSliderPresentationProvider;

        private Provider<VerticalSliderArguments> verticalSliderArgumentsProvider;

        private Provider<VerticalSliderPresenter> verticalSliderPresenterProvider;

        private MembersInjector<VerticalSliderDialogFragment> verticalSliderDialogFragmentMembersInjector;

        private final VerticalSliderModule verticalSliderModule;

        /**
         * checkNotNull throws NullPointerException for a null module before any provider is built.
         * initialize() runs inside the constructor, so the component is fully wired before
         * inject() can be called.
         */
        private VerticalSliderComponentImpl(VerticalSliderModule module) {
          verticalSliderModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck.provider caches the first instance it creates, so presentation and
          // arguments each exist once for the life of this component. The presenter provider below
          // is not wrapped, so every get() builds a new presenter, and all of them share that
          // cached presentation and those cached arguments.
          verticalSliderPresentationProvider = DoubleCheck.provider(VerticalSliderModule_ProvidePresentationFactory.create(verticalSliderModule));
          verticalSliderArgumentsProvider = DoubleCheck.provider(VerticalSliderModule_ProvideArgumentsFactory.create(verticalSliderModule));
          // The providers must be passed in the order of the presenter's constructor parameters.
          // noOp() means the presenter gets nothing after construction; all of its dependencies
          // arrive through the constructor.
          verticalSliderPresenterProvider = VerticalSliderPresenter_Factory.create(MembersInjectors.<VerticalSliderPresenter>noOp(), verticalSliderPresentationProvider, verticalSliderArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.stateTileStateManagerProvider);
          // This must come after the presenter provider is assigned, because create() stores the
          // reference it is handed. Moving this line up would pass null.
          verticalSliderDialogFragmentMembersInjector = VerticalSliderDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcherProvider, verticalSliderPresenterProvider);
        }

        @Override
        public void inject(VerticalSliderDialogFragment fragment) {
          // Each dependency is fetched when injectMembers runs. Injecting a second fragment
          // therefore gives it a new presenter but the same cached presentation and arguments.
          verticalSliderDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class ActivitiesDetectedComponentImpl implements ActivitiesDetectedComponent {
        private Provider<ActivitiesDetectedAdapter> activitiesDetectedAdapterProvider;

        private Provider<ActivitiesDetectedPresentation> activitiesDetectedPresentationProvider;

        private Provider<ActivitiesDetectedPresenter> activitiesDetectedPresenterProvider;

        private MembersInjector<ActivitiesDetectedDialogFragment> activitiesDetectedDialogFragmentMembersInjector;

        private final ActivitiesDetectedModule activitiesDetectedModule;

        private ActivitiesDetectedComponentImpl(ActivitiesDetectedModule module) {
          activitiesDetectedModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The adapter is not cached, so each get() makes a separate adapter.
          activitiesDetectedAdapterProvider = ActivitiesDetectedAdapter_Factory.create(MembersInjectors.<ActivitiesDetectedAdapter>noOp());
          activitiesDetectedPresentationProvider = DoubleCheck.provider(ActivitiesDetectedModule_ProvidePresentationFactory.create(activitiesDetectedModule));
          // The presentation provider must be assigned above this line, or the factory would store
          // null.
          activitiesDetectedPresenterProvider = ActivitiesDetectedPresenter_Factory.create(MembersInjectors.<ActivitiesDetectedPresenter>noOp(), activitiesDetectedPresentationProvider);
          // The injector takes the adapter and presenter providers, so both must already be set
          // here.
          activitiesDetectedDialogFragmentMembersInjector = ActivitiesDetectedDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcherProvider, activitiesDetectedAdapterProvider, activitiesDetectedPresenterProvider);
        }

        @Override
        public void inject(ActivitiesDetectedDialogFragment fragment) {
          activitiesDetectedDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class SystemTestCallToActionComponentImpl implements SystemTestCallToActionComponent {
        private Provider<SystemTestCallToActionPresentation> systemTestCallToActionPresentationProvider;

        private Provider<CallToAction> callToActionProvider;

        private Provider<SystemTestCallToActionPresenter> systemTestCallToActionPresenterProvider;

        private MembersInjector<SystemTestCallToActionFragment> systemTestCallToActionFragmentMembersInjector;

        private final SystemTestCallToActionModule systemTestCallToActionModule;

        private SystemTestCallToActionComponentImpl(SystemTestCallToActionModule module) {
          systemTestCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          systemTestCallToActionPresentationProvider = DoubleCheck.provider(SystemTestCallToActionModule_ProvidePresentationFactory.create(systemTestCallToActionModule));
          // The CallToAction comes from the module and is cached, so every presenter built by this
          // component sees the same instance.
          callToActionProvider = DoubleCheck.provider(SystemTestCallToActionModule_ProvideArgumentFactory.create(systemTestCallToActionModule));
          // The argument order follows this presenter's constructor. The order of schedulers, hub
          // connectivity, FenreRo and subscription manager differs between sibling presenters, so
          // it cannot be copied from one to another.
          systemTestCallToActionPresenterProvider = SystemTestCallToActionPresenter_Factory.create(MembersInjectors.<SystemTestCallToActionPresenter>noOp(), systemTestCallToActionPresentationProvider, callToActionProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.hubConnectivityManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider);
          systemTestCallToActionFragmentMembersInjector = SystemTestCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, systemTestCallToActionPresenterProvider);
        }

        @Override
        public void inject(SystemTestCallToActionFragment fragment) {
          systemTestCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class FreeTrialCallToActionComponentImpl implements FreeTrialCallToActionComponent {
        private Provider<FreeTrialCallToActionPresentation> freeTrialCallToActionPresentationProvider;

        private Provider<FreeTrialCallToActionArguments> freeTrialCallToActionArgumentsProvider;

        private Provider<FreeTrialCallToActionPresenter> freeTrialCallToActionPresenterProvider;

        private MembersInjector<FreeTrialCallToActionFragment> freeTrialCallToActionFragmentMembersInjector;

        private final FreeTrialCallToActionModule freeTrialCallToActionModule;

        private FreeTrialCallToActionComponentImpl(FreeTrialCallToActionModule module) {
          freeTrialCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          freeTrialCallToActionPresentationProvider = DoubleCheck.provider(FreeTrialCallToActionModule_ProvidePresentationFactory.create(freeTrialCallToActionModule));
          // The arguments are read from the module once and then reused.
          freeTrialCallToActionArgumentsProvider = DoubleCheck.provider(FreeTrialCallToActionModule_ProvideArgumentsFactory.create(freeTrialCallToActionModule));
          freeTrialCallToActionPresenterProvider = FreeTrialCallToActionPresenter_Factory.create(MembersInjectors.<FreeTrialCallToActionPresenter>noOp(), freeTrialCallToActionPresentationProvider, freeTrialCallToActionArgumentsProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.fenreRoProvider);
          // This receives the same six root-level providers as the system-test injector, in the
          // same order, followed by the presenter provider. The order must match this injector's
          // own create() signature.
          freeTrialCallToActionFragmentMembersInjector = FreeTrialCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.intentManagerProvider, DaggerBrateLorComponent.this.picassoProvider, freeTrialCallToActionPresenterProvider);
        }

        @Override
        public void inject(FreeTrialCallToActionFragment fragment) {
          freeTrialCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class SecurityManagerCallToActionComponentImpl implements SecurityManagerCallToActionComponent {
        private Provider<SecurityManagerCallToActionPresentation> securityManagerCallToActionPresentationProvider;

        private Provider<SecurityManagerCallToActionArguments> securityManagerCallToActionArgumentsProvider;

        private Provider<SecurityManagerCallToActionPresenter> securityManagerCallToActionPresenterProvider;

        private MembersInjector<SecurityManagerCallToActionFragment> securityManagerCallToActionFragmentMembersInjector;

        private final SecurityManagerCallToActionModule securityManagerCallToActionModule;

        private SecurityManagerCallToActionComponentImpl(SecurityManagerCallToActionModule module) {
          securityManagerCallToActionModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          securityManagerCallToActionPresentationProvider = DoubleCheck.provider(SecurityManagerCallToActionModule_ProvidePresentationFactory.create(securityManagerCallToActionModule));
          securityManagerCallToActionArgumentsProvider = DoubleCheck.provider(SecurityManagerCallToActionModule_ProvideArgumentFactory.create(securityManagerCallToActionModule));
          // Here FenreRo comes before the schedulers, unlike the sibling presenters. The order is
          // set by this presenter's constructor, not by a shared convention.
          securityManagerCallToActionPresenterProvider = SecurityManagerCallToActionPresenter_Factory.create(MembersInjectors.<SecurityManagerCallToActionPresenter>noOp(), securityManagerCallToActionPresentationProvider, securityManagerCallToActionArgumentsProvider, DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider);
          // deepLinkManagerProvider is read from the enclosing activity component. This injector
          // therefore depends on that field having been assigned before this screen component is
          // built.
          securityManagerCallToActionFragmentMembersInjector = SecurityManagerCallToActionFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, DaggerBrateLorComponent.this.picassoProvider, securityManagerCallToActionPresenterProvider, ActivityComponentImpl.this.deepLinkManagerProvider);
        }

        @Override
        public void inject(SecurityManagerCallToActionFragment fragment) {
          securityManagerCallToActionFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class AdtAddDeviceComponentImpl implements AdtAddDeviceComponent {
        private Provider<AdtAddDeviceScannerPresentation> adtAddDeviceScannerPresentationProvider;

        private Provider<DeviceConnectManager> deviceConnectManagerProvider;

        private Provider<Hub> hubProvider;

        private Provider<AdtAddDevicesScannerPresenter> adtAddDevicesScannerPresenterProvider;

        private MembersInjector<AdtAddDeviceFragment> adtAddDeviceFragmentMembersInjector;

        private final AdtAddDeviceModule adtAddDeviceModule;

        private AdtAddDeviceComponentImpl(AdtAddDeviceModule module) {
          adtAddDeviceModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The presentation is cached for the life of this component.
          adtAddDeviceScannerPresentationProvider = DoubleCheck.provider(AdtAddDeviceModule_ProvidePresentationFactory.create(adtAddDeviceModule));
          // DeviceConnectManager is not cached here, so each presenter built gets its own manager
          // on top of the shared root providers.
          deviceConnectManagerProvider = DeviceConnectManager_Factory.create(DaggerBrateLorComponent.this.fenreRoProvider, DaggerBrateLorComponent.this.clientConnManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider);
          // The Hub comes from the module and is cached, so all presenters from this component
          // work against one Hub instance.
          hubProvider = DoubleCheck.provider(AdtAddDeviceModule_ProvideHubFactory.create(adtAddDeviceModule));
          // fragmentPermissionManagerProvider is read from the enclosing fragment component at
          // this moment; if it were still unassigned, null would be stored. The scanner-specific
          // boolean preference is passed here, not the general one.
          adtAddDevicesScannerPresenterProvider = AdtAddDevicesScannerPresenter_Factory.create(MembersInjectors.<AdtAddDevicesScannerPresenter>noOp(), adtAddDeviceScannerPresentationProvider, FragmentComponentImpl.this.fragmentPermissionManagerProvider, DaggerBrateLorComponent.this.subscriptionManagerProvider, DaggerBrateLorComponent.this.commonSchedulersProvider, deviceConnectManagerProvider, hubProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.scannerBooleanPreferenceProvider);
          // The presenter provider must be assigned above, since this injector stores the
          // reference it receives.
          adtAddDeviceFragmentMembersInjector = AdtAddDeviceFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.featureToggleProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.busProvider, adtAddDevicesScannerPresenterProvider, DaggerBrateLorComponent.this.intentManagerProvider);
        }

        @Override
        public void inject(AdtAddDeviceFragment fragment) {
          adtAddDeviceFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class ChooseImageSourceComponentImpl implements ChooseImageSourceComponent {
        private Provider<ChooseImageSourcePresentation> chooseImageSourcePresentationProvider;

        private Provider<ChooseImageSourcePresenter> chooseImageSourcePresenterProvider;

        private MembersInjector<ChooseImageSourceDialogFragment> chooseImageSourceDialogFragmentMembersInjector;

        private final ChooseImageSourceModule chooseImageSourceModule;

        private ChooseImageSourceComponentImpl(ChooseImageSourceModule module) {
          chooseImageSourceModule = Preconditions.checkNotNull(module);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The presentation is created once per component and reused by every presenter built
          // from it.
          chooseImageSourcePresentationProvider = DoubleCheck.provider(ChooseImageSourceModule_ProvidesPresentationFactory.create(chooseImageSourceModule));
          // ExternalStorageManager_Factory.create() takes no dependencies, so the storage manager
          // is built fresh on each presenter creation. Permission handling comes from the
          // enclosing fragment component.
          chooseImageSourcePresenterProvider = ChooseImageSourcePresenter_Factory.create(MembersInjectors.<ChooseImageSourcePresenter>noOp(), chooseImageSourcePresentationProvider, ExternalStorageManager_Factory.create(), DaggerBrateLorComponent.this.simpleDateFormatProvider, FragmentComponentImpl.this.fragmentPermissionManagerProvider);
          // This must come last in initialize(), after the presenter provider exists.
          chooseImageSourceDialogFragmentMembersInjector = ChooseImageSourceDialogFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParserProvider, DaggerBrateLorComponent.this.refWatcherProvider, DaggerBrateLorComponent.this.intentManagerProvider, chooseImageSourcePresenterProvider);
        }

        @Override
        public void inject(ChooseImageSourceDialogFragment fragment) {
          chooseImageSourceDialogFragmentMembersInjector.injectMembers(fragment);
        }
      }

      private final class AddDeviceTilesComponentImpl implements AddDeviceTilesComponent {
        private Provider<AddDeviceTilesPresentation> addDeviceTilesPresentationProvider;
      }

      /**
       * Set once per fragment component and never replaced.
       */
      private final FragmentModule fragmentModule;

      private MembersInjector<ContactEditFragment> contactEditFragmentMembersInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapterProvider;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

      /**
       * Shared by the ADT add-device and image-source screen components. They read it while their
       * own initialize() runs.
       */
      private Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentMembersInjector;

      private Provider<Fragment> fragmentProvider;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentMembersInjector;
    }
  }
}
