/*
 * Builds a DisplayableTileConverter from a TileManager provider. get asks the provider for a
 * TileManager and constructs a new converter on every call, so this factory itself keeps no single
 * instance.
 */
package com.bratelor.android.common.ui.tiles;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class DisplayableTileConverter_Factory implements Factory<DisplayableTileConverter> {
  private final Provider<TileManager> tileManagerProvider;

  public DisplayableTileConverter_Factory(Provider<TileManager> tileManagerProvider) {  
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  @Override
  public DisplayableTileConverter get() {  
    return new DisplayableTileConverter(tileManagerProvider.get());
  }

  public static Factory<DisplayableTileConverter> create(Provider<TileManager> tileManagerProvider) {  
    return new DisplayableTileConverter_Factory(tileManagerProvider);
  }
}
