/*
 * Fills a SupportFragment's @Inject fields from eight providers handed in at construction, either
 * directly or through create. injectMembers first passes the error parser, feature toggle, ref
 * watcher and bus providers to the base fragment's static injector methods. It then assigns this
 * class's own fields by calling get on each remaining provider. The bus provider is used twice:
 * once for the base fragment and once for SupportFragment's own bus field.
 */
package com.bratelor.android.fragments.support;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SupportFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Takes the same argument order as the constructor and passes every provider through unchanged.
   */
  public static MembersInjector<SupportFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SupportFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        commonSchedulersProvider,
        fenreRoProvider,
        intentManagerProvider,
        subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first. The base injector receives the providers themselves
    // rather than values already fetched from them.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get call happens once per injection, so whether the field gets a fresh or a shared
    // value depends on how the provider is scoped.
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // bus is fetched again here for the field declared in SupportFragment itself, separately from
    // the base fragment's bus injected above.
    instance.bus = busProvider.get();
  }
}
