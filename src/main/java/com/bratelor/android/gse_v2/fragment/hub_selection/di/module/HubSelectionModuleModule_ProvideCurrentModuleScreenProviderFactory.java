/*
 * A Dagger factory for the CurrentModuleScreenProvider binding. get() delegates to the typed
 * getter, which asks the module for the provider each time. If the module returns null, the getter
 * throws a NullPointerException with the given message instead of passing null along.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory {
  private final HubSelectionModuleModule module;

  public HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory(HubSelectionModuleModule module) {
    // This check runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return getCurrentModuleScreenProvider();
  }

  public CurrentModuleScreenProvider getCurrentModuleScreenProvider() {
    return Preconditions.checkNotNull(module.getCurrentModuleScreenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentModuleScreenProvider> create(HubSelectionModuleModule module) {
    return new HubSelectionModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
