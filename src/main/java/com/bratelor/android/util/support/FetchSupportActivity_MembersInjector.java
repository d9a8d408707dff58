/*
 * Fills the fields of a FetchSupportActivity for the dependency graph. The constructor, or the
 * equivalent static create, stores eighteen providers. injectMembers hands the first sixteen to
 * BaseActivity_MembersInjector helpers for the inherited fields, then calls get() on the last two
 * to set the activity's own intentManager and presenter. Providers are kept rather than instances,
 * so each injectMembers call asks them again, and what a provider returns per call decides whether
 * instances are shared.
 */
package com.bratelor.android.util.support;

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
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.support.presenter.FetchSupportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class FetchSupportActivity_MembersInjector implements MembersInjector<FetchSupportActivity> {
  /**
   * Sixteen providers, from here down to navigationAnimationServiceProvider, serve fields declared
   * in the activity's base class; this class forwards them without resolving them.
   */
  private final Provider<AppContainer> appContainerProvider;

  /**
   * This FragmentManager is the support library type from android.support.v4.app, so the binding
   * must supply that type, not the framework one.
   */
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

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<FetchSupportPresenter> fetchSupportPresenterProvider;

  /**
   * Parameters are positional and must line up with the call in create; every parameter has a
   * distinct type, so a swap fails to compile rather than wiring the wrong dependency.
   */
  public FetchSupportActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FetchSupportPresenter> fetchSupportPresenterProvider) {  
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // stored without complaint.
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
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;  
    assert fetchSupportPresenterProvider != null;
    this.fetchSupportPresenterProvider = fetchSupportPresenterProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the same eighteen providers in
   * the same order.
   */
  public static MembersInjector<FetchSupportActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FetchSupportPresenter> fetchSupportPresenterProvider) {  
      // Builds a new injector on every call; nothing is cached here.
      return new FetchSupportActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, intentManagerProvider, fetchSupportPresenterProvider);
  }

  /**
   * Writes every injectable field of the given activity in one pass; calling it again overwrites
   * each field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(FetchSupportActivity instance) {
    // A null target fails here with a descriptive message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, through static helpers that receive the provider itself rather
    // than a resolved value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    // The mapping is by helper, not by type name: sessionManagerProvider feeds injectLoginManager
    // and booleanPreferenceProvider feeds injectFingerprintAdditionalFeatureEnabled, so any
    // reordering here needs the helper names checked.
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
    // These fields are package-private in the activity, which lets this class in the same package
    // assign them directly; making them private would break this line.
    instance.intentManager = intentManagerProvider.get();
    // The presenter is resolved last; its provider decides whether each injection gets a new
    // presenter.
    instance.presenter = fetchSupportPresenterProvider.get();
  }
}
