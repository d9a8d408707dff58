/*
 * Dagger factory that reads the claim arguments from the module each time get is called. Since
 * provideArguments is not marked nullable, a null from it ends in an exception rather than
 * reaching the class being injected.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvidesHubClaimArgumentsFactory
    implements Factory<HubClaimArguments> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvidesHubClaimArgumentsFactory(
      HubClaimScreenModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimArguments get() {
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimArguments> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvidesHubClaimArgumentsFactory(module);
  }
}
