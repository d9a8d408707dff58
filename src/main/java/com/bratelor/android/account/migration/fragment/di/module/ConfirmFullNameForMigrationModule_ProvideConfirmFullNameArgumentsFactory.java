/*
 * Factory over ConfirmFullNameForMigrationModule that yields the module's ConfirmFullNameArguments
 * on each get(). It is built either through its constructor or through the equivalent static
 * create.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory implements Factory<ConfirmFullNameArguments> {
  private final ConfirmFullNameForMigrationModule module;

  public ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory(ConfirmFullNameForMigrationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmFullNameArguments get() {  
    // A null from provideArguments is turned into a NullPointerException carrying this message, so
    // the failure appears when the arguments are requested rather than later, when they are used.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmFullNameArguments> create(ConfirmFullNameForMigrationModule module) {  
    return new ConfirmFullNameForMigrationModule_ProvideConfirmFullNameArgumentsFactory(module);
  }
}
