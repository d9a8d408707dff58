/*
 * Dagger members injector for the hub code step fragment, holding ten providers. injectMembers
 * first calls the base fragment injector's static helpers for the error parser, ref watcher and
 * bus. It then sets nine fields on the step fragment directly, taking one value from each of the
 * seven remaining providers and a second value from the error parser and bus providers. create
 * forwards all ten providers in the constructor's order.
 */
package com.bratelor.android.gse;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;

public final class GettingStartedHubCodeStepFragment_MembersInjector implements MembersInjector<GettingStartedHubCodeStepFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  /**
   * The binding must supply a JsonPreference typed with ShardInfo; the generic type is part of the
   * provider's declared type.
   */
  private final Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  public GettingStartedHubCodeStepFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    // Each null check is an assert, so it runs only with assertions enabled; otherwise a null
    // provider is stored and throws NullPointerException once its get() is called.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert shardInfoPreferenceProvider != null;
    this.shardInfoPreferenceProvider = shardInfoPreferenceProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  public static MembersInjector<GettingStartedHubCodeStepFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new GettingStartedHubCodeStepFragment_MembersInjector(
        errorParserProvider,
        refWatcherProvider,
        busProvider,
        stringPreferenceProvider,
        shardInfoPreferenceProvider,
        intentManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        featureToggleProvider,
        clientConnManagerProvider);
  }

  @Override
  public void injectMembers(GettingStartedHubCodeStepFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers run first, and instance.errorParser and instance.bus are assigned again
    // below from the same providers; whether that replaces the values set here depends on whether
    // those fields belong to the base class or are declared again in the step fragment.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() stands alone, so reordering these assignments changes nothing unless a provider
    // has side effects.
    instance.stringPreference = stringPreferenceProvider.get();
    instance.shardInfoPreference = shardInfoPreferenceProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    // Second read of the error parser provider; with an unscoped provider this field can hold a
    // different object from the one the base helper received.
    instance.errorParser = errorParserProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    // The same holds for the bus: its provider is read once by the base helper and again here.
    instance.bus = busProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
  }
}
