/*
 * Resolves the Samsung OkHttpClient binding. get() takes the base client from its provider and
 * passes it through ProdApiModule.samsungOkHttpClient, which returns it as is. The factory holds
 * no state beyond the module and that provider.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProdApiModule_ProvideSamsungOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ProdApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ProdApiModule_ProvideSamsungOkHttpClientFactory(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Because the module returns its argument unchanged, a null here can only come from the
   * provider, and it fails with the quoted message.
   */
  @Override
  public OkHttpClient get() {    return Preconditions.checkNotNull(
        module.samsungOkHttpClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ProdApiModule_ProvideSamsungOkHttpClientFactory(module, clientProvider);
  }
}
