/*
 * Fills a ResponseReceiverActivity's injected fields. Sixteen providers go to the
 * BaseActivity_MembersInjector helpers for the base class's fields. A seventeenth,
 * MetaDataManager, is assigned straight to the activity's own field. The providers are fixed at
 * construction, through the constructor or the static create factory. Each injectMembers call
 * hands them to their targets again, so one injector can serve many activity instances.
 * injectMembers has to run before onCreate reads metaDataManager, or that field is still null.
 */
package com.bratelor.android.account.samsung;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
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

/**
 * Implements Dagger's MembersInjector, which fills an instance that already exists instead of
 * creating one, because Android constructs activities itself.
 */
public final class ResponseReceiverActivity_MembersInjector implements MembersInjector<ResponseReceiverActivity> {
  /**
   * Providers are held rather than values, so no dependency is resolved until injectMembers runs.
   */
  private final Provider<AppContainer> appContainer;
  private final Provider<FragmentManager> fragmentManager;
  private final Provider<ErrorParser> errorParser;
  private final Provider<InstabugFacade> instabugFacade;
  private final Provider<LocationManager> locationManager;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<SessionManager> sessionManager;
  private final Provider<EventHandler> eventHandler;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;
  private final Provider<FenreRo> fenreRo;
  private final Provider<SamsungAccountManager> samsungAccountManager;
  private final Provider<FeatureManager> featureManager;
  private final Provider<BooleanPreference> booleanPreference;
  private final Provider<AppLockManager> appLockManager;
  private final Provider<NavigationAnimationService> navigationAnimationService;
  private final Provider<MetaDataManager> metaDataManager;

  /**
   * Every parameter has its own Provider type, so an argument passed in the wrong position fails
   * to compile rather than wiring the wrong dependency.
   */
  public ResponseReceiverActivity_MembersInjector(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<MetaDataManager> metaDataManager) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // unchecked and only shows up when injectMembers uses it.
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
    assert metaDataManager != null;
    this.metaDataManager = metaDataManager;
  }

  @Override
  public void injectMembers(ResponseReceiverActivity instance) {
    // A null instance is rejected before any provider is consulted or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, through static helpers that receive the provider
    // itself rather than its value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    // Helper names do not always match the provider names: sessionManager goes to
    // injectLoginManager, subscriptionManager to injectSubscriptions, and instabugFacade to
    // injectInstabug. Match by type when adding a dependency.
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManager);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRo);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManager);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManager);
    // The only BooleanPreference provider here feeds the fingerprint-feature flag on the base
    // activity.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreference);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManager);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationService);
    // The activity's own field is set last, from a fresh get() on each injection. This direct
    // assignment is why that @Inject field cannot be private.
    instance.metaDataManager = metaDataManager.get();
  }

  /**
   * Static factory that does the same as the constructor, taking the same providers in the same
   * order.
   */
  public static MembersInjector<ResponseReceiverActivity> create(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<MetaDataManager> metaDataManager) {  
      return new ResponseReceiverActivity_MembersInjector(appContainer, fragmentManager, errorParser, instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, featureToggle, connectivitySnackbarManager, fenreRo, samsungAccountManager, featureManager, booleanPreference, appLockManager, navigationAnimationService, metaDataManager);
  }
}
