/*
 * Dagger Factory that supplies a HubProvider by asking the stored HubClaimScreenModule on each
 * get() and refusing a null result.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvideHubProviderFactory implements Factory<HubProvider> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvideHubProviderFactory(HubClaimScreenModule module)  {
    super();
    // Active only when assertions are enabled; otherwise a null module fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HubProvider get() {
    // A null hub provider given to the module's constructor makes checkNotNull throw here with
    // this message.
    return Preconditions.checkNotNull(module.provideHubProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubProvider> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvideHubProviderFactory(module);
  }
}
