/*
 * Dagger Factory that supplies HubClaimScreenPresentation by calling providePresentation() on the
 * stored HubClaimScreenModule on each get(), never returning null.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvidePresentationFactory implements Factory<HubClaimScreenPresentation> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvidePresentationFactory(HubClaimScreenModule module)  {
    super();
    // Only enforced when assertions are enabled; a null module otherwise throws on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimScreenPresentation get() {
    // A null presentation passed to the module's constructor is caught here, where checkNotNull
    // throws with this message.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimScreenPresentation> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvidePresentationFactory(module);
  }
}
