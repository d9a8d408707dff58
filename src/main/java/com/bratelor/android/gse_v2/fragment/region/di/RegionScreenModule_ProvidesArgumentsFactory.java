/*
 * Dagger factory that reads RegionArguments from RegionScreenModule on each get() and fails on
 * null.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionScreenModule_ProvidesArgumentsFactory implements Factory<RegionArguments> {
  private final RegionScreenModule module;

  public RegionScreenModule_ProvidesArgumentsFactory(RegionScreenModule module) {  
    // This check is enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionArguments get() {  
    // A module built with null arguments makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionArguments> create(RegionScreenModule module) {  
    return new RegionScreenModule_ProvidesArgumentsFactory(module);
  }
}
