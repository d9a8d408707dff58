/*
 * Dagger factory for the presentation binding: each get() call asks
 * FreeTrialCallToActionModule.providePresentation for its stored object and refuses null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeTrialCallToActionModule_ProvidePresentationFactory
    implements Factory<FreeTrialCallToActionPresentation> {
  private final FreeTrialCallToActionModule module;

  public FreeTrialCallToActionModule_ProvidePresentationFactory(
      FreeTrialCallToActionModule module) {
    // Active only when JVM assertions are enabled; otherwise a null module fails inside get() with
    // a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public FreeTrialCallToActionPresentation get() {
    // A null presentation throws NullPointerException carrying this message; a non-null one is
    // returned as is, the same instance each time.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeTrialCallToActionPresentation> create(
      FreeTrialCallToActionModule module) {
    return new FreeTrialCallToActionModule_ProvidePresentationFactory(module);
  }
}
