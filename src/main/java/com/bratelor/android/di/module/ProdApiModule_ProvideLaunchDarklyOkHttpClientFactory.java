/*
 * Supplies the LaunchDarkly OkHttpClient binding by passing the base client from its provider to
 * ProdApiModule.launchDarklyOkHttpClient, which returns that same client. get() repeats the
 * provider lookup and module call every time it runs.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProdApiModule_ProvideLaunchDarklyOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ProdApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ProdApiModule_ProvideLaunchDarklyOkHttpClientFactory(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * A null base client would come back unchanged from the module and be rejected here with the
   * quoted message.
   */
  @Override
  public OkHttpClient get() {    return Preconditions.checkNotNull(
        module.launchDarklyOkHttpClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ProdApiModule_ProvideLaunchDarklyOkHttpClientFactory(module, clientProvider);
  }
}
