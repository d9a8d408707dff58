/*
 * Dagger factory that returns the arguments held by an InviteeConfirmationScreenModule; get
 * delegates to provideInviteeSetupArguments, which calls the module on every request and throws if
 * the result is null.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory implements Factory<InviteeSetupArguments> {
  private final InviteeConfirmationScreenModule module;

  @Override
  public InviteeSetupArguments get() {
    return provideInviteeSetupArguments();
  }

  public InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory(InviteeConfirmationScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeSetupArguments provideInviteeSetupArguments() {
    // The module's arguments come straight from its constructor, so a null passed there surfaces
    // here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeSetupArguments> create(InviteeConfirmationScreenModule module) {
    return new InviteeConfirmationScreenModule_ProvideInviteeSetupArgumentsFactory(module);
  }
}
