/*
 * Fills a LoggedOutActivity's injected fields from 17 javax.inject providers. create forwards to
 * the constructor, which stores the providers. injectMembers then passes the first 16 providers,
 * unresolved, to BaseActivity_MembersInjector helpers, one helper per inherited field. Last, it
 * calls get() on the presenter provider and writes the result into the activity's own field. The
 * injector holds no state beyond these final providers, so it can be reused.
 */
package com.bratelor.android.account.activity;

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
import com.bratelor.android.account.activity.presenter.LoggedOutActivityPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Injects the base-activity fields first, then the presenter declared on LoggedOutActivity
 * itself.
 */
public final class LoggedOutActivity_MembersInjector implements MembersInjector<LoggedOutActivity> {
  /**
   * The first sixteen are providers for fields inherited from BaseActivity, listed in the order
   * injectMembers passes them on.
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
  /**
   * This is the only provider this injector resolves itself; the others are passed on unresolved.
   */
  private final Provider<LoggedOutActivityPresenter> presenterProvider;

  /**
   * Parameter order must match create() and every caller. The types are positional, so reordering
   * silently changes nothing only while all types stay distinct.
   */
  public LoggedOutActivity_MembersInjector(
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
      Provider<LoggedOutActivityPresenter> presenterProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider is stored and fails
    // later, in injectMembers.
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * All 17 provider types differ, so arguments passed here in the wrong order fail to compile
   * rather than miswire.
   */
  public static MembersInjector<LoggedOutActivity> create(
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
      Provider<LoggedOutActivityPresenter> presenterProvider) {
    // Same order as the parameters. create adds no checks of its own, so null providers reach the
    // constructor's asserts unchanged.
    return new LoggedOutActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, presenterProvider);
  }

  /**
   * Each call repeats the whole sequence. Injecting the same activity twice overwrites every
   * field, including the presenter, with what the providers return at that time.
   */
  @Override
  public void injectMembers(LoggedOutActivity instance) {
    // Fails fast with a clear message instead of an NPE deep inside a base-class injection call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first. The activity's own fields come last, matching field-declaration
    // inheritance order.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    // Each helper receives the provider itself, not a value, and the helper decides when to call
    // get(). An exception from any helper stops the sequence and leaves the later fields unset.
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // Helper names and provider names differ in places; here subscriptionManagerProvider feeds
    // injectSubscriptions. When adding a field, match the helper and provider by type.
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    // sessionManagerProvider fills the field that the helper calls loginManager. The helper's
    // name, not the provider's, shows which field is set.
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The unqualified BooleanPreference provider is what fills the base class's
    // fingerprint-feature flag.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    // Every inherited field is set before the presenter, so presenterProvider.get() runs only
    // after all BaseActivity helpers have returned.
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // The presenter is resolved through the activity subcomponent, so it can depend on the
    // module's presentation and arguments.
    instance.presenter = presenterProvider.get();
  }
}
