/*
 * Supplies the OauthCredential that ProdBrateLorModule.oauthCredential picks from the
 * SamsungAccountManager state. The factory stores the module and an account-manager provider.
 * get() fetches the manager and lets the module choose between the Samsung-account credentials and
 * the shared one, repeating that choice on every call.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdBrateLorModule_ProvideOauthCredentialFactory
    implements Factory<OauthCredential> {
  private final ProdBrateLorModule module;

  private final Provider<SamsungAccountManager> accountManagerProvider;

  public ProdBrateLorModule_ProvideOauthCredentialFactory(
      ProdBrateLorModule module,
      Provider<SamsungAccountManager> accountManagerProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Because the decision runs inside get(), it reflects whatever the manager reports when get() is
   * called, not when the factory was built.
   */
  @Override
  public OauthCredential get() {    return Preconditions.checkNotNull(
        module.oauthCredential(accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OauthCredential> create(
      ProdBrateLorModule module,
      Provider<SamsungAccountManager> accountManagerProvider) {
    return new ProdBrateLorModule_ProvideOauthCredentialFactory(
        module, accountManagerProvider);
  }
}
