package com.draradex.urbancanyon.lib.util;

import com.draradex.urbancanyon.lib.model.LatLonAlt;

/**
 * Distance helpers using the haversine formula.
 */
public final class GeoDistance {

    /**
     * Mean Earth radius in meters. It is also returned as the latitude scale, since one radian
     * along a meridian spans one radius.
     */
    private static final double EARTH_RADIUS_METERS = 6_372_800;

    /**
     * Returns the haversine of an angle: (sin(rad / 2))^2.
     */
    private static double haversine(double rad) {
        return Math.sin(rad / 2) * Math.sin(rad / 2);
    }

    /**
     * Returns the great-circle distance in meters between two lat/lon points using the haversine formula.
     *
     * @param from the first point
     * @param to   the second point
     * @return distance in meters
     */
    public static double distance(LatLonAlt from, LatLonAlt to) {
        // Latitudes and longitudes are in radians. Altitude is ignored, so the result is the
        // surface distance only.
        double dLat = to.latitudeRad - from.latitudeRad;
        double dLon = to.longitudeRad - from.longitudeRad;

        double a = haversine(dLat)
                + Math.cos(from.latitudeRad) * Math.cos(to.latitudeRad) * haversine(dLon);
        double c = 2 * Math.asin(Math.sqrt(a));

        return EARTH_RADIUS_METERS * c;
    }

    /**
     * Returns the lat/lon scale factors (meters per radian) near a given point. Lon is calculated by
     * measuring the distance for a tiny longitude step at the given latitude.
     *
     * @param reference the reference coordinate
     * @return a two-element array: [latScale, lonScale], both in meters per radian
     */
    public static double[] getScaleFactors(LatLonAlt reference) {
        double tinyRad = 1e-6;
        double refLat = reference.latitudeRad;
        double refLon = reference.longitudeRad;

        // This is about R·cos(lat). For example, at 60° it is about 3,186,400 m/rad. A 1e-6 rad
        // step spans about 6.37 m at the equator.
        double lonScale = distance(reference, new LatLonAlt(refLat, refLon + tinyRad, reference.altitude))
                / tinyRad;

        return new double[]{EARTH_RADIUS_METERS, lonScale};
    }
}
