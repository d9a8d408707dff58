package io.reactivex.netty.metrics;

/**
 * A clock to mark time of an event. This is disableable in case the overhead of taking system time stamp are appreciable.
 */
public class Clock {

    /**
     * When set, no system time is taken and {@code -1} is returned instead.
     */
    private static volatile boolean disableSystemTimeCalls;

    private final long startTimeMillis;
    private long endTimeMillis = -1;
    private long durationMillis = -1;

    public Clock () {
        // The instance constructor always reads system time, even when system time calls are
        // disabled.
        startTimeMillis = System.currentTimeMillis();
    }

    public static long newStartTimeMillis() {
        return disableSystemTimeCalls ? -1 : System.currentTimeMillis();
    }

    public static long onEndMillis(long startTimeMillis) {
        // Elapsed millis since the start, e.g. start 1000 and now 1250 gives 250; -1 when
        // disabled.
        return disableSystemTimeCalls ? -1 : System.currentTimeMillis() - startTimeMillis;
    }
}
