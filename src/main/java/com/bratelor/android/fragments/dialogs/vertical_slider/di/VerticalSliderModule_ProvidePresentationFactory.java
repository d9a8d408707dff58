/*
 * Dagger factory that returns the VerticalSliderPresentation the module holds, which is the
 * fragment passed in.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.di;

import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerticalSliderModule_ProvidePresentationFactory implements Factory<VerticalSliderPresentation> {
  private final VerticalSliderModule module;

  public VerticalSliderModule_ProvidePresentationFactory(VerticalSliderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VerticalSliderPresentation get() {
    // Each get returns the same instance the module was built with. A null presentation throws a
    // NullPointerException here, with the message given.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerticalSliderPresentation> create(VerticalSliderModule module) {
    return new VerticalSliderModule_ProvidePresentationFactory(module);
  }
}
