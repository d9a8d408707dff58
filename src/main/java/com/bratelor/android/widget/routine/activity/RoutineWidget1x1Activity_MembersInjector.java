/*
 * Dagger members injector that fills a RoutineWidget1x1Activity's injected fields. It holds
 * sixteen providers, hands all sixteen to the static BaseActivity_MembersInjector setters for the
 * inherited fields, and then sets the activity's own navigationAnimationService field from the
 * last provider. create() and the constructor only store the providers; nothing is resolved until
 * injectMembers() runs.
 */
package com.bratelor.android.widget.routine.activity;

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
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class RoutineWidget1x1Activity_MembersInjector implements MembersInjector<RoutineWidget1x1Activity> {
  /**
   * Provider fields follow the constructor's parameter order, which is also the order of the
   * setter calls in injectMembers().
   */
  private final Provider<AppContainer> appContainerProvider;

  /**
   * Supplies the FragmentManager handed to the base activity; the activity's own transactions
   * still come from getSupportFragmentManager().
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

  /**
   * Used twice in injectMembers(): once for the base activity's copy through the base injector and
   * once for this class's own field.
   */
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * Takes providers rather than instances, so each dependency is resolved only when
   * injectMembers() runs.
   */
  public RoutineWidget1x1Activity_MembersInjector(Provider<AppContainer> appContainerProvider,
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {
    // Each assert checks only when Java assertions are enabled; with them off a null provider is
    // stored and the failure surfaces later, when injectMembers() uses it.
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
    // Checked last only because it is the last parameter; the order of these checks carries no
    // other meaning.
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
  }

  /**
   * Static entry point that forwards all sixteen providers, in the same order, to the constructor
   * and adds no checks of its own.
   */
  public static MembersInjector<RoutineWidget1x1Activity> create(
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {  
    return new RoutineWidget1x1Activity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider);
  }

  /**
   * Each call takes from every provider again, so injecting the same activity twice may replace
   * its fields with new objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(RoutineWidget1x1Activity instance) {
    // Rejects null explicitly, so a missing activity fails here with a clear message rather than
    // inside a base setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, one base setter per provider, each passed the provider
    // itself rather than a value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // Setter names differ from provider names here and below: the subscription manager feeds
    // injectSubscriptions and the session manager injectLoginManager, so match them by argument,
    // not by name.
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The boolean preference provider, used nowhere else, goes to
    // injectFingerprintAdditionalFeatureEnabled.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    // The same navigation animation provider also fills the base activity's copy of this service.
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // The class's own field is set last from a separate get(); the activity's replaceFragment()
    // reads this field, so without this line every fragment transaction would hit null.
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
  }
}
