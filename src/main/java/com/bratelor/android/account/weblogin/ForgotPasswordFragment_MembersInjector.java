/*
 * Fills a ForgotPasswordFragment's injected fields from eight providers. The first four go through
 * the base fragment's injector helpers, and the last four are read with get() and assigned
 * directly. The constructor stores each provider, and create is a static factory that takes the
 * same arguments in the same order. Each injectMembers call asks every provider again, so the
 * provider's scope decides whether instances are shared between fragments.
 */
package com.bratelor.android.account.weblogin;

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

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Providers are held rather than resolved in the constructor, so values are fetched only when a
   * fragment is injected.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DeviceEmailManager> deviceEmailManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider passes here
    // and fails later, inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManagerProvider = deviceEmailManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, passing the arguments through in the
   * constructor's order.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new ForgotPasswordFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, deviceEmailManagerProvider, navigationAnimationServiceProvider, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {  
    // A null fragment is rejected at once with a clear message, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the fragment's own fields, in the same order the
    // constructor takes the providers.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These four fields have package visibility in the fragment, which lets this class assign them
    // directly.
    instance.deviceEmailManager = deviceEmailManagerProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

}
