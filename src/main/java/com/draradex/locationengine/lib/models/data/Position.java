/*
 * Stores one location fix: timestamp, provider code, coordinates, altitude, bearing, speed and
 * accuracy, plus a minTime/maxTime pair the constructors leave at zero. The two static helpers
 * convert provider codes to names and back. equals treats fixes as the same when each double is
 * within 1e-4 and timestamp and provider match exactly.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Position.
 */
public class Position implements Serializable {
    public long minTime;
    public long maxTime;
    public long timestamp;
    public int provider;
    public double latitude;
    public double longitude;
    public double altitude;
    public double bearing;
    public double speed;
    public double accuracy;

    public Position() {
        // An all-zero fix; provider 0 means isNetwork() is true for it.
        this(0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }

    public Position(long timestamp, int provider, double latitude, double longitude, double altitude, double bearing, double speed, double accuracy) {
        this.timestamp = timestamp;
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
    }

    public Position(Position other) {
        // minTime and maxTime are not copied and start at zero; equals ignores them, so the copy
        // still equals its source.
        this(other.timestamp, other.provider, other.latitude, other.longitude, other.altitude, other.bearing, other.speed, other.accuracy);
    }

    /**
     * Codes are 0 network, 1 gps, 2 passive and 3 draradex. Any other code becomes its decimal
     * text, which toProviderCode maps to -1.
     */
    public static String toProviderName(int provider) {
        switch (provider) {
            case 0: {
                return "network";
            }
            case 1: {
                return "gps";
            }
            case 2: {
                return "passive";
            }
            case 3: {
                return "draradex";
            }
            default: {
                return Integer.toString(provider);
            }
        }
    }

    public static int toProviderCode(String provider) {
        // Matching is exact and case-sensitive, so "GPS" or null also give -1.
        return ("network".equals(provider)) ? 0
                : ("gps".equals(provider)) ? 1
                : ("passive".equals(provider)) ? 2
                : ("draradex".equals(provider)) ? 3
                : -1;
    }

    public final boolean isGps() {
        return provider == 1;
    }

    public final boolean isNetwork() {
        return provider == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass test means a BreachTrack never equals a plain Position, even with identical
        // values.
        if (obj == null || getClass() != obj.getClass()) return false;

        Position that = (Position) obj;
        // Every double uses the same absolute tolerance, e.g. accuracy 5.00005 equals 5.0; a NaN
        // difference fails the > test, so NaN fields do not cause inequality.
        if (Math.abs(that.accuracy - this.accuracy) > 1e-4) return false;
        if (Math.abs(that.altitude - this.altitude) > 1e-4) return false;
        if (Math.abs(that.speed - this.speed) > 1e-4) return false;
        if (Math.abs(that.latitude - this.latitude) > 1e-4) return false;
        if (Math.abs(that.longitude - this.longitude) > 1e-4) return false;
        if (Math.abs(that.bearing - this.bearing) > 1e-4) return false;
        // Exact matches here keep equals consistent with hashCode, which uses only timestamp and
        // provider.
        if (that.timestamp != this.timestamp) return false;
        if (that.provider != this.provider) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only timestamp and provider are hashed, since the doubles are compared within a tolerance.
        int result;
        // Folds the 64-bit timestamp into 32 bits by XOR of its halves, the same result as
        // Long.hashCode; timestamp 1 with provider 1 hashes to 1 * 31 + 1 = 32.
        result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + provider;
        return result;
    }

    @Override
    public String toString() {
        // Fields appear unlabeled and comma-separated in constructor order; minTime and maxTime
        // are not printed.
        return timestamp + ", " + provider + ", " + latitude + ", " + longitude + ", " + altitude + ", " + bearing + ", " + speed + ", " + accuracy;
    }
}
