/*
 * Fills a CropActivity's injected fields from seventeen providers stored at construction.
 * injectMembers hands sixteen of them to the static helpers of BaseActivity_MembersInjector. It
 * then reads the last provider itself to set the activity's presenter. Providers are stored rather
 * than values, so the presenter provider is asked again on every injection. Whether that yields a
 * shared or a new presenter depends on how it is bound.
 */
package com.bratelor.android.imagechooser.activity;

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
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  /**
   * These are providers for the fields that injectMembers passes on to the
   * BaseActivity_MembersInjector helpers, declared in the same order as the constructor
   * parameters.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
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
   * This is the only provider this class reads itself, to fill CropActivity.presenter.
   */
  private final Provider<CropPresenter> presenterProvider;

  /**
   * Each provider is only stored here; none is read until injectMembers runs.
   */
  public CropActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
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
      Provider<CropPresenter> presenterProvider) {
    // These checks run only when assertions are enabled, which is not the Java default. A null
    // provider is therefore usually accepted here and only fails later, when it is used.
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor, so
   * callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<CropActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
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
      Provider<CropPresenter> presenterProvider) {
    return new CropActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionsProvider, loginManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, fingerprintAdditionalFeatureEnabledProvider, appLockManagerProvider, navigationAnimationServiceProvider, presenterProvider);
  }

  /**
   * This can run on the same activity more than once. Each call sets every field again and takes a
   * new value from the presenter provider.
   */
  @Override
  public void injectMembers(CropActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity_MembersInjector fields are filled before the presenter. Each helper
    // receives the provider itself, so how and when the value is read is up to that helper.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The BooleanPreference provider is passed like the others, without being read here.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, fingerprintAdditionalFeatureEnabledProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // A direct write works because presenter is package-visible and this class sits in
    // CropActivity's package. It runs last, after every BaseActivity_MembersInjector helper has
    // been called, and is the only value this method takes from a provider itself.
    instance.presenter = presenterProvider.get();
  }
}
