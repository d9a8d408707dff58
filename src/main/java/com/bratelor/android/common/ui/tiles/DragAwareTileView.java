/*
 * Marker subtype of TileView that declares no members of its own.
 */
package com.bratelor.android.common.ui.tiles;

public interface DragAwareTileView extends TileView {
}
