/*
 * Dagger factory that returns the InviteeSetupScreenPresentation held by an
 * InviteeSetupScreenModule, which for the setup screen is the fragment itself; get delegates to
 * providePresentation.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeSetupScreenModule_ProvidePresentationFactory implements Factory<InviteeSetupScreenPresentation> {
  private final InviteeSetupScreenModule module;

  @Override
  public InviteeSetupScreenPresentation get() {
    return providePresentation();
  }

  public InviteeSetupScreenModule_ProvidePresentationFactory(InviteeSetupScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeSetupScreenPresentation providePresentation() {
    // The module is asked on every call and nothing is cached, so each request yields the same
    // stored reference, or a NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeSetupScreenPresentation> create(InviteeSetupScreenModule module) {
    return new InviteeSetupScreenModule_ProvidePresentationFactory(module);
  }
}
