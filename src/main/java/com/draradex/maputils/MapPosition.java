package com.draradex.maputils;

import java.io.Serializable;

/**
 * The mean position of the points added to it.
 */
public class MapPosition implements Serializable {
    double latitudeSum;
    double longitudeSum;
    int count;

    public MapPosition() {
    }

    /** A copy of other; an empty position when other is null. */
    public MapPosition(MapPosition other) {
        if (other != null) {
            this.latitudeSum = other.latitudeSum;
            this.longitudeSum = other.longitudeSum;
            this.count = other.count;
        }
    }

    public void add(Double latitude, Double longitude) {
        latitudeSum += latitude.doubleValue();
        longitudeSum += longitude.doubleValue();
        count++;
    }

    /**
     * The mean latitude (lower) and longitude (upper), rounded to the level's digits of a degree;
     * both Double.MAX_VALUE when nothing was added.
     */
    public Bounds getBounds(int level) {
        if (count == 0) {
            return new Bounds(Double.MAX_VALUE, Double.MAX_VALUE);
        }
        double scale = Math.pow(10.0, Math.min(level, 15));
        return new Bounds(Math.round(latitudeSum / count * scale) / scale, Math.round(longitudeSum / count * scale) / scale);
    }

    public static final class Bounds {
        public final Double lower;
        public final Double upper;

        Bounds(double lower, double upper) {
            this.lower = lower;
            this.upper = upper;
        }
    }
}
