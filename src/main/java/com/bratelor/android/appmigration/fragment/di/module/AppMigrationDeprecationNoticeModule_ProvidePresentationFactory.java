/*
 * Supplies the deprecation notice presentation by delegating every get call to
 * AppMigrationDeprecationNoticeModule.providePresentation; because that method returns a final
 * field, each call yields the same object.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationDeprecationNoticeModule_ProvidePresentationFactory implements Factory<AppMigrationDeprecationNoticePresentation> {
  private final AppMigrationDeprecationNoticeModule module;

  public AppMigrationDeprecationNoticeModule_ProvidePresentationFactory(AppMigrationDeprecationNoticeModule module) {  
    // Checked only when the JVM runs with assertions enabled; a null module otherwise slips
    // through until get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationDeprecationNoticePresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationDeprecationNoticePresentation> create(AppMigrationDeprecationNoticeModule module) {  
    return new AppMigrationDeprecationNoticeModule_ProvidePresentationFactory(module);
  }
}
