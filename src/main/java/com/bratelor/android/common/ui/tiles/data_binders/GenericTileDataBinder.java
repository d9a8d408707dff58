/*
 * Binds a plain tile to any view that is also a TileView, wrapping the tile given at construction
 * in a new TileViewModel on each bind.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.util.data_binder.DataBinder;

import fenrero.models.tiles.Tile;

public class GenericTileDataBinder<T extends View & TileView> extends DataBinder<T> {

    private final Tile tile;

    public GenericTileDataBinder(Tile tile) {
        this.tile = tile;
    }

    @Override
    protected void onBind(T view) {
        view.bindModel(new TileViewModel(tile));
    }
}
