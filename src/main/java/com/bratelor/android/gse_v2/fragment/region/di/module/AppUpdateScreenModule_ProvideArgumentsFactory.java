/*
 * Supplies the update screen's region arguments on demand by asking the module on each call, and
 * rejects a null result so a missing value fails at lookup instead of later in the screen.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateScreenModule_ProvideArgumentsFactory implements Factory<RegionArguments> {
  private final AppUpdateScreenModule module;

  public AppUpdateScreenModule_ProvideArgumentsFactory(AppUpdateScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionArguments get() {  
    // Throws with this message if the module was built with null arguments.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionArguments> create(AppUpdateScreenModule module) {  
    return new AppUpdateScreenModule_ProvideArgumentsFactory(module);
  }
}
