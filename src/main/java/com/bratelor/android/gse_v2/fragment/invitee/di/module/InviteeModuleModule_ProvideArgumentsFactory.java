/*
 * Dagger factory that yields the InviteeArguments stored in an InviteeModuleModule, asking the
 * module again on each get and throwing a NullPointerException if the module holds null.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeModuleModule_ProvideArgumentsFactory implements Factory<InviteeArguments> {
  private final InviteeModuleModule module;

  @Override
  public InviteeArguments get() {
    return provideArguments();
  }

  /**
   * The module reference is required, but the assert guards it only when assertions are enabled.
   */
  public InviteeModuleModule_ProvideArgumentsFactory(InviteeModuleModule module) {
    assert module != null;
    this.module = module;
  }

  public InviteeArguments provideArguments() {
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteeArguments> create(InviteeModuleModule module) {
    return new InviteeModuleModule_ProvideArgumentsFactory(module);
  }
}
