/*
 * Dagger factory that obtains the hub claim screen's presentation from the module on every get.
 * Since the provide method is not marked nullable, it raises an exception rather than returning
 * null.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvidesPresentationFactory
    implements Factory<HubClaimScreenPresentation> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvidesPresentationFactory(
      HubClaimScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimScreenPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory for the given module, the same as the constructor.
   */
  public static Factory<HubClaimScreenPresentation> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvidesPresentationFactory(module);
  }
}
