/*
 * Fills SmartSetupFragment's injected fields from seven stored Providers. injectMembers sets the
 * four inherited BaseFragment fields through BaseFragment_MembersInjector's static helpers. It
 * then assigns the three fields declared in SmartSetupFragment directly from get().
 */
package com.bratelor.android.plus.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SmartSetupFragment_MembersInjector implements MembersInjector<SmartSetupFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> bus2Provider;

  /**
   * Feeds only the subclass's fenreRo field, which onStart uses to load the user.
   */
  private final Provider<FenreRo> fenreRo3Provider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SmartSetupFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> bus2Provider, Provider<FenreRo> fenreRo3Provider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These null checks are asserts and run only when assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert bus2Provider != null;
    this.bus2Provider = bus2Provider;
    assert fenreRo3Provider != null;
    this.fenreRo3Provider = fenreRo3Provider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Arguments must follow the constructor's order, but here every Provider has a different type
   * argument, so swapping two of them fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<SmartSetupFragment> create(
      Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<Bus> bus2Provider,
      Provider<FenreRo> fenreRo3Provider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SmartSetupFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, bus2Provider, fenreRo3Provider, navigationAnimationServiceProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SmartSetupFragment instance) {
    // Rejects a null fragment before any Provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields go first, through helpers that take the Provider itself.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, bus2Provider);
    // The fenreRo, navigationAnimationService and subscriptionManager fields of
    // SmartSetupFragment must stay at least package-private for these direct writes to compile.
    instance.fenreRo = fenreRo3Provider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    // Must be set before onStart, which calls refresh and add on this manager.
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
