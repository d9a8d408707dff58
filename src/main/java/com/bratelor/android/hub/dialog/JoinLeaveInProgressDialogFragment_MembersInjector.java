/*
 * Fills the dialog fragment's injected fields from Dagger providers. The inherited error parser
 * and ref watcher are set first, through the base class's injector. Then the three fields the
 * dialog declares are set, each from its own provider's get() on every injectMembers call.
 */
package com.bratelor.android.hub.dialog;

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

  public JoinLeaveInProgressDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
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

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<JoinLeaveInProgressDialogFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new JoinLeaveInProgressDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(JoinLeaveInProgressDialogFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through BaseDialogFragment's injector because they belong to that
    // class, and they are set before the dialog's own fields.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Direct assignment works because these fields are package-private and this class shares the
    // dialog's package.
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
