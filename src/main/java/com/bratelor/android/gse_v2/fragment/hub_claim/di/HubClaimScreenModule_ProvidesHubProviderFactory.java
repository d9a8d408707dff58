/*
 * Dagger factory that fetches the hub provider from the module on every get. Because the provide
 * method is not declared nullable, a null result becomes an exception.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvidesHubProviderFactory
    implements Factory<HubProvider> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvidesHubProviderFactory(HubClaimScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubProvider get() {
    return Preconditions.checkNotNull(
        module.provideHubProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that builds a factory bound to the given module.
   */
  public static Factory<HubProvider> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvidesHubProviderFactory(module);
  }
}
