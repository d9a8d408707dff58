/*
 * Turns one list of tiles into an Observable that emits a single list holding only the tiles
 * FitsGrid keeps, in their original order.
 */
package com.bratelor.android.things;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.tiles.Tile;

class DeviceDetailsFragment$TileFilter implements Func1<java.util.List<? extends Tile>,Observable<java.util.List<fenrero.models.tiles.Tile>>> {
  final DeviceDetailsFragment fragment;

  DeviceDetailsFragment$TileFilter(DeviceDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public Observable<java.util.List<fenrero.models.tiles.Tile>> call(List<? extends Tile> tiles) {
    return filterTiles(tiles);
  }

  public Observable<List<Tile>> filterTiles(List<? extends Tile> tiles) {
    // toList emits once, after the source completes; an empty input yields one empty list.
    return Observable.<Tile>from(tiles)
        .filter(new DeviceDetailsFragment$TileFilter$FitsGrid(this))
        .toList();
  }
}
