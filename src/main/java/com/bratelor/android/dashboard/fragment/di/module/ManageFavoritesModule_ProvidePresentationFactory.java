/*
 * Factory through which Dagger asks a ManageFavoritesModule for its ManageFavoritesPresentation.
 * create wraps the module, and each get() calls providePresentation again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageFavoritesModule_ProvidePresentationFactory implements Factory<ManageFavoritesPresentation> {
  private final ManageFavoritesModule module;

  public ManageFavoritesModule_ProvidePresentationFactory(ManageFavoritesModule module) {
    // The assert runs only with assertions enabled, so a null module otherwise surfaces as a
    // failure in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageFavoritesPresentation get() {  
    // Throws NullPointerException with this message when the module holds a null presentation, so
    // null is never injected.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageFavoritesPresentation> create(ManageFavoritesModule module) {    
    return new ManageFavoritesModule_ProvidePresentationFactory(module);
  }
}
