/*
 * Exposes ProdBrateLorModule.brateLorOauthCredential as a Factory. It needs no other dependencies,
 * so get() simply calls the module method and returns its credential.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.OauthCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProdBrateLorModule_ProvideBrateLorOauthCredentialFactory
    implements Factory<OauthCredential> {
  private final ProdBrateLorModule module;

  public ProdBrateLorModule_ProvideBrateLorOauthCredentialFactory(
      ProdBrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call reruns the module method. A null credential fails with the quoted message.
   */
  @Override
  public OauthCredential get() {    return Preconditions.checkNotNull(
        module.brateLorOauthCredential(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OauthCredential> create(ProdBrateLorModule module) {
    return new ProdBrateLorModule_ProvideBrateLorOauthCredentialFactory(module);
  }
}
