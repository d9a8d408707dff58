package com.bratelor.android.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.fragment.NewUserFragment;
import com.bratelor.android.account.fragment.NewUserFragment_MembersInjector;
import com.bratelor.android.account.fragment.di.NewUserComponent;
import com.bratelor.android.account.fragment.di.NewUserModule;
import com.bratelor.android.account.fragment.di.NewUserModule_ProvidePresentationFactory;
import com.bratelor.android.account.fragment.presentation.NewUserPresentation;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter_Factory;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment_MembersInjector;
import com.bratelor.android.apptransition.fragment.di.component.NewBrateLorStartComponent;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule_ProvideArgumentsFactory;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule_ProvidePresentationFactory;
import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter;
import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter_Factory;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileViewPresence;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.dashboard.data_binder.FavoriteRoutineDataBinder;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment;
import com.bratelor.android.fingerprint.fragment.di.component.ManageFingerprintComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.myaccount.fragment.ChangePasswordFragment;
import com.bratelor.android.myaccount.fragment.ChangePasswordFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.MonitoredRegionsFragment;
import com.bratelor.android.myaccount.fragment.MonitoredRegionsFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.di.component.ChangePasswordComponent;
import com.bratelor.android.myaccount.fragment.di.component.MonitoredRegionsComponent;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule_ProvidePresentationFactory;
import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;
import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter_Factory;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter_Factory;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.MessagesFragment;
import com.bratelor.android.notification.fragment.MessagesFragment_MembersInjector;
import com.bratelor.android.notification.fragment.di.component.MessagesComponent;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;
import com.bratelor.android.notification.fragment.di.module.MessagesModule_ProvideArgumentsFactory;
import com.bratelor.android.notification.fragment.di.module.MessagesModule_ProvidePresentationFactory;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter_Factory;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.pages.view.SelectableElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment_MembersInjector;
import com.bratelor.android.recommender.select.fragment.di.component.SelectRecommendationsComponent;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule_ProvideArgumentsFactory;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule_ProvidePresentationFactory;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter_Factory;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root component. Each nested component is a non-static inner class, so it reads these shared
 * providers through DaggerBrateLorComponent.this rather than copying them. Every screen built
 * from one root instance gets the same provider objects.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
    /**
     * These providers are shared by all activity, fragment and screen components created under
     * this root. A screen component only receives them by reference when its initialize runs, so
     * they must be assigned before any nested component is built.
     */
    private Provider<NewBrateLorManager> newBrateLorManager;
    private Provider<IntentManager> intentManager;
    private Provider<CommonSchedulers> commonSchedulers;
    private Provider<SubscriptionManager> subscriptionManager;
    private Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManager;
    private Provider<Bus> bus;
    private Provider<ErrorParser> errorParser;
    private Provider<FeatureToggle> featureToggle;
    private Provider<RefWatcher> refWatcher;
    private Provider<Picasso> picasso;
    private Provider<GeofenceV2Manager> geofenceV2Manager;
    private Provider<InputMethodManager> inputMethodManager;
    private Provider<Endpoint> endpoint;
    private Provider<NetworkChangeReceiver> networkChangeReceiver;
    private Provider<IntPreference> retryCountPreference;
    private Provider<ApiServerUrlContainer> apiServerUrlContainer;
    private Provider<AuthServerUrlContainer> authServerUrlContainer;
    private Provider<FenreRo> fenreRo;
    private Provider<LoginManager> loginManager;
    private Provider<LongPreference> longPreference;
    private Provider<BooleanPreference> booleanPreference2;
    private Provider<LoginIdProvider> loginIdProvider;
    private Provider<DateLocaleFormatter> dateLocaleFormatter;
    private Provider<SamsungAccountManager> samsungAccountManager;
    private Provider<MigrationManager> migrationManager;
    private Provider<MetaDataManager> metaDataManager;
    private Provider<Application> application;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<SimpleGeofenceStore> simpleGeofenceStore;

    /**
     * Activity-level component. Its own providers sit between the root and the fragment components
     * and are visible to FragmentComponentImpl by simple name.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private MembersInjector<HtmlTileView> htmlTileViewInjector;
        private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
        private MembersInjector<SelectableElementView> selectableElementViewInjector;
        private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
        private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;
        private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;
        private MembersInjector<DeviceTileViewPresence> deviceTileViewPresenceInjector;
        private Provider<GeographicMapManager> geographicMapManager;
        private Provider<EventListAdapter> eventListAdapter;
        private MembersInjector<WelcomeView> welcomeViewInjector;
        private MembersInjector<FavoriteRoutineDataBinder> favoriteRoutineDataBinderInjector;
        private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
        private Provider<MobilePresenceNewDeviceMigration> mobilePresenceNewDeviceMigrationProvider;
        private Provider<DeviceEventPublisher> deviceEventPublisher;
        private Provider<FragmentManager> fragmentManager;
        private Provider<EventHandler> eventHandler;
        private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
        private MembersInjector<PageBuilderActivity> pageBuilderActivityInjector;
        /**
         * Both modules are final, so each activity component is bound to the modules it was
         * created with for its whole life.
         */
        private final ActivityModule activityModule;
        private final PagesModule pagesModule;

        /**
         * Fragment-level component nested inside one activity component. Screen components
         * declared inside it use its providers, such as dataAwareFragmentDelegate,
         * elementViewFactory and authenticationPresentation, by unqualified name. Those names
         * resolve to this enclosing instance, not to a field of the screen component.
         */
        private final class FragmentComponentImpl implements FragmentComponent {
            private MembersInjector<BaseFragment> baseFragmentInjector;
            private Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;
            private MembersInjector<SmartAppImagesFragment> smartAppImagesFragmentInjector;
            private Provider<Fragment> fragment;
            private Provider<FragmentPermissionManager> fragmentPermissionManager;
            private MembersInjector<ContactDetailFragment> contactDetailFragmentInjector;
            private Provider<AuthenticationPresentation> authenticationPresentation;
            private Provider<DeviceIconAdapter> deviceIconAdapter;
            private Provider<ElementViewFactory> elementViewFactory;
            private MembersInjector<GeofenceDebugToolsFragment> geofenceDebugToolsFragmentInjector;
            private MembersInjector<ContactEditFragment> contactEditFragmentInjector;
            private MembersInjector<DevicePreferencesPageFragment> devicePreferencesPageFragmentInjector;
            /**
             * The module is final. Replacing it means building a new fragment component.
             */
            private final FragmentModule fragmentModule;

            // private nested classes

            private final class ManageFingerprintComponentImpl implements ManageFingerprintComponent {
                private Provider<GenericLocationArguments> arguments;
                private Provider<ManageFingerprintPresentation> manageFingerprintPresentation;
                private Provider<ManageFingerprintPresenter> manageFingerprintPresenter;
                private MembersInjector<ManageFingerprintFragment> manageFingerprintFragmentInjector;
                private final ManageFingerprintModule manageFingerprintModule;

                @SuppressWarnings("unchecked")
                private ManageFingerprintComponentImpl(ManageFingerprintModule manageFingerprintModule) {
                    this.manageFingerprintModule = Preconditions.checkNotNull(manageFingerprintModule);
                    initialize();
                }
            }

            /**
             * Change-password screen. Its presenter and injector mix providers from its own module
             * with root-wide ones.
             */
            private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
                private Provider<ChangePasswordPresentation> changePasswordPresentation;
                private Provider<ChangePasswordPresenter> changePasswordPresenter;
                private MembersInjector<ChangePasswordFragment> changePasswordFragmentInjector;
                private final ChangePasswordModule changePasswordModule;

                @SuppressWarnings("unchecked")
                private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModule) {
                    // A null module fails here with NullPointerException, before initialize runs.
                    // No provider is ever built from a null module.
                    this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
                    // Must follow the module assignment. initialize passes changePasswordModule
                    // into the presentation factory, and calling it first would hand that factory
                    // null.
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Assigned first because the presenter factory on the next line takes this
                    // field's current value. Moving this line below it would pass null.
                    this.changePasswordPresentation = DoubleCheck.a(ChangePasswordModule_ProvidePresentationFactory.create(changePasswordModule));
                    // MembersInjectors.noOp() means no field injection is applied to the presenter
                    // after construction. Everything it needs arrives through these constructor
                    // arguments. Arguments are positional and must match
                    // ChangePasswordPresenter_Factory.create's parameter order.
                    this.changePasswordPresenter = ChangePasswordPresenter_Factory.create(MembersInjectors.noOp(), this.changePasswordPresentation, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.bus);
                    // Built last because it captures changePasswordPresenter as it stands now. The
                    // leading errorParser, featureToggle, refWatcher and bus arguments appear in
                    // the same order in every fragment injector in this file.
                    this.changePasswordFragmentInjector = ChangePasswordFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, this.changePasswordPresenter, DaggerBrateLorComponent.this.inputMethodManager);
                }

                @Override
                public void inject(ChangePasswordFragment changePasswordFragment) {
                    this.changePasswordFragmentInjector.injectMembers(changePasswordFragment);
                }
            }

            /**
             * Messages screen. Unlike its siblings, it also draws on the enclosing fragment
             * component's dataAwareFragmentDelegate and elementViewFactory.
             */
            private final class MessagesComponentImpl implements MessagesComponent {
                private Provider<MessagesPresentation> messagesPresentation;
                private Provider<MessagesPresenter> messagesPresenter;
                private MembersInjector<MessagesFragment> messagesFragmentInjector;
                private Provider<GenericLocationArguments> messagesArguments;
                private final MessagesModule messagesModule;

                @SuppressWarnings("unchecked")
                private MessagesComponentImpl(MessagesModule messagesModule) {
                    // Null module is rejected here, before initialize reads it.
                    this.messagesModule = Preconditions.checkNotNull(messagesModule);
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Presentation and arguments are both set before the presenter, since the
                    // presenter factory captures both fields by value.
                    this.messagesPresentation = DoubleCheck.a(MessagesModule_ProvidePresentationFactory.create(messagesModule));
                    this.messagesArguments = DoubleCheck.a(MessagesModule_ProvideArgumentsFactory.create(messagesModule));
                    // dataAwareFragmentDelegate here is the enclosing FragmentComponentImpl's
                    // provider. The presenter and the fragment injector below get the same
                    // provider object, so they draw on one source. This presenter is passed
                    // through DoubleCheck.a, like the presentation and arguments, whereas the
                    // other screens pass their presenter factory unwrapped.
                    this.messagesPresenter = DoubleCheck.a(MessagesPresenter_Factory.create(MembersInjectors.noOp(), this.messagesPresentation, dataAwareFragmentDelegate, this.messagesArguments, DaggerBrateLorComponent.this.retryCountPreference, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.networkChangeReceiver));
                    // Eleven positional providers. Their order must match
                    // MessagesFragment_MembersInjector.create. If two arguments with the same
                    // provider type were swapped, the code would still compile.
                    this.messagesFragmentInjector = MessagesFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, dataAwareFragmentDelegate, DaggerBrateLorComponent.this.endpoint, elementViewFactory, this.messagesPresenter, DaggerBrateLorComponent.this.picasso, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.dateLocaleFormatter);
                }

                @Override
                public void inject(MessagesFragment messagesFragment) {
                    this.messagesFragmentInjector.injectMembers(messagesFragment);
                }
            }

            /**
             * Recommendation-selection screen. Arguments are provided by the module alongside the
             * presentation.
             */
            private final class SelectRecommendationsComponentImpl implements SelectRecommendationsComponent {
                private Provider<SelectRecommendationsPresentation> selectRecommendationsPresentation;
                private Provider<GenericLocationArguments> selectRecommendationsArguments;
                private Provider<SelectRecommendationsPresenter> selectRecommendationsPresenter;
                private MembersInjector<SelectRecommendationsFragment> selectRecommendationsFragmentInjector;
                private final SelectRecommendationsModule selectRecommendationsModule;

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Both module-backed providers are assigned before the presenter line, which
                    // captures them.
                    this.selectRecommendationsPresentation = DoubleCheck.a(SelectRecommendationsModule_ProvidePresentationFactory.create(selectRecommendationsModule));
                    this.selectRecommendationsArguments = DoubleCheck.a(SelectRecommendationsModule_ProvideArgumentsFactory.create(selectRecommendationsModule));
                    // Presenter arguments are positional, with arguments placed directly after
                    // presentation. They must follow
                    // SelectRecommendationsPresenter_Factory.create's parameter order.
                    this.selectRecommendationsPresenter = SelectRecommendationsPresenter_Factory.create(MembersInjectors.noOp(), this.selectRecommendationsPresentation, this.selectRecommendationsArguments, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.commonSchedulers);
                    // Built after the presenter so it captures the assigned provider rather than
                    // null.
                    this.selectRecommendationsFragmentInjector = SelectRecommendationsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, this.selectRecommendationsPresenter, DaggerBrateLorComponent.this.picasso);
                }

                @Override
                public void inject(SelectRecommendationsFragment selectRecommendationsFragment) {
                    this.selectRecommendationsFragmentInjector.injectMembers(selectRecommendationsFragment);
                }
            }

            /**
             * Monitored-regions screen. Besides the usual root providers, its presenter is the
             * only one here that receives mobilePresenceIdStorageManager.
             */
            private final class MonitoredRegionsComponentImpl implements MonitoredRegionsComponent {
                private Provider<MonitoredRegionsPresentation> monitoredRegionsPresentation;
                private Provider<MonitoredRegionsPresenter> monitoredRegionsPresenter;
                private MembersInjector<MonitoredRegionsFragment> monitoredRegionsFragmentInjector;
                private final MonitoredRegionsModule monitoredRegionsModule;

                @SuppressWarnings("unchecked")
                private MonitoredRegionsComponentImpl(MonitoredRegionsModule monitoredRegionsModule) {
                    // Null module is rejected before initialize dereferences it.
                    this.monitoredRegionsModule = Preconditions.checkNotNull(monitoredRegionsModule);
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Must precede the presenter line, which reads this field once at creation.
                    this.monitoredRegionsPresentation = DoubleCheck.a(MonitoredRegionsModule_ProvidePresentationFactory.create(monitoredRegionsModule));
                    // Positional arguments must follow MonitoredRegionsPresenter_Factory.create.
                    // The no-op members injector leaves the presenter to its constructor arguments
                    // alone.
                    this.monitoredRegionsPresenter = MonitoredRegionsPresenter_Factory.create(MembersInjectors.noOp(), this.monitoredRegionsPresentation, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.mobilePresenceIdStorageManager, DaggerBrateLorComponent.this.bus);
                    // Built last, after monitoredRegionsPresenter holds a provider.
                    this.monitoredRegionsFragmentInjector = MonitoredRegionsFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, this.monitoredRegionsPresenter);
                }

                @Override
                public void inject(MonitoredRegionsFragment monitoredRegionsFragment) {
                    this.monitoredRegionsFragmentInjector.injectMembers(monitoredRegionsFragment);
                }
            }

            /**
             * New-start screen. It pulls newBrateLorManager and intentManager from the root
             * alongside its module's presentation and arguments.
             */
            private final class NewBrateLorStartComponentImpl implements NewBrateLorStartComponent {
                private Provider<NewBrateLorStartPresentation> newBrateLorStartPresentation;
                private Provider<GenericLocationArguments> newBrateLorStartArguments;
                private Provider<NewBrateLorStartPresenter> newBrateLorStartPresenter;
                private MembersInjector<NewBrateLorStartFragment> newBrateLorStartFragmentInjector;
                private final NewBrateLorStartModule newBrateLorStartModule;

                @SuppressWarnings("unchecked")
                private NewBrateLorStartComponentImpl(NewBrateLorStartModule newBrateLorStartModule) {
                    // Null module is rejected before initialize uses it.
                    this.newBrateLorStartModule = Preconditions.checkNotNull(newBrateLorStartModule);
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Presentation and arguments are assigned before the presenter, whose factory
                    // captures both.
                    this.newBrateLorStartPresentation = DoubleCheck.a(NewBrateLorStartModule_ProvidePresentationFactory.create(newBrateLorStartModule));
                    this.newBrateLorStartArguments = DoubleCheck.a(NewBrateLorStartModule_ProvideArgumentsFactory.create(newBrateLorStartModule));
                    // Here arguments come after fenreRo, not right after presentation as in the
                    // recommendations screen. Order follows each factory's own signature, not a
                    // shared convention.
                    this.newBrateLorStartPresenter = NewBrateLorStartPresenter_Factory.create(MembersInjectors.noOp(), this.newBrateLorStartPresentation, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.fenreRo, this.newBrateLorStartArguments, DaggerBrateLorComponent.this.newBrateLorManager);
                    // intentManager goes to the fragment as well as the presenter. Both get the
                    // same root provider object.
                    this.newBrateLorStartFragmentInjector = NewBrateLorStartFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, DaggerBrateLorComponent.this.intentManager, this.newBrateLorStartPresenter);
                }

                @Override
                public void inject(NewBrateLorStartFragment newBrateLorStartFragment) {
                    this.newBrateLorStartFragmentInjector.injectMembers(newBrateLorStartFragment);
                }
            }

            /**
             * New-user screen. Its presenter takes the widest set of root account providers in
             * this file.
             */
            private final class NewUserComponentImpl implements NewUserComponent {
                private Provider<NewUserPresentation> newUserPresentation;
                private Provider<NewUserPresenter> newUserPresenter;
                private MembersInjector<NewUserFragment> newUserFragmentInjector;
                private final NewUserModule newUserModule;

                @SuppressWarnings("unchecked")
                private NewUserComponentImpl(NewUserModule newUserModule) {
                    // Null module is rejected before initialize.
                    this.newUserModule = Preconditions.checkNotNull(newUserModule);
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Must be assigned before the presenter factory captures it on the next line.
                    this.newUserPresentation = DoubleCheck.a(NewUserModule_ProvidePresentationFactory.create(newUserModule));
                    // Twelve positional providers, several of them account- and URL-related. Their
                    // order must match NewUserPresenter_Factory.create exactly.
                    this.newUserPresenter = NewUserPresenter_Factory.create(MembersInjectors.noOp(), this.newUserPresentation, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.loginManager, DaggerBrateLorComponent.this.loginIdProvider, DaggerBrateLorComponent.this.apiServerUrlContainer, DaggerBrateLorComponent.this.authServerUrlContainer, DaggerBrateLorComponent.this.migrationManager, DaggerBrateLorComponent.this.intentManager);
                    // The fragment gets two presentation sources: newUserPresenter, built on this
                    // module's presentation, and authenticationPresentation from the enclosing
                    // fragment component. They are separate providers and are not interchangeable.
                    this.newUserFragmentInjector = NewUserFragment_MembersInjector.create(DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.featureToggle, DaggerBrateLorComponent.this.refWatcher, DaggerBrateLorComponent.this.bus, DaggerBrateLorComponent.this.intentManager, this.newUserPresenter, authenticationPresentation);
                }

                @Override
                public void inject(NewUserFragment newUserFragment) {
                    this.newUserFragmentInjector.injectMembers(newUserFragment);
                }
            }
        }
    }
}
