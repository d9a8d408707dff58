/*
 * Produces the region screen presentation by delegating to the module on each get; the module's
 * stored instance is returned unchanged, and null triggers a failure with the message below
 * instead of being injected.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvidePresentationFactory implements Factory<RegionScreenPresentation> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvidePresentationFactory(RegionScreenModule module) {  
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionScreenPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionScreenPresentation> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvidePresentationFactory(module);
  }
}
