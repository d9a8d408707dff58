/*
 * Dagger Factory that reads the LocationArguments from a LocationSetupScreenModule on each get and
 * throws NullPointerException with the shown message if they are null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSetupScreenModule_ProvideLocationArgumentsFactory implements Factory {
  private final LocationSetupScreenModule module;

  @Override
  public Object get() {
      LocationArguments provided = provideLocationArguments();
      return provided;
  }

  public LocationSetupScreenModule_ProvideLocationArgumentsFactory(LocationSetupScreenModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  /**
   * Not cached: every call re-reads the module.
   */
  public LocationArguments provideLocationArguments() {
      return Preconditions.checkNotNull(module.provideLocationArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationArguments> create(LocationSetupScreenModule module) {
    return new LocationSetupScreenModule_ProvideLocationArgumentsFactory(module);
  }
}
