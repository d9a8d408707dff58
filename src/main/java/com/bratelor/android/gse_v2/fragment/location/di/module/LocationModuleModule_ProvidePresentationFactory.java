/*
 * Dagger Factory that reads the LocationModulePresentation from a LocationModuleModule on each get
 * and rejects a null result with NullPointerException.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModuleModule_ProvidePresentationFactory implements Factory {
  private final LocationModuleModule module;

  @Override
  public Object get() {
      LocationModulePresentation provided = providePresentation();
      return provided;
  }

  public LocationModuleModule_ProvidePresentationFactory(LocationModuleModule module) {
    // Active only with JVM assertions enabled; otherwise a null module fails later, on get.
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached; each call asks the module again.
   */
  public LocationModulePresentation providePresentation() {
      return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationModulePresentation> create(LocationModuleModule module) {
    return new LocationModuleModule_ProvidePresentationFactory(module);
  }
}
