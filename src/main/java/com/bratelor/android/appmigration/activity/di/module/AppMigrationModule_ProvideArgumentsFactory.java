/*
 * A Dagger factory that supplies AppMigrationArguments by asking the module on each get(). The
 * module it wraps must be non-null.
 */
package com.bratelor.android.appmigration.activity.di.module;

import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationModule_ProvideArgumentsFactory implements Factory<AppMigrationArguments> {
  private final AppMigrationModule module;

  public AppMigrationModule_ProvideArgumentsFactory(AppMigrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppMigrationArguments get() {
    return provideArguments();
  }

  public AppMigrationArguments provideArguments() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected. For example, this happens when the start intent lacked the key_arguments extra.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationArguments> create(AppMigrationModule module) {
    return new AppMigrationModule_ProvideArgumentsFactory(module);
  }
}
