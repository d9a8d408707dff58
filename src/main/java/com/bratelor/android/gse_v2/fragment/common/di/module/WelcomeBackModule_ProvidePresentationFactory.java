/*
 * Dagger factory that answers each get with the presentation held by a WelcomeBackModule.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeBackModule_ProvidePresentationFactory implements Factory<WelcomeBackPresentation> {
  private final WelcomeBackModule module;

  public WelcomeBackModule_ProvidePresentationFactory(WelcomeBackModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public WelcomeBackPresentation get() {  
    // Throws a NullPointerException rather than return null, so a module built with a null
    // presentation fails during injection, not at first use.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeBackPresentation> create(WelcomeBackModule module) {  
    return new WelcomeBackModule_ProvidePresentationFactory(module);
  }
}
