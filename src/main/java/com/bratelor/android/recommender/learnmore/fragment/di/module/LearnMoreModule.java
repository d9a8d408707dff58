/*
 * Stores the presentation and arguments given at construction and offers them as Dagger bindings
 * for LearnMoreComponent. Both are returned unchanged, and the factories below reject a null value
 * when it is requested.
 */
package com.bratelor.android.recommender.learnmore.fragment.di.module;

import com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnMoreModule {
    private final LearnMorePresentation presentation;
    /**
     * Set from the fragment's bundle, so it is null when that bundle lacks the argument key.
     */
    private final LearnMoreArguments arguments;

    public LearnMoreModule(LearnMorePresentation presentation, LearnMoreArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public LearnMorePresentation providePresentation() {
        return presentation;
    }

    @Provides
    public LearnMoreArguments provideArguments() {
        return arguments;
    }
}
