/*
 * Dagger factory that builds a TileViewFactory on demand. Each get() call pulls a value from each
 * of the three providers and returns a new instance, and create is a static shorthand for the
 * constructor.
 */
package com.bratelor.android.common.ui.tiles;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class TileViewFactory_Factory implements Factory<TileViewFactory> {
  private final Provider<Activity> activityProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<DisplayableTileConverter> converterProvider;

  public TileViewFactory_Factory(
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<DisplayableTileConverter> converterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails once get() is called.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public TileViewFactory get() {
    return new TileViewFactory(
        activityProvider.get(), tileManagerProvider.get(), converterProvider.get());
  }

  public static Factory<TileViewFactory> create(
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<DisplayableTileConverter> converterProvider) {
    return new TileViewFactory_Factory(activityProvider, tileManagerProvider, converterProvider);
  }
}
