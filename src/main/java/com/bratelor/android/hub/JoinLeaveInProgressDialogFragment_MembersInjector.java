/*
 * Fills the injectable fields of a JoinLeaveInProgressDialogFragment from five providers kept from
 * construction. The error parser and ref watcher are set through
 * BaseDialogFragment_MembersInjector, which takes the providers themselves. The other three are
 * resolved with get() and written straight to the fragment's fields. create is a static factory
 * that just forwards to the constructor.
 */
package com.bratelor.android.hub;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class JoinLeaveInProgressDialogFragment_MembersInjector implements MembersInjector<JoinLeaveInProgressDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled; otherwise a
   * null provider is stored as is.
   */
  public JoinLeaveInProgressDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<JoinLeaveInProgressDialogFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new JoinLeaveInProgressDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(JoinLeaveInProgressDialogFragment instance) {  
    // Rejecting null up front gives a descriptive message instead of a failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own, and each provider's get() is called once
    // per injection, so the providers' own scoping decides whether instances are shared.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
