/*
 * Dagger subcomponent that fills a WallpaperPickerFragment's injected members, taking the
 * WallpaperPickerPresentation binding from WallpaperPickerModule.
 */
package com.bratelor.android.dashboard.fragment.di.component;

import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;

import dagger.Subcomponent;

@Subcomponent(modules = WallpaperPickerModule.class)
public interface WallpaperPickerComponent {
   void inject(final WallpaperPickerFragment fragment);
}
