/*
 * Dagger factory that asks LocationEducationScreenModule for its presentation on each get() and
 * refuses a null result.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationEducationScreenModule_ProvidesPresentationFactory implements Factory<LocationEducationScreenPresentation> {
  private final LocationEducationScreenModule module;

  public LocationEducationScreenModule_ProvidesPresentationFactory(LocationEducationScreenModule module) {  
    // This check runs only when JVM assertions are on; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationEducationScreenPresentation get() {  
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationEducationScreenPresentation> create(LocationEducationScreenModule module) {  
    return new LocationEducationScreenModule_ProvidesPresentationFactory(module);
  }
}
