/*
 * Dagger Factory that reads the LocationSetupScreenPresentation from a LocationSetupScreenModule
 * on each get and throws NullPointerException when the module yields null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSetupScreenModule_ProvidePresentationFactory implements Factory {
  private final LocationSetupScreenModule module;

  @Override
  public Object get() {
      LocationSetupScreenPresentation provided = providePresentation();
      return provided;
  }

  public LocationSetupScreenModule_ProvidePresentationFactory(LocationSetupScreenModule module) {
    // Active only with JVM assertions enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  public LocationSetupScreenPresentation providePresentation() {
      return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning the typed Factory view.
   */
  public static Factory<LocationSetupScreenPresentation> create(LocationSetupScreenModule module) {
    return new LocationSetupScreenModule_ProvidePresentationFactory(module);
  }
}
