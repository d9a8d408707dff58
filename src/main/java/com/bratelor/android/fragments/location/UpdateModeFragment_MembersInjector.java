/*
 * Builds a Dagger members injector for UpdateModeFragment. The injector holds one Provider per
 * dependency. Each injectMembers call asks every provider for a value and writes it into the given
 * fragment. Callers obtain it through create and then call injectMembers once per fragment
 * instance.
 */
package com.bratelor.android.fragments.location;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills UpdateModeFragment's injected fields: the three inherited from BaseFragment go through its
 * injector, then fenreRo and subscriptionManager are set directly.
 */
public final class UpdateModeFragment_MembersInjector implements MembersInjector<UpdateModeFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Java assert statements run only when assertions are enabled, so outside that mode a null
   * provider is stored as is and is not rejected here.
   */
  public UpdateModeFragment_MembersInjector(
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

  /**
   * Static factory that takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<UpdateModeFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new UpdateModeFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(UpdateModeFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, through the base class helpers. These helpers receive
    // the provider itself rather than a value from it.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get() is called anew on every injectMembers call, so whether fragments share an instance
    // depends on how each provider is bound.
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
