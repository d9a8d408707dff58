/*
 * Dagger Factory that gets the CropPresentation held by one CropModule. Each get() goes through
 * providePresentation, which calls the module and rejects a null value.
 */
package com.bratelor.android.imagechooser.activity.di.module;

import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropModule_ProvidePresentationFactory implements Factory<CropPresentation> {
  private final CropModule module;

  public CropModule_ProvidePresentationFactory(CropModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CropPresentation get() {
    return providePresentation();
  }

  public CropPresentation providePresentation() {
    // If the module was built with a null presentation, checkNotNull throws a NullPointerException
    // with this message. A null is therefore caught here, not inside the presenter.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropPresentation> create(CropModule module) {
    return new CropModule_ProvidePresentationFactory(module);
  }
}
