/*
 * Injects a GettingStartedExtendEducateFragment's dependencies from the providers it holds.
 * injectMembers first fills the base fragment's fields through BaseFragment_MembersInjector. It
 * then reads the subscription manager, FenreRo client and bus providers into this class's own
 * fields. create is a static factory with the same arguments as the constructor.
 */
package com.bratelor.android.gse.tv_hub;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GettingStartedExtendEducateFragment_MembersInjector implements MembersInjector<GettingStartedExtendEducateFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public GettingStartedExtendEducateFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // as given.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public void injectMembers(GettingStartedExtendEducateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, and then this class's fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // busProvider is read here for the base fragment and again below for this class's own bus
    // field.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each provider is read on every injection, so how often a new instance is made depends on how
    // the provider is scoped.
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<GettingStartedExtendEducateFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    return new GettingStartedExtendEducateFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, subscriptionManagerProvider, fenreRoProvider);
  }
}
