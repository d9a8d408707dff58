/*
 * Module that gives the subcomponent two values fixed when it is constructed: the
 * GenericLocationArguments and the SelectRecommendationsPresentation. Each provide method returns
 * the same stored instance on every call, so every consumer in one subcomponent shares the
 * fragment passed in. A null stored here makes the generated factories throw when the value is
 * requested.
 */
package com.bratelor.android.recommender.select.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectRecommendationsModule {
    private final SelectRecommendationsPresentation presentation;
    private final GenericLocationArguments arguments;

    public SelectRecommendationsModule(SelectRecommendationsPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public SelectRecommendationsPresentation providePresentation() {
        return presentation;
    }
}
