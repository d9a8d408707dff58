package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Single-value sensor data.
 */
public final class SingleSensorData implements Serializable {
    public final long timestamp;
    public final double x;

    public SingleSensorData(long timestamp, double x) {
        this.timestamp = timestamp;
        this.x = x;
    }

    /**
     * timestamp is ignored. Readings are equal when x differs by at most 1e-4, even if they were
     * taken at different times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleSensorData)) return false;

        SingleSensorData that = (SingleSensorData) o;
        if (Math.abs(that.x - this.x) > 1e-4) return false;

        return true;
    }

    /**
     * Returns a constant, since equals compares x within a tolerance and leaves out timestamp.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ModelSingleSensorData{" +
                "timestamp=" + timestamp +
                ", x=" + x +
                '}';
    }
}
