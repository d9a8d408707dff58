package com.bratelor.android.di.component;

import android.accounts.AccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.activity.di.LoggedOutActivityComponent;
import com.bratelor.android.account.activity.di.LoggedOutActivityModule;
import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.image.ImageResourceManager_Factory;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate_Factory;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.tiles.ButtonHrefTileView;
import com.bratelor.android.common.ui.tiles.ButtonPageTileView;
import com.bratelor.android.common.ui.tiles.HtmlTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonHrefTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiColorPickerButtonDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSecondaryDataBinder;
import com.bratelor.android.common.ui.tiles.data_binders.MultiSliderDataBinder;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity_MembersInjector;
import com.bratelor.android.devices.details.activity.di.component.DeviceDetailsActivityComponent;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;
import com.bratelor.android.devices.details.activity.presenter.DeviceDetailsActivityPresenter;
import com.bratelor.android.devices.details.activity.presenter.DeviceDetailsActivityPresenter_Factory;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.geofencev2.GeofenceV2Manager;
import com.bratelor.android.imagechooser.CropHelper;
import com.bratelor.android.imagechooser.CropHelper_Factory;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.activity.CropActivity_MembersInjector;
import com.bratelor.android.imagechooser.activity.di.component.CropComponent;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;
import com.bratelor.android.imagechooser.activity.di.module.CropModule_ProvideArgumentsFactory;
import com.bratelor.android.imagechooser.activity.di.module.CropModule_ProvidePresentationFactory;
import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter;
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter_Factory;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.main.activity.SplashScreenActivity;
import com.bratelor.android.main.activity.SplashScreenActivity_MembersInjector;
import com.bratelor.android.main.activity.di.component.SplashScreenComponent;
import com.bratelor.android.main.activity.di.module.SplashScreenModule;
import com.bratelor.android.main.activity.di.module.SplashScreenModule_ProvideSplashScreenPresentationFactory;
import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;
import com.bratelor.android.main.activity.presenter.SplashScreenPresenter;
import com.bratelor.android.main.activity.presenter.SplashScreenPresenter_Factory;
import com.bratelor.android.pages.PagesModule;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.view.TimeElementView;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.data_binder.TestSceneDataBinder;
import com.bratelor.android.scenes.view.DeviceSettingIconNameView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.util.FileUtils_Factory;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity_MembersInjector;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigComponent;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule;
import com.bratelor.android.widget.routines.activity.di.PhrasesWidgetConfigModule_ProvidePresentationFactory;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter_Factory;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Root component implementation. The nested screen components read its Provider fields directly
 * through DaggerBrateLorComponent.this, so every field a nested component uses must already be
 * assigned before that nested component is built.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
    private Provider<Application> application;
    private Provider<FeatureManager> featureManager;
    private Provider<AppContainer> appContainer;
    private Provider<ErrorParser> errorParser;
    private Provider<InstabugFacade> instabugFacade;
    private Provider<LocationManager> locationManager;
    private Provider<SubscriptionManager> subscriptionManager;
    private Provider<SessionManager> sessionManager;
    private Provider<Bus> bus;
    private Provider<FeatureToggle> featureToggle;
    private Provider<FenreRo> fenreRo;
    private Provider<AppLockManager> appLockManager;
    private Provider<NavigationAnimationService> navigationAnimationService;
    private Provider<AuthTokenManager> authTokenManager;
    private Provider<CommonSchedulers> commonSchedulers;
    private Provider<LaunchDarklyManager> launchDarklyManager;
    private Provider<LoginManager> loginManager;
    /**
     * Account type is read back as an enum preference. The splash presenter takes it together with
     * the int preference, so the two must not be swapped.
     */
    private Provider<EnumPreference<AccountType>> accountTypePreference;
    private Provider<SamsungAccountManager> samsungAccountManager;
    private Provider<MaxDurationDelay> maxDurationDelay;
    private Provider<LongPreference> longPreference;
    private Provider<Context> context;
    private Provider<GeofenceV2Manager> geofenceV2Manager;
    private Provider<SimpleGeofenceStore> simpleGeofenceStore;
    private Provider<DebugLogger> debugLogger;
    private Provider<IntPreference> intPreference;
    private Provider<BooleanPreference> booleanPreference;
    private Provider<BooleanPreference> optionPreference;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<PhrasesWidgetUpdater> phrasesWidgetUpdater;
    private Provider<NetworkChangeReceiver> networkChangeReceiver;
    private Provider<ContentResolver> contentResolver;
    private Provider<ConnectivityManager> connectivityManager;
    /**
     * Four fields share the type Provider<BooleanPreference> and differ only by name. Passing the
     * wrong one to a factory still compiles but wires the wrong setting.
     */
    private Provider<BooleanPreference> togglePreference;
    /**
     * This is the BooleanPreference that every activity injector below receives. Keep it in that
     * slot rather than togglePreference, optionPreference or booleanPreference.
     */
    private Provider<BooleanPreference> baseActivityPreference;

    /**
     * Per-activity component. The fragment manager, activity, event handler and snackbar manager
     * providers held here are shared by every screen component nested inside it, so screens of one
     * activity see the same instances.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<FragmentManager> fragmentManager;
        private Provider<Activity> activity;
        private Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;
        private Provider<EventHandler> eventHandler;
        private Provider<GeographicMapManager> geographicMapManager;
        private Provider<DeviceEventPublisher> deviceEventPublisher;
        private Provider<ContactAdapterFactory> contactAdapterFactory;
        private final ActivityModule activityModule;
        private final PagesModule pagesModule;
        private MembersInjector<ContactsActivity> contactsActivityInjector;
        private MembersInjector<RoomTileView> roomTileViewInjector;
        private MembersInjector<DeviceTile6x1DataBinder> deviceTile6x1DataBinderInjector;
        private MembersInjector<ColorWheelDataTileBinder> colorWheelDataTileBinderInjector;
        private MembersInjector<ButtonHrefTileView> buttonHrefTileViewInjector;
        private MembersInjector<HtmlTileView> htmlTileViewInjector;
        private MembersInjector<ButtonPageTileView> buttonPageTileViewInjector;
        private MembersInjector<MultiSliderDataBinder> multiSliderDataBinderInjector;
        private MembersInjector<ButtonPageTileDataBinder> buttonPageTileDataBinderInjector;
        private MembersInjector<ButtonHrefTileDataBinder> buttonHrefTileDataBinderInjector;
        private MembersInjector<MultiColorPickerButtonDataBinder> multiColorPickerButtonDataBinderInjector;
        private MembersInjector<MultiSecondaryDataBinder> multiSecondaryDataBinderInjector;
        private MembersInjector<MultiMediaSourceDataBinder> multiMediaSourceDataBinderInjector;
        private MembersInjector<TestSceneDataBinder> testSceneDataBinderInjector;
        private Provider<AppRatingManager> appRatingManager;
        private MembersInjector<DeviceSettingIconNameView> deviceSettingIconNameViewInjector;
        private MembersInjector<TimeElementView> timeElementViewInjector;
        private MembersInjector<WelcomeView> welcomeViewInjector;
        private MembersInjector<SelectDeviceConfigurationView> selectDeviceConfigurationViewInjector;
        private MembersInjector<FragmentWrapperActivity> fragmentWrapperActivityInjector;

        /**
         * Screen component for CropActivity. It lives inside one activity component and builds its
         * own presentation, arguments and presenter providers from the given module.
         */
        private final class CropComponentImpl implements CropComponent {
            private Provider<CropArguments> providesArgumentsProvider;
            private Provider<CropPresentation> providesPresentationProvider;
            private Provider<ImageResourceManager> imageResourceManagerProvider;
            private Provider<CropHelper> cropHelperProvider;
            private Provider<CropPresenter> cropPresenterProvider;
            private MembersInjector<CropActivity> cropActivityMembersInjector;
            private final CropModule cropModule;

            /**
             * A null module fails here with a NullPointerException, before any provider is wired.
             */
            private CropComponentImpl(CropModule cropModule) {
                this.cropModule = Preconditions.checkNotNull(cropModule);
                initialize();
            }

            /**
             * Order matters: each factory copies the Provider references it is given when create
             * runs. A field that is still null at that moment stays null inside the factory, so
             * every provider must be assigned before a later line passes it on.
             */
            private void initialize() {
                // DoubleCheck caches the first result, so one component hands out a single
                // presentation instance no matter how often it is requested.
                this.providesPresentationProvider = DoubleCheck.provider(CropModule_ProvidePresentationFactory.create(this.cropModule));
                // Cached for the same reason, so CropHelper and CropPresenter both work on the
                // same CropArguments object.
                this.providesArgumentsProvider = DoubleCheck.provider(CropModule_ProvideArgumentsFactory.create(this.cropModule));
                // Not wrapped in DoubleCheck, so each request creates a new ImageResourceManager.
                this.imageResourceManagerProvider = ImageResourceManager_Factory.create(FileUtils_Factory.create(), DaggerBrateLorComponent.this.contentResolver);
                this.cropHelperProvider = CropHelper_Factory.create(DaggerBrateLorComponent.this.context, this.providesArgumentsProvider, this.imageResourceManagerProvider);
                // The presenter is unscoped: every get() builds a new CropPresenter, sharing the
                // cached presentation and arguments. noOp means the presenter receives all its
                // dependencies through its constructor and has no fields to inject.
                this.cropPresenterProvider = CropPresenter_Factory.create(MembersInjectors.noOp(), this.providesPresentationProvider, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.commonSchedulers, this.cropHelperProvider, this.providesArgumentsProvider);
                // Arguments are positional and must match the parameter order of
                // CropActivity_MembersInjector.create. The first sixteen are the same list every
                // activity injector here receives; the screen-specific presenter provider comes
                // last.
                this.cropActivityMembersInjector = CropActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, ActivityComponentImpl.this.fragmentManager, DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade, DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sessionManager, ActivityComponentImpl.this.eventHandler, DaggerBrateLorComponent.this.featureToggle, ActivityComponentImpl.this.connectivitySnackbarManager, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityPreference, DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, this.cropPresenterProvider);
            }

            /**
             * Sets the injected fields on the given activity. Call it before the activity touches
             * any of them. A second call on the same activity gives it a new presenter, because
             * the presenter provider is unscoped.
             */
            @Override
            public void inject(final CropActivity cropActivity) {
                this.cropActivityMembersInjector.injectMembers(cropActivity);
            }
        }

        /**
         * Screen component for LoggedOutActivity. As in the other components, the module must be
         * non-null.
         */
        private final class LoggedOutActivityComponentImpl implements LoggedOutActivityComponent {
            private Provider<AccountAuthenticatorResponse> provideAccountAuthenticatorResponseProvider;
            private Provider<LoggedOutActivityPresentation> loggedOutActivityPresentationProvider;
            private Provider<LoggedOutActivityPresenter> loggedOutActivityPresenterProvider;
            private MembersInjector<LoggedOutActivity> loggedOutActivityMembersInjector;
            private final LoggedOutActivityModule loggedOutActivityModule;

            /**
             * A null module fails here with a NullPointerException before initialize runs.
             */
            private LoggedOutActivityComponentImpl(LoggedOutActivityModule loggedOutActivityModule) {
                this.loggedOutActivityModule = Preconditions.checkNotNull(loggedOutActivityModule);
                initialize();
            }
        }

        /**
         * Screen component for DeviceDetailsActivity. Its presenter also gets the app-wide Bus.
         */
        private final class DeviceDetailsActivityComponentImpl implements DeviceDetailsActivityComponent {
            private Provider<DeviceDetailsActivityPresentation> providesPresentationProvider;
            private Provider<DeviceDetailsArguments> provideDeviceDetailsArgumentsProvider;
            private Provider<DeviceDetailsActivityPresenter> deviceDetailsActivityPresenterProvider;
            private MembersInjector<DeviceDetailsActivity> deviceDetailsActivityMembersInjector;
            private final DeviceDetailsActivityModule deviceDetailsActivityModule;

            /**
             * A null module fails here with a NullPointerException before any provider is wired.
             */
            private DeviceDetailsActivityComponentImpl(DeviceDetailsActivityModule deviceDetailsActivityModule) {
                this.deviceDetailsActivityModule = Preconditions.checkNotNull(deviceDetailsActivityModule);
                initialize();
            }

            /**
             * The presentation and arguments providers must be assigned before the presenter
             * factory copies them.
             */
            private void initialize() {
                // Despite the factory name, this fills providesPresentationProvider. It is cached,
                // so one component yields one presentation.
                this.providesPresentationProvider = DoubleCheck.provider(DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory.create(this.deviceDetailsActivityModule));
                // Cached so that every presenter built by this component reads the same
                // DeviceDetailsArguments.
                this.provideDeviceDetailsArgumentsProvider = DoubleCheck.provider(DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory.create(this.deviceDetailsActivityModule));
                // Unscoped: each get() returns a new presenter over the shared presentation,
                // arguments and bus.
                this.deviceDetailsActivityPresenterProvider = DeviceDetailsActivityPresenter_Factory.create(MembersInjectors.noOp(), this.providesPresentationProvider, this.provideDeviceDetailsArgumentsProvider, DaggerBrateLorComponent.this.bus);
                // The first sixteen arguments follow the shared activity-injector order.
                // Reordering same-typed providers would compile but misassign fields.
                this.deviceDetailsActivityMembersInjector = DeviceDetailsActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, ActivityComponentImpl.this.fragmentManager, DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade, DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sessionManager, ActivityComponentImpl.this.eventHandler, DaggerBrateLorComponent.this.featureToggle, ActivityComponentImpl.this.connectivitySnackbarManager, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityPreference, DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, this.deviceDetailsActivityPresenterProvider);
            }

            /**
             * Populates the activity's fields, including a newly built presenter.
             */
            @Override
            public void inject(final DeviceDetailsActivity deviceDetailsActivity) {
                this.deviceDetailsActivityMembersInjector.injectMembers(deviceDetailsActivity);
            }
        }

        /**
         * Screen component for SplashScreenActivity. Only the presentation comes from the module;
         * everything else the presenter needs is app-wide.
         */
        private final class SplashScreenComponentImpl implements SplashScreenComponent {
            private Provider<SplashScreenPresentation> splashScreenPresentationProvider;
            private Provider<SplashScreenPresenter> splashScreenPresenterProvider;
            private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
            private final SplashScreenModule splashScreenModule;

            /**
             * A null module fails here with a NullPointerException before any provider is wired.
             */
            private SplashScreenComponentImpl(SplashScreenModule splashScreenModule) {
                this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
                initialize();
            }

            /**
             * The presentation provider is assigned first because the presenter factory on the
             * next line copies it.
             */
            private void initialize() {
                this.splashScreenPresentationProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashScreenPresentationFactory.create(this.splashScreenModule));
                // Positional: intPreference comes before accountTypePreference, and both must sit
                // where SplashScreenPresenter_Factory.create expects them.
                this.splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(MembersInjectors.noOp(), this.splashScreenPresentationProvider, DaggerBrateLorComponent.this.authTokenManager, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.launchDarklyManager, DaggerBrateLorComponent.this.loginManager, DaggerBrateLorComponent.this.intPreference, DaggerBrateLorComponent.this.accountTypePreference, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.maxDurationDelay);
                // Same shared sixteen arguments as the other activity injectors, followed by the
                // splash presenter provider.
                this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, ActivityComponentImpl.this.fragmentManager, DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade, DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sessionManager, ActivityComponentImpl.this.eventHandler, DaggerBrateLorComponent.this.featureToggle, ActivityComponentImpl.this.connectivitySnackbarManager, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityPreference, DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, this.splashScreenPresenterProvider);
            }

            /**
             * Populates the splash activity's fields, including a newly built presenter.
             */
            @Override
            public void inject(final SplashScreenActivity splashScreenActivity) {
                this.splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
            }
        }

        /**
         * Screen component for PhrasesWidgetConfigActivity. It adds a data-aware delegate built on
         * the enclosing activity component's Activity provider.
         */
        private final class PhrasesWidgetConfigComponentImpl implements PhrasesWidgetConfigComponent {
            private Provider<PhrasesWidgetConfigPresentation> providePresentationProvider;
            private Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider;
            private Provider<PhrasesWidgetConfigPresenter> phrasesWidgetConfigPresenterProvider;
            private MembersInjector<PhrasesWidgetConfigActivity> phrasesWidgetConfigActivityMembersInjector;
            private final PhrasesWidgetConfigModule phrasesWidgetConfigModule;

            /**
             * A null module fails here with a NullPointerException before any provider is wired.
             */
            private PhrasesWidgetConfigComponentImpl(PhrasesWidgetConfigModule phrasesWidgetConfigModule) {
                this.phrasesWidgetConfigModule = Preconditions.checkNotNull(phrasesWidgetConfigModule);
                initialize();
            }

            /**
             * The delegate and presentation providers must exist before the presenter factory and
             * the members injector copy them.
             */
            private void initialize() {
                // Cached, so the presenter and the activity receive the same delegate instance
                // from this component.
                this.dataAwareActivityDelegateProvider = DoubleCheck.provider(DataAwareActivityDelegate_Factory.create(MembersInjectors.noOp(), ActivityComponentImpl.this.activity));
                this.providePresentationProvider = DoubleCheck.provider(PhrasesWidgetConfigModule_ProvidePresentationFactory.create(this.phrasesWidgetConfigModule));
                // Unscoped: each get() builds a new presenter over the cached presentation and
                // delegate.
                this.phrasesWidgetConfigPresenterProvider = PhrasesWidgetConfigPresenter_Factory.create(MembersInjectors.noOp(), this.providePresentationProvider, this.dataAwareActivityDelegateProvider, DaggerBrateLorComponent.this.commonSchedulers, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sharedPreferences, DaggerBrateLorComponent.this.phrasesWidgetUpdater, DaggerBrateLorComponent.this.networkChangeReceiver);
                // Unlike the other injectors, this one takes two screen-specific providers after
                // the shared sixteen: the delegate first, then the presenter.
                this.phrasesWidgetConfigActivityMembersInjector = PhrasesWidgetConfigActivity_MembersInjector.create(DaggerBrateLorComponent.this.appContainer, ActivityComponentImpl.this.fragmentManager, DaggerBrateLorComponent.this.errorParser, DaggerBrateLorComponent.this.instabugFacade, DaggerBrateLorComponent.this.locationManager, DaggerBrateLorComponent.this.subscriptionManager, DaggerBrateLorComponent.this.sessionManager, ActivityComponentImpl.this.eventHandler, DaggerBrateLorComponent.this.featureToggle, ActivityComponentImpl.this.connectivitySnackbarManager, DaggerBrateLorComponent.this.fenreRo, DaggerBrateLorComponent.this.samsungAccountManager, DaggerBrateLorComponent.this.featureManager, DaggerBrateLorComponent.this.baseActivityPreference, DaggerBrateLorComponent.this.appLockManager, DaggerBrateLorComponent.this.navigationAnimationService, this.dataAwareActivityDelegateProvider, this.phrasesWidgetConfigPresenterProvider);
            }

            /**
             * Populates the widget configuration activity's fields, including the shared delegate
             * and a newly built presenter.
             */
            @Override
            public void inject(final PhrasesWidgetConfigActivity phrasesWidgetConfigActivity) {
                this.phrasesWidgetConfigActivityMembersInjector.injectMembers(phrasesWidgetConfigActivity);
            }
        }
    }
}
