/*
 * A Dagger factory that builds a DeviceTileManager from a TileManager provider and a Resources
 * provider.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class DeviceTileManager_Factory implements Factory<DeviceTileManager> {
  private final Provider<TileManager> tileManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public DeviceTileManager_Factory(
      Provider<TileManager> tileManagerProvider,
      Provider<Resources> resourcesProvider) {
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceTileManager get() {
    // Each get() asks both providers again and constructs a new manager, passing the TileManager
    // first and the Resources second, as the constructor expects.
    return new DeviceTileManager(tileManagerProvider.get(), resourcesProvider.get());
  }

  public static Factory<DeviceTileManager> create(
      Provider<TileManager> tileManagerProvider,
      Provider<Resources> resourcesProvider) {
    // create does the same as calling the constructor directly.
    return new DeviceTileManager_Factory(tileManagerProvider, resourcesProvider);
  }
}
