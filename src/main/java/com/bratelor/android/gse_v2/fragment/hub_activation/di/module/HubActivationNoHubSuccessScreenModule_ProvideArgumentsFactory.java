/*
 * Dagger factory that supplies HubActivationArguments for the no-hub success screen by calling
 * getArguments on the wrapped HubActivationNoHubSuccessScreenModule on each get.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory implements Factory<HubActivationArguments> {
  private final HubActivationNoHubSuccessScreenModule module;

  public HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory(HubActivationNoHubSuccessScreenModule module) {
    // Takes effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public HubActivationArguments get() {
    // Throws NullPointerException with this message if the module was built with null arguments.
    return Preconditions.checkNotNull(
        module.getArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationArguments> create(HubActivationNoHubSuccessScreenModule module) {
    return new HubActivationNoHubSuccessScreenModule_ProvideArgumentsFactory(module);
  }
}
