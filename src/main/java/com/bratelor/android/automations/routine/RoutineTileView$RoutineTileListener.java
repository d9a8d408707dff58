/*
 * Receives routine tile events; a cog icon click arrives as onTileSelected with the tile.
 */
package com.bratelor.android.automations.routine;

import fenrero.models.tiles.RoutineTile;

public interface RoutineTileView$RoutineTileListener {
	void onTileSelected(RoutineTile tile);
	void onTileAction(int tileState, RoutineTile tile);
}
