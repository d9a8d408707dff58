package com.bratelor.android.bmw;

/**
 * Lifecycle of the car connection service: created, started by the car, loading its data, running
 * with data loaded, stopped.
 */
public enum BmwServiceState {
    UNINITIALIZED,
    STARTED,
    CONFIGURING,
    RUNNING,
    STOPPED
}
