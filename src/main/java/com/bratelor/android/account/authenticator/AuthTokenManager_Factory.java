/*
 * Dagger factory that builds an AuthTokenManager from providers of the account manager, the
 * application and the token preference. get() constructs a new instance on every call, and each
 * new instance registers its own accounts listener with the account manager. Keeping a single
 * @Singleton instance therefore has to happen outside this class.
 */
package com.bratelor.android.account.authenticator;

import android.accounts.AccountManager;
import android.app.Application;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenManager_Factory implements Factory<AuthTokenManager> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<StringPreference> tokenPreferenceProvider;

  public AuthTokenManager_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<Application> applicationProvider,
      Provider<StringPreference> tokenPreferenceProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public AuthTokenManager get() {
    // The AuthTokenManager constructor is package-private, and this factory can call it because
    // both are in the same package.
    return new AuthTokenManager(
        accountManagerProvider.get(),
        applicationProvider.get(),
        tokenPreferenceProvider.get());
  }

  public static Factory<AuthTokenManager> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Application> applicationProvider,
      Provider<StringPreference> tokenPreferenceProvider) {
    return new AuthTokenManager_Factory(
        accountManagerProvider, applicationProvider, tokenPreferenceProvider);
  }
}
