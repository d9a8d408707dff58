/*
 * Fills the injectable fields of a PageBuilderActivity from seventeen providers held by one
 * injector object. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs. injectMembers hands providers to the BaseActivity, FragmentWrapperActivity
 * and PagesActivity injectors in that order, then sets the activity's own fragmentManager field,
 * so superclass members are filled before the subclass field. The only per-instance state is the
 * provider references, so repeated injections into different activities do not affect each other.
 */
package com.bratelor.android.pages.builder;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.activities.FragmentWrapperActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.pages.PagesActivity_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Keeps providers rather than values, so each injectMembers call asks the providers again and one
 * injector can serve any number of activities.
 */
public final class PageBuilderActivity_MembersInjector implements MembersInjector<PageBuilderActivity> {
  private final Provider<AppContainer> appContainerProvider;

  /**
   * Used twice in injectMembers, once for the BaseActivity member and once for
   * PageBuilderActivity.fragmentManager; the two fields hold the same object only if this provider
   * returns the same instance on each get.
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

  /**
   * Its value goes to BaseActivity through injectFingerprintAdditionalFeatureEnabled, so the
   * member it fills is named by that injector method rather than by this provider's type.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * Only the FragmentWrapperActivity injector receives the bus; no field declared on
   * PageBuilderActivity takes it here.
   */
  private final Provider<Bus> busProvider;

  public PageBuilderActivity_MembersInjector(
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
      Provider<Bus> busProvider) {
    // Java assert statements run only when assertions are enabled; with them off a null provider
    // is stored as is and nothing in this constructor rejects it.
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
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Forwards all seventeen providers unchanged to the constructor, in the same order; each has a
   * distinct type, so a swapped argument does not compile.
   */
  public static MembersInjector<PageBuilderActivity> create(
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
      Provider<Bus> busProvider) {
    return new PageBuilderActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, busProvider);
  }

  @Override
  public void injectMembers(PageBuilderActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Injection runs from the base class down: BaseActivity members first, then
      // FragmentWrapperActivity, then PagesActivity, and last the field declared on
      // PageBuilderActivity itself.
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
      FragmentWrapperActivity_MembersInjector.injectBus(instance, busProvider);
      // PagesActivity receives the same navigationAnimationServiceProvider that BaseActivity
      // received earlier in this method.
      PagesActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
      // Assigned directly because fragmentManager is a package-visible field of
      // PageBuilderActivity; onCreate uses it to add the PageBuilderFragment to
      // R.id.activity_container, so this injection must have happened by the time onCreate reaches
      // that transaction.
      instance.fragmentManager = fragmentManagerProvider.get();
    }
  }
}
