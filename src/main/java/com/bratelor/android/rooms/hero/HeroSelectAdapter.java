/*
 * Supplies device tiles to a list-style view for picking one, inflating a HeroRadioButton row per
 * tile and binding it with the shared Picasso loader and state manager. The list starts empty and
 * is replaced as a whole through setDeviceTileList, which also notifies observers, so getCount,
 * getItem and getItemId all read the current list.
 */
package com.bratelor.android.rooms.hero;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.adapters.BindableAdapter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.DeviceTile;

final class HeroSelectAdapter extends BindableAdapter<DeviceTile> {
    /**
     * Starts as an empty list so getCount returns 0 before any tiles are set.
     */
    private List<DeviceTile> deviceTileList = Collections.emptyList();
    private final Picasso picasso;
    private final StateTileStateManager stateManager;

    @Inject
    HeroSelectAdapter(Activity context,
                      Picasso picasso,
                      Endpoint endpoint,
                      StateTileStateManager stateManager) {
        super(context);
        this.picasso = picasso;
        this.stateManager = stateManager;
    }

    void setDeviceTileList(List<DeviceTile> deviceTileList) {
        // Null is rejected with a NullPointerException before the list is replaced; the given list
        // itself is kept.
        this.deviceTileList = Preconditions.checkNotNull(deviceTileList, "Device tile list may not be null.");
        notifyDataSetChanged();
    }

    /**
     * The id is the tile's int hash code widened to long, and hasStableIds reports true, so tiles
     * with the same hash code share an id across refreshes.
     */
    @Override
    public long getItemId(int position) {
        // get tile hashcode
        return deviceTileList.get(position).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return deviceTileList.size();
    }

    @Override
    public DeviceTile getItem(int position) {
        return deviceTileList.get(position);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(R.layout.view_hero_radio_button, container, false);
    }

    @Override
    public void bindView(DeviceTile item, int position, View view) {
        ((HeroRadioButton) view).bindTo(item, false, picasso, stateManager);
    }
}
