/*
 * Lists a room's tiles. The first tile gets a 6-by-4 device layout and every later tile a 6-by-1
 * layout, and each inflated TileView is bound to its tile. setTiles replaces the list and
 * refreshes it; until then the list is empty.
 */
package com.bratelor.android.rooms.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.adapters.BindableAdapter;
import com.bratelor.android.common.ui.tiles.TileView;

import java.util.Collections;
import java.util.List;

import fenrero.models.tiles.Tile;

final class RoomDetailsListAdapter extends BindableAdapter<Tile> {
    /**
     * The list starts empty, so getCount is 0 before setTiles. The caller's list is kept as given,
     * not copied.
     */
    private List<? extends Tile> tiles = Collections.emptyList();

    RoomDetailsListAdapter(Context context) {
        super(context);
    }

    void setTiles(List<? extends Tile> tiles) {
        this.tiles = Preconditions.checkNotNull(tiles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tiles.size();
    }

    @Override
    public Tile getItem(int position) {
        return tiles.get(position);
    }

    @Override
    public int getViewTypeCount() {
        // There are two view types because the two layouts differ. This stops the list from
        // recycling a 6-by-1 row into position 0, or the reverse.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 and every other position to type 1, matching the branch in
        // newView.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        if (position == 0) {
            return inflater.inflate(R.layout.view_tile_device_6_by_4, container, false);
        } else {
            return inflater.inflate(R.layout.view_tile_device_6_by_1, container, false);
        }
    }

    /**
     * Both layouts are cast to TileView, so each must inflate one. Every tile is bound with true.
     */
    @Override
    public void bindView(Tile item, int position, View view) {
        ((TileView) view).bindTo(item, true);
    }
}
