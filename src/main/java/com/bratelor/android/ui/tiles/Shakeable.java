package com.bratelor.android.ui.tiles;

/**
 * Implemented by tile views who wish to be notified on a device shake event.
 */
public interface Shakeable {
    /**
     * Called on a shake event. No details are passed.
     */
    public void onShake();
}
