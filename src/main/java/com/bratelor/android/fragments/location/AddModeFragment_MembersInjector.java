/*
 * Fills the fragment's injected fields from six providers. The error parser, ref watcher and bus
 * fields of the base class are set through the base injector first, then the fragment's own four
 * fields are set directly from their providers. The bus provider is passed to the base injector
 * and also read separately for the fragment's own bus field. The constructor and the static create
 * method take the providers in the same order.
 */
package com.bratelor.android.fragments.location;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class AddModeFragment_MembersInjector implements MembersInjector<AddModeFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public AddModeFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, when injectMembers reads it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public void injectMembers(AddModeFragment instance) {
    // A null fragment fails immediately with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.preferences = stringPreferenceProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor, returned under the MembersInjector
   * interface.
   */
  public static MembersInjector<AddModeFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    return new AddModeFragment_MembersInjector(
        errorParserProvider,
        refWatcherProvider,
        busProvider,
        stringPreferenceProvider,
        subscriptionManagerProvider,
        fenreRoProvider);
  }
}
