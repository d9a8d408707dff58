/*
 * Wraps a ManageLocationUsersModule as a Factory. Each get() asks the module for its
 * GenericLocationArguments and throws a NullPointerException with a message rather than return
 * null; create builds a factory around a module.
 */
package com.bratelor.android.location_sharing.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLocationUsersModule_ProvideArgumentsFactory
    implements Factory<GenericLocationArguments> {
  private final ManageLocationUsersModule module;

  public ManageLocationUsersModule_ProvideArgumentsFactory(ManageLocationUsersModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {
    return provideArguments();
  }

  public GenericLocationArguments provideArguments() {
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(ManageLocationUsersModule module) {
    return new ManageLocationUsersModule_ProvideArgumentsFactory(module);
  }
}
