/*
 * Dagger subcomponent built from SelectRecommendationsModule; its one inject method fills a
 * SelectRecommendationsFragment's @Inject fields, and the objects it creates can use the module's
 * arguments and presentation.
 */
package com.bratelor.android.recommender.select.fragment.di.component;

import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;

import dagger.Subcomponent;

@Subcomponent(modules = SelectRecommendationsModule.class)
public interface SelectRecommendationsComponent {
    void inject(SelectRecommendationsFragment fragment);
}
