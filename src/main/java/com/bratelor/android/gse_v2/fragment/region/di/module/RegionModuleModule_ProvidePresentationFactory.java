/*
 * Resolves the region module presentation from the module on each get and refuses to return null,
 * so a module built with a null presentation fails when the value is first requested rather than
 * when it is used.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionModuleModule_ProvidePresentationFactory implements Factory<RegionModulePresentation> {
  private final RegionModuleModule module;

  public RegionModuleModule_ProvidePresentationFactory(RegionModuleModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionModulePresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionModulePresentation> create(RegionModuleModule module) {  
    return new RegionModuleModule_ProvidePresentationFactory(module);
  }
}
