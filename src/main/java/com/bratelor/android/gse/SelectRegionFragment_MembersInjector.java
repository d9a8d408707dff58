/*
 * Dagger members injector for SelectRegionFragment, built from five providers either by the
 * constructor or by the static create factory. injectMembers gives the error parser, ref watcher
 * and bus providers to BaseFragment_MembersInjector. It then reads one instance from each of the
 * bus, fenreRo and subscriptionManager providers for the fragment's own fields.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the base-fragment fields first, then bus, fenreRo and subscriptionManager.
 */
public final class SelectRegionFragment_MembersInjector
    implements MembersInjector<SelectRegionFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SelectRegionFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These checks run only with Java assertions enabled; without them a null provider is accepted
    // and fails only when it is used.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(SelectRegionFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(
        instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(
        instance, busProvider);
    // busProvider is used twice for each injection, so this field and the base-class field hold
    // the same object only if the provider returns a shared Bus.
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    // Must be set before the fragment resumes, because onResume calls refresh on it and
    // fetchCountries adds to it.
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static MembersInjector<SelectRegionFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SelectRegionFragment_MembersInjector(
        errorParserProvider,
        refWatcherProvider,
        busProvider,
        fenreRoProvider,
        subscriptionManagerProvider);
  }
}
