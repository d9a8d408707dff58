/*
 * Dagger subcomponent that installs LearnMoreModule and injects LearnMoreDialogFragment, created
 * through FragmentComponent.createLearnMoreComponent.
 */
package com.bratelor.android.recommender.learnmore.fragment.di.component;

import com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;

import dagger.Subcomponent;

@Subcomponent(modules = {LearnMoreModule.class})
public interface LearnMoreComponent {
    void inject(LearnMoreDialogFragment dialog);
}
