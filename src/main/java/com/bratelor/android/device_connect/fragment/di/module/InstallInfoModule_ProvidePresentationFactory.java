/*
 * Factory that supplies the InstallInfoPresentation held by an InstallInfoModule, which in the
 * shown code is the dialog fragment itself; each get() asks the module again.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallInfoModule_ProvidePresentationFactory implements Factory<InstallInfoPresentation> {
  private final InstallInfoModule module;

  public InstallInfoModule_ProvidePresentationFactory(InstallInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InstallInfoPresentation get() {
    return providePresentation();
  }

  public InstallInfoPresentation providePresentation() {
    // Null is refused because the @Provides method is not @Nullable; checkNotNull throws
    // NullPointerException with the quoted text.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstallInfoPresentation> create(InstallInfoModule module) {
    return new InstallInfoModule_ProvidePresentationFactory(module);
  }
}
