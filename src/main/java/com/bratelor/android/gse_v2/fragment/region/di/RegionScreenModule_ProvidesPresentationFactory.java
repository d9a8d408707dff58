/*
 * Dagger factory that returns RegionScreenModule's view on each get(), refusing a null result.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvidesPresentationFactory implements Factory<RegionScreenPresentation> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvidesPresentationFactory(RegionScreenModule module) {  
    // This check only runs with assertions enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionScreenPresentation get() {  
    // A null view stored in the module produces a NullPointerException here rather than reaching
    // an injected field.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionScreenPresentation> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvidesPresentationFactory(module);
  }
}
