/*
 * Supplies the single LearnMorePresentation given to its constructor, so everything injected
 * through LearnMoreComponent shares that view; LearnMoreDialogFragment passes itself.
 */
package com.bratelor.android.device_connect.dialog.di.module;

import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnMoreModule {
   private final LearnMorePresentation presentation;

   public LearnMoreModule(final LearnMorePresentation presentation) {
      this.presentation = presentation;
   }

   @Provides
   public LearnMorePresentation providePresentation() {
      return presentation;
   }
}
