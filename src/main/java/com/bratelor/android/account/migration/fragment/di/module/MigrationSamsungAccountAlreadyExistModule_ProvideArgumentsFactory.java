/*
 * Factory that reads the arguments object from MigrationSamsungAccountAlreadyExistModule on every
 * get(). The presentation is served by a separate factory over the same module instance.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory implements Factory<SamsungAccountAlreadyExistArguments> {
  private final MigrationSamsungAccountAlreadyExistModule module;

  public MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory(MigrationSamsungAccountAlreadyExistModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SamsungAccountAlreadyExistArguments get() {  
    // If the module was built with null arguments, this throws a NullPointerException with this
    // message at request time instead of passing null to the fragment.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SamsungAccountAlreadyExistArguments> create(MigrationSamsungAccountAlreadyExistModule module) {  
    return new MigrationSamsungAccountAlreadyExistModule_ProvideArgumentsFactory(module);
  }
}
