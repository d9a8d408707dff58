/*
 * Holds six providers, passed to create or the constructor, and uses them only in injectMembers,
 * which must receive a non-null fragment. The first three providers are handed as they are to the
 * base fragment's static helpers. The fragment's own three fields each take a value fetched with
 * get(), so those three providers are asked again on every injectMembers call.
 */
package com.bratelor.android.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the injected fields: the three base-fragment members first, then fenreRo, featureToggle
 * and subscriptionManager.
 */
public final class GettingStartedHubDayZeroStepFragment_MembersInjector implements MembersInjector<GettingStartedHubDayZeroStepFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public GettingStartedHubDayZeroStepFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails only when injectMembers reaches it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<GettingStartedHubDayZeroStepFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<FeatureToggle> featureToggleProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new GettingStartedHubDayZeroStepFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, featureToggleProvider, subscriptionManagerProvider);
  }

  @Override
  @SuppressWarnings({"warnings", "cast"})
  public void injectMembers(GettingStartedHubDayZeroStepFragment target) {
    // A null target is rejected before any field or provider is touched.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(target, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(target, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(target, busProvider);
    // fenreRo is the client that fetchHubStatus and fetchLocation call, and featureToggle is read
    // by isNextEnabled.
    target.fenreRo = fenreRoProvider.get();
    target.featureToggle = featureToggleProvider.get();
    // Every injected field must be set before resumeWork, which uses subscriptionManager and
    // fenreRo without null checks. Whether get() returns a new instance on each call depends on
    // how the provider is bound.
    target.subscriptionManager = subscriptionManagerProvider.get();
  }
}
