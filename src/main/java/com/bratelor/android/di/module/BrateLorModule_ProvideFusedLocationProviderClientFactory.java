/*
 * Supplies a FusedLocationProviderClient. On every get() it resolves a Context from
 * contextProvider and passes it to module.provideFusedLocationProviderClient, turning a null
 * client into a NullPointerException.
 */
package com.bratelor.android.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final BrateLorModule module;

  /**
   * Which Context arrives here is decided by whatever binding supplies this provider, not by this
   * class.
   */
  private final Provider<Context> contextProvider;

  public BrateLorModule_ProvideFusedLocationProviderClientFactory(
      BrateLorModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is fetched first, so an exception from contextProvider stops get() before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.provideFusedLocationProviderClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FusedLocationProviderClient> create(
      BrateLorModule module, Provider<Context> contextProvider) {
    return new BrateLorModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

}
