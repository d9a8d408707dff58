/*
 * Holds one latitude/longitude pair, boxed as Double and fixed at construction.
 */
package com.draradex.maputils;

/**
 * A point in degrees.
 */
public final class GeoPoint {
    public final Double latitude;
    public final Double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
