/*
 * Holds one location fix: the degree coordinates stay as given while the superclass gets radians,
 * and speed, bearing, accuracy and two clock readings travel with it for the matcher.
 */
package com.draradex.urbancanyon.lib.model;

import java.util.Arrays;

/**
* A sample point
*/
public final class SamplePoint extends LatLonAlt {

    public final Double latitudeDeg;
    public final Double longitudeDeg;
    public final Double speed;
    private final Double bearingDeg;
    public final Double bearingRad;
    public final Double accuracy;
    /**
     * In seconds; MatchedState reads it as its timestamp and spreads interpolated points over the
     * gap between two samples.
     */
    public final Double timestampSec;
    /**
     * MatchedState shifts this by elapsed seconds times one billion for each interpolated point,
     * and skips that when it is null.
     */
    public final Long elapsedRealtimeNanos;
    public Double reported;

    private final double[] attitude;

    public SamplePoint(Double latitudeDeg,
                       Double longitudeDeg,
                       Double altitude,
                       Double speed,
                       Double bearingDeg,
                       Double accuracy,
                       Double timestampSec,
                       Long elapsedRealtimeNanos) {
        // Latitude, longitude and bearing are unboxed for the radian conversion, so they must not
        // be null.
        super(Math.toRadians(latitudeDeg), Math.toRadians(longitudeDeg), altitude);

        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;

        this.speed = speed;
        this.bearingDeg = bearingDeg;
        this.bearingRad = Math.toRadians(bearingDeg);

        this.accuracy = accuracy;
        this.timestampSec = timestampSec;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;

        // This constructor never fills attitude, so toString prints it as null.
        this.attitude = null;
    }

    /**
     * Returns the stored degree value, not one converted back from radians.
     */
    @Override
    public Double getLatitudeDeg() {
        return latitudeDeg;
    }

    @Override
    public Double getLongitudeDeg() {
        return longitudeDeg;
    }

    @Override
    public String toString() {
        return "SamplePoint{" +
                "latitudedeg=" + latitudeDeg +
                ", longitudedeg=" + longitudeDeg +
                ", speed=" + speed +
                ", bearingdeg=" + bearingDeg +
                ", bearingrad=" + bearingRad +
                ", accuracy=" + accuracy +
                ", timestampsec=" + timestampSec +
                ", elapsedRealtimeNanos=" + elapsedRealtimeNanos +
                ", attitude=" + Arrays.toString(attitude) +
                ", reported=" + reported +
                '}' + " " + super.toString();
    }
}
