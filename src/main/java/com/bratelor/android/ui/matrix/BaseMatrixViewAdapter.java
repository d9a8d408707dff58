/*
 * Base for matrix adapters that stores an editable flag and a single state-change listener. The
 * notify methods forward to that listener. It defaults to the no-op EmptyStateChangeListener, so
 * notifying before any registration does nothing rather than failing. Subclasses use
 * setTileViewSize to give each tile view layout params from its Tile.
 */
package com.bratelor.android.ui.matrix;

import android.view.View;

import com.bratelor.android.ui.tiles.FillRemaining;
import com.bratelor.android.ui.tiles.TileView;

import fenrero.models.tiles.Tile;

public abstract class BaseMatrixViewAdapter implements MatrixViewAdapter {
    private boolean isEditable;
    /**
     * Holds only one listener at a time.
     */
    private DataStateChangeListener listener = EmptyStateChangeListener.INSTANCE;

    @Override
    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public void movePositionOfDevice(final int fromPosition, final int toPosition) {
        //left blank for subclasses to override.
    }

    @Override
    public void registerListener(DataStateChangeListener listener) {
        // Replaces any earlier listener instead of adding another one.
        this.listener = listener;
    }

    @Override
    public void notifyDataStateChanged() {
        listener.dataStateChanged(this);
    }

    @Override
    public void notifyTileMovementStarted(final int positionOfTile) {
        listener.tileMovementStarted(positionOfTile);
    }

    /**
     * Set editable or not.  If editable, tiles can be rearranged.
     *
     * @param editable Whether or not tiles can be rearranged.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    protected <V extends View & TileView> void setTileViewSize(final Tile tile, final V tileView) {
        // Views whose class carries FillRemaining keep the tile's width but fill the parent's
        // height. For example, a 2 by 3 tile gets (2, MATCH_PARENT) instead of (2, 3).
        if (tileView.getClass().getAnnotation(FillRemaining.class) != null) {
            tileView.setLayoutParams(new MatrixView.LayoutParams(tile.getWidth(), MatrixView.LayoutParams.MATCH_PARENT));
        } else {
            tileView.setLayoutParams(new MatrixView.LayoutParams(tile.getWidth(), tile.getHeight()));
        }
    }
}
