/*
 * Factory that reads the presentation from MigrationSamsungAccountAlreadyExistModule on every
 * get(). It shares the module with the arguments factory, so both values come from one constructor
 * call.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory implements Factory<MigrationSamsungAccountAlreadyExistPresentation> {
  private final MigrationSamsungAccountAlreadyExistModule module;

  public MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory(MigrationSamsungAccountAlreadyExistModule module) {  
    // The assert only runs with assertions enabled; otherwise a null module goes unnoticed until
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationSamsungAccountAlreadyExistPresentation get() {  
    // Delegates to providePresentation and converts a null result into a NullPointerException with
    // this message; a non-null result is always the module's stored object.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationSamsungAccountAlreadyExistPresentation> create(MigrationSamsungAccountAlreadyExistModule module) {  
    return new MigrationSamsungAccountAlreadyExistModule_ProvidePresentationFactory(module);
  }
}
