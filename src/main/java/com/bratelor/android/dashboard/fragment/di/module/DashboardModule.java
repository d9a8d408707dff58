/*
 * Dagger module that hands three caller-built objects to the dashboard's dependency graph. The
 * caller creates the module with a presentation, a data-aware delegate and location arguments.
 * Each @Provides method returns the stored instance unchanged, so every injection site in the
 * component receives the same objects.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module public class DashboardModule {
   private final DashboardPresentation presentation;
   private final DataAwareDelegate delegate;
   private final GenericLocationArguments arguments;

   /**
    * Values are stored as given; a null is only rejected later, when the matching factory's get()
    * runs.
    */
   public DashboardModule(final DashboardPresentation presentation, final DataAwareDelegate delegate,
      final GenericLocationArguments arguments) {
      this.presentation = presentation;
      this.delegate = delegate;
      this.arguments = arguments;
   }

   @Provides public GenericLocationArguments provideArguments() {
      return arguments;
   }

   @Provides public DataAwareDelegate provideDataAwareDelegate() {
      return delegate;
   }

   @Provides public DashboardPresentation providePresentation() {
      return presentation;
   }
}
