/*
 * Declares a subcomponent built from LearnMoreModule whose inject method fills the injected
 * members of a LearnMoreDialogFragment.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.di.module.LearnMoreModule;
import com.bratelor.android.fragments.recommender.LearnMoreDialogFragment;

import dagger.Subcomponent;

@Subcomponent(modules = { LearnMoreModule.class })
public interface LearnMoreComponent {

   void inject(LearnMoreDialogFragment learnMoreDialogFragment);
}
