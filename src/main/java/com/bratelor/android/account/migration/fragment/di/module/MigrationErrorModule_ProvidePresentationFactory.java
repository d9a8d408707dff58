/*
 * Factory around MigrationErrorModule that resolves the presentation by calling
 * providePresentation each time get() runs.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationErrorModule_ProvidePresentationFactory implements Factory<MigrationErrorPresentation> {
  private final MigrationErrorModule module;

  public MigrationErrorModule_ProvidePresentationFactory(MigrationErrorModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationErrorPresentation get() {  
    // Rejects a null from the module with a NullPointerException carrying this message; a non-null
    // result is always the module's stored instance.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationErrorPresentation> create(MigrationErrorModule module) {  
    return new MigrationErrorModule_ProvidePresentationFactory(module);
  }
}
