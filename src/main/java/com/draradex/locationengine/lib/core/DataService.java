package com.draradex.locationengine.lib.core;

import java.util.Map;

/**
 * Implements methods common to the library's data services.
 */
public abstract class DataService implements Releasable {

    /**
     * Starts the DataService.
     */
    public void start() {
        // Goes through startWithArgs so subclasses that override it, like BatteryDataService, also
        // apply to a plain start.
        startWithArgs(null);
    }

    /**
     * Starts the DataService with the given arguments
     *
     * @param arguments
     *         arguments passed to the DataService for starting
     */
    public void startWithArgs(Map<String, Object> arguments) {
        onStart(arguments);
    }

    /**
     * Stops the DataService
     */
    public void stop() {
        // Goes through stopWithArgs for the same reason, which also makes release pass null
        // arguments to onStop.
        stopWithArgs(null);
    }

    /**
     * Stops the DataService with the given arguments
     *
     * @param arguments
     *         arguments passed to the DataService for stopping
     */
    public void stopWithArgs(Map<String, Object> arguments) {
        onStop(arguments);
    }

    /**
     * Performs DataService-specific start operations
     *
     * @param arguments
     *         arguments passed to the DataService for starting
     */
    protected abstract void onStart(Map<String, Object> arguments);

    /**
     * Performs DataService-specific stop operations
     *
     * @param arguments
     *         arguments passed to the DataService for stopping
     */
    protected abstract void onStop(Map<String, Object> arguments);

    /**
     * Performs DataService-specific releases.
     */
    protected abstract void onRelease();

    /**
     * Stops the DataService and performs DataService-specific releases.
     */
    @Override
    public void release() {
        // Stop runs first, while onStop can still use every reference; onRelease then drops them.
        stop();
        onRelease();
    }
}
