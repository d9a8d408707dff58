/*
 * Dagger Factory that supplies HubClaimArguments by calling provideArguments() on the stored
 * HubClaimModuleModule on each get(), rejecting null.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimModuleModule_ProvideArgumentsFactory implements Factory<HubClaimArguments> {
  private final HubClaimModuleModule module;

  public HubClaimModuleModule_ProvideArgumentsFactory(HubClaimModuleModule module)  {
    super();
    // This assert only runs when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimArguments get() {
    // checkNotNull throws with this message if the module holds null arguments, so the failure
    // appears at injection time.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimArguments> create(HubClaimModuleModule module) {
    return new HubClaimModuleModule_ProvideArgumentsFactory(module);
  }
}
