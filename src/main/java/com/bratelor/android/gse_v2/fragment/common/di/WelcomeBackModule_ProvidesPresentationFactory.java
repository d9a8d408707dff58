/*
 * Exposes WelcomeBackModule.providesPresentation as a Dagger Factory. get queries the module on
 * each call and throws NullPointerException with a fixed message when the presentation is null.
 * The static create method and the constructor build identical factories; the constructor asserts
 * that the module is non-null.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeBackModule_ProvidesPresentationFactory implements Factory<WelcomeBackPresentation> {
  private final WelcomeBackModule module;

  public WelcomeBackModule_ProvidesPresentationFactory(WelcomeBackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WelcomeBackPresentation get() {
    return Preconditions.checkNotNull(module.providesPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeBackPresentation> create(WelcomeBackModule module) {
    return new WelcomeBackModule_ProvidesPresentationFactory(module);
  }
}
