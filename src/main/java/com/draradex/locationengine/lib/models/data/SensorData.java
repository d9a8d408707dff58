/*
 * Holds one immutable three-axis reading with its timestamp, the unit that SensorDataSeries
 * collects.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Three-axis sensor data.
 */
public final class SensorData implements Serializable {
    public final long timestamp;
    public final double x;
    public final double y;
    public final double z;

    public SensorData(long timestamp, double x, double y, double z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only SensorData instances pass this test.
        if (!(o instanceof SensorData)) return false;

        SensorData that = (SensorData) o;

        // The timestamp must match exactly, then each axis may differ by at most 1e-4; x 1.00005
        // equals 1.0, while 1.0002 does not.
        if (timestamp != that.timestamp) return false;
        if (Math.abs(that.x - this.x) > 1e-4) return false;
        if (Math.abs(that.y - this.y) > 1e-4) return false;
        if (Math.abs(that.z - this.z) > 1e-4) return false;

        return true;
    }

    /**
     * Only timestamp is hashed, since the axes are compared within a tolerance.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = timestamp;
        // Timestamp 5 hashes to 5; a timestamp wider than 32 bits has its high half mixed in by
        // XOR.
        result = (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ModelSensorData{" +
                "timestamp=" + timestamp +
                ", x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }
}
