/*
 * Dagger members injector for SupportFragment. It holds one Provider per dependency type, and
 * injectMembers takes a value from each provider and assigns it to the matching fragment field.
 * create is a static factory that passes its arguments straight to the constructor.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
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
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<StringPreference> stringPreferenceProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public SupportFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<IntentManager> intentManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<FeatureToggle> featureToggleProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls get() on it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<IntentManager> intentManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<FeatureToggle> featureToggleProvider) {  
      return new SupportFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, intentManagerProvider, subscriptionManagerProvider, stringPreferenceProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // A null target fails at once with an explicit message, not at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injectMembers call, not once at construction.
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    // busProvider.get() is called twice, here and again for bus; whether both fields receive the
    // same instance depends on how that provider is scoped.
    instance.eventBus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.bus = busProvider.get();
    // The single StringPreference provider fills locationIdPreference, which onResume reads to get
    // the location id.
    instance.locationIdPreference = stringPreferenceProvider.get();
    instance.featureToggle = featureToggleProvider.get();
  }
}
