/*
 * Holds the tile that a TileView renders in bindModel.
 */
package com.bratelor.android.common.ui.tiles;

import fenrero.models.tiles.Tile;

public class TileViewModel {
  public final Tile tile;

  public TileViewModel(Tile tile) {
    this.tile = tile;
  }
}
