/*
 * Fills the injectable fields of a ZwaveRepairFragment from six providers. The error parser, ref
 * watcher and bus belong to the base fragment and are passed as providers to
 * BaseFragment_MembersInjector. fenreRo, clientConnManager and subscriptionManager are resolved
 * with get() and written to the fragment's own fields.
 */
package com.bratelor.android.hub;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ZwaveRepairFragment_MembersInjector implements MembersInjector<ZwaveRepairFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The asserts check for null only when assertions are enabled; without them a null provider is
   * stored unchecked.
   */
  public ZwaveRepairFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ZwaveRepairFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new ZwaveRepairFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ZwaveRepairFragment instance) {  
    // Injecting into null fails at once with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass's own. Each provider's get() is called
    // once per injectMembers call, so the fragment keeps whatever the providers return at that
    // moment.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
