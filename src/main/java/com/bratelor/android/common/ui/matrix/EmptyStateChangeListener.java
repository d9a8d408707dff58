/*
 * A stateless, shared no-op listener. Adapters use it as their default so they can notify without
 * first checking for a registered listener.
 */
package com.bratelor.android.common.ui.matrix;

public final class EmptyStateChangeListener implements DataStateChangeListener {
    public static final EmptyStateChangeListener INSTANCE = new EmptyStateChangeListener();

    @Override
    public void dataStateChanged(MatrixViewAdapter matrixViewAdapter) {

    }

    @Override
    public void tileMovementStarted(int positionOfTile) {

    }
}
