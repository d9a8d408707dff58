/*
 * Dagger factory whose get asks RoutineWidget1x1LocationModule for its arguments object each time.
 * A null result is turned into a NullPointerException with a fixed message instead of being
 * returned.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineWidget1x1LocationModule_ProvideArgumentsFactory implements Factory<RoutineWidget1x1LocationArguments> {
  private final RoutineWidget1x1LocationModule module;

  public RoutineWidget1x1LocationModule_ProvideArgumentsFactory(RoutineWidget1x1LocationModule module) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null module fails on
    // the first get call.
    assert module != null;
    this.module = module;
  }

  @Override public RoutineWidget1x1LocationArguments get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutineWidget1x1LocationArguments> create(RoutineWidget1x1LocationModule module) {
    return new RoutineWidget1x1LocationModule_ProvideArgumentsFactory(module);
  }
}
