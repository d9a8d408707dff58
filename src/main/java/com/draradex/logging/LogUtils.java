package com.draradex.logging;

/**
 * Exception logging for the engine's service controllers.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logException(String tag, Throwable t) {
        Log2.logException(tag, t);
    }
}
