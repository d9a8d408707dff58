/*
 * Dagger factory that constructs a NetworkChangeReceiver from the provided context and then runs
 * the members injector on it.
 */
package com.bratelor.android.common;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final MembersInjector<NetworkChangeReceiver> membersInjector;
  private final Provider<Context> contextProvider;

  public NetworkChangeReceiver_Factory(
      MembersInjector<NetworkChangeReceiver> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public NetworkChangeReceiver get() {
    // Members are injected only after the constructor has already registered the receiver, so the
    // constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(membersInjector, new NetworkChangeReceiver(contextProvider.get()));  }

  public static Factory<NetworkChangeReceiver> create(
      MembersInjector<NetworkChangeReceiver> membersInjector,
      Provider<Context> contextProvider) {
    return new NetworkChangeReceiver_Factory(membersInjector, contextProvider);
  }
}
