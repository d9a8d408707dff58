/*
 * Adapts AppMigrationCompleteModule.providePresentation to the Factory interface; get returns the
 * module's presentation each time and throws NullPointerException with the message below if it is
 * null.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationCompleteModule_ProvidePresentationFactory implements Factory<AppMigrationCompletePresentation> {
  private final AppMigrationCompleteModule module;

  public AppMigrationCompleteModule_ProvidePresentationFactory(AppMigrationCompleteModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationCompletePresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<AppMigrationCompletePresentation> create(AppMigrationCompleteModule module) {  
    return new AppMigrationCompleteModule_ProvidePresentationFactory(module);
  }
}
