/*
 * Fills a LoginFragmentV2's injected fields from fifteen providers handed in once at construction.
 * injectMembers first passes four providers to BaseFragment_MembersInjector for the base
 * fragment's fields. It then calls get() on the bus provider and on each of the eleven others,
 * storing each result in a field of the fragment. Only providers are kept, so every injectMembers
 * call fetches again and reuses no value from an earlier call. create and the constructor take the
 * same arguments in the same order.
 */
package com.bratelor.android.account.bratelor;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LoginFragmentV2_MembersInjector implements MembersInjector<LoginFragmentV2> {
  /**
   * errorParser, featureToggle and refWatcher are only handed to the base fragment injector; this
   * class never calls get() on them itself.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  /**
   * Used twice per injection: passed to BaseFragment_MembersInjector.injectBus, then read again
   * for the fragment's own bus field. Whether both end up with one instance depends on how the
   * provider is bound.
   */
  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  /**
   * The keyboard service comes from this provider, not from a getSystemService call made by the
   * fragment.
   */
  private final Provider<InputMethodManager> inputMethodManager;

  private final Provider<DeviceEmailManager> deviceEmailManager;

  private final Provider<NavigationAnimationService> navigationAnimationService;

  private final Provider<LocationManager> locationManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<GseLogManager> gseLogManager;

  private final Provider<BrateLorPushManager> brateLorPushManager;

  private final Provider<AllWidgetUpdater> allWidgetUpdater;

  private final Provider<UserInitializer> userInitializer;

  private final Provider<FeatureManager> featureManager;

  /**
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of wiring the wrong object.
   */
  public LoginFragmentV2_MembersInjector(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<InputMethodManager> inputMethodManager, Provider<DeviceEmailManager> deviceEmailManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<GseLogManager> gseLogManager, Provider<BrateLorPushManager> brateLorPushManager, Provider<AllWidgetUpdater> allWidgetUpdater, Provider<UserInitializer> userInitializer, Provider<FeatureManager> featureManager) {  
    // These checks use assert, so they run only when assertions are enabled; with them off, a null
    // provider is stored without complaint.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert inputMethodManager != null;
    this.inputMethodManager = inputMethodManager;
    assert deviceEmailManager != null;
    this.deviceEmailManager = deviceEmailManager;
    assert navigationAnimationService != null;
    this.navigationAnimationService = navigationAnimationService;
    assert locationManager != null;
    this.locationManager = locationManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert gseLogManager != null;
    this.gseLogManager = gseLogManager;
    assert brateLorPushManager != null;
    this.brateLorPushManager = brateLorPushManager;
    assert allWidgetUpdater != null;
    this.allWidgetUpdater = allWidgetUpdater;
    assert userInitializer != null;
    this.userInitializer = userInitializer;
    assert featureManager != null;
    this.featureManager = featureManager;
  }

  @Override
  public void injectMembers(LoginFragmentV2 instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first. These calls hand over the Provider itself rather than a fetched
    // value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Each get() below happens once per injectMembers call, in this order. A provider that throws
    // stops injection and leaves the later fields unset.
    instance.bus = bus.get();
    instance.fenreRo = fenreRo.get();
    instance.inputMethodManager = inputMethodManager.get();
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.navigationAnimationService = navigationAnimationService.get();
    instance.locationManager = locationManager.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.gseLogManager = gseLogManager.get();
    // Two fields take different names from their providers: brateLorPushManager fills pushManager
    // and allWidgetUpdater fills widgetUpdater.
    instance.pushManager = brateLorPushManager.get();
    instance.widgetUpdater = allWidgetUpdater.get();
    instance.userInitializer = userInitializer.get();
    instance.featureManager = featureManager.get();
  }

  /**
   * Static factory that only forwards to the constructor, so the same argument order and null
   * assertions apply.
   */
  public static MembersInjector<LoginFragmentV2> create(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<InputMethodManager> inputMethodManager, Provider<DeviceEmailManager> deviceEmailManager, Provider<NavigationAnimationService> navigationAnimationService, Provider<LocationManager> locationManager, Provider<SubscriptionManager> subscriptionManager, Provider<GseLogManager> gseLogManager, Provider<BrateLorPushManager> brateLorPushManager, Provider<AllWidgetUpdater> allWidgetUpdater, Provider<UserInitializer> userInitializer, Provider<FeatureManager> featureManager) {  
      return new LoginFragmentV2_MembersInjector(errorParser, featureToggle, refWatcher, bus, fenreRo, inputMethodManager, deviceEmailManager, navigationAnimationService, locationManager, subscriptionManager, gseLogManager, brateLorPushManager, allWidgetUpdater, userInitializer, featureManager);
  }
}
