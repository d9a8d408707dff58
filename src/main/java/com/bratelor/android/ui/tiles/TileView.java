/*
 * A common contract that lets tile views be filled from a Tile by bindTo.
 */
package com.bratelor.android.ui.tiles;

import fenrero.models.tiles.Tile;

public interface TileView {
    void bindTo(Tile tile);
}
