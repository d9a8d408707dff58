/*
 * Factory that gets the presentation from a FingerprintLockModule on each get call. It calls the
 * module's providePresentation and rejects a null result with Preconditions.checkNotNull. A module
 * built with a null presentation therefore fails when injection runs, not later when the presenter
 * first uses its view.
 */
package com.bratelor.android.fingerprint.activity.di.module;

import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintLockModule_ProvideFingerprintPresentationFactory implements Factory<FingerprintLockPresentation> {
  private final FingerprintLockModule module;

  public FingerprintLockModule_ProvideFingerprintPresentationFactory(FingerprintLockModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FingerprintLockPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerprintLockPresentation> create(FingerprintLockModule module) {
    return new FingerprintLockModule_ProvideFingerprintPresentationFactory(module);
  }
}
