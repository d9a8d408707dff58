/*
 * Supplies the LocationManager returned by module.provideLocationManager and throws a
 * NullPointerException when it is null.
 */
package com.bratelor.android.di.module;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideLocationManagerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationManager get() {
    // The module is asked again on every get(), so any caching of the LocationManager must come
    // from the module or from Dagger scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideLocationManagerFactory(module);
  }

}
