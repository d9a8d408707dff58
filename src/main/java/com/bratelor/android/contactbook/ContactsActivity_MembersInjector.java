/*
 * Fills a ContactsActivity's injected fields, with one Provider for each dependency. The
 * constructor and the static create factory take eighteen providers in a fixed order and keep them
 * in final fields. injectMembers first passes sixteen of them to BaseActivity_MembersInjector's
 * static methods for the inherited fields. It then sets the activity's own bus and
 * confirmationBarManager by calling get() on their providers. Those two get() calls happen on
 * every injection, so whether an activity gets a shared or a fresh object depends on how each
 * provider is bound.
 */
package com.bratelor.android.contactbook;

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
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  /**
   * The provider fields match the constructor parameters one to one. A new dependency needs a
   * field, a parameter in both the constructor and create in the same position, and an inject
   * step.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<InstabugFacade> instabugFacadeProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Handed to injectLoginManager, so the SessionManager fills the base activity's login-manager
   * slot.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This BooleanPreference is the one given to injectFingerprintAdditionalFeatureEnabled.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;

  public ContactsActivity_MembersInjector(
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
      Provider<BooleanPreference> booleanPreferenceProvider, 
      Provider<AppLockManager> appLockManagerProvider, 
      Provider<NavigationAnimationService> navigationAnimationServiceProvider, 
      Provider<Bus> busProvider, 
      Provider<ConfirmationBarManager> confirmationBarManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored, and
    // for bus or confirmationBarManager it fails with a NullPointerException at the get() call in
    // injectMembers.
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
    assert busProvider != null;
    this.busProvider = busProvider;
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ContactsActivity> create(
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
      Provider<BooleanPreference> booleanPreferenceProvider, 
      Provider<AppLockManager> appLockManagerProvider, 
      Provider<NavigationAnimationService> navigationAnimationServiceProvider, 
      Provider<Bus> busProvider, 
      Provider<ConfirmationBarManager> confirmationBarManagerProvider) {  
    return new ContactsActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, featureToggleProvider, connectivitySnackbarManagerProvider, fenreRoProvider, samsungAccountManagerProvider, featureManagerProvider, booleanPreferenceProvider, appLockManagerProvider, navigationAnimationServiceProvider, busProvider, confirmationBarManagerProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // The null check comes before any assignment, so a null instance never ends up half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are handled first, through shared static methods that receive the
    // Provider itself rather than a resolved value.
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
    // The bus and confirmationBarManager fields on ContactsActivity are package-private, so this
    // class in the same package assigns them directly with one get() each.
    instance.bus = busProvider.get();
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
  }
}
