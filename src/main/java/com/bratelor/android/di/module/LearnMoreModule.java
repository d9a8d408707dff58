/*
 * Holds one LearnMorePresentation passed in at construction and hands out that same instance for
 * injection, so each injection target receives the shared object.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.fragments.recommender.LearnMorePresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnMoreModule {

   private final LearnMorePresentation presentation;

   public LearnMoreModule(LearnMorePresentation presentation) {
      this.presentation = presentation;
   }

   @Provides
   public LearnMorePresentation providesPresentation() {
      return presentation;
   }
}
