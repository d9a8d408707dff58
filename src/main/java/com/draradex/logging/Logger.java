/*
 * Static helpers: getLogger returns the java.util.logging logger of the name, and logException
 * forwards to Log2.
 */
package com.draradex.logging;

/**
 * Named loggers of the engine.
 */
public final class Logger {

    private Logger() {
    }

    public static java.util.logging.Logger getLogger(String name) {
        return java.util.logging.Logger.getLogger(name);
    }

    public static void logException(String tag, Throwable t) {
        Log2.logException(tag, t);
    }
}
