/*
 * Fills a GseV2Activity's injected fields from seventeen providers. The constructor, or the static
 * create, stores the providers in a fixed order. injectActivity then hands sixteen of them to the
 * base activity's static injection helpers and resolves the presenter itself. Providers are kept
 * rather than their values, so each injection pulls the presenter anew through get(). The injector
 * must be built before any injection runs.
 */
package com.bratelor.android.gse_v2.activity;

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
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.gse_v2.activity.presenter.GseV2Presenter;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Implements the raw MembersInjector so that it accepts any Object; callers must pass a
 * GseV2Activity.
 */
public final class GseV2Activity_MembersInjector implements MembersInjector {

    @Override
    public void injectMembers(final Object arg) {
        // Passing anything other than a GseV2Activity throws ClassCastException before any field
        // is touched.
        injectActivity((GseV2Activity) arg);
    }

    /**
     * Behaves exactly like the constructor. Arguments match by position, and each parameter has
     * its own Provider type, so a swapped pair fails at compile time rather than at run time.
     */
    public static MembersInjector<com.bratelor.android.gse_v2.activity.GseV2Activity> create(
        final Provider<com.bratelor.android.common.ui.AppContainer> appContainerProvider,
        final Provider<FragmentManager> fragmentManagerProvider,
        final Provider<fenrero.ErrorParser> errorParserProvider,
        final Provider<com.bratelor.android.feedback.InstabugFacade> instabugFacadeProvider,
        final Provider<com.bratelor.android.common.LocationManager> locationManagerProvider,
        final Provider<com.bratelor.android.rx.SubscriptionManager> subscriptionManagerProvider,
        final Provider<com.bratelor.android.common.SessionManager> sessionManagerProvider,
        final Provider<com.bratelor.android.common.EventHandler> eventHandlerProvider,
        final Provider<com.bratelor.android.featuretoggles.FeatureToggle> featureToggleProvider,
        final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
        final Provider<FenreRo> fenreRoProvider,
        final Provider<SamsungAccountManager> samsungAccountManagerProvider,
        final Provider<FeatureManager> featureManagerProvider,
        final Provider<BooleanPreference> booleanPreferenceProvider,
        final Provider<AppLockManager> appLockManagerProvider,
        final Provider<NavigationAnimationService> navigationAnimationServiceProvider,
        final Provider<GseV2Presenter> gseV2PresenterProvider) {
        // Passes the providers through in the same order the parameters are declared.
        return new GseV2Activity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, gseV2PresenterProvider);
    }

    public GseV2Activity_MembersInjector(
        final Provider<com.bratelor.android.common.ui.AppContainer> appContainerProvider,
        final Provider<FragmentManager> fragmentManagerProvider,
        final Provider<fenrero.ErrorParser> errorParserProvider,
        final Provider<com.bratelor.android.feedback.InstabugFacade> instabugFacadeProvider,
        final Provider<com.bratelor.android.common.LocationManager> locationManagerProvider,
        final Provider<com.bratelor.android.rx.SubscriptionManager> subscriptionManagerProvider,
        final Provider<com.bratelor.android.common.SessionManager> sessionManagerProvider,
        final Provider<com.bratelor.android.common.EventHandler> eventHandlerProvider,
        final Provider<com.bratelor.android.featuretoggles.FeatureToggle> featureToggleProvider,
        final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
        final Provider<FenreRo> fenreRoProvider,
        final Provider<SamsungAccountManager> samsungAccountManagerProvider,
        final Provider<FeatureManager> featureManagerProvider,
        final Provider<BooleanPreference> booleanPreferenceProvider,
        final Provider<AppLockManager> appLockManagerProvider,
        final Provider<NavigationAnimationService> navigationAnimationServiceProvider,
        final Provider<GseV2Presenter> gseV2PresenterProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null is stored without any check.
        assert appContainerProvider != null;
        this.appContainer = appContainerProvider;
        assert fragmentManagerProvider != null;
        this.fragmentManager = fragmentManagerProvider;
        assert errorParserProvider != null;
        this.errorParser = errorParserProvider;
        assert instabugFacadeProvider != null;
        this.instabugFacade = instabugFacadeProvider;
        assert locationManagerProvider != null;
        this.locationManager = locationManagerProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManager = subscriptionManagerProvider;
        assert sessionManagerProvider != null;
        this.sessionManager = sessionManagerProvider;
        assert eventHandlerProvider != null;
        this.eventHandler = eventHandlerProvider;
        assert featureToggleProvider != null;
        this.featureToggle = featureToggleProvider;
        assert connectivitySnackbarManagerProvider != null;
        this.connectivitySnackbarManager = connectivitySnackbarManagerProvider;
        assert fenreRoProvider != null;
        this.fenreRo = fenreRoProvider;
        assert samsungAccountManagerProvider != null;
        this.samsungAccountManager = samsungAccountManagerProvider;
        assert featureManagerProvider != null;
        this.featureManager = featureManagerProvider;
        assert booleanPreferenceProvider != null;
        this.booleanPreference = booleanPreferenceProvider;
        assert appLockManagerProvider != null;
        this.appLockManager = appLockManagerProvider;
        assert navigationAnimationServiceProvider != null;
        this.navigationAnimationService = navigationAnimationServiceProvider;
        assert gseV2PresenterProvider != null;
        // The presenter provider is stored under the name presenter, matching the activity field
        // it fills.
        this.presenter = gseV2PresenterProvider;
    }

    /**
     * Fills the superclass fields first and the activity's own presenter last, so base state is in
     * place before the subclass field is set.
     */
    public void injectActivity(final com.bratelor.android.gse_v2.activity.GseV2Activity arg) {
        // A null activity throws NullPointerException with a message before any provider is used.
        if (arg == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each helper receives the Provider itself, not an instance; what gets resolved, and
            // when, is up to that helper.
            BaseActivity_MembersInjector.injectAppContainer(arg, appContainer);
            BaseActivity_MembersInjector.injectFragmentManager(arg, fragmentManager);
            BaseActivity_MembersInjector.injectErrorParser(arg, errorParser);
            BaseActivity_MembersInjector.injectInstabug(arg, instabugFacade);
            BaseActivity_MembersInjector.injectLocationManager(arg, locationManager);
            BaseActivity_MembersInjector.injectSubscriptions(arg, subscriptionManager);
            // The helper names differ from the provider names here: the session provider feeds
            // injectLoginManager and, further on, the boolean preference provider feeds
            // injectFingerprintAdditionalFeatureEnabled, so pair them by type when editing.
            BaseActivity_MembersInjector.injectLoginManager(arg, sessionManager);
            BaseActivity_MembersInjector.injectEventHandler(arg, eventHandler);
            BaseActivity_MembersInjector.injectFeatureToggle(arg, featureToggle);
            BaseActivity_MembersInjector.injectConnectivitySnackbarManager(arg, connectivitySnackbarManager);
            BaseActivity_MembersInjector.injectFenreRo(arg, fenreRo);
            BaseActivity_MembersInjector.injectSamsungAccountManager(arg, samsungAccountManager);
            BaseActivity_MembersInjector.injectFeatureManager(arg, featureManager);
            BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(arg, booleanPreference);
            BaseActivity_MembersInjector.injectAppLockManager(arg, appLockManager);
            BaseActivity_MembersInjector.injectNavigationAnimationService(arg, navigationAnimationService);
            // The presenter is resolved here, once per call, and written straight into the
            // activity's package-private field; this works only because both classes share a
            // package.
            arg.presenter = presenter.get()
            ;
        }
    }

    /**
     * Each provider is final, set once in the constructor and read only in injectActivity.
     */
    private final Provider<com.bratelor.android.common.ui.AppContainer> appContainer;
    private final Provider<FragmentManager> fragmentManager;
    private final Provider<fenrero.ErrorParser> errorParser;
    private final Provider<com.bratelor.android.feedback.InstabugFacade> instabugFacade;
    private final Provider<com.bratelor.android.common.LocationManager> locationManager;
    private final Provider<com.bratelor.android.rx.SubscriptionManager> subscriptionManager;
    private final Provider<com.bratelor.android.common.SessionManager> sessionManager;
    private final Provider<com.bratelor.android.common.EventHandler> eventHandler;
    private final Provider<com.bratelor.android.featuretoggles.FeatureToggle> featureToggle;
    private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;
    private final Provider<FenreRo> fenreRo;
    private final Provider<SamsungAccountManager> samsungAccountManager;
    private final Provider<FeatureManager> featureManager;
    private final Provider<BooleanPreference> booleanPreference;
    private final Provider<AppLockManager> appLockManager;
    private final Provider<NavigationAnimationService> navigationAnimationService;
    /**
     * Unlike the other sixteen, this provider is resolved in this class instead of being passed to
     * a base helper.
     */
    private final Provider<GseV2Presenter> presenter;
}
