/*
 * Dagger factory that returns HasHubScreenModule's OriginalLocationProvider on each get() and
 * throws if it is null.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.provider.OriginalLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasHubScreenModule_ProvidesOriginalLocationProviderFactory implements Factory<OriginalLocationProvider> {
  private final HasHubScreenModule module;

  public HasHubScreenModule_ProvidesOriginalLocationProviderFactory(HasHubScreenModule module) {  
    // This check is only active when JVM assertions are switched on.
    assert module != null;
    this.module = module;
  }

  @Override
  public OriginalLocationProvider get() {  
    // The same module instance is asked each time, so every call yields the single provider it was
    // built with, or throws on null.
    return Preconditions.checkNotNull(module.provideOriginalLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OriginalLocationProvider> create(HasHubScreenModule module) {  
    return new HasHubScreenModule_ProvidesOriginalLocationProviderFactory(module);
  }
}
