/*
 * Supplies an Endpoint to Dagger. It passes the FenreRo from fenreRoProvider into
 * module.provideEndpoint and turns a null result into a NullPointerException that carries the
 * message below.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * Each get() resolves FenreRo again and calls the module again. This class caches nothing.
 */
public final class BrateLorModule_ProvideEndpointFactory implements Factory<Endpoint> {
  private final BrateLorModule module;

  private final Provider<FenreRo> fenreRoProvider;

  public BrateLorModule_ProvideEndpointFactory(
      BrateLorModule module, Provider<FenreRo> fenreRoProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null module or
    // provider is stored here and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public Endpoint get() {
    return Preconditions.checkNotNull(
        module.provideEndpoint(fenreRoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() adds nothing beyond the constructor and returns a new factory on each call.
   */
  public static Factory<Endpoint> create(
      BrateLorModule module, Provider<FenreRo> fenreRoProvider) {
    return new BrateLorModule_ProvideEndpointFactory(module, fenreRoProvider);
  }

}
