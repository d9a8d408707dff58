package com.draradex.locationengine.lib.util;

/**
 * Time source of the engine, in milliseconds of the wall clock.
 */
public final class Clock {

    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    /**
     * Converts a sensor event time (nanoseconds of the monotonic clock) to wall clock milliseconds.
     */
    public static long fromEventTimestamp(long eventNanos) {
        return now() + (eventNanos - System.nanoTime()) / 1000000L;
    }

    /**
     * base * (1 - rate)^count: shrinks as count grows, so base minus it grows towards base.
     */
    public static long backoff(long base, double rate, int count) {
        return (long) (base * Math.pow(1.0 - rate, count));
    }

    /**
     * Like {@link #backoff}, with a random spread of up to rate * base on top.
     */
    public static long jitter(long base, double rate, int count) {
        return backoff(base, rate, count) - (long) (Math.random() * rate * base);
    }
}
