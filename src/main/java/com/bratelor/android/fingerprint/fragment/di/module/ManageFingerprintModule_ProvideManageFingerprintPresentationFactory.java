/*
 * Factory through which the Dagger graph obtains the ManageFingerprintPresentation held by the
 * module. get() delegates to provideManageFingerprintPresentation, so every call yields the
 * module's single stored instance, and a null there throws a NullPointerException instead of being
 * returned.
 */
package com.bratelor.android.fingerprint.fragment.di.module;

import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageFingerprintModule_ProvideManageFingerprintPresentationFactory implements Factory<ManageFingerprintPresentation> {
  private final ManageFingerprintModule module;

  @Override
  public ManageFingerprintPresentation get() {
    return provideManageFingerprintPresentation();
  }

  public ManageFingerprintModule_ProvideManageFingerprintPresentationFactory(ManageFingerprintModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  public ManageFingerprintPresentation provideManageFingerprintPresentation() {
    // The non-null check is what turns a missing presentation into an immediate failure.
    return Preconditions.checkNotNull(
        module.provideManageFingerprintPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageFingerprintPresentation> create(ManageFingerprintModule module) {
    return new ManageFingerprintModule_ProvideManageFingerprintPresentationFactory(module);
  }
}
