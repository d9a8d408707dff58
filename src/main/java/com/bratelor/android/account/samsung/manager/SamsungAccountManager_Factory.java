/*
 * Constructs a new SamsungAccountManager on each get call from six providers. They are passed in
 * the manager's constructor order: context, account manager, login-provider preference, package
 * manager, account-type preference and Gson. There is no member injection step, and create simply
 * forwards to the constructor.
 */
package com.bratelor.android.account.samsung.manager;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.data.LoginProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamsungAccountManager_Factory implements Factory<SamsungAccountManager> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountManager> accountManagerProvider;
  /**
   * Feeds the manager's loginProviderPreference parameter, despite the shorter name.
   */
  private final Provider<EnumPreference<LoginProvider>> loginPreferenceProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  private final Provider<Gson> gsonProvider;

  public SamsungAccountManager_Factory(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EnumPreference<LoginProvider>> loginPreferenceProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only with assertions enabled. Without them a null provider is stored, and
    // get throws NullPointerException when it calls that provider.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert loginPreferenceProvider != null;
    this.loginPreferenceProvider = loginPreferenceProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert accountTypePreferenceProvider != null;
    this.accountTypePreferenceProvider = accountTypePreferenceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SamsungAccountManager get() {
    // Nothing is cached here. Each call reads every provider once and builds a new manager.
    return new SamsungAccountManager(
        contextProvider.get(),
        accountManagerProvider.get(),
        loginPreferenceProvider.get(),
        packageManagerProvider.get(),
        accountTypePreferenceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static entry point with the same argument list as the constructor, forwarded unchanged.
   */
  public static Factory<SamsungAccountManager> create(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EnumPreference<LoginProvider>> loginPreferenceProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new SamsungAccountManager_Factory(
        contextProvider,
        accountManagerProvider,
        loginPreferenceProvider,
        packageManagerProvider,
        accountTypePreferenceProvider,
        gsonProvider);
  }
}
