/*
 * Fills the dependency fields of a LoginFragment from eleven Providers supplied once, at
 * construction. The static create factory and the constructor take the providers in the same fixed
 * order and only store them, so nothing is resolved until injectMembers runs. Injection first
 * hands the error parser, ref watcher and bus providers to the shared BaseFragment injector. It
 * then calls get() on each provider and assigns the result straight to the fragment's own fields.
 */
package com.bratelor.android.account;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each field keeps a Provider rather than a resolved object, so every injectMembers call asks
   * the provider again for the value to assign.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  private final Provider<InputMethodManager> inputMethodManager;

  private final Provider<DeviceEmailManager> deviceEmailManager;

  private final Provider<NavigationAnimationService> navigationAnimationService;

  private final Provider<LocationManager> locationManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<FeatureManager> featureManager;

  private final Provider<FeatureToggle> featureToggle;

  /**
   * The constructor only stores the providers and calls no get(), so building the injector never
   * creates a dependency.
   */
  public LoginFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // silently and fails with a NullPointerException later, when injectMembers calls get() on it.
    assert errorParserProvider != null;
    this.errorParser = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcher = refWatcherProvider;
    assert busProvider != null;
    this.bus = busProvider;
    assert fenreRoProvider != null;
    this.fenreRo = fenreRoProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManager = inputMethodManagerProvider;
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManager = deviceEmailManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationService = navigationAnimationServiceProvider;
    assert locationManagerProvider != null;
    this.locationManager = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManager = subscriptionManagerProvider;
    assert featureManagerProvider != null;
    this.featureManager = featureManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggle = featureToggleProvider;
  }

  /**
   * The arguments go to the constructor in the same positions. All eleven parameter types differ,
   * so passing them out of order fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    return new LoginFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, inputMethodManagerProvider, deviceEmailManagerProvider, navigationAnimationServiceProvider, locationManagerProvider, subscriptionManagerProvider, featureManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The null check comes before any assignment, so a rejected call leaves no fragment half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the fragment's own fields, and these helpers receive
    // the provider itself, not a resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // The bus provider is read again here after being passed to the base injector above, and this
    // result goes into the field this class assigns directly.
    instance.bus = bus.get();
    instance.fenreRo = fenreRo.get();
    instance.inputMethodManager = inputMethodManager.get();
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.navigationAnimationService = navigationAnimationService.get();
    instance.locationManager = locationManager.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.featureManager = featureManager.get();
    // The feature toggle is the last assignment, so any failure in an earlier get() leaves it
    // unset on the fragment.
    instance.featureToggle = featureToggle.get();
  }
}
