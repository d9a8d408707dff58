/*
 * Builds the Samsung-only presentation through
 * FragmentModule.provideSamsungAuthenticationPresentation, skipping the migration and sign-up
 * checks that provideAuthenticationPresentation makes. It holds five providers and resolves them
 * on every get() in the module method's parameter order. The module then picks the device-specific
 * class from isSamsungAccountInstalled(). No Fragment provider is needed because the module reads
 * its own stored fragment.
 */
package com.bratelor.android.di.module;

import android.accounts.AccountManager;
import android.app.Activity;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideSamsungAuthenticationPresentationFactory implements Factory<AuthenticationPresentation> {
  private final FragmentModule module;
  /**
   * The AccountManager is fetched on every call but used only when isSamsungAccountInstalled()
   * returns true.
   */
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Activity> activityProvider;
  /**
   * The MetaDataManager is used only when isSamsungAccountInstalled() returns false.
   */
  private final Provider<MetaDataManager> metaDataManagerProvider;
  private final Provider<OauthCredential> credentialProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  /**
   * The argument order here starts with AccountManager and differs from the flag-driven factory;
   * callers of create must follow this order.
   */
  public FragmentModule_ProvideSamsungAuthenticationPresentationFactory(FragmentModule module, Provider<AccountManager> accountManagerProvider, Provider<Activity> activityProvider, Provider<MetaDataManager> metaDataManagerProvider, Provider<OauthCredential> credentialProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert metaDataManagerProvider != null;
    this.metaDataManagerProvider = metaDataManagerProvider;
    assert credentialProvider != null;
    this.credentialProvider = credentialProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  @Override
  public AuthenticationPresentation get() {
    // A null return from the module raises NullPointerException with the given message. No result
    // is kept between calls.
    return Preconditions.checkNotNull(
        module.provideSamsungAuthenticationPresentation(accountManagerProvider.get(), activityProvider.get(), metaDataManagerProvider.get(), credentialProvider.get(), samsungAccountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationPresentation> create(FragmentModule module, Provider<AccountManager> accountManagerProvider, Provider<Activity> activityProvider, Provider<MetaDataManager> metaDataManagerProvider, Provider<OauthCredential> credentialProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new FragmentModule_ProvideSamsungAuthenticationPresentationFactory(module, accountManagerProvider, activityProvider, metaDataManagerProvider, credentialProvider, samsungAccountManagerProvider);
  }
}
