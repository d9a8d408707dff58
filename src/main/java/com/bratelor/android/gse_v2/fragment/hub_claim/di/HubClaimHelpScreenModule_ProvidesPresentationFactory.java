/*
 * Dagger factory that asks the module for the help dialog's presentation on every get. Because the
 * provide method is not marked nullable, a null result raises an exception with a fixed message
 * instead of reaching the dependent.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimHelpScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimHelpScreenModule_ProvidesPresentationFactory
    implements Factory<HubClaimHelpScreenPresentation> {
  private final HubClaimHelpScreenModule module;

  public HubClaimHelpScreenModule_ProvidesPresentationFactory(
      HubClaimHelpScreenModule module) {
    // Checked only when assertions are enabled, so a null module otherwise fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HubClaimHelpScreenPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubClaimHelpScreenPresentation> create(
      HubClaimHelpScreenModule module) {
    // Equivalent to calling the constructor with the same module.
    return new HubClaimHelpScreenModule_ProvidesPresentationFactory(module);
  }
}
