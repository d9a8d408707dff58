/*
 * Dagger factory that supplies the setup screen's InviteeSetupArguments by calling
 * InviteeSetupScreenModule.provideArguments on each get, through provideInviteeSetupArguments.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory implements Factory<InviteeSetupArguments> {
  private final InviteeSetupScreenModule module;

  @Override
  public InviteeSetupArguments get() {
    return provideInviteeSetupArguments();
  }

  public InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory(InviteeSetupScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeSetupArguments provideInviteeSetupArguments() {
    // If the fragment was injected while its inviteeSetupArguments field was still null, the
    // module holds null and this check throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeSetupArguments> create(InviteeSetupScreenModule module) {
    return new InviteeSetupScreenModule_ProvideInviteeSetupArgumentsFactory(module);
  }
}
