/*
 * Provider for the info presentation that rereads AppMigrationInfoModule.providePresentation on
 * each get; since the module keeps one final reference, repeated calls return the same instance.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationInfoModule_ProvidePresentationFactory implements Factory<AppMigrationInfoPresentation> {
  private final AppMigrationInfoModule module;

  public AppMigrationInfoModule_ProvidePresentationFactory(AppMigrationInfoModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationInfoPresentation get() {  
    // Null is refused here, so this binding never hands out a null presentation.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationInfoPresentation> create(AppMigrationInfoModule module) {  
    return new AppMigrationInfoModule_ProvidePresentationFactory(module);
  }
}
