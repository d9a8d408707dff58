/*
 * Shared base for matrix adapters. It keeps the editable flag and a single change listener, passes
 * both notifications to that listener, and sizes tile views from their tile. The listener starts
 * as the no-op EmptyStateChangeListener, so notifications sent before registration are dropped.
 */
package com.bratelor.android.common.ui.matrix;

import android.view.View;

import com.bratelor.android.common.ui.tiles.FillRemaining;
import com.bratelor.android.common.ui.tiles.TileView;

import fenrero.models.tiles.Tile;

public abstract class BaseMatrixViewAdapter implements MatrixViewAdapter {
    private boolean isEditable;
    /**
     * The no-op default lets notify methods call the listener with no null check.
     */
    private DataStateChangeListener listener = EmptyStateChangeListener.INSTANCE;


    @Override
    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public void movePositionOfDevice(int from, int to) {
        // no-op
    }

    @Override
    public void registerListener(DataStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataStateChanged() {
        listener.dataStateChanged(this);
    }

    @Override
    public void notifyTileMovementStarted(int positionOfTile) {
        listener.tileMovementStarted(positionOfTile);
    }

    @Override
    public void setEditable(boolean isEdit) {
        this.isEditable = isEdit;
    }

    /**
     * Width always comes from the tile. Height comes from the tile unless the view's runtime class
     * carries FillRemaining.
     */
    protected <V extends View & TileView> void setTileViewSize(Tile tile, V tileView) {
        if (tileView.getClass().getAnnotation(FillRemaining.class) != null) {
            // -1 lets the tile fill the remaining height
            tileView.setLayoutParams(new MatrixView.LayoutParams(tile.getWidth(), -1));
        } else {
            tileView.setLayoutParams(new MatrixView.LayoutParams(tile.getWidth(), tile.getHeight()));
        }
    }
}
