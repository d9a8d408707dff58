/*
 * Dagger factory returning the InviteeModulePresentation held by an InviteeModuleModule; create
 * and the constructor only store the module, and get reads it on demand.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeModuleModule_ProvidePresentationFactory implements Factory<InviteeModulePresentation> {
  private final InviteeModuleModule module;

  @Override
  public InviteeModulePresentation get() {
    return providePresentation();
  }

  public InviteeModuleModule_ProvidePresentationFactory(InviteeModuleModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeModulePresentation providePresentation() {
    // Each call returns the module's stored presentation unchanged, or throws a
    // NullPointerException with this message when it is null.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeModulePresentation> create(InviteeModuleModule module) {
    return new InviteeModuleModule_ProvidePresentationFactory(module);
  }
}
