/*
 * Dagger Factory that supplies HubClaimModulePresentation from the stored HubClaimModuleModule,
 * one providePresentation() call per get(), never returning null.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimModuleModule_ProvidePresentationFactory implements Factory<HubClaimModulePresentation> {
  private final HubClaimModuleModule module;

  public HubClaimModuleModule_ProvidePresentationFactory(HubClaimModuleModule module)  {
    super();
    // Only enforced when assertions are enabled; a null module otherwise throws on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimModulePresentation get() {
    // checkNotNull throws with this message when the module was given a null presentation,
    // stopping injection at that point.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimModulePresentation> create(HubClaimModuleModule module) {
    return new HubClaimModuleModule_ProvidePresentationFactory(module);
  }
}
