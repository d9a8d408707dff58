/*
 * A Dagger factory that supplies the AppMigrationPresentation by reading the module's stored value
 * on each get(). Both create and the constructor expect a non-null module.
 */
package com.bratelor.android.appmigration.activity.di.module;

import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationModule_ProvidePresentationFactory implements Factory<AppMigrationPresentation> {
  private final AppMigrationModule module;

  public AppMigrationModule_ProvidePresentationFactory(AppMigrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppMigrationPresentation get() {
    return providePresentation();
  }

  public AppMigrationPresentation providePresentation() {
    // Null is rejected with a NullPointerException carrying this message, because the provides
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationPresentation> create(AppMigrationModule module) {
    return new AppMigrationModule_ProvidePresentationFactory(module);
  }
}
