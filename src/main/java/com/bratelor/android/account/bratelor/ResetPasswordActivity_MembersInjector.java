/*
 * Fills a ResetPasswordActivity's injected fields from seventeen providers given once at
 * construction. injectMembers hands sixteen of them, as Provider objects, to
 * BaseActivity_MembersInjector for the base activity's fields in a fixed order. It then calls
 * get() for the four fields this activity declares itself. Only providers are stored, so each call
 * fetches again and nothing is cached between injections. create and the constructor take
 * identical argument lists.
 */
package com.bratelor.android.account.bratelor;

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
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the base activity's fields, then this activity's own four. fenreRo, subscriptionManager
 * and navigationAnimationService are each asked twice, once for the base field and once for the
 * subclass field. If a provider returns a new object per get(), those pairs hold different
 * instances.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<AppContainer> appContainer;

  /**
   * The support-library FragmentManager is injected here, not looked up from the activity.
   */
  private final Provider<FragmentManager> fragmentManager;

  private final Provider<ErrorParser> errorParser;

  /**
   * Goes to the base activity through injectInstabug.
   */
  private final Provider<InstabugFacade> instabugFacade;

  private final Provider<LocationManager> locationManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  /**
   * Passed to injectLoginManager, so the base field it sets is named for login rather than
   * session.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<EventHandler> eventHandler;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;

  private final Provider<FenreRo> fenreRo;

  private final Provider<SamsungAccountManager> samsungAccountManager;

  private final Provider<FeatureManager> featureManager;

  /**
   * Reaches the base activity through injectFingerprintAdditionalFeatureEnabled; the Provider type
   * alone does not say which stored flag it reads.
   */
  private final Provider<BooleanPreference> booleanPreference;

  private final Provider<AppLockManager> appLockManager;

  private final Provider<NavigationAnimationService> navigationAnimationService;

  /**
   * The only provider the base injector never sees; it fills the activity's own deviceEmailManager
   * field.
   */
  private final Provider<DeviceEmailManager> deviceEmailManager;

  /**
   * All seventeen Provider types differ, so a swapped argument fails to compile instead of wiring
   * the wrong object.
   */
  public ResetPasswordActivity_MembersInjector(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<DeviceEmailManager> deviceEmailManager) {  
    // assert checks only when assertions are enabled; with them off, a null provider is stored
    // without complaint.
    assert appContainer != null;
    this.appContainer = appContainer;
    assert fragmentManager != null;
    this.fragmentManager = fragmentManager;
    assert errorParser != null;
    this.errorParser = errorParser;
    assert instabugFacade != null;
    this.instabugFacade = instabugFacade;
    assert locationManager != null;
    this.locationManager = locationManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert eventHandler != null;
    this.eventHandler = eventHandler;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert connectivitySnackbarManager != null;
    this.connectivitySnackbarManager = connectivitySnackbarManager;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert samsungAccountManager != null;
    this.samsungAccountManager = samsungAccountManager;
    assert featureManager != null;
    this.featureManager = featureManager;
    assert booleanPreference != null;
    this.booleanPreference = booleanPreference;
    assert appLockManager != null;
    this.appLockManager = appLockManager;
    assert navigationAnimationService != null;
    this.navigationAnimationService = navigationAnimationService;
    assert deviceEmailManager != null;
    this.deviceEmailManager = deviceEmailManager;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, in the order of these calls. An exception from any call stops
    // injection and leaves the later fields, including this activity's own, unset.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    // The same subscriptionManager provider feeds the base field set by injectSubscriptions and,
    // further down, the activity's own subscriptionManager field.
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManager);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRo);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManager);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManager);
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreference);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManager);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationService);
    // These four writes are the fields ResetPasswordActivity declares with @Inject; they run after
    // every base call, so they are set last.
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.navigationAnimationService = navigationAnimationService.get();
    instance.fenreRo = fenreRo.get();
    instance.subscriptionManager = subscriptionManager.get();
  }

  /**
   * Static factory that only forwards to the constructor, so the same argument order and
   * assertions apply.
   */
  public static MembersInjector<ResetPasswordActivity> create(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<DeviceEmailManager> deviceEmailManager) {  
      return new ResetPasswordActivity_MembersInjector(appContainer, fragmentManager, errorParser, instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, featureToggle, connectivitySnackbarManager, fenreRo, samsungAccountManager, featureManager, booleanPreference, appLockManager, navigationAnimationService, deviceEmailManager);
  }
}
