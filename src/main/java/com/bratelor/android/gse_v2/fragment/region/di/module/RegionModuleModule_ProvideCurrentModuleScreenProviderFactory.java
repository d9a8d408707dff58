/*
 * Resolves the current-module screen provider by delegating to the module each time get is called;
 * because the module keeps one stored reference, every resolution returns that same object, and a
 * null stored value becomes an immediate failure with the message below.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionModuleModule_ProvideCurrentModuleScreenProviderFactory implements Factory<CurrentModuleScreenProvider> {
  private final RegionModuleModule module;

  public RegionModuleModule_ProvideCurrentModuleScreenProviderFactory(RegionModuleModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CurrentModuleScreenProvider get() {  
    return Preconditions.checkNotNull(
        module.provideCurrentModuleScreenProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentModuleScreenProvider> create(RegionModuleModule module) {  
    return new RegionModuleModule_ProvideCurrentModuleScreenProviderFactory(module);
  }
}
