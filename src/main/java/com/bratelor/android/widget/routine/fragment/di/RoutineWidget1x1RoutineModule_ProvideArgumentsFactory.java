/*
 * Dagger factory that returns RoutineWidget1x1RoutineModule's arguments on each get call. It
 * throws a NullPointerException with a fixed message if the module hands back null.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineWidget1x1RoutineModule_ProvideArgumentsFactory implements Factory<RoutineWidget1x1RoutineArguments> {
  private final RoutineWidget1x1RoutineModule module;

  public RoutineWidget1x1RoutineModule_ProvideArgumentsFactory(RoutineWidget1x1RoutineModule module) {  
    // The assert runs only with assertions enabled, so without them a null module shows up as an
    // exception on the first get.
    assert module != null;
    this.module = module;
  }

  @Override public RoutineWidget1x1RoutineArguments get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutineWidget1x1RoutineArguments> create(RoutineWidget1x1RoutineModule module) {
    return new RoutineWidget1x1RoutineModule_ProvideArgumentsFactory(module);
  }
}
