/*
 * Dagger factory that supplies HubActivationArguments by calling getArguments on the wrapped
 * HubActivationModuleModule on every get.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationModuleModule_ProvideArgumentsFactory implements Factory<HubActivationArguments> {
  private final HubActivationModuleModule module;

  public HubActivationModuleModule_ProvideArgumentsFactory(HubActivationModuleModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public HubActivationArguments get() {
    // A null arguments object given to the module constructor causes a NullPointerException with
    // this message here, when injection runs.
    return Preconditions.checkNotNull(
        module.getArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationArguments> create(HubActivationModuleModule module) {
    return new HubActivationModuleModule_ProvideArgumentsFactory(module);
  }
}
