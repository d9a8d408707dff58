/*
 * Injects a ResetPasswordFragment from six providers. The BaseFragment fields are filled first
 * through the static helpers of BaseFragment_MembersInjector. Then the fragment's own fenreRo,
 * bus, subscriptionManager and inputMethodManager fields are assigned from provider get() calls.
 * The bus provider is used twice, by the base helper and for the fragment's own bus field.
 */
package com.bratelor.android.account.login;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  /**
   * Serves both the base fragment's bus and the fragment's own bus field.
   */
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * The argument order must match create, which passes the providers straight through.
   */
  public ResetPasswordFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {  
    // Checked only when Java assertions are enabled.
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
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {  
    return new ResetPasswordFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, subscriptionManagerProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Throws NullPointerException rather than injecting into nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The base helper receives the provider itself; the fragment's bus field below gets its own
    // get() result.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // The input method manager is only injected into the fragment's own field, not into any base
    // field.
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
