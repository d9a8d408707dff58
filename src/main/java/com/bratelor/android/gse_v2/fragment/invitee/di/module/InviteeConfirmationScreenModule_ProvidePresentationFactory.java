/*
 * Dagger factory supplying the InviteeConfirmationScreenPresentation stored in an
 * InviteeConfirmationScreenModule; get and providePresentation read the module on each call, and
 * create is a static shortcut for the constructor.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeConfirmationScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeConfirmationScreenModule_ProvidePresentationFactory implements Factory<InviteeConfirmationScreenPresentation> {
  private final InviteeConfirmationScreenModule module;

  @Override
  public InviteeConfirmationScreenPresentation get() {
    return providePresentation();
  }

  public InviteeConfirmationScreenModule_ProvidePresentationFactory(InviteeConfirmationScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeConfirmationScreenPresentation providePresentation() {
    // Nothing is cached: the same stored presentation comes back each time, and a null one makes
    // every call throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeConfirmationScreenPresentation> create(InviteeConfirmationScreenModule module) {
    return new InviteeConfirmationScreenModule_ProvidePresentationFactory(module);
  }
}
