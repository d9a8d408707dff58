/*
 * Fills the @Inject fields of a MigrationActivity for Dagger. It first fills the base-class fields
 * through BaseActivity_MembersInjector's static helpers, then the activity's own
 * navigationAnimationService and presenter. The constructor keeps one Provider per field. Values
 * are taken from the providers only when injectMembers runs, in the fixed order written there.
 * create is a static shortcut to the constructor.
 */
package com.bratelor.android.account.migration.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.migration.activity.presenter.MigrationPresenter;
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
 * Implementing Dagger's MembersInjector lets this be used wherever a
 * MembersInjector<MigrationActivity> is needed.
 */
public final class MigrationActivity_MembersInjector implements MembersInjector<MigrationActivity> {
  /**
   * Sixteen of these providers feed BaseActivity fields. migrationPresenterProvider, together with
   * a second use of navigationAnimationServiceProvider, feeds this activity's own fields.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<InstabugFacade> instabugProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider;
  private final Provider<AppLockManager> appLockManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<MigrationPresenter> migrationPresenterProvider;

  public MigrationActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MigrationPresenter> migrationPresenterProvider) {  
    // An assert only checks when assertions are enabled at run time. With them off, a null
    // provider is stored and fails only when injectMembers uses it.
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
    assert fingerprintAdditionalFeatureEnabledProvider != null;
    this.fingerprintAdditionalFeatureEnabledProvider = fingerprintAdditionalFeatureEnabledProvider;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert migrationPresenterProvider != null;
    this.migrationPresenterProvider = migrationPresenterProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<MigrationActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BooleanPreference> fingerprintAdditionalFeatureEnabledProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<MigrationPresenter> migrationPresenterProvider) {  
    return new MigrationActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugProvider, locationManagerProvider, subscriptionsProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, fingerprintAdditionalFeatureEnabledProvider, appLockManagerProvider, navigationAnimationServiceProvider, migrationPresenterProvider);
  }

  @Override
  public void injectMembers(MigrationActivity instance) {  
    // A null instance fails at once with an explicit message instead of partway through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first. Each helper receives the provider itself rather than a value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    // The SessionManager provider goes to the helper named injectLoginManager. The provider's type
    // and the helper's name differ, so a change on either side must keep the two paired.
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, fingerprintAdditionalFeatureEnabledProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    // navigationAnimationServiceProvider is used here for the base field and again on the next
    // line for this class's own field. If that binding is unscoped, the two fields can end up with
    // different instances.
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    // presenter is set last. MigrationActivity's onCreate passes it to registerPresenter, so
    // injection has to finish before that call.
    instance.presenter = migrationPresenterProvider.get();
  }
}
