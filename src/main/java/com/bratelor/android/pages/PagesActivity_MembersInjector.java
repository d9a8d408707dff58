/*
 * Fills the injectable members of a PagesActivity from seventeen providers. Construction only
 * stores the providers; injectMembers resolves them in three layers. First the base activity
 * members go through BaseActivity_MembersInjector, then the bus through
 * FragmentWrapperActivity_MembersInjector, and last the activity's own navigationAnimationService.
 * The one static setter performs that last step on its own. Nothing is kept for any particular
 * activity, so one injector can serve every instance.
 */
package com.bratelor.android.pages;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.activities.FragmentWrapperActivity_MembersInjector;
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
 * The fields are fixed after construction and hold providers, not resolved values, so each
 * injectMembers call asks them again.
 */
public final class PagesActivity_MembersInjector implements MembersInjector<PagesActivity> {
  /**
   * The first sixteen providers go to BaseActivity_MembersInjector and bus goes to the wrapper
   * layer. navigationAnimationService also fills this activity's own field.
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
  /**
   * Its only use is injectFingerprintAdditionalFeatureEnabled, so whatever BooleanPreference
   * binding is supplied decides that setting.
   */
  private final Provider<BooleanPreference> booleanPreference;
  private final Provider<AppLockManager> appLockManager;
  private final Provider<NavigationAnimationService> navigationAnimationService;
  private final Provider<Bus> bus;

  public PagesActivity_MembersInjector(
      Provider<AppContainer> appContainer,
      Provider<FragmentManager> fragmentManager,
      Provider<ErrorParser> errorParser,
      Provider<InstabugFacade> instabugFacade,
      Provider<LocationManager> locationManager,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<SessionManager> sessionManager,
      Provider<EventHandler> eventHandler,
      Provider<FeatureToggle> featureToggle,
      Provider<ConnectivitySnackbarManager> connectivitySnackbarManager,
      Provider<FenreRo> fenreRo,
      Provider<SamsungAccountManager> samsungAccountManager,
      Provider<FeatureManager> featureManager,
      Provider<BooleanPreference> booleanPreference,
      Provider<AppLockManager> appLockManager,
      Provider<NavigationAnimationService> navigationAnimationService,
      Provider<Bus> bus) {  
    // Each assert rejects a null provider only when assertions are enabled at runtime; when they
    // are off, a null is stored unchanged.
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
    assert bus != null;
    this.bus = bus;
  }

  /**
   * Same as the constructor. The seventeen providers are positional and must follow the
   * constructor's parameter order.
   */
  public static MembersInjector<PagesActivity> create(Provider<AppContainer> appContainer, Provider<FragmentManager> fragmentManager, Provider<ErrorParser> errorParser, Provider<InstabugFacade> instabugFacade, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<SessionManager> sessionManager, Provider<EventHandler> eventHandler, Provider<FeatureToggle> featureToggle, Provider<ConnectivitySnackbarManager> connectivitySnackbarManager, Provider<FenreRo> fenreRo, Provider<SamsungAccountManager> samsungAccountManager, Provider<FeatureManager> featureManager, Provider<BooleanPreference> booleanPreference, Provider<AppLockManager> appLockManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<Bus> bus) {  
    return new PagesActivity_MembersInjector(appContainer, fragmentManager, errorParser, instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, featureToggle, connectivitySnackbarManager, fenreRo, samsungAccountManager, featureManager, booleanPreference, appLockManager, navigationAnimationService, bus);
  }

  @Override
  public void injectMembers(PagesActivity instance) {  
    // A null activity is rejected with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first. Several setter names differ from the provider they receive:
    // injectInstabug takes instabugFacade and injectLoginManager takes sessionManager.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    // injectSubscriptions receives the subscriptionManager provider.
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    BaseActivity_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseActivity_MembersInjector.injectConnectivitySnackbarManager(instance, connectivitySnackbarManager);
    BaseActivity_MembersInjector.injectFenreRo(instance, fenreRo);
    BaseActivity_MembersInjector.injectSamsungAccountManager(instance, samsungAccountManager);
    BaseActivity_MembersInjector.injectFeatureManager(instance, featureManager);
    // The boolean preference provider is routed to the fingerprint additional-feature member.
    BaseActivity_MembersInjector.injectFingerprintAdditionalFeatureEnabled(instance, booleanPreference);
    BaseActivity_MembersInjector.injectAppLockManager(instance, appLockManager);
    BaseActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationService);
    // The wrapper layer sets the bus only after all base members are in place.
    FragmentWrapperActivity_MembersInjector.injectBus(instance, bus);
    // Resolved again for this class's own field, after the base injector already received the same
    // provider. Both hold one object only if the provider returns a shared instance.
    instance.navigationAnimationService = navigationAnimationService.get();
  }

  /**
   * Sets only the activity's own field and calls get() once; the base-class injection is not
   * repeated.
   */
  public static void injectNavigationAnimationService(PagesActivity instance, Provider<NavigationAnimationService> navigationAnimationServiceProvider) {
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
  }
}
