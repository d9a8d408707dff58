/*
 * Supplies a LoginIdProvider. On each get() it resolves an AuthenticatorKit and then a
 * SamsungAccountManager and passes both to module.provideLoginIdProvider. It applies no null check
 * to the result.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;

public final class BrateLorModule_ProvideLoginIdProviderFactory implements Factory<LoginIdProvider> {
  private final BrateLorModule module;

  private final Provider<AuthenticatorKit> authenticatorKitProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  public BrateLorModule_ProvideLoginIdProviderFactory(
      BrateLorModule module, 
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    assert module != null;
    this.module = module;
    assert authenticatorKitProvider != null;
    this.authenticatorKitProvider = authenticatorKitProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  @Override
  public LoginIdProvider get() {
    // Whatever the module returns, null included, goes straight to the caller, so consumers of
    // this binding must cope with a null LoginIdProvider.
    return module.provideLoginIdProvider(
        authenticatorKitProvider.get(), 
        samsungAccountManagerProvider.get());
  }

  /**
   * create() adds nothing beyond the constructor and returns a new instance on each call.
   */
  public static Factory<LoginIdProvider> create(
      BrateLorModule module, 
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new BrateLorModule_ProvideLoginIdProviderFactory(
        module, authenticatorKitProvider, samsungAccountManagerProvider);
  }

}
