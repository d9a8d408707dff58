/*
 * Supplies the AppRatingPresentation given at construction to the dependency graph, so the
 * presenter receives that same instance.
 */
package com.bratelor.android.rating.fragment.di.module;

import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class AppRatingModule {

  private final AppRatingPresentation presentation;

  public AppRatingModule(AppRatingPresentation presentation) {
    this.presentation = presentation;
  }

  @Provides
  public AppRatingPresentation providePresentation() {
    return this.presentation;
  }
}
