/*
 * Supplies LearnMoreArguments by calling LearnMoreModule.provideArguments on every get. The
 * binding is not marked nullable, so a module built with null arguments throws a
 * NullPointerException carrying the message below at the moment the arguments are requested.
 */
package com.bratelor.android.recommender.learnmore.fragment.di.module;

import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnMoreModule_ProvideArgumentsFactory implements Factory<LearnMoreArguments> {
  private final LearnMoreModule module;

  public LearnMoreModule_ProvideArgumentsFactory(LearnMoreModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnMoreArguments get() {
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnMoreArguments> create(LearnMoreModule module) {
    return new LearnMoreModule_ProvideArgumentsFactory(module);
  }
}
