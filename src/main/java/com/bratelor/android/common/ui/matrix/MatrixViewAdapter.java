package com.bratelor.android.common.ui.matrix;

import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.tiles.TileView;

import java.util.List;

import fenrero.models.tiles.Tile;

public interface MatrixViewAdapter {
    String getTitle();

    int getTileCount();

    /**
     * Number of tiles that can be moved, counted before any trailing unmovable ones.
     */
    int getMovableTileCount();

    <T extends View & TileView> T getTileView(int position, ViewGroup parent);

    void setTiles(List<? extends Tile> tiles);

    /**
     * Notify the adapter that the movement of a tile has started. Allows adapters to listen in on when the user is
     * moving a tile and the position its being moved from.
     *
     * @param positionOfTile The original position of the tile being moved.
     */
    void notifyTileMovementStarted(int positionOfTile);

    /**
     * Moves one tile from fromPosition to toPosition, shifting the tiles between them by one.
     */
    void movePositionOfDevice(int fromPosition, int toPosition);

    /**
     * Sets the editable state of the {@link MatrixView} to be either editable or not.
     *
     * @param state True if the MatrixView should support editing, false if it should not.
     */
    void setEditable(boolean state);

    boolean isEditable();

    /**
     * Tells the registered listener that the tiles changed so the view can rebuild.
     */
    void notifyDataStateChanged();

    void registerListener(DataStateChangeListener listener);
}
