/*
 * Factory for GenericLocationArguments that calls ManageUsersModule.provideArguments on every get
 * and fails with a NullPointerException carrying the given message if the module returns null. It
 * keeps no cache, so the value is whatever the module holds at call time.
 */
package com.bratelor.android.manage_users.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageUsersModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final ManageUsersModule module;

  public ManageUsersModule_ProvideArgumentsFactory(ManageUsersModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(ManageUsersModule module) {
    return new ManageUsersModule_ProvideArgumentsFactory(module);
  }
}
