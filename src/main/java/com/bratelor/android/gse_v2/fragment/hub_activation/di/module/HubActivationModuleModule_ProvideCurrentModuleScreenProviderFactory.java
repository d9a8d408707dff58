/*
 * Dagger factory that supplies CurrentModuleScreenProvider by calling getScreenProvider on the
 * wrapped HubActivationModuleModule each time get is invoked.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory<CurrentModuleScreenProvider> {
  private final HubActivationModuleModule module;

  public HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory(HubActivationModuleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public CurrentModuleScreenProvider get() {
    // Fails with a NullPointerException carrying this message if the module was built with a null
    // screen provider.
    return Preconditions.checkNotNull(
        module.getScreenProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<CurrentModuleScreenProvider> create(HubActivationModuleModule module) {
    return new HubActivationModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
