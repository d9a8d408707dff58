/*
 * Dagger factory that returns LocationSetupScreenModule's presentation on each get() and throws if
 * it is null.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSetupScreenModule_ProvidesPresentationFactory implements Factory<LocationSetupScreenPresentation> {
  private final LocationSetupScreenModule module;

  public LocationSetupScreenModule_ProvidesPresentationFactory(LocationSetupScreenModule module) {  
    // This check runs only with assertions on; without them a null module shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationSetupScreenPresentation get() {  
    // The check turns a null from the provides method into an immediate NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationSetupScreenPresentation> create(LocationSetupScreenModule module) {  
    return new LocationSetupScreenModule_ProvidesPresentationFactory(module);
  }
}
