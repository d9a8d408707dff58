/*
 * Fills a FragmentWrapperActivity's injectable fields from seventeen Dagger providers: the sixteen
 * that BaseActivity_MembersInjector uses, in the same order, plus the Otto Bus. The constructor or
 * create stores the providers. injectMembers hands off to injectFields, which rejects a null
 * instance, calls get() once on each provider and assigns the matching field, ending with bus.
 * injectBus sets the bus alone from a provider passed in.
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
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Holds nothing besides its final providers, so one injector can serve any number of activities.
 * Each activity receives whatever its providers return at that moment.
 */
public final class FragmentWrapperActivity_MembersInjector
    implements MembersInjector<FragmentWrapperActivity> {
  /**
   * Each field is named after the activity field it fills plus the Provider suffix. Note that
   * loginManagerProvider supplies a SessionManager.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<InstabugFacade> instabugProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<SessionManager> loginManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * The one provider that BaseActivity_MembersInjector lacks. A null bus would fail when
   * FragmentWrapperActivity.onResume calls bus.register on it.
   */
  private final Provider<Bus> busProvider;

  public FragmentWrapperActivity_MembersInjector(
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<Bus> busProvider) {
    // These asserts are skipped unless Java assertions are enabled, so a null provider normally
    // gets through and fails only at its first get() in injectFields.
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
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Same as calling injectFields directly, null check included.
   */
  @Override
  public void injectMembers(FragmentWrapperActivity instance) {
    injectFields(instance);
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor, with busProvider last
   * in both.
   */
  public static MembersInjector<FragmentWrapperActivity> create(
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<Bus> busProvider) {
    return new FragmentWrapperActivity_MembersInjector(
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
        navigationAnimationServiceProvider,
        busProvider);
  }

  /**
   * The field order matters only on failure. If a get() throws, the earlier fields are already set
   * and the later ones, bus included, are not.
   */
  public void injectFields(FragmentWrapperActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These sixteen assignments mirror BaseActivity_MembersInjector.injectFields one for one.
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
    instance.bus = busProvider.get();
  }

  /**
   * There is no null check on instance, so busProvider.get() runs before Java throws the
   * NullPointerException for a null instance. The other fields have same-named static setters only
   * in BaseActivity_MembersInjector, and those take a BaseActivity.
   */
  public static void injectBus(FragmentWrapperActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
