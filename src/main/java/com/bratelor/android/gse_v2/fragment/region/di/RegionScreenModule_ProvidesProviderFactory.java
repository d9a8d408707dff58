/*
 * Dagger factory that supplies the module's SelectedRegionProvider on each get() and throws if it
 * is null.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvidesProviderFactory implements Factory<SelectedRegionProvider> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvidesProviderFactory(RegionScreenModule module) {  
    // This check takes effect only when JVM assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectedRegionProvider get() {  
    // The result is the exact instance the module was built with, so all injections from one
    // module instance share it.
    return Preconditions.checkNotNull(module.provideSelectedRegionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedRegionProvider> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvidesProviderFactory(module);
  }
}
