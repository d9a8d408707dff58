/*
 * Provides the process presentation by calling AppMigrationProcessModule.providePresentation on
 * each get, so it returns the same stored instance every time and never returns null.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationProcessModule_ProvidePresentationFactory implements Factory<AppMigrationProcessPresentation> {
  private final AppMigrationProcessModule module;

  public AppMigrationProcessModule_ProvidePresentationFactory(AppMigrationProcessModule module) {  
    // Evaluated only when assertions are enabled; otherwise a null module leads to
    // NullPointerException at get.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationProcessPresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface type.
   */
  public static Factory<AppMigrationProcessPresentation> create(AppMigrationProcessModule module) {  
    return new AppMigrationProcessModule_ProvidePresentationFactory(module);
  }
}
