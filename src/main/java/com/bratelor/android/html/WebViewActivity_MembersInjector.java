/*
 * Fills every injected field of a WebViewActivity: sixteen inherited from BaseActivity and its own
 * config field. It keeps one Provider per field, all received at construction through create. When
 * injectMembers runs, it passes each inherited field's provider to a static helper of
 * BaseActivity_MembersInjector, then sets config from its own provider.
 */
package com.bratelor.android.html;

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

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are stored rather than values, so building the injector resolves nothing; values are
   * only requested during injectMembers or by the helpers it calls.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<InstabugFacade> instabugProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  /**
   * Supplies a SessionManager. The field name follows the BaseActivity field it fills through
   * injectLoginManager, not the type it provides.
   */
  private final Provider<SessionManager> loginManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * Typed only as BooleanPreference. Which preference it yields is decided by whoever passes it
   * in, and it is handed to injectFingerprintAdditionalFeatureEnabled.
   */
  private final Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider;
  private final Provider<AppLockManager> appLockManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  /**
   * This is the only provider for a field declared in WebViewActivity itself. The other sixteen
   * serve BaseActivity fields.
   */
  private final Provider<WebViewConfigurator> configProvider;

  /**
   * Arguments are positional and several share a shape, so callers must pass them in exactly this
   * order. A swapped pair of the same Provider type would still compile but fill the wrong field.
   */
  public WebViewActivity_MembersInjector(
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
      Provider<WebViewConfigurator> configProvider) {
    // These checks run only when assertions are enabled (-ea). Otherwise a null provider is stored
    // and fails later, inside injectMembers or a helper, with a NullPointerException.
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
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point that forwards its seventeen providers, in the same order, to the
   * constructor. It returns the MembersInjector interface type, not the concrete class.
   */
  public static MembersInjector<WebViewActivity> create(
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
      Provider<WebViewConfigurator> configProvider) {
    return new WebViewActivity_MembersInjector(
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
        configProvider);
  }

  /**
   * Must run before WebViewActivity.onStart, which calls methods on config. A field that is not
   * yet injected would cause a NullPointerException there.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null instance is rejected up front, so the message names the cause instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first. Each helper receives the provider itself, so how and when
    // it is queried for that field is up to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(
        instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(
        instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(
        instance, fingerprintAdditionalFeatureEnabledProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    BaseActivity_MembersInjector.injectNavigationAnimationService(
        instance, navigationAnimationServiceProvider);
    // config is filled last, with a single get call. Each injected activity gets whatever the
    // provider returns at that moment.
    instance.config = configProvider.get();
  }

  /**
   * Fills only config, calling get once. Unlike injectMembers, it does not check instance for null
   * or touch the inherited fields.
   */
  public static void injectConfig(
      WebViewActivity instance, Provider<WebViewConfigurator> configProvider) {
    instance.config = configProvider.get();
  }
}
