/*
 * Factory that asks a LandingModule for its LoginNavigationAwarePresentation on each get call. A
 * null return fails at once with the message below instead of reaching the injection target.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.LoginNavigationAwarePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingModule_ProvideLoginNavigationAwarePresentationFactory implements Factory<LoginNavigationAwarePresentation> {
  private final LandingModule module;

  public LandingModule_ProvideLoginNavigationAwarePresentationFactory(LandingModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module fails at the
    // first get call.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginNavigationAwarePresentation get() {
    return Preconditions.checkNotNull(
        module.provideLoginNavigationAwarePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory bound to the given module on each call.
   */
  public static Factory<LoginNavigationAwarePresentation> create(LandingModule module) {
    return new LandingModule_ProvideLoginNavigationAwarePresentationFactory(module);
  }
}
