/*
 * Wraps AppMigrationNextStepsModule.providePresentation; each get returns the module's one
 * presentation instance or, if that is null, throws NullPointerException with the message shown.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationNextStepsModule_ProvidePresentationFactory implements Factory<AppMigrationNextStepsPresentation> {
  private final AppMigrationNextStepsModule module;

  public AppMigrationNextStepsModule_ProvidePresentationFactory(AppMigrationNextStepsModule module) {  
    // Without assertions enabled this check is skipped, leaving the null to surface on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationNextStepsPresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<AppMigrationNextStepsPresentation> create(AppMigrationNextStepsModule module) {  
    return new AppMigrationNextStepsModule_ProvidePresentationFactory(module);
  }
}
