/*
 * Supplies LearnMorePresentation by calling LearnMoreModule.providePresentation on every get. In
 * the fragment's own setup this is the fragment itself. A null presentation throws a
 * NullPointerException with the message below instead of being injected.
 */
package com.bratelor.android.recommender.learnmore.fragment.di.module;

import com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnMoreModule_ProvidePresentationFactory
    implements Factory<LearnMorePresentation> {
  private final LearnMoreModule module;

  public LearnMoreModule_ProvidePresentationFactory(LearnMoreModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnMorePresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnMorePresentation> create(LearnMoreModule module) {
    return new LearnMoreModule_ProvidePresentationFactory(module);
  }
}
