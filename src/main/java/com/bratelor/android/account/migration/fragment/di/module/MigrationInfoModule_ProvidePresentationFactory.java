/*
 * Factory around MigrationInfoModule that calls the package-private providePresentation on each
 * get().
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationInfoModule_ProvidePresentationFactory implements Factory<MigrationInfoPresentation> {
  private final MigrationInfoModule module;

  public MigrationInfoModule_ProvidePresentationFactory(MigrationInfoModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationInfoPresentation get() {  
    // A null presentation raises a NullPointerException with this message; otherwise every call
    // returns the single instance held by the module.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationInfoPresentation> create(MigrationInfoModule module) {  
    return new MigrationInfoModule_ProvidePresentationFactory(module);
  }
}
