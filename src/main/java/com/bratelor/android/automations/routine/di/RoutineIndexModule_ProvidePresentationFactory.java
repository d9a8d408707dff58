/*
 * Dagger factory for the presentation binding. Each get() calls providePresentation on the module
 * and turns a null result into a NullPointerException with the shown message. The assert on the
 * module runs only when Java assertions are enabled, and create is a static shortcut to the
 * constructor.
 */
package com.bratelor.android.automations.routine.di;

import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineIndexModule_ProvidePresentationFactory implements Factory<RoutineIndexPresentation> {
  private final RoutineIndexModule module;

  public RoutineIndexModule_ProvidePresentationFactory(RoutineIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RoutineIndexPresentation get() {    
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutineIndexPresentation> create(RoutineIndexModule module) {
    return new RoutineIndexModule_ProvidePresentationFactory(module);
  }
}
