/*
 * Fills the injectable fields of a BaseActivity from Dagger providers. The constructor, or the
 * static create factory with the same parameter order, stores one Provider per field.
 * injectMembers hands off to injectFields, which checks the instance, calls get() once on every
 * provider and writes each result to the field of the matching name. The static inject methods
 * each set a single field from a provider passed in and use none of the stored providers. Besides
 * its final providers the injector holds no state, so one instance can fill any number of
 * activities.
 */
package com.bratelor.android.activities;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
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
 * Implements Dagger's MembersInjector for BaseActivity. Each injection calls get() again on every
 * provider, so whether two activities receive the same object depends only on the provider behind
 * each field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider field feeds the activity field with the same name minus the Provider suffix;
   * appContainerProvider, for example, feeds appContainer. All sixteen are final and are read only
   * in injectFields.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<InstabugFacade> instabugProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  /**
   * Supplies a SessionManager even though the name says loginManager; injectFields and
   * injectLoginManager write it to instance.loginManager.
   */
  private final Provider<SessionManager> loginManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Supplies a BooleanPreference object rather than a plain boolean value.
   */
  private final Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  public BaseActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {
    // The asserts run only when Java assertions are enabled, and they are off by default. A null
    // provider is therefore normally accepted here and fails later, with a NullPointerException,
    // when injectFields calls get() on it.
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert instabugProvider != null;
    this.instabugProvider = instabugProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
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
    assert fingerprintAdditionalFeatureEnabledProvider != null;
    this.fingerprintAdditionalFeatureEnabledProvider = fingerprintAdditionalFeatureEnabledProvider;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
  }

  /**
   * Delegates straight to injectFields, so injecting through the MembersInjector interface behaves
   * exactly like calling injectFields, null check included.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectFields(instance);
  }

  /**
   * Forwards to the constructor with the arguments in the same order. Every parameter is a
   * Provider of a different element type, so swapping two of them is a compile error rather than a
   * silent mix-up.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {
    return new BaseActivity_MembersInjector(
        appContainerProvider,
        fragmentManagerProvider,
        errorParserProvider,
        instabugProvider,
        locationManagerProvider,
        subscriptionsProvider,
        loginManagerProvider,
        eventHandlerProvider,
        featureToggleProvider,
        connectivitySnackbarManagerProvider,
        fenreRoProvider,
        samsungAccountManagerProvider,
        featureManagerProvider,
        fingerprintAdditionalFeatureEnabledProvider,
        appLockManagerProvider,
        navigationAnimationServiceProvider);
  }

  /**
   * Rejects a null instance before any provider is touched, then assigns the fields one by one in
   * declaration order. If some get() throws, the fields assigned before it keep their new values
   * and those after it keep whatever they held, which leaves the activity partly injected.
   */
  public void injectFields(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appContainer = appContainerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.instabug = instabugProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventHandler = eventHandlerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.connectivitySnackbarManager = connectivitySnackbarManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
    instance.featureManager = featureManagerProvider.get();
    instance.fingerprintAdditionalFeatureEnabled = fingerprintAdditionalFeatureEnabledProvider.get();
    instance.appLockManager = appLockManagerProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
  }

  /**
   * The single-field setters have no null check. By Java's evaluation order for a field
   * assignment, the provider's get() still runs before a null instance raises the
   * NullPointerException. Each setter works on its own, so it can replace one dependency after
   * injectFields has run.
   */
  public static void injectAppContainer(
      BaseActivity instance, Provider<AppContainer> appContainerProvider) {
    instance.appContainer = appContainerProvider.get();
  }

  public static void injectFragmentManager(
      BaseActivity instance, Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectErrorParser(
      BaseActivity instance, Provider<ErrorParser> errorParserProvider) {
    instance.errorParser = errorParserProvider.get();
  }

  public static void injectInstabug(
      BaseActivity instance, Provider<InstabugFacade> instabugProvider) {
    instance.instabug = instabugProvider.get();
  }

  public static void injectLocationManager(
      BaseActivity instance, Provider<LocationManager> locationManagerProvider) {
    instance.locationManager = locationManagerProvider.get();
  }

  public static void injectSubscriptions(
      BaseActivity instance, Provider<SubscriptionManager> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectLoginManager(
      BaseActivity instance, Provider<SessionManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectEventHandler(
      BaseActivity instance, Provider<EventHandler> eventHandlerProvider) {
    instance.eventHandler = eventHandlerProvider.get();
  }

  public static void injectFeatureToggle(
      BaseActivity instance, Provider<FeatureToggle> featureToggleProvider) {
    instance.featureToggle = featureToggleProvider.get();
  }

  public static void injectConnectivitySnackbarManager(
      BaseActivity instance,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider) {
    instance.connectivitySnackbarManager = connectivitySnackbarManagerProvider.get();
  }

  public static void injectFenreRo(BaseActivity instance, Provider<FenreRo> fenreRoProvider) {
    instance.fenreRo = fenreRoProvider.get();
  }

  public static void injectSamsungAccountManager(
      BaseActivity instance, Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
  }

  public static void injectFeatureManager(
      BaseActivity instance, Provider<FeatureManager> featureManagerProvider) {
    instance.featureManager = featureManagerProvider.get();
  }

  /**
   * The field receives the preference object itself, exactly as in injectFields.
   */
  public static void injectFingerprintAdditionalFeatureEnabled(
      BaseActivity instance,
      Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider) {
    instance.fingerprintAdditionalFeatureEnabled = fingerprintAdditionalFeatureEnabledProvider.get();
  }

  public static void injectAppLockManager(
      BaseActivity instance, Provider<AppLockManager> appLockManagerProvider) {
    instance.appLockManager = appLockManagerProvider.get();
  }

  /**
   * As with every setter here, a second call runs get() again and keeps only the newer value.
   */
  public static void injectNavigationAnimationService(
      BaseActivity instance,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
  }
}
