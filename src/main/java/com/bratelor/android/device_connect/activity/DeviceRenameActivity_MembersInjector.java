/*
 * Dagger members injector that fills a DeviceRenameActivity's injected fields. The fields
 * inherited from the base activity go through BaseActivity_MembersInjector's static helpers, then
 * come this class's picasso and presenter. It holds one Provider per field, listed in the order
 * injection runs, and reads each provider once per injectMembers call. Whether a field shares its
 * instance with other injections therefore depends on that provider's scope.
 */
package com.bratelor.android.device_connect.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class DeviceRenameActivity_MembersInjector implements MembersInjector<DeviceRenameActivity> {
    /**
     * Providers are stored rather than their values, and nothing is resolved until injectMembers
     * runs, so one injector can serve many activity instances.
     */
    private final Provider<AppContainer> appContainerProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<InstabugFacade> instabugFacadeProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<EventHandler> eventHandlerProvider;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<BooleanPreference> booleanPreferenceProvider;
    private final Provider<AppLockManager> appLockManagerProvider;
    private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<DeviceRenamePresenter> presenterProvider;

    /**
     * Providers arrive positionally, with the base-activity fields first and the two
     * DeviceRenameActivity fields last, matching the order used in injectMembers.
     */
    public DeviceRenameActivity_MembersInjector(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<InstabugFacade> instabugFacadeProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<AppLockManager> appLockManagerProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<Picasso> picassoProvider, Provider<DeviceRenamePresenter> presenterProvider) {
        // As in the factories, these null checks act only with assertions enabled; otherwise a
        // null provider fails on the first injection.
        assert appContainerProvider != null;
        this.appContainerProvider = appContainerProvider;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert instabugFacadeProvider != null;
        this.instabugFacadeProvider = instabugFacadeProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert eventHandlerProvider != null;
        this.eventHandlerProvider = eventHandlerProvider;
        assert featureToggleProvider != null;
        this.featureToggleProvider = featureToggleProvider;
        assert connectivitySnackbarManagerProvider != null;
        this.connectivitySnackbarManagerProvider = connectivitySnackbarManagerProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert samsungAccountManagerProvider != null;
        this.samsungAccountManagerProvider = samsungAccountManagerProvider;
        assert featureManagerProvider != null;
        this.featureManagerProvider = featureManagerProvider;
        assert booleanPreferenceProvider != null;
        this.booleanPreferenceProvider = booleanPreferenceProvider;
        assert appLockManagerProvider != null;
        this.appLockManagerProvider = appLockManagerProvider;
        assert navigationAnimationServiceProvider != null;
        this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static creator with the same parameter order as the constructor, returning a new injector on
     * every call.
     */
    public static MembersInjector<DeviceRenameActivity> create(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<InstabugFacade> instabugFacadeProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<AppLockManager> appLockManagerProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<Picasso> picassoProvider, Provider<DeviceRenamePresenter> presenterProvider) {
        return new DeviceRenameActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, picassoProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DeviceRenameActivity instance) {
        // A null target is rejected with NullPointerException before any provider is touched, so
        // no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base fields are filled first through the superclass injector's static helpers,
            // which receive the Provider itself rather than a resolved value.
            BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
            BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
            BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
            BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
            BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
            BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
            BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
            BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
            BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
            BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
            BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
            BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
            BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
            BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
            BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
            BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
            // The subclass's own fields come last, each from a single get() per injection;
            // onCreate registers presenter and passes picasso to the rename view, so both must be
            // set before onCreate reaches those lines.
            instance.picasso = this.picassoProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }
}
