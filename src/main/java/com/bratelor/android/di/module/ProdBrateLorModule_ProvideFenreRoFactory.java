package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import fenrero.FenreRo;

/**
 * Factory for FenreRo: it takes a builder and a client from providers and lets the module set the
 * client and build.
 */
public final class ProdBrateLorModule_ProvideFenreRoFactory
    implements Factory<FenreRo> {
  private final ProdBrateLorModule module;

  private final Provider<FenreRo.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ProdBrateLorModule_ProvideFenreRoFactory(
      ProdBrateLorModule module,
      Provider<FenreRo.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * The builder is obtained before the client. A null FenreRo from the module is rejected here.
   */
  @Override
  public FenreRo get() {    return Preconditions.checkNotNull(
        module.fenreRo(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FenreRo> create(
      ProdBrateLorModule module,
      Provider<FenreRo.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ProdBrateLorModule_ProvideFenreRoFactory(
        module, builderProvider, clientProvider);
  }
}
