/*
 * Fills every injected field of a DeepLinkActivity from providers handed over once at
 * construction. The sixteen fields declared on the base activity are set through static helpers on
 * BaseActivity_MembersInjector, and deepLinkManager is assigned directly from its provider.
 * injectMembers and injectFields do the same work, and each call asks the providers again, so
 * whether instances are shared depends on how each provider was bound.
 */
package com.bratelor.android.deep_link.activity;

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
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * One provider per injected field, declared in the same order the constructor takes them and
   * injectFields uses them.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Passed to injectLoginManager, so the base field it fills is named for login rather than
   * session.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * Passed to injectFingerprintAdditionalFeatureEnabled; it is the only provider here typed by a
   * preference class.
   */
  private final Provider<com.inkapplications.preferences.BooleanPreference> booleanPreferenceProvider;
  private final Provider<AppLockManager> appLockManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Delegates to injectFields, which rejects a null instance with NullPointerException.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectFields(instance);
  }

  /**
   * The assert checks run only when assertions are enabled, which is off by default on the JVM and
   * on Android; otherwise a null provider is stored and only surfaces when injectFields uses it.
   */
  public DeepLinkActivity_MembersInjector(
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
      Provider<com.inkapplications.preferences.BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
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
    assert deepLinkManagerProvider != null;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Forwards to the constructor with the argument order unchanged, returning the instance typed as
   * MembersInjector.
   */
  public static MembersInjector<DeepLinkActivity> create(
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
      Provider<com.inkapplications.preferences.BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new DeepLinkActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, deepLinkManagerProvider);
  }

  public void injectFields(DeepLinkActivity instance) {
    // Checked before anything else so no field is touched for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are filled first, each helper taking the provider rather than a value,
    // in the constructor's parameter order.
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
    // Unlike the base fields, this one is assigned directly from get(), which works only while
    // deepLinkManager stays non-private and this class stays in the activity's package.
    instance.deepLinkManager = deepLinkManagerProvider.get();
  }
}
