/*
 * Injects LoginFragmentV2's dependencies from twelve Providers. create() and the constructor only
 * store the providers, asserting that each is non-null. injectMembers first has
 * BaseFragment_MembersInjector fill the base-class fields from the error parser, ref watcher and
 * bus providers. It then assigns this fragment's own @Inject fields by calling get() on the
 * remaining providers. onCreate already uses gseLogManager, so injection has to be done before it
 * runs.
 */
package com.bratelor.android.account;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LoginFragmentV2_MembersInjector implements MembersInjector<LoginFragmentV2> {
  /**
   * This provider is passed on only through BaseFragment_MembersInjector in injectMembers.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  /**
   * This provider fills two fields: the base-class bus and this fragment's eventBus. The eventBus
   * get() is a separate call, so the two fields hold the same object only if the provider returns
   * one shared instance.
   */
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<DeviceEmailManager> deviceEmailManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;

  /**
   * create() forwards its arguments in this same order, so both parameter lists must change
   * together.
   */
  public LoginFragmentV2_MembersInjector(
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
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GseLogManager> gseLogManagerProvider) {  
    // Java assert statements run only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, at get() or inside the base-class injection.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;  
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManagerProvider = deviceEmailManagerProvider;  
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;  
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;  
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector. It adds no logic beyond the
   * constructor.
   */
  public static MembersInjector<LoginFragmentV2> create(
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
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GseLogManager> gseLogManagerProvider) {  
      return new LoginFragmentV2_MembersInjector(
      errorParserProvider, 
      refWatcherProvider, 
      busProvider, 
      fenreRoProvider, 
      inputMethodManagerProvider, 
      deviceEmailManagerProvider, 
      navigationAnimationServiceProvider, 
      locationManagerProvider, 
      subscriptionManagerProvider, 
      featureManagerProvider, 
      featureToggleProvider, 
      gseLogManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragmentV2 instance) {
    // A null instance fails at once with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, receiving the providers themselves; this class's
    // fields follow.
    BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, this.busProvider);
    // Each get() runs at injection time, so the fragment keeps the returned instances, not the
    // providers, and later provider results are not seen.
    instance.eventBus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.deviceEmailManager = deviceEmailManagerProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.featureManager = featureManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.gseLogManager = gseLogManagerProvider.get();
  }
}
