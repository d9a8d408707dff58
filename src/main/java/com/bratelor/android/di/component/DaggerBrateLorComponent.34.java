package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.ApiModule;
import com.bratelor.android.di.module.DataModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.di.module.LoggingModule;
import com.bratelor.android.di.module.PrefModule;
import com.bratelor.android.di.module.ProdApiModule;
import com.bratelor.android.di.module.ProdBrateLorModule;
import com.bratelor.android.di.module.ProdUiModule;
import com.bratelor.android.di.module.BrateLorModule;
import com.bratelor.android.di.module.UiModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.component.HubClaimModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.HasHubScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.di.component.HasHubScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionModuleComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule_ProvideHasHubPresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule_ProvideHasHubProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule_ProvideCurrentModuleScreenProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvideArgumentsFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvidePresentationFactory;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule_ProvideProviderFactory;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter_Factory;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter_Factory;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.gse_v2.provider.HasHubProvider;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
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
 * Root of the object graph. Inner subcomponents read the provider fields declared below when they
 * initialize, so each of those fields must already be assigned before any subcomponent is built; a
 * field that is still null is captured as null and fails only when that dependency is first
 * requested.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  private Provider<Application> application;
  private Provider<LongPreference> longPreference;
  private Provider<DebugLogger> debugLogger;
  private Provider<BooleanPreference> booleanPreference;
  private Provider<BooleanPreference> secondBooleanPreference;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<GseLogManager> gseLogManager;
  private Provider<FeatureToggle> featureToggle;
  private Provider<CommonSchedulers> commonSchedulers;
  private Provider<SubscriptionManager> subscriptionManager;
  private Provider<FenreRo> fenreRo;
  private Provider<SamsungAccountManager> samsungAccountManager;
  private Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private Provider<GeofenceV1Manager> geofenceV1Manager;
  private Provider<Bus> bus;
  private Provider<ErrorParser> errorParser;
  private Provider<RefWatcher> refWatcher;

  /**
   * Only BrateLorModule has to be supplied. Every other module is created with its no-argument
   * constructor when left unset.
   */
  public static final class Builder {
    private BrateLorModule brateLorModule;
    private PrefModule prefModule;
    private LoggingModule loggingModule;
    private DataModule dataModule;
    private ProdBrateLorModule prodBrateLorModule;
    private ApiModule apiModule;
    private ProdApiModule prodApiModule;
    private ProdUiModule prodUiModule;
    private UiModule uiModule;
    
    private Builder() {
    }
    
    /**
     * Throws IllegalStateException when BrateLorModule was never set. Unset optional modules
     * are filled in here, so the component always receives a complete set.
     */
    public BrateLorComponent build() {
      if (brateLorModule == null) {
        throw new IllegalStateException(BrateLorModule.class.getCanonicalName() + " must be set");
      }
      if (prefModule == null) {
        this.prefModule = new PrefModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (prodBrateLorModule == null) {
        this.prodBrateLorModule = new ProdBrateLorModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (prodApiModule == null) {
        this.prodApiModule = new ProdApiModule();
      }
      if (prodUiModule == null) {
        this.prodUiModule = new ProdUiModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      return new DaggerBrateLorComponent(this);
    }
    
    /**
     * A null module fails at once with a NullPointerException instead of later in build(). Returns
     * this so calls can be chained.
     */
    public Builder setBrateLorModule(BrateLorModule brateLorModule) {
      this.brateLorModule = Preconditions.checkNotNull(brateLorModule);
      return this;
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private MembersInjector<WelcomeView> welcomeViewInjector;

    private Provider<DeviceEventPublisher> deviceEventPublisher;

    private Provider<EventHandler> eventHandler;

    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;

    private MembersInjector<HtmlTileView> htmlTileViewInjector;

    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;

    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;

    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;

    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;

    private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;

    private final PagesModule pagesModule;

    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<Fragment> fragment;

      private Provider<FragmentPermissionManager> fragmentPermissionManager;

      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;

      private Provider<DeviceIconAdapter> deviceIconAdapter;

      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;

      private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentInjector;

      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;

      private final FragmentModule fragmentModule;

      /**
       * One instance serves one hub claim fragment graph. Its presentation, screen provider and
       * arguments are cached per instance and shared by everything this instance injects, while a
       * separate instance gets its own copies.
       */
      private final class HubClaimModuleComponentImpl implements HubClaimModuleComponent {
        private Provider<HubClaimModulePresentation> presentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<HubClaimArguments> arguments;

        private Provider<HubClaimModulePresenter> hubClaimModulePresenterProvider;

        private MembersInjector<HubClaimModuleFragment> fragmentInjector;

        private final HubClaimModuleModule hubClaimModuleModule;

        /**
         * A null module throws NullPointerException here, before initialize() reads it.
         */
        private HubClaimModuleComponentImpl(HubClaimModuleModule hubClaimModuleModule) {
          this.hubClaimModuleModule = Preconditions.checkNotNull(hubClaimModuleModule);
          initialize();
        }
        
        @SuppressWarnings("unchecked")
        private void initialize() {  
          // DoubleCheck caches the first result under a lock, so every later get() on this
          // instance returns the same presentation, even when called from several threads.
          this.presentationProvider =
              DoubleCheck.provider(HubClaimModuleModule_ProvidePresentationFactory.create(hubClaimModuleModule));

          this.currentModuleScreenProvider =
              DoubleCheck.provider(HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory.create(hubClaimModuleModule));

          this.arguments =
              DoubleCheck.provider(HubClaimModuleModule_ProvideArgumentsFactory.create(hubClaimModuleModule));

          // The presenter provider is deliberately left unwrapped, so each get() builds a new
          // presenter from the cached inputs. It has to be assigned after the three cached
          // providers: the factory keeps the references it is given, and a field assigned later
          // would be captured as null. noOp means no fields are injected into the presenter after
          // construction.
          this.hubClaimModulePresenterProvider =
              HubClaimModulePresenter_Factory.create(MembersInjectors.<HubClaimModulePresenter>noOp(), presentationProvider, currentModuleScreenProvider, arguments);

          // The last assignment, because it captures hubClaimModulePresenterProvider. The first
          // five providers come from the enclosing component and are shared by all four fragment
          // subcomponents. Arguments are passed in the order that create() declares.
          this.fragmentInjector =
              HubClaimModuleFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, hubClaimModulePresenterProvider);
        }

        /**
         * Sets the fragment's injectable fields, including a fresh presenter. Injecting the same
         * fragment twice replaces that presenter with a new one.
         */
        @Override
        public void inject(HubClaimModuleFragment fragment) {
          fragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Same layout as the hub claim graph without an arguments provider. The presentation and
       * HasHubProvider are cached per instance of this class.
       */
      private final class HasHubScreenComponentImpl implements HasHubScreenComponent {
        private Provider<HasHubScreenPresentation> presentationProvider;

        private Provider<HasHubProvider> hasHubProviderProvider;

        private Provider<HasHubScreenPresenter> hasHubScreenPresenterProvider;

        private MembersInjector<HasHubScreenFragment> hasHubScreenFragmentMembersInjector;

        private final HasHubScreenModule hasHubScreenModule;

        /**
         * Throws NullPointerException on a null module before any provider is created.
         */
        private HasHubScreenComponentImpl(HasHubScreenModule hasHubScreenModule) {
          this.hasHubScreenModule = Preconditions.checkNotNull(hasHubScreenModule);
          initialize();
        }
        
        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.presentationProvider =
              DoubleCheck.provider(HasHubScreenModule_ProvideHasHubPresentationFactory.create(hasHubScreenModule));

          this.hasHubProviderProvider =
              DoubleCheck.provider(HasHubScreenModule_ProvideHasHubProviderFactory.create(hasHubScreenModule));

          // Assigned after both cached providers that it captures. Each call yields a new
          // presenter that shares the same presentation and HasHubProvider.
          this.hasHubScreenPresenterProvider =
              HasHubScreenPresenter_Factory.create(MembersInjectors.<HasHubScreenPresenter>noOp(), presentationProvider, hasHubProviderProvider);

          this.hasHubScreenFragmentMembersInjector =
              HasHubScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, hasHubScreenPresenterProvider);
        }

        @Override
        public void inject(HasHubScreenFragment hasHubScreenFragment) {
          hasHubScreenFragmentMembersInjector.injectMembers(hasHubScreenFragment);
        }
      }

      /**
       * Region module graph. Its presentation and CurrentModuleScreenProvider are cached per
       * instance. This CurrentModuleScreenProvider is separate from the one in
       * HubClaimModuleComponentImpl because each comes from its own module and its own cache.
       */
      private final class RegionModuleComponentImpl implements RegionModuleComponent {
        private Provider<RegionModulePresentation> regionModulePresentationProvider;

        private Provider<CurrentModuleScreenProvider> currentModuleScreenProvider;

        private Provider<RegionModulePresenter> regionModulePresenterProvider;

        private MembersInjector<RegionModuleFragment> regionModuleFragmentMembersInjector;

        private final RegionModuleModule regionModuleModule;

        /**
         * Throws NullPointerException on a null module before initialize() runs.
         */
        private RegionModuleComponentImpl(RegionModuleModule regionModuleModule) {
          this.regionModuleModule = Preconditions.checkNotNull(regionModuleModule);
          initialize();
        }
        
        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.regionModulePresentationProvider =
              DoubleCheck.provider(RegionModuleModule_ProvidePresentationFactory.create(regionModuleModule));

          this.currentModuleScreenProvider =
              DoubleCheck.provider(RegionModuleModule_ProvideCurrentModuleScreenProviderFactory.create(regionModuleModule));

          // Must follow the two cached providers it wraps. A new presenter is built on every
          // get().
          this.regionModulePresenterProvider =
              RegionModulePresenter_Factory.create(MembersInjectors.<RegionModulePresenter>noOp(), regionModulePresentationProvider, currentModuleScreenProvider);

          this.regionModuleFragmentMembersInjector =
              RegionModuleFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, regionModulePresenterProvider);
        }

        @Override
        public void inject(RegionModuleFragment fragment) {
          regionModuleFragmentMembersInjector.injectMembers(fragment);
        }
      }

      /**
       * The only subcomponent here whose presenter also draws on app-wide services: FenreRo,
       * schedulers, subscriptions, feature toggles and the account manager all come from the
       * enclosing component.
       */
      private final class RegionScreenComponentImpl implements RegionScreenComponent {
        private Provider<RegionScreenPresentation> regionScreenPresentationProvider;

        private Provider<SelectedRegionProvider> selectedRegionProvider;

        private Provider<RegionArguments> regionArgumentsProvider;

        private Provider<RegionScreenPresenter> regionScreenPresenterProvider;

        private MembersInjector<RegionScreenFragment> regionScreenFragmentMembersInjector;

        private final RegionScreenModule regionScreenModule;

        /**
         * Throws NullPointerException on a null module before initialize() runs.
         */
        private RegionScreenComponentImpl(RegionScreenModule regionScreenModule) {
          this.regionScreenModule = Preconditions.checkNotNull(regionScreenModule);
          initialize();
        }
        
        @SuppressWarnings("unchecked")
        private void initialize() {  
          this.regionScreenPresentationProvider =
              DoubleCheck.provider(RegionScreenModule_ProvidePresentationFactory.create(regionScreenModule));

          this.selectedRegionProvider =
              DoubleCheck.provider(RegionScreenModule_ProvideProviderFactory.create(regionScreenModule));

          this.regionArgumentsProvider =
              DoubleCheck.provider(RegionScreenModule_ProvideArgumentsFactory.create(regionScreenModule));

          // The nine providers must follow the parameter order of
          // RegionScreenPresenter_Factory.create. The first three are cached per instance of this
          // class. The rest are the enclosing component's fields and have to be non-null by the
          // time this runs.
          this.regionScreenPresenterProvider =
              RegionScreenPresenter_Factory.create(MembersInjectors.<RegionScreenPresenter>noOp(), regionScreenPresentationProvider, selectedRegionProvider, regionArgumentsProvider, fenreRo, commonSchedulers, subscriptionManager, featureToggle, samsungAccountManager);

          // Built last because it captures regionScreenPresenterProvider. Each injection receives
          // a new presenter.
          this.regionScreenFragmentMembersInjector =
              RegionScreenFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, gseLogManager, regionScreenPresenterProvider);
        }

        @Override
        public void inject(RegionScreenFragment fragment) {
          regionScreenFragmentMembersInjector.injectMembers(fragment);
        }
      }
    }
  }
}
