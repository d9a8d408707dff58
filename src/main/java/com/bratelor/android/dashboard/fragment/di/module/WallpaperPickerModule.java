/*
 * Dagger module that binds one caller-supplied WallpaperPickerPresentation, returning the same
 * instance on each request.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;

import dagger.Module;
import dagger.Provides;

@Module public class WallpaperPickerModule {
   private final WallpaperPickerPresentation presentation;

   public WallpaperPickerModule(final WallpaperPickerPresentation presentation) {
      this.presentation = presentation;
   }

   @Provides public WallpaperPickerPresentation providePresentation() {
      return presentation;
   }
}
