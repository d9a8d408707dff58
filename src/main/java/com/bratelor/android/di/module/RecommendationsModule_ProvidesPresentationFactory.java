/*
 * Wraps RecommendationsModule so that get() returns the presentation the module holds, and
 * repeated calls yield the same object. The module stores whatever its constructor received, so a
 * null presentation passes construction but makes get() throw NullPointerException.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.fragments.recommender.SelectRecommendationsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationsModule_ProvidesPresentationFactory implements Factory<SelectRecommendationsPresentation> {
  private final RecommendationsModule module;

  public RecommendationsModule_ProvidesPresentationFactory(RecommendationsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectRecommendationsPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectRecommendationsPresentation> create(RecommendationsModule module) {  
    return new RecommendationsModule_ProvidesPresentationFactory(module);
  }
}
