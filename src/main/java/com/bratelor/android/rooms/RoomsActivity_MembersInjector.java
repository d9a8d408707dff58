/*
 * Fills a RoomsActivity's injected fields from seventeen providers. Sixteen go to base-class
 * fields through BaseActivity_MembersInjector's static helpers, and the last sets the activity's
 * own bus. create and the constructor take the providers in one fixed order and store them without
 * reading any. injectMembers and injectRoomsActivity run the same steps, and the bus provider is
 * read only at injection time.
 */
package com.bratelor.android.rooms;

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
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class RoomsActivity_MembersInjector implements MembersInjector<RoomsActivity> {
  /**
   * Each Provider field is final and set once in the constructor. The fields follow the same order
   * as the constructor and create parameters and the helper calls in injectRoomsActivity.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<InstabugFacade> instabugFacadeProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Passed to injectLoginManager, so the session manager fills the base class's login-manager
   * slot.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The only BooleanPreference provider here; injectFingerprintAdditionalFeatureEnabled receives
   * it.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * The only provider whose value is stored directly on RoomsActivity instead of going through a
   * base-class helper.
   */
  private final Provider<Bus> busProvider;

  @Override
  public void injectMembers(RoomsActivity instance) {
    // Delegates so the interface entry point and direct callers share one null check and one
    // injection order.
    injectRoomsActivity(instance);
  }

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than miswiring a field.
   */
  public RoomsActivity_MembersInjector(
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
    // Each assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // unchecked.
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
   * Returns a new injector over the given providers. Nothing is read from the providers until
   * injectMembers or injectRoomsActivity runs.
   */
  public static MembersInjector<RoomsActivity> create(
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
    // Arguments are forwarded in parameter order, which must match the constructor's parameter
    // list.
    return new RoomsActivity_MembersInjector(
        appContainerProvider,
        fragmentManagerProvider,
        errorParserProvider,
        instabugFacadeProvider,
        locationManagerProvider,
        subscriptionManagerProvider,
        sessionManagerProvider,
        eventHandlerProvider,
        featureToggleProvider,
        connectivitySnackbarManagerProvider,
        fenreRoProvider,
        samsungAccountManagerProvider,
        featureManagerProvider,
        booleanPreferenceProvider,
        appLockManagerProvider,
        navigationAnimationServiceProvider,
        busProvider);
  }

  public void injectRoomsActivity(RoomsActivity instance) {
    // Checks for null up front so a null instance fails with this message before any helper call
    // or provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in provider order, and the subclass's bus is set last.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    // This helper gets only the connectivity snackbar provider; the call is split over two lines
    // but works like the others.
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(
        instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The boolean preference goes to the fingerprint feature flag; no other call here receives it.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // Each injection makes one get call on the bus provider; onResume registers that instance with
    // the bus.
    instance.bus = busProvider.get();
  }
}
