/*
 * Dagger factory that exposes the module's SelectRecommendationsPresentation, which
 * SelectRecommendationsFragment supplies as itself. Each get() calls providePresentation and
 * checks the result with Preconditions.checkNotNull, throwing with the stated message if the
 * module holds null. The constructor's assert only runs with assertions enabled, and create does
 * nothing but call the constructor.
 */
package com.bratelor.android.recommender.select.fragment.di.module;

import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRecommendationsModule_ProvidePresentationFactory implements Factory<SelectRecommendationsPresentation> {
  private final SelectRecommendationsModule module;

  public SelectRecommendationsModule_ProvidePresentationFactory(SelectRecommendationsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectRecommendationsPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectRecommendationsPresentation> create(SelectRecommendationsModule module) {
    return new SelectRecommendationsModule_ProvidePresentationFactory(module);
  }
}
