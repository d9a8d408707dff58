/*
 * Factory that asks a LandingModule for its LandingFragmentPresentation on each get call. A null
 * return fails at once instead of being injected.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingModule_ProvidePresentationFactory implements Factory<LandingFragmentPresentation> {
  private final LandingModule module;

  public LandingModule_ProvidePresentationFactory(LandingModule module) {
    // Checked only with JVM assertions on; otherwise a null module fails when get is first called.
    assert module != null;
    this.module = module;
  }

  @Override
  public LandingFragmentPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory bound to the given module on each call.
   */
  public static Factory<LandingFragmentPresentation> create(LandingModule module) {
    return new LandingModule_ProvidePresentationFactory(module);
  }
}
