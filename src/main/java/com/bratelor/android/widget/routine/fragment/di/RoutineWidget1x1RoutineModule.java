/*
 * Dagger module that exposes a presentation and an arguments object passed in when it is
 * constructed. Components built from the same module instance share those exact objects.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

@Module
public class RoutineWidget1x1RoutineModule {
  private final RoutineWidget1x1RoutinePresentation presentation;
  private final RoutineWidget1x1RoutineArguments arguments;

  public RoutineWidget1x1RoutineModule(@Nonnull RoutineWidget1x1RoutinePresentation presentation,
                                       @Nonnull RoutineWidget1x1RoutineArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides public RoutineWidget1x1RoutinePresentation providePresentation() {
    return presentation;
  }

  @Provides public RoutineWidget1x1RoutineArguments provideArguments() {
      return arguments;
  }
}
