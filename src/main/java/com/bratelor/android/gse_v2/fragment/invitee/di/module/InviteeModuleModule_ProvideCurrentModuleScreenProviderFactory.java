/*
 * Dagger factory that hands out the CurrentModuleScreenProvider stored in an InviteeModuleModule;
 * get forwards to provideCurrentModuleScreenProvider, which reads the module each time.
 */
package com.bratelor.android.gse_v2.fragment.invitee.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory<CurrentModuleScreenProvider> {
  private final InviteeModuleModule module;

  @Override
  public CurrentModuleScreenProvider get() {
    return provideCurrentModuleScreenProvider();
  }

  public InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory(InviteeModuleModule module) {
    assert module != null;
    this.module = module;
  }

  public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
    // A null provider in the module is rejected here with a NullPointerException rather than at
    // module construction, so the failure appears when something in the subcomponent first needs
    // it.
    return Preconditions.checkNotNull(
        module.provideCurrentModuleScreenProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentModuleScreenProvider> create(InviteeModuleModule module) {
    return new InviteeModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
