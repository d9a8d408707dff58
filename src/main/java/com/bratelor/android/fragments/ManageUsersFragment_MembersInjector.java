/*
 * Fills a ManageUsersFragment's injected fields from five Dagger providers. create and the
 * constructor only store the providers, asserting each one is non-null when assertions are
 * enabled. injectMembers then asks the providers for values on every call and writes them into the
 * fragment. It fills the three inherited fields first, then the fragment's own.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ManageUsersFragment_MembersInjector implements MembersInjector<ManageUsersFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ManageUsersFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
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

  public static MembersInjector<ManageUsersFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new ManageUsersFragment_MembersInjector(
      errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ManageUsersFragment instance) {  
    // A null fragment throws NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    // busProvider is asked twice, once for baseBus and once for bus. The two fields hold the same
    // instance only if that provider returns the same object each time.
    instance.baseBus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
