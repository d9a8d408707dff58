/*
 * Fills every injectable field of the widget config activity from Dagger providers. Sixteen
 * base-activity dependencies go through the base activity's static injector helpers, and then the
 * activity's own delegate and presenter are resolved here. The constructor and the create factory
 * take the same eighteen providers in the same order and store them. injectMembers then uses them
 * in a fixed sequence. Values are taken from the providers each time injectMembers runs, so
 * whether an activity gets a shared or a fresh instance depends on how each provider is bound, not
 * on this class.
 */
package com.bratelor.android.widget.routines.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.routines.activity.presenter.PhrasesWidgetConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class PhrasesWidgetConfigActivity_MembersInjector implements MembersInjector<PhrasesWidgetConfigActivity> {
  /**
   * Every provider field is final and set once in the constructor. The first sixteen are passed to
   * the base injector helpers as providers rather than resolved in this class.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<InstabugFacade> instabugFacadeProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ConnectivitySnackbarManager> connectivitySnackbarManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This provider's only use is injectFingerprintAdditionalFeatureEnabled. Its type says only
   * BooleanPreference, so which preference it supplies depends on how the provider was bound.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * Resolved directly in injectMembers, because this field and the presenter belong to the
   * activity itself and not to the base class.
   */
  private final Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider;

  private final Provider<PhrasesWidgetConfigPresenter> presenterProvider;

  /**
   * Every parameter has a different type, so swapping two arguments fails to compile. The order
   * must still line up with create, which forwards its arguments one by one.
   */
  public PhrasesWidgetConfigActivity_MembersInjector(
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
      Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider, 
      Provider<PhrasesWidgetConfigPresenter> presenterProvider) {  
    // These checks run only when assertions are enabled. Without them, a null delegate or
    // presenter provider shows up as a NullPointerException when injectMembers calls get().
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
    assert dataAwareActivityDelegateProvider != null;
    this.dataAwareActivityDelegateProvider = dataAwareActivityDelegateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same eighteen parameters as the constructor and returns the new object as the
   * MembersInjector interface, so callers need only that type.
   */
  public static MembersInjector<PhrasesWidgetConfigActivity> create(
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
      Provider<DataAwareActivityDelegate> dataAwareActivityDelegateProvider, 
      Provider<PhrasesWidgetConfigPresenter> presenterProvider) {  
    // Arguments are passed in the declared parameter order, which matches the constructor one for
    // one.
    return new PhrasesWidgetConfigActivity_MembersInjector(
      appContainerProvider, 
      fragmentManagerProvider, 
      errorParserProvider, 
      instabugFacadeProvider, 
      locationManagerProvider, 
      subscriptionManagerProvider, 
      sessionManagerProvider, 
      eventHandlerProvider, 
      featureToggleProvider, 
      connectivitySnackbarManagerProvider, 
      fenreRoProvider, 
      samsungAccountManagerProvider, 
      featureManagerProvider, 
      booleanPreferenceProvider, 
      appLockManagerProvider, 
      navigationAnimationServiceProvider, 
      dataAwareActivityDelegateProvider, 
      presenterProvider);
  }

  /**
   * Sets the base-class fields first and the activity's own two fields last, all on the same
   * instance.
   */
  @Override
  public void injectMembers(PhrasesWidgetConfigActivity instance) {
    // Rejects a null instance with an explicit message before any helper runs, so no field is left
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper gets the stored provider itself, not a resolved value, along with the instance
    // whose base field it fills.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    // The session manager provider goes to the helper named injectLoginManager. The helper, not
    // the provider type, decides which base field is set.
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManagerProvider);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManagerProvider);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider);
    // The BooleanPreference provider is consumed here and nowhere else in this class.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreferenceProvider);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManagerProvider);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // get() runs on every injectMembers call. Injecting the same activity twice therefore asks the
    // provider again and replaces the earlier delegate.
    instance.dataAwareDelegate = dataAwareActivityDelegateProvider.get();
    // The presenter must be set before onCreate runs past super.onCreate, because onCreate makes
    // it the adapter's select listener and the error view's retry listener.
    instance.presenter = presenterProvider.get();
  }
}
