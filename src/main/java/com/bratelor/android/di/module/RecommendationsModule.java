/*
 * Hands out the one SelectRecommendationsPresentation given to its constructor, so every injection
 * drawn from this module receives that same instance.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.fragments.recommender.SelectRecommendationsPresentation;

import dagger.Provides;

@dagger.Module
public class RecommendationsModule {
    private final SelectRecommendationsPresentation presentation;

    public RecommendationsModule(SelectRecommendationsPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public SelectRecommendationsPresentation providePresentation() {
        return this.presentation;
    }
}
