/*
 * Supplies the LearnMorePresentation held by LearnMoreModule, which returns its stored field, so
 * each get yields the same instance. If the module was built with null, get throws
 * NullPointerException with the message below.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.fragments.recommender.LearnMorePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnMoreModule_ProvidesPresentationFactory implements Factory<LearnMorePresentation> {
  private final LearnMoreModule module;

  public LearnMoreModule_ProvidesPresentationFactory(LearnMoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnMorePresentation get() {  
    return Preconditions.checkNotNull(
        module.providesPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnMorePresentation> create(LearnMoreModule module) {  
    return new LearnMoreModule_ProvidesPresentationFactory(module);
  }
}
