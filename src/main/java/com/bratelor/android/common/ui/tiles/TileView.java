/*
 * Tile views receive all their displayed data through bindModel.
 */
package com.bratelor.android.common.ui.tiles;

public interface TileView {
    void bindModel(TileViewModel model);
}
