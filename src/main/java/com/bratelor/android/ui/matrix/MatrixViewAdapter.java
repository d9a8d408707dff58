package com.bratelor.android.ui.matrix;

import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.ui.tiles.TileView;

/**
 * Adapter used by MatrixViews
 */
public interface MatrixViewAdapter {

    /**
     * insert an {@link DataStateChangeListener} into the list of listeners
     *
     * @param listener the listener to add
     */
    void registerListener(DataStateChangeListener listener);

    /**
     * Move device data between positions
     *
     * @param prePosition   current numerical position of device
     * @param postPosition desired numberical position of device
     */
    void movePositionOfDevice(int prePosition, int postPosition);

    /**
     * @param position       position to place view
     * @param matrixView {@link com.bratelor.android.ui.matrix.MatrixView}
     * @param <T>            View type to return
     * @return {@link View} representation of SmartWidget
     */
    <T extends View & TileView> T getTileView(int position, ViewGroup matrixView);

    /**
     * Number of tiles MatrixView.refresh adds. It asks getTileView for each position from 0 up to
     * this count minus one, and detaches each returned view from any previous parent.
     */
    int getTileCount();

    int getMovableTileCount();

    /**
     * @return container title
     */
    String getTitle();

    boolean isEditable();

    void notifyDataStateChanged();

    void notifyTileMovementStarted(int positionOfTile);
}
