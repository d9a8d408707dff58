/*
 * Factory through which Dagger asks a WallpaperPickerModule for its WallpaperPickerPresentation.
 * create wraps the module, and each get() calls providePresentation again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallpaperPickerModule_ProvidePresentationFactory implements Factory<WallpaperPickerPresentation> {
  private final WallpaperPickerModule module;

  public WallpaperPickerModule_ProvidePresentationFactory(WallpaperPickerModule module) {
    // The assert runs only with assertions enabled, so a null module otherwise surfaces as a
    // failure in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public WallpaperPickerPresentation get() {  
    // Throws NullPointerException with this message when the module holds a null presentation, so
    // null never reaches the fragment.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WallpaperPickerPresentation> create(WallpaperPickerModule module) {    
    return new WallpaperPickerModule_ProvidePresentationFactory(module);
  }
}
