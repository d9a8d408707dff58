package com.bratelor.android.di.component;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter_Factory;
import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter;
import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter_Factory;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment;
import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment_MembersInjector;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationDeprecationNoticeComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationErrorsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInfoComponent;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule_ProvideArguemtFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule_ProvideAppMigrationArgumentsFactory;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule_ProvidePresentationFactory;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter_Factory;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter_Factory;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.apptransition.AreYouReadyFragment;
import com.bratelor.android.apptransition.AreYouReadyFragment_MembersInjector;
import com.bratelor.android.apptransition.di.component.AreYouReadyComponent;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter;
import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter_Factory;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog;
import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog_MembersInjector;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionComponent;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter_Factory;
import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog;
import com.bratelor.android.dashboard.data_binder.bypass.BypassDialog_MembersInjector;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassComponent;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule_ProvideArgumentsFactory;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule_ProvidePresentationFactory;
import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter_Factory;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.ActivityFeedFragment;
import com.bratelor.android.notification.fragment.ActivityFeedFragment_MembersInjector;
import com.bratelor.android.notification.fragment.di.component.ActivityFeedComponent;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideActivityFeedConfigurationFactory;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideActivityFeedPresentationFactory;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule_ProvideMemberIdFactory;
import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter_Factory;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.permission.FragmentPermissionManager;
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

import okhttp3.OkHttpClient;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Silences unchecked warnings from the generic provider and injector wiring below. Type mismatches
 * between a binding and its consumer are not caught here at runtime.
 */
@SuppressWarnings("unchecked")
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Application-wide bindings. Every nested component reads these fields when it initializes, so
   * they must be assigned before any nested component is constructed.
   */
  private Provider<OkHttpClient> okHttpClient;
  private Provider<NetworkChangeReceiver> networkChangeReceiver;
  private Provider<CommonSchedulers> commonSchedulers;
  private Provider<SubscriptionManager> subscriptionManager;
  private Provider<Bus> bus;
  private Provider<FeatureToggle> featureToggle;
  private Provider<MetaDataManager> metaDataManager;
  private Provider<FenreRo> fenreRo;
  private Provider<Application> application;
  private Provider<IntentManager> intentManager;
  private Provider<TileManager> tileManager;
  private Provider<AppMigrationManager> appMigrationManager;
  private Provider<ErrorParser> errorParser;
  private Provider<SharedPreferences> sharedPreferences;
  /**
   * Three BooleanPreference bindings share one type and are told apart only by field. Passing the
   * wrong one to a factory still compiles but wires the wrong preference.
   */
  private Provider<BooleanPreference> activityFeedBooleanPreference;
  private Provider<BooleanPreference> booleanPreference;
  private Provider<RefWatcher> refWatcher;
  private Provider<SimpleGeofenceStore> simpleGeofenceStore;
  private Provider<LongPreference> longPreference;
  private Provider<BooleanPreference> additionalBooleanPreference;
  private Provider<ConnectivityManager> connectivityManager;

  /**
   * This is a non-static inner class, so it reaches the application-level providers through the
   * enclosing instance rather than copying them.
   */
  private final class ActivityComponentImpl
    implements ActivityComponent {
    /**
     * Shared by the attention and bypass presenters, so both dialogs see the same security systems
     * source that this activity-level component provides.
     */
    private Provider<SecuritySystemsManager> securitySystemsManager;
    private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
    private Provider<EventListAdapter> eventListAdapter;
    private Provider<EventHandler> eventHandler;
    private Provider<DeviceEventPublisher> deviceEventPublisher;
    private MembersInjector<HtmlTileView> htmlTileViewInjector;
    private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
    private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
    private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;
    private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;
    private MembersInjector<WelcomeView> welcomeViewInjector;
    private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
    /**
     * The Activity binding used by DeviceDialogSecurityManagerAdapter. A dialog component built
     * under one activity holds that activity's provider for its whole lifetime.
     */
    private Provider<Activity> activity;
    private final ActivityModule activityModule;
    private final PagesModule pagesModule;
    
    /**
     * Fragment-level component. The nested components below read both its fields and the activity-
     * and application-level fields of the enclosing instances.
     */
    private final class FragmentComponentImpl
      implements FragmentComponent {
      private Provider<Fragment> fragment;
      private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;
      private Provider<AuthenticationPresentation> authenticationPresentation;
      private Provider<DeviceIconAdapter> deviceIconAdapter;
      private Provider<EditRoomDraggableAdapter> editRoomDraggableAdapter;
      private MembersInjector<ContactEditFragment> contactEditFragmentInjector;
      private MembersInjector<ContactIndexFragment> contactIndexFragmentInjector;
      private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;
      private MembersInjector<PageFragment> pageFragmentInjector;
      /**
       * Shared by the activity feed and app migration errors presenters and fragments. Both get
       * whatever scoping this component gives the delegate.
       */
      private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;
      private Provider<FragmentPermissionManager> fragmentPermissionManager;
      private final FragmentModule fragmentModule;
      
      /**
       * Binds the activity feed screen. Module-provided values are memoized per instance of this
       * component, while the presenter is not.
       */
      private final class ActivityFeedComponentImpl
        implements ActivityFeedComponent {
        private Provider<ActivityFeedPresentation> activityFeedPresentation;
        private Provider<ActivityFeedConfiguration> activityFeedConfiguration;
        private Provider<String> memberId;
        private Provider<ActivityFeedPresenter> activityFeedPresenter;
        private MembersInjector<ActivityFeedFragment> activityFeedFragmentInjector;
        private final ActivityFeedModule module;
        
        /**
         * A null module throws NullPointerException here, before initialize() runs, so no
         * half-wired component is ever returned.
         */
        private ActivityFeedComponentImpl(ActivityFeedModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        /**
         * Each factory captures the Provider references it is given at this moment. Every provider
         * it takes must be assigned earlier in this method or by an enclosing component, or it
         * would capture null. Reassigning an outer field later does not reach this component.
         */
        private void initialize() {
        
          // DoubleCheck makes the module's presentation a single instance for this component's
          // lifetime, even under concurrent get() calls.
          this.activityFeedPresentation = DoubleCheck.provider(ActivityFeedModule_ProvideActivityFeedPresentationFactory.create(module)) ;
        
          this.activityFeedConfiguration = DoubleCheck.provider(ActivityFeedModule_ProvideActivityFeedConfigurationFactory.create(module)) ;
        
          // Provider<String> is not distinguishable by type from any other String binding.
          // Swapping it with another one still compiles.
          this.memberId = DoubleCheck.provider(ActivityFeedModule_ProvideMemberIdFactory.create(module)) ;
        
          // Not wrapped in DoubleCheck, so every get() builds a new presenter. For example,
          // injecting two fragments through one component gives two presenters that share one
          // presentation, one configuration and one member id. Arguments are positional and must
          // stay in the factory's order; activityFeedBooleanPreference in particular must not be
          // swapped with the other BooleanPreference bindings. The noOp injector means the
          // presenter receives nothing beyond its constructor arguments.
          this.activityFeedPresenter = ActivityFeedPresenter_Factory.create(MembersInjectors.<ActivityFeedPresenter>noOp(), activityFeedPresentation, dataAwareFragmentDelegate, subscriptionManager, activityFeedBooleanPreference, activityFeedConfiguration, fenreRo, memberId, deviceEventPublisher, commonSchedulers, networkChangeReceiver) ;
        
          // The argument order must match the injector's expected order. Providers are resolved on
          // each injectMembers call, not here.
          this.activityFeedFragmentInjector = ActivityFeedFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, dataAwareFragmentDelegate, eventListAdapter, activityFeedPresenter) ;
        }
        
        @Override
        public void inject(ActivityFeedFragment activityFeedFragment) {
          activityFeedFragmentInjector.injectMembers(activityFeedFragment) ;
        }
      }
      
      /**
       * Same pattern as the feed: presentation and arguments are memoized per component, and the
       * presenter is rebuilt per request.
       */
      private final class AppMigrationInfoComponentImpl
        implements AppMigrationInfoComponent {
        private Provider<AppMigrationInfoPresentation> appMigrationInfoPresentation;
        private Provider<AppMigrationArguments> appMigrationArguments;
        private Provider<AppMigrationInfoPresenter> appMigrationInfoPresenter;
        private MembersInjector<AppMigrationInfoFragment> appMigrationInfoFragmentInjector;
        private final AppMigrationInfoModule module;
        
        private AppMigrationInfoComponentImpl(AppMigrationInfoModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          this.appMigrationInfoPresentation = DoubleCheck.provider(AppMigrationInfoModule_ProvidePresentationFactory.create(module)) ;
        
          this.appMigrationArguments = DoubleCheck.provider(AppMigrationInfoModule_ProvideAppMigrationArgumentsFactory.create(module)) ;
        
          // Depends on the two memoized providers assigned just above, so this line must stay
          // after them.
          this.appMigrationInfoPresenter = AppMigrationInfoPresenter_Factory.create(MembersInjectors.<AppMigrationInfoPresenter>noOp(), appMigrationInfoPresentation, appMigrationArguments) ;
        
          this.appMigrationInfoFragmentInjector = AppMigrationInfoFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationInfoPresenter, intentManager) ;
        }
        
        @Override
        public void inject(AppMigrationInfoFragment appMigrationInfoFragment) {
          appMigrationInfoFragmentInjector.injectMembers(appMigrationInfoFragment) ;
        }
      }
      
      /**
       * Binds the app migration errors screen. Its adapter and presenter are both unscoped.
       */
      private final class AppMigrationErrorsComponentImpl
        implements AppMigrationErrorsComponent {
        private Provider<AppMigrationErrorsAdapter> appMigrationErrorsAdapterProvider;
        private Provider<AppMigrationErrorsArgument> appMigrationErrorsArgument;
        private Provider<AppMigrationErrorPresentation> appMigrationErrorPresentation;
        private Provider<AppMigrationErrorsPresenter> appMigrationErrorsPresenter;
        private MembersInjector<AppMigrationErrorsFragment> appMigrationErrorsFragmentInjector;
        private final AppMigrationErrorsModule module;
        
        private AppMigrationErrorsComponentImpl(AppMigrationErrorsModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          // Unscoped with a no-op members injector, so every request yields a new adapter with
          // only constructor state.
          this.appMigrationErrorsAdapterProvider = AppMigrationErrorsAdapter_Factory.create(MembersInjectors.<AppMigrationErrorsAdapter>noOp()) ;
        
          // Memoized, so every presenter built by this component sees the same errors argument
          // object.
          this.appMigrationErrorsArgument = DoubleCheck.provider(AppMigrationErrorsModule_ProvideArguemtFactory.create(module)) ;
        
          this.appMigrationErrorPresentation = DoubleCheck.provider(AppMigrationErrorsModule_ProvidePresentationFactory.create(module)) ;
        
          // Nine positional providers, several of them shared application singletons. The order
          // must match the presenter factory exactly, and the two memoized providers above must
          // already be assigned.
          this.appMigrationErrorsPresenter = AppMigrationErrorsPresenter_Factory.create(MembersInjectors.<AppMigrationErrorsPresenter>noOp(), appMigrationErrorsArgument, appMigrationManager, appMigrationErrorPresentation, commonSchedulers, dataAwareFragmentDelegate, networkChangeReceiver, fenreRo, subscriptionManager) ;
        
          // The adapter goes in as its own unscoped provider, independent of the presenter's
          // dependencies.
          this.appMigrationErrorsFragmentInjector = AppMigrationErrorsFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationErrorsAdapterProvider, dataAwareFragmentDelegate, intentManager, appMigrationErrorsPresenter) ;
        }
        
        @Override
        public void inject(AppMigrationErrorsFragment appMigrationErrorsFragment) {
          appMigrationErrorsFragmentInjector.injectMembers(appMigrationErrorsFragment) ;
        }
      }
      
      /**
       * The smallest of these components: the presenter depends only on the memoized presentation.
       */
      private final class AppMigrationDeprecationNoticeComponentImpl
        implements AppMigrationDeprecationNoticeComponent {
        private Provider<AppMigrationDeprecationNoticePresentation> appMigrationDeprecationNoticePresentation;
        private Provider<AppMigrationDeprecationNoticePresenter> appMigrationDeprecationNoticePresenter;
        private MembersInjector<AppMigrationDeprecationNoticeFragment> appMigrationDeprecationNoticeFragmentInjector;
        private final AppMigrationDeprecationNoticeModule module;
        
        private AppMigrationDeprecationNoticeComponentImpl(AppMigrationDeprecationNoticeModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          this.appMigrationDeprecationNoticePresentation = DoubleCheck.provider(AppMigrationDeprecationNoticeModule_ProvidePresentationFactory.create(module)) ;
        
          // Must follow the presentation assignment, or the factory would capture a null provider.
          this.appMigrationDeprecationNoticePresenter = AppMigrationDeprecationNoticePresenter_Factory.create(MembersInjectors.<AppMigrationDeprecationNoticePresenter>noOp(), appMigrationDeprecationNoticePresentation) ;
        
          this.appMigrationDeprecationNoticeFragmentInjector = AppMigrationDeprecationNoticeFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, appMigrationDeprecationNoticePresenter, intentManager) ;
        }
        
        @Override
        public void inject(AppMigrationDeprecationNoticeFragment appMigrationDeprecationNoticeFragment) {
          appMigrationDeprecationNoticeFragmentInjector.injectMembers(appMigrationDeprecationNoticeFragment) ;
        }
      }
      
      /**
       * Memoizes the presentation and the GenericLocationArguments from the module. The presenter
       * also pulls schedulers, subscription manager and FenreRo from the application level.
       */
      private final class AreYouReadyComponentImpl
        implements AreYouReadyComponent {
        private Provider<AreYouReadyPresentation> areYouReadyPresentation;
        private Provider<GenericLocationArguments> genericLocationArguments;
        private Provider<AreYouReadyPresenter> areYouReadyPresenter;
        private MembersInjector<AreYouReadyFragment> areYouReadyFragmentInjector;
        private final AreYouReadyModule module;
        
        private AreYouReadyComponentImpl(AreYouReadyModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          this.areYouReadyPresentation = DoubleCheck.provider(AreYouReadyModule_ProvidePresentationFactory.create(module)) ;
        
          this.genericLocationArguments = DoubleCheck.provider(AreYouReadyModule_ProvideArgumentsFactory.create(module)) ;
        
          // A new presenter on each get(). The location arguments stay the same object for the
          // component's life.
          this.areYouReadyPresenter = AreYouReadyPresenter_Factory.create(MembersInjectors.<AreYouReadyPresenter>noOp(), areYouReadyPresentation, commonSchedulers, subscriptionManager, fenreRo, genericLocationArguments) ;
        
          this.areYouReadyFragmentInjector = AreYouReadyFragment_MembersInjector.create(errorParser, featureToggle, refWatcher, bus, intentManager, areYouReadyPresenter) ;
        }
        
        @Override
        public void inject(AreYouReadyFragment areYouReadyFragment) {
          areYouReadyFragmentInjector.injectMembers(areYouReadyFragment) ;
        }
      }
      
      /**
       * Dialog component for attention-needed. It shares securitySystemsManager with the bypass
       * dialog through the enclosing activity component.
       */
      private final class AttentionComponentImpl
        implements AttentionComponent {
        private Provider<DeviceDialogSecurityManagerAdapter> deviceDialogSecurityManagerAdapter;
        private Provider<AttentionNeededPresentation> attentionNeededPresentation;
        private Provider<SecuritySystemsArguments> securitySystemsArguments;
        private Provider<AttentionNeededPresenter> attentionNeededPresenter;
        private MembersInjector<AttentionNeededDialog> attentionNeededDialogInjector;
        private final AttentionModule module;
        
        private AttentionComponentImpl(AttentionModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          // Built separately in each dialog component and left unscoped, so each get() returns a
          // new adapter. The attention and bypass dialogs never share one instance.
          this.deviceDialogSecurityManagerAdapter = DeviceDialogSecurityManagerAdapter_Factory.create(MembersInjectors.<DeviceDialogSecurityManagerAdapter>noOp(), activity, tileManager) ;
        
          this.attentionNeededPresentation = DoubleCheck.provider(AttentionModule_ProvidePresentationFactory.create(module)) ;
        
          this.securitySystemsArguments = DoubleCheck.provider(AttentionModule_ProvideArgumentsFactory.create(module)) ;
        
          // The presentation and arguments providers must be assigned first. Argument order
          // follows the presenter factory, not the field order above.
          this.attentionNeededPresenter = AttentionNeededPresenter_Factory.create(MembersInjectors.<AttentionNeededPresenter>noOp(), attentionNeededPresentation, subscriptionManager, commonSchedulers, securitySystemsManager, securitySystemsArguments) ;
        
          // Unlike the fragment injectors, this one takes no feature toggle or bus, so those
          // bindings are not delivered to the dialog.
          this.attentionNeededDialogInjector = AttentionNeededDialog_MembersInjector.create(errorParser, refWatcher, deviceDialogSecurityManagerAdapter, attentionNeededPresenter) ;
        }
        
        @Override
        public void inject(AttentionNeededDialog attentionNeededDialog) {
          attentionNeededDialogInjector.injectMembers(attentionNeededDialog) ;
        }
      }
      
      /**
       * Mirrors the attention component with the bypass presentation and presenter. Changes to one
       * usually need the same change in the other.
       */
      private final class BypassComponentImpl
        implements BypassComponent {
        private Provider<DeviceDialogSecurityManagerAdapter> deviceDialogSecurityManagerAdapter;
        private Provider<BypassPresentation> bypassPresentation;
        private Provider<SecuritySystemsArguments> securitySystemsArguments;
        private Provider<BypassPresenter> bypassPresenter;
        private MembersInjector<BypassDialog> bypassDialogInjector;
        private final BypassModule module;
        
        private BypassComponentImpl(BypassModule modulePassed) {
        this.module = Preconditions.checkNotNull(modulePassed);
        initialize();
        }
        
        private void initialize() {
        
          // A separate unscoped adapter provider, distinct from the one in the attention
          // component, even though both draw on the same activity and tile manager.
          this.deviceDialogSecurityManagerAdapter = DeviceDialogSecurityManagerAdapter_Factory.create(MembersInjectors.<DeviceDialogSecurityManagerAdapter>noOp(), activity, tileManager) ;
        
          this.bypassPresentation = DoubleCheck.provider(BypassModule_ProvidePresentationFactory.create(module)) ;
        
          this.securitySystemsArguments = DoubleCheck.provider(BypassModule_ProvideArgumentsFactory.create(module)) ;
        
          // Same argument order as the attention presenter. Swapping the two
          // SecuritySystemsArguments-typed sources would go unnoticed by the compiler only if they
          // were passed across components, which this component does not do.
          this.bypassPresenter = BypassPresenter_Factory.create(MembersInjectors.<BypassPresenter>noOp(), bypassPresentation, subscriptionManager, commonSchedulers, securitySystemsManager, securitySystemsArguments) ;
        
          this.bypassDialogInjector = BypassDialog_MembersInjector.create(errorParser, refWatcher, deviceDialogSecurityManagerAdapter, bypassPresenter) ;
        }
        
        @Override
        public void inject(BypassDialog bypassDialog) {
          bypassDialogInjector.injectMembers(bypassDialog) ;
        }
      }
    }
  }
}
