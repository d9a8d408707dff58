/*
 * Tile adapter whose rows forward clicks to a replaceable Action1. On every bind, after the base
 * class fills the row, the row's root view gets a fresh listener holding the tile at that
 * position, so a recycled view never keeps an old tile. The action starts as a no-op until
 * setAction swaps it.
 */
package com.bratelor.android.family;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.models.tiles.Tile;

public class FamilyIndexAdapter extends TileAdapter {
    Action1<Tile> action = Actions.empty();

    FamilyIndexAdapter(Activity activity, DisplayableTileConverter converterService, TileViewFactory viewFactory) {
        super(activity, converterService, viewFactory);
    }

    @Override
    public void onBindViewHolder(TileAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View root = holder.itemView;
        Tile tile = getTiles().get(position);
        root.setOnClickListener(new FamilyIndexAdapter$TileClickListener(this, tile));
    }

    public final void setAction(Action1<Tile> action) {
        // Rejecting null here lets the click listener call the action without a null check.
        this.action = Preconditions.checkNotNull(action, "Action may not be null.");
    }
}
