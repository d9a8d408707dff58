/*
 * Dagger Factory that supplies the CurrentModuleScreenProvider by asking the stored
 * HubClaimModuleModule on each get() and rejecting a null result.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory<CurrentModuleScreenProvider> {
  private final HubClaimModuleModule module;

  public HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory(HubClaimModuleModule module)  {
    super();
    // Checked only with assertions enabled; without them a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CurrentModuleScreenProvider get() {
    // A null screen provider passed to the module's constructor is caught here, where checkNotNull
    // throws with this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideCurrentModuleScreenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentModuleScreenProvider> create(HubClaimModuleModule module) {
    return new HubClaimModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
