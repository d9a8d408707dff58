/*
 * Receives an adapter's data-change notices and the starting position of a tile drag.
 */
package com.bratelor.android.common.ui.matrix;

public interface DataStateChangeListener {
    public void dataStateChanged(MatrixViewAdapter matrixViewAdapter);

    public void tileMovementStarted(int positionOfTile);
}
