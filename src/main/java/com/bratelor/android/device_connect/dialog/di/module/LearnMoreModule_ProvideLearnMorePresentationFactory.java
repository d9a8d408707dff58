/*
 * Provides the module's stored LearnMorePresentation to Dagger; every get returns the same object
 * the module was constructed with.
 */
package com.bratelor.android.device_connect.dialog.di.module;

import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnMoreModule_ProvideLearnMorePresentationFactory implements Factory<LearnMorePresentation> {
  private final LearnMoreModule module;

  public LearnMoreModule_ProvideLearnMorePresentationFactory(LearnMoreModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnMorePresentation get() {  
    // If the module was built with null, this throws a NullPointerException with the message below
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnMorePresentation> create(LearnMoreModule module) {  
    return new LearnMoreModule_ProvideLearnMorePresentationFactory(module);
  }
}
