/*
 * Fills the @Inject fields of an AddUserFragment from seven providers given at construction,
 * including the four fields declared in BaseFragment. create() and the constructor only store the
 * providers. injectMembers() later asks each provider for a value and writes it into the matching
 * field, so one injector can fill many fragments.
 */
package com.bratelor.android.fragments;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class AddUserFragment_MembersInjector implements MembersInjector<AddUserFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AddUserFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These checks run only when JVM assertions are enabled; without them a null provider is
    // stored and fails on the first injectMembers() call.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(AddUserFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields come first, in the same order as in BaseFragment_MembersInjector, then
    // the three AddUserFragment fields. Each provider's get() is called once per injection, so
    // whether two fragments share an object depends on the provider.
    instance.errorParser = errorParserProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored here,
   * not called.
   */
  public static MembersInjector<AddUserFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AddUserFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        fenreRoProvider,
        fragmentManagerProvider,
        subscriptionManagerProvider);
  }
}
