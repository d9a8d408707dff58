/*
 * Dagger factory that constructs an AccountAuthenticator from the provided Context on each get()
 * call, then runs the members injector over it and returns that same instance. The asserts check
 * the constructor arguments only when JVM assertions are enabled, and create() only forwards to
 * the constructor.
 */
package com.bratelor.android.account.authenticator;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final MembersInjector<AccountAuthenticator> membersInjector;
  private final Provider<Context> contextProvider;

  public AccountAuthenticator_Factory(
      MembersInjector<AccountAuthenticator> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountAuthenticator get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountAuthenticator(contextProvider.get()));
  }

  public static Factory<AccountAuthenticator> create(
      MembersInjector<AccountAuthenticator> membersInjector, Provider<Context> contextProvider) {
    return new AccountAuthenticator_Factory(membersInjector, contextProvider);
  }
}
