/*
 * Declares a subcomponent built from RecommendationsModule; calling inject fills the injected
 * members of a SelectRecommendationsFragment.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.di.module.RecommendationsModule;
import com.bratelor.android.fragments.recommender.SelectRecommendationsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = { RecommendationsModule.class })
public interface RecommendationsComponent {

   void inject(SelectRecommendationsFragment fragment);
}
