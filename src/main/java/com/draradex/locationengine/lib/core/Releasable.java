package com.draradex.locationengine.lib.core;

/**
 * An object that can drop its references when it is no longer used.
 */
public interface Releasable {

    /**
     * Removes the instance from in-use status.
     */
    void release();
}
