/*
 * Dagger members injector that assigns AccountAuthenticatorService's accountAuthenticator field
 * directly from a provider. For that assignment to compile, the field cannot be private. Each
 * injectMembers call takes a new value from the provider.
 */
package com.bratelor.android.account.authenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
  private final Provider<AccountAuthenticator> accountAuthenticatorProvider;

  public AccountAuthenticatorService_MembersInjector(Provider<AccountAuthenticator> accountAuthenticatorProvider) {  
    // Checked only when JVM assertions are enabled.
    assert accountAuthenticatorProvider != null;
    this.accountAuthenticatorProvider = accountAuthenticatorProvider;
  }

  public static MembersInjector<AccountAuthenticatorService> create(Provider<AccountAuthenticator> accountAuthenticatorProvider) {
    return new AccountAuthenticatorService_MembersInjector(accountAuthenticatorProvider);
  }

  @Override
  public void injectMembers(AccountAuthenticatorService instance) {
    // A null service is rejected with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountAuthenticator = accountAuthenticatorProvider.get();
  }
}
