/*
 * Produces the region screen's arguments by calling the module's provideArguments on each get and
 * checking that the result is non-null, so a missing RegionArguments fails at lookup with the
 * message below.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvideArgumentsFactory implements Factory<RegionArguments> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvideArgumentsFactory(RegionScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionArguments get() {  
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module; no work happens until get is called.
   */
  public static Factory<RegionArguments> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvideArgumentsFactory(module);
  }
}
