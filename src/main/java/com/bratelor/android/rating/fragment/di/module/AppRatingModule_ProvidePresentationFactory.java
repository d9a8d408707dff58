/*
 * Returns the AppRatingPresentation held by an AppRatingModule on each get call. A null from
 * providePresentation becomes an exception with an explanatory message, so a module holding null
 * fails at the first get.
 */
package com.bratelor.android.rating.fragment.di.module;

import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingModule_ProvidePresentationFactory implements Factory<AppRatingPresentation> {
  private final AppRatingModule module;

  public AppRatingModule_ProvidePresentationFactory(AppRatingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppRatingPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRatingPresentation> create(AppRatingModule module) {
    return new AppRatingModule_ProvidePresentationFactory(module);
  }
}
