/*
 * Dagger module that exposes whatever MigrationPresentation it is constructed with, so that object
 * becomes the presentation injected into dependents such as MigrationPresenter.
 */
package com.bratelor.android.account.migration.activity.di.module;

import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class MigrationModule {

   private final MigrationPresentation presentation;

   public MigrationModule(MigrationPresentation presentation) {
      this.presentation = presentation;
   }

   @Provides
   public MigrationPresentation providePresentation() {
      return presentation;
   }
}
