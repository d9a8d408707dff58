/*
 * Dagger Factory that fetches the LocationEducationScreenPresentation from a
 * LocationEducationScreenModule on each get and throws NullPointerException with the shown message
 * if the module returns null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationEducationScreenModule_ProvidePresentationFactory implements Factory {
  private final LocationEducationScreenModule module;

  /**
   * Raw Factory contract; returns the null-checked presentation as Object.
   */
  @Override
  public Object get() {
      LocationEducationScreenPresentation provided = providePresentation();
      return provided;
  }

  public LocationEducationScreenModule_ProvidePresentationFactory(LocationEducationScreenModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  public LocationEducationScreenPresentation providePresentation() {
      return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationEducationScreenPresentation> create(LocationEducationScreenModule module) {
    return new LocationEducationScreenModule_ProvidePresentationFactory(module);
  }
}
