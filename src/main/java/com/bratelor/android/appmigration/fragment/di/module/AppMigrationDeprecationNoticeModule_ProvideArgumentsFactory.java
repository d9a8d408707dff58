/*
 * Supplies the deprecation notice arguments for injection by calling the module's provideArguments
 * on every get(). Nothing is cached, and a null result is rejected rather than passed on.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationDeprecationNoticeModule_ProvideArgumentsFactory implements Factory<AppMigrationDeprecationArguments> {
  private final AppMigrationDeprecationNoticeModule module;

  public AppMigrationDeprecationNoticeModule_ProvideArgumentsFactory(AppMigrationDeprecationNoticeModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationDeprecationArguments get() {
    // If provideArguments returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationDeprecationArguments> create(AppMigrationDeprecationNoticeModule module) {
    return new AppMigrationDeprecationNoticeModule_ProvideArgumentsFactory(module);
  }
}
