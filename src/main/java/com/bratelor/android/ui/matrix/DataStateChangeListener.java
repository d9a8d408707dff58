package com.bratelor.android.ui.matrix;

/**
 * Callbacks a matrix adapter uses to report data changes and tile drags starting.
 */
public interface DataStateChangeListener {
    void dataStateChanged(final MatrixViewAdapter adapter);
    void tileMovementStarted(final int tilePosition);
}
