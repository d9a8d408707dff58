/*
 * Fills the injectable fields of AppMigrationActivity from Dagger providers. The constructor takes
 * one Provider per dependency and holds each in a final field, and create takes all seventeen in
 * the same fixed order. injectActivity first hands sixteen of those providers to
 * BaseActivity_MembersInjector for the inherited fields. It then sets the activity's own
 * navigationAnimationService and presenter fields by calling get() on their providers.
 */
package com.bratelor.android.appmigration.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.appmigration.activity.presenter.AppMigrationPresenter;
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

public final class AppMigrationActivity_MembersInjector implements MembersInjector<AppMigrationActivity> {

  /**
   * Every provider except presenter feeds an inherited field, and navigationAnimationService also
   * feeds a field declared in AppMigrationActivity itself.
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

  private final Provider<AppMigrationPresenter> presenter;

  /**
   * The argument order must match create and its callers. The asserts check for null providers
   * only when Java assertions are enabled at run time.
   */
  public AppMigrationActivity_MembersInjector(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<AppMigrationPresenter> presenter) {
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
    assert presenter != null;
    this.presenter = presenter;
  }

  /**
   * Forwards to the constructor unchanged, so callers get the injector typed as a MembersInjector.
   */
  public static MembersInjector<AppMigrationActivity> create(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<AppMigrationPresenter> presenter) {
    return new AppMigrationActivity_MembersInjector(appContainer, fragmentManager, errorParser, instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, featureToggle, connectivitySnackbarManager, fenreRo, samsungAccountManager, featureManager, booleanPreference, appLockManager, navigationAnimationService, presenter);
  }

  /**
   * This is Dagger's entry point, and it only delegates, so the same work can also be called by
   * name through injectActivity.
   */
  @Override
  public void injectMembers(AppMigrationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AppMigrationActivity instance) {
    // A null activity fails here with this message before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, each through a static helper of BaseActivity_MembersInjector
    // that receives the provider itself rather than a resolved value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManager);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRo);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManager);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManager);
    // The BooleanPreference provider fills the field that the base helper names
    // FingerprintAdditionalFeatureEnabled.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreference);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManager);
    // navigationAnimationService is injected twice: once into the base class here and once into
    // this class's field below. The next line calls get() on its own, so the two fields share an
    // instance only if the provider returns the same object each time.
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationService);
    instance.navigationAnimationService = navigationAnimationService.get();
    // Both of the activity's own fields are package-private, which lets this class in the same
    // package assign them directly.
    instance.presenter = presenter.get();
  }
}
