/*
 * Supplies a LocationChangeActivity with its dependencies: twenty providers are stored once at
 * construction, and every injectMembers call copies their objects into the activity. The first
 * sixteen providers are handed to BaseActivity_MembersInjector to fill the inherited base-class
 * members. The last four are resolved with get() and assigned straight to the activity's own
 * fields. A Dagger component builds the injector through create() and then calls injectMembers on
 * each activity instance it must populate.
 */
package com.bratelor.android.location.activity;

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
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * The injector is immutable once built, so one instance can populate any number of activities,
 * each time asking its providers afresh.
 */
public final class LocationChangeActivity_MembersInjector implements MembersInjector<LocationChangeActivity> {
  private final Provider<AppContainer> appContainer;

  private final Provider<FragmentManager> fragmentManager;

  private final Provider<ErrorParser> errorParser;

  private final Provider<InstabugFacade> instabugFacade;

  /**
   * The app's own LocationManager type, destined for the base class; not to be confused with
   * androidLocationManager below.
   */
  private final Provider<LocationManager> locationManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<SessionManager> sessionManager;

  private final Provider<EventHandler> eventHandler;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManager;

  private final Provider<FenreRo> fenreRo;

  private final Provider<SamsungAccountManager> samsungAccountManager;

  private final Provider<FeatureManager> featureManager;

  /**
   * Despite its generic type, this preference is routed to the base class's
   * fingerprint-additional-feature-enabled member.
   */
  private final Provider<BooleanPreference> booleanPreference;

  private final Provider<AppLockManager> appLockManager;

  private final Provider<NavigationAnimationService> navigationAnimationService;

  /**
   * This and the next three providers feed fields declared on LocationChangeActivity itself rather
   * than on its base class.
   */
  private final Provider<ActivityPermissionManager> activityPermissionManager;

  private final Provider<GeographicMapManager> geographicMapManager;

  private final Provider<GseLogManager> gseLogManager;

  /**
   * The platform android.location.LocationManager, written to the activity's own locationManager
   * field.
   */
  private final Provider<android.location.LocationManager> androidLocationManager;

  /**
   * Arguments are stored in the same order they are declared; the asserts only run when the JVM
   * has assertions enabled, so otherwise a null provider is stored silently and for the four
   * directly read providers fails later with a NullPointerException at its get() call inside
   * injectMembers.
   */
  public LocationChangeActivity_MembersInjector(
      Provider<AppContainer> appContainer,
      Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser,
      Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager,
      Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager,
      Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo,
      Provider<SamsungAccountManager> samsungAccountManager,
      Provider<FeatureManager> featureManager,
      Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager,
      Provider<NavigationAnimationService> navigationAnimationService,
      Provider<ActivityPermissionManager> activityPermissionManager,
      Provider<GeographicMapManager> geographicMapManager, Provider<GseLogManager> gseLogManager,
      Provider<android.location.LocationManager> androidLocationManager) {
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
    assert activityPermissionManager != null;
    this.activityPermissionManager = activityPermissionManager;
    assert geographicMapManager != null;
    this.geographicMapManager = geographicMapManager;
    assert gseLogManager != null;
    this.gseLogManager = gseLogManager;
    assert androidLocationManager != null;
    this.androidLocationManager = androidLocationManager;
  }

  /**
   * Static factory that only forwards its twenty arguments, in the same order, to the constructor;
   * every parameter has a distinct type, so a swapped argument fails to compile rather than
   * miswiring a field.
   */
  public static MembersInjector<LocationChangeActivity> create(
      Provider<AppContainer> appContainer,
      Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser,
      Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager,
      Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager,
      Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo,
      Provider<SamsungAccountManager> samsungAccountManager,
      Provider<FeatureManager> featureManager,
      Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager,
      Provider<NavigationAnimationService> navigationAnimationService,
      Provider<ActivityPermissionManager> activityPermissionManager,
      Provider<GeographicMapManager> geographicMapManager, Provider<GseLogManager> gseLogManager,
      Provider<android.location.LocationManager> androidLocationManager) {
    return new LocationChangeActivity_MembersInjector(appContainer, fragmentManager, errorParser,
        instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, featureToggle,
        connectivitySnackbarManager, fenreRo, samsungAccountManager, featureManager, booleanPreference, appLockManager, navigationAnimationService, activityPermissionManager, geographicMapManager, gseLogManager, androidLocationManager);
  }

  /**
   * Base-class members are filled before the subclass's own fields, so the activity's fields are
   * all set once the call returns; a provider that throws from get() aborts the call, leaving
   * later fields unset.
   */
  @Override
  public void injectMembers(LocationChangeActivity instance) {
    // Rejects a null target up front so no provider is consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the Provider objects themselves, not resolved values, so how and when
    // each provider is read is left to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    // The facade provider goes to the base-class member named instabug.
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    // The SessionManager provider fills the base-class member its helper calls the login manager.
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
    // Direct assignment needs these fields to be visible from this package; each get() is called
    // once per injectMembers call, and whether it yields a shared or fresh object is decided by
    // the provider.
    instance.permissionManager = activityPermissionManager.get();
    instance.geographicMapManager = geographicMapManager.get();
    instance.gseLogManager = gseLogManager.get();
    // The activity's own locationManager field gets the platform manager, separate from the
    // app-level LocationManager passed to the base-class helper above.
    instance.locationManager = androidLocationManager.get();
  }
}
