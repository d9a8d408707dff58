package com.bratelor.android.ui.matrix;

/**
 * Ignores both callbacks. Its single shared INSTANCE is the default listener until a real one is
 * registered.
 */
public final class EmptyStateChangeListener implements DataStateChangeListener {
    public static final EmptyStateChangeListener INSTANCE = new EmptyStateChangeListener();

    @Override
    public void dataStateChanged(final MatrixViewAdapter adapter) { /* no-op */ }

    @Override
    public void tileMovementStarted(final int tilePosition) { /* no-op */ }
}
