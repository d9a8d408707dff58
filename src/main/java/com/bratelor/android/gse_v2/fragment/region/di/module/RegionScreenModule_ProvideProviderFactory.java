/*
 * Produces the selected-region provider from the module's provideProvider method on every get,
 * returning the one instance the module holds and failing fast with the message below if that
 * instance is null.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvideProviderFactory implements Factory<SelectedRegionProvider> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvideProviderFactory(RegionScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectedRegionProvider get() {  
    return Preconditions.checkNotNull(
        module.provideProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedRegionProvider> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvideProviderFactory(module);
  }
}
