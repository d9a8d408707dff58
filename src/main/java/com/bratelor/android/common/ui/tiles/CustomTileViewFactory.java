/*
 * Maps each custom tile kind to the layout resource that renders it, so callers can inflate the
 * right view for a tile. It holds no state and the graph shares one instance.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.R;
import com.bratelor.android.things.GroupAppearanceTile;
import com.bratelor.android.things.GroupNameTile;
import com.bratelor.android.things.RemoveGroupTile;
import com.bratelor.android.things.UnGroupDeviceTile;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.tiles.Tile;

@Singleton
public final class CustomTileViewFactory {

    @Inject CustomTileViewFactory() {}

    public int getViewResource(Tile tile) {
        if (tile instanceof UnGroupDeviceTile) {
            return R.layout.view_tile_ungroup_device;
        } else if (tile instanceof GroupAppearanceTile) {
            return R.layout.view_tile_group_appearence_tile;
        } else if (tile instanceof GroupNameTile) {
            return R.layout.view_tile_name_group_tile;
        } else if (tile instanceof RemoveGroupTile) {
            return R.layout.view_tile_remove_group_tile;
        } else {
            // A null tile also ends here, since instanceof is false for null; for example, a plain
            // Tile with no custom subtype throws instead of returning a layout.
            throw new IllegalArgumentException("Tile is not a custom tile type.");
        }
    }
}
