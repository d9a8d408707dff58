/*
 * Adapts SplashScreenModule.providePresentation to a Factory. Each get() asks the module again and
 * throws a NullPointerException with the given message if the module returns null. A module built
 * with a null presentation therefore fails only when the presentation is first requested, not when
 * the module or factory is created.
 */
package com.bratelor.android.main.activity.di.module;

import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenModule_ProvideSplashScreenPresentationFactory implements Factory<SplashScreenPresentation> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideSplashScreenPresentationFactory(SplashScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashScreenPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashScreenPresentation> create(SplashScreenModule module) {
    return new SplashScreenModule_ProvideSplashScreenPresentationFactory(module);
  }
}
