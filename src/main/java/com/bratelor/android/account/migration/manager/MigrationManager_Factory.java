/*
 * Dagger factory for MigrationManager. get() builds a new manager from fresh values of its seven
 * providers, passed in constructor order. There is no members-injection step, since the manager
 * takes everything through its constructor. The singleton scope on MigrationManager is not applied
 * here: get() always creates another instance, so keeping one per component depends on whatever
 * wraps this factory.
 */
package com.bratelor.android.account.migration.manager;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;
import fenrero.FenreRo;

/**
 * Dagger factory. Every get() asks all seven providers and builds a new MigrationManager; the two
 * AuthenticatorKit providers go in the order Samsung, then BrateLor.
 */
public final class MigrationManager_Factory implements Factory<MigrationManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<AuthenticatorKit> samsungAuthenticatorKitProvider;
  private final Provider<AuthenticatorKit> brateLorAuthenticatorKitProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  /**
   * Both AuthenticatorKit providers have the same type, so swapping those two arguments would
   * still compile and swap the kits inside the manager.
   */
  public MigrationManager_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<AuthenticatorKit> samsungAuthenticatorKitProvider,
      Provider<AuthenticatorKit> brateLorAuthenticatorKitProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    // Checked only with assertions enabled; without them a null provider shows up as a
    // NullPointerException on the first get().
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert samsungAuthenticatorKitProvider != null;
    this.samsungAuthenticatorKitProvider = samsungAuthenticatorKitProvider;
    assert brateLorAuthenticatorKitProvider != null;
    this.brateLorAuthenticatorKitProvider = brateLorAuthenticatorKitProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert accountTypePreferenceProvider != null;
    this.accountTypePreferenceProvider = accountTypePreferenceProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  /**
   * Each provider is asked once per call, left to right.
   */
  @Override public MigrationManager get() {
    // The manager's constructor only stores references, so building one here starts no network or
    // preference access.
    return new MigrationManager(fenreRoProvider.get(), featureToggleProvider.get(),
        samsungAuthenticatorKitProvider.get(), brateLorAuthenticatorKitProvider.get(),
        authTokenManagerProvider.get(), accountTypePreferenceProvider.get(),
        samsungAccountManagerProvider.get());
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<MigrationManager> create(Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<AuthenticatorKit> samsungAuthenticatorKitProvider,
      Provider<AuthenticatorKit> brateLorAuthenticatorKitProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new MigrationManager_Factory(fenreRoProvider, featureToggleProvider,
        samsungAuthenticatorKitProvider, brateLorAuthenticatorKitProvider, authTokenManagerProvider,
        accountTypePreferenceProvider, samsungAccountManagerProvider);
  }
}
