/*
 * Predicate for the tile filter: it keeps a tile only when its width fits the span count of the
 * fragment's matrix view layout and its type is not SMARTAPP_CONFIG.
 */
package com.bratelor.android.things;

import rx.functions.Func1;

import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

import timber.log.Timber;

class DeviceDetailsFragment$TileFilter$FitsGrid implements Func1<Tile,Boolean> {
  final DeviceDetailsFragment$TileFilter owner;

  DeviceDetailsFragment$TileFilter$FitsGrid(DeviceDetailsFragment$TileFilter owner) {
    super();
    this.owner = owner;
  }

  @Override
  public Boolean call(Tile tile) {
    return shouldKeepTile(tile);
  }

  public Boolean shouldKeepTile(Tile tile) {
    // The span count is read from the live view, so matrixView must be bound when tiles arrive.
    // For example, width 3 with span count 2 drops the tile and logs an error, while width 2 fits.
    boolean fits = tile.getWidth() <= owner.fragment.matrixView.getLayoutManager().getSpanCount();
    if (!fits) {
      Timber.e(
          "Tile width(%d) is bigger than MatrixView's span size(%d). So ignore the tile : %s",
          tile.getWidth(),
          owner.fragment.matrixView.getLayoutManager().getSpanCount(),
          tile.toString());
    }
    // A SMARTAPP_CONFIG tile that fits is dropped without logging.
    return tile.getType() != TileType.SMARTAPP_CONFIG && fits;
  }
}
