/*
 * Injects a ForgotPasswordFragment from seven providers. First the BaseFragment fields are set
 * through BaseFragment_MembersInjector's static helpers, which receive the providers themselves.
 * Then the fragment's own fields are set directly from provider get() calls. The error parser
 * provider is read twice, once by the base helper and once for the fragment's own errorParser
 * field, so whether both fields hold the same object depends on how that provider is scoped.
 */
package com.bratelor.android.account.login;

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
   * Feeds both the base fragment's error parser and the fragment's own errorParser field.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DeviceEmailManager> deviceEmailManagerProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The parameter order here must match create and the providers wired into it.
   */
  public ForgotPasswordFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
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

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new ForgotPasswordFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, deviceEmailManagerProvider, navigationAnimationServiceProvider, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Fails fast instead of writing into a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before the subclass fields, so the subclass assignments
    // come last.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.deviceEmailManager = deviceEmailManagerProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    // A second get() on the same provider; this value is assigned separately from the one the base
    // helper stored.
    instance.errorParser = errorParserProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
