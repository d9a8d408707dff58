/*
 * Factory for the errors argument: get calls AppMigrationErrorsModule.provideArguments, which is
 * package-private and reachable because both classes share this package, and rejects a null
 * result.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationErrorsModule_ProvideArguemtFactory implements Factory<AppMigrationErrorsArgument> {
  private final AppMigrationErrorsModule module;

  public AppMigrationErrorsModule_ProvideArguemtFactory(AppMigrationErrorsModule module) {  
    // Assertions are off unless enabled, so a null module is not caught here but at get.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationErrorsArgument get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationErrorsArgument> create(AppMigrationErrorsModule module) {  
    return new AppMigrationErrorsModule_ProvideArguemtFactory(module);
  }
}
