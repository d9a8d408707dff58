/*
 * Dagger members injector for PrivacyPolicyFragment, holding one provider for each injected value.
 * injectMembers passes the error parser, ref watcher and bus providers to
 * BaseFragment_MembersInjector for the base-class fields. It then sets the fragment's own bus
 * field from the same bus provider.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class PrivacyPolicyFragment_MembersInjector
    implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when it is used.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(
        instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(
        instance, busProvider);
    // The bus provider is read a second time here, so this field and the base-class field hold the
    // same Bus only if the provider returns a shared instance.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    return new PrivacyPolicyFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, busProvider);
  }
}
