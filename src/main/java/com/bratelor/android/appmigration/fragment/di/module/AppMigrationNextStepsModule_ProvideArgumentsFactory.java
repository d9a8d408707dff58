/*
 * Provider of AppMigrationArguments backed by AppMigrationNextStepsModule; get forwards to
 * provideArguments and refuses a null result, so callers either get a non-null object or an
 * exception.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationNextStepsModule_ProvideArgumentsFactory implements Factory<AppMigrationArguments> {
  private final AppMigrationNextStepsModule module;

  public AppMigrationNextStepsModule_ProvideArgumentsFactory(AppMigrationNextStepsModule module) {  
    // An assert, so only checked when assertions are enabled; a null module otherwise fails at
    // get.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationArguments get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationArguments> create(AppMigrationNextStepsModule module) {  
    return new AppMigrationNextStepsModule_ProvideArgumentsFactory(module);
  }
}
