/*
 * Fills a ChangePasswordFragment's injected fields from five providers. create or the constructor
 * stores them, and injectMembers calls get on each provider at the moment of injection and writes
 * the results into the instance. This includes three fields that ChangePasswordFragment inherits
 * rather than declares.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider2, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider2 != null;
    this.busProvider = busProvider2;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider2, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider2, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The null check comes first, so no provider is asked for a value when the instance is
    // missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    // The same Bus provider is read twice, for eventBus and for bus; whether both get one shared
    // object depends on that provider.
    instance.eventBus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
