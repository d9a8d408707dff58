/*
 * Maps a tile model to the layout resource used to render it, choosing by the tile's runtime type
 * among six custom tile classes. It is a stateless singleton created through Dagger injection.
 * Callers may pass only those custom types, since any other tile is rejected with an exception.
 */
package com.bratelor.android.ui.tiles;

import com.bratelor.android.R;
import com.bratelor.android.things.DeviceActivityTile;
import com.bratelor.android.things.GroupActivityTile;
import com.bratelor.android.things.GroupAppearanceTile;
import com.bratelor.android.things.GroupNameTile;
import com.bratelor.android.things.RemoveGroupTile;
import com.bratelor.android.things.UnGroupDeviceTile;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.tiles.Tile;

@Singleton
public final class CustomTileViewFactory {

  @Inject CustomTileViewFactory() { }

  public int getViewResource(Tile tileData) {
    int realLayoutId;
    // The checks run in order and the first matching type wins; for example, a GroupNameTile
    // yields view_tile_name_group_tile.
    if (tileData instanceof DeviceActivityTile) {
      realLayoutId = R.layout.view_tile_activity_device_tile;
    } else if (tileData instanceof UnGroupDeviceTile) {
      realLayoutId = R.layout.view_tile_ungroup_device;
    } else if (tileData instanceof GroupActivityTile) {
      realLayoutId = R.layout.view_tile_activity_group_tile;
    } else if (tileData instanceof GroupAppearanceTile) {
      realLayoutId = R.layout.view_tile_group_appearence_tile;
    } else if (tileData instanceof GroupNameTile) {
      realLayoutId = R.layout.view_tile_name_group_tile;
    } else if (tileData instanceof RemoveGroupTile) {
      realLayoutId = R.layout.view_tile_remove_group_tile;
    } else {
      // A null tile also ends up here, because instanceof is false for null.
      throw new IllegalArgumentException("Tile is not a custom tile type.");
    }
    return realLayoutId;
  }
}
