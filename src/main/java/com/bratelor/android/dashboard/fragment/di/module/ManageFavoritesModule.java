/*
 * Dagger module that binds the presentation and arguments for the manage-favorites screen. Both
 * are passed in by the caller and returned unchanged by every @Provides call.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;

import dagger.Module;
import dagger.Provides;

@Module public class ManageFavoritesModule {
   private final ManageFavoritesPresentation presentation;
   private final ManageFavoritesArguments arguments;

   /**
    * Nulls are accepted here and only rejected when a factory's get() checks them.
    */
   public ManageFavoritesModule(final ManageFavoritesPresentation presentation,
      final ManageFavoritesArguments arguments) {
      this.presentation = presentation;
      this.arguments = arguments;
   }

   @Provides public ManageFavoritesArguments provideArguments() {
      return arguments;
   }

   @Provides public ManageFavoritesPresentation providePresentation() {
      return presentation;
   }
}
