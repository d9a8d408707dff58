/*
 * A Dagger factory held as the single enum constant INSTANCE; each get() builds a new
 * ColorTileColorManager.
 */
package com.bratelor.android.common.ui.tiles.device;

import dagger.internal.Factory;

public enum ColorTileColorManager_Factory implements Factory<ColorTileColorManager> {
  INSTANCE;

  @Override
  public ColorTileColorManager get() {
    return new ColorTileColorManager();
  }

  public static Factory<ColorTileColorManager> create() {
    return INSTANCE;
  }
}
