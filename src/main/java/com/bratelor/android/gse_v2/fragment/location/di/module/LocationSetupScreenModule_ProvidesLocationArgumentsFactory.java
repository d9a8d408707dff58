/*
 * Dagger factory that fetches LocationArguments from LocationSetupScreenModule on each get() and
 * fails fast on null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSetupScreenModule_ProvidesLocationArgumentsFactory implements Factory<LocationArguments> {
  private final LocationSetupScreenModule module;

  public LocationSetupScreenModule_ProvidesLocationArgumentsFactory(LocationSetupScreenModule module) {  
    // This check is active only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationArguments get() {  
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideLocationArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationArguments> create(LocationSetupScreenModule module) {  
    return new LocationSetupScreenModule_ProvidesLocationArgumentsFactory(module);
  }
}
