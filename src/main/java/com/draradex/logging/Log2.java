package com.draradex.logging;

import java.util.logging.Level;

/**
 * Static logging of the location engine: each call goes to the java.util.logging logger of the
 * given tag.
 */
public final class Log2 {

    private Log2() {
    }

    public static void error(String tag, Throwable t) {
        java.util.logging.Logger.getLogger(tag).log(Level.SEVERE, String.valueOf(t), t);
    }

    public static void log(String tag, Throwable t) {
        java.util.logging.Logger.getLogger(tag).log(Level.INFO, String.valueOf(t), t);
    }

    public static void logException(String tag, Throwable t) {
        java.util.logging.Logger.getLogger(tag).log(Level.WARNING, String.valueOf(t), t);
    }
}
