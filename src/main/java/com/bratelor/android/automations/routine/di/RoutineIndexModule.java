/*
 * Dagger module that hands the routine screen's presentation and location arguments, given by
 * whoever creates it, to the subcomponent graph. Each provides method returns the same stored
 * instance, so every injection point receives those two objects.
 */
package com.bratelor.android.automations.routine.di;

import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class RoutineIndexModule {

   private final RoutineIndexPresentation presentation;
   private final GenericLocationArguments arguments;

   public RoutineIndexModule(RoutineIndexPresentation presentation, GenericLocationArguments arguments) {
      this.presentation = presentation;
      this.arguments = arguments;
   }

   @Provides
   public GenericLocationArguments provideArguments() {
      return arguments;
   }

   @Provides
   public RoutineIndexPresentation providePresentation() {
      return presentation;
   }
}
