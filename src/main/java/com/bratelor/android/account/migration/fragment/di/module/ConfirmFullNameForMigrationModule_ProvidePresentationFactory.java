/*
 * Factory over ConfirmFullNameForMigrationModule that yields the module's presentation on each
 * get(). It works alongside the arguments factory, which reads the other field of the same module.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFullNameForMigrationModule_ProvidePresentationFactory implements Factory<ConfirmFullNameForMigrationPresentation> {
  private final ConfirmFullNameForMigrationModule module;

  public ConfirmFullNameForMigrationModule_ProvidePresentationFactory(ConfirmFullNameForMigrationModule module) {  
    // With assertions disabled, a null module is stored here and only fails once get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmFullNameForMigrationPresentation get() {  
    // Every call delegates to providePresentation and rejects a null result with a
    // NullPointerException, returning the one instance the module was built with.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmFullNameForMigrationPresentation> create(ConfirmFullNameForMigrationModule module) {  
    return new ConfirmFullNameForMigrationModule_ProvidePresentationFactory(module);
  }
}
