/*
 * Bound to one row, it captures the adapter and the tile at bind time. The adapter's action field
 * is read only when the click happens, so an action set after binding still applies.
 */
package com.bratelor.android.family;

import android.view.View;

import fenrero.models.tiles.Tile;

/**
 * Passes the clicked tile to the adapter's current action.
 */
class FamilyIndexAdapter$TileClickListener implements View.OnClickListener{
   final com.bratelor.android.family.FamilyIndexAdapter adapter;
   final fenrero.models.tiles.Tile tile;
 FamilyIndexAdapter$TileClickListener(com.bratelor.android.family.FamilyIndexAdapter adapter, fenrero.models.tiles.Tile tile) {
        super();
        this.adapter = adapter;
        this.tile = tile;
    }

    public void onClick(android.view.View view) {
        adapter.action.call(tile);
    }
}
