/*
 * Dagger module that hands out a presentation and an arguments object it receives at construction.
 * Every component built from one module instance therefore injects those exact objects.
 */
package com.bratelor.android.widget.routine.fragment.di;

import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

@Module
public class RoutineWidget1x1LocationModule {
  private final RoutineWidget1x1LocationPresentation presentation;
  private final RoutineWidget1x1LocationArguments arguments;

  public RoutineWidget1x1LocationModule(@Nonnull RoutineWidget1x1LocationPresentation presentation,
                                        RoutineWidget1x1LocationArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides public RoutineWidget1x1LocationPresentation providePresentation() {
    return presentation;
  }

  @Provides public RoutineWidget1x1LocationArguments provideArguments() {
    return arguments;
  }
}
