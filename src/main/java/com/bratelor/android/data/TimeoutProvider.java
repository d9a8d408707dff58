/*
 * Lists timeout choices, each with a label returned by toString and a timeout in milliseconds,
 * e.g. THREE_MINUTES holds 180000 = 3 × 60 × 1000.
 */
package com.bratelor.android.data;

public enum TimeoutProvider {
    DEFAULT("0 SEC (Default)", 0),
    THIRTY_SECONDS("30 SEC", 30000),
    THREE_MINUTES("3 MIN", 180000);

    private final String name;
    private final int timeout;

    TimeoutProvider(String name, int timeout) {
        this.name = name;
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return name;
    }

    public int getTimeout() {
        return timeout;
    }
}
