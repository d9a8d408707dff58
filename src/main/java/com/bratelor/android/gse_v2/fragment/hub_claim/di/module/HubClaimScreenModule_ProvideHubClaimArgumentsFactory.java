/*
 * Dagger Factory that supplies HubClaimArguments for the screen subcomponent by calling
 * provideHubClaimArguments() on the stored HubClaimScreenModule on each get().
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvideHubClaimArgumentsFactory implements Factory<HubClaimArguments> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvideHubClaimArgumentsFactory(HubClaimScreenModule module)  {
    super();
    // Only checked with assertions enabled; otherwise a null module throws on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimArguments get() {
    // checkNotNull throws with this message if the module holds null arguments, so the fragment is
    // never injected with null.
    return Preconditions.checkNotNull(module.provideHubClaimArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimArguments> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvideHubClaimArgumentsFactory(module);
  }
}
