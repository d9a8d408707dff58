/*
 * Dagger factory that supplies the module's presentation on every get call. It keeps no cache, yet
 * it returns the same instance each time because the module stores only one.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutineWidget1x1LocationModule_ProvidePresentationFactory implements Factory<RoutineWidget1x1LocationPresentation> {
  private final RoutineWidget1x1LocationModule module;

  public RoutineWidget1x1LocationModule_ProvidePresentationFactory(RoutineWidget1x1LocationModule module) {  
    // With assertions disabled a null module is accepted here and the failure moves to get, where
    // providePresentation is called on it.
    assert module != null;
    this.module = module;
  }

  @Override public RoutineWidget1x1LocationPresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutineWidget1x1LocationPresentation> create(RoutineWidget1x1LocationModule module) {
    return new RoutineWidget1x1LocationModule_ProvidePresentationFactory(module);
  }
}
