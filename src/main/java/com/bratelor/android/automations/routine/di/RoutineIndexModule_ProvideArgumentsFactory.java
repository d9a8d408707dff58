/*
 * Dagger factory for the location arguments binding. get() asks the module on each call and
 * rejects a null result with a NullPointerException carrying the shown message. The constructor's
 * assert checks the module only when Java assertions are enabled, and create simply wraps the
 * constructor.
 */
package com.bratelor.android.automations.routine.di;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineIndexModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final RoutineIndexModule module;

  public RoutineIndexModule_ProvideArgumentsFactory(RoutineIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {    
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(RoutineIndexModule module) {
    return new RoutineIndexModule_ProvideArgumentsFactory(module);
  }
}
