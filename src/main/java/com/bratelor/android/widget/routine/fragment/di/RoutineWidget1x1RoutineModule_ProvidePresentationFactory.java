/*
 * Dagger factory that fetches the presentation from RoutineWidget1x1RoutineModule on every get
 * call. A null result is refused with a NullPointerException carrying a fixed message.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineWidget1x1RoutineModule_ProvidePresentationFactory implements Factory<RoutineWidget1x1RoutinePresentation> {
  private final RoutineWidget1x1RoutineModule module;

  public RoutineWidget1x1RoutineModule_ProvidePresentationFactory(RoutineWidget1x1RoutineModule module) {  
    // When assertions are off, a null module passes this point and fails instead inside get.
    assert module != null;
    this.module = module;
  }

  @Override public RoutineWidget1x1RoutinePresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutineWidget1x1RoutinePresentation> create(RoutineWidget1x1RoutineModule module) {
    return new RoutineWidget1x1RoutineModule_ProvidePresentationFactory(module);
  }
}
