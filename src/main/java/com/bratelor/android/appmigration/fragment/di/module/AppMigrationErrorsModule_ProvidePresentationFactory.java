/*
 * Delegates each get call to AppMigrationErrorsModule.providePresentation, returning the single
 * presentation the module was built with.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationErrorsModule_ProvidePresentationFactory implements Factory<AppMigrationErrorPresentation> {
  private final AppMigrationErrorsModule module;

  public AppMigrationErrorsModule_ProvidePresentationFactory(AppMigrationErrorsModule module) {  
    // With assertions disabled a null module passes this line and the failure moves to the first
    // get call.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationErrorPresentation get() {  
    // A null presentation raises NullPointerException carrying this message instead of being
    // handed on.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationErrorPresentation> create(AppMigrationErrorsModule module) {  
    return new AppMigrationErrorsModule_ProvidePresentationFactory(module);
  }
}
