package com.bratelor.android.geofence;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

/**
 * Utility functions for use in geofencing tools.
 */
public final class GeoUtils {

    // Earth's radius, used for a convenience conversion function
    private static final double EARTH_RADIUS = 6366000;

    private GeoUtils(){
        // Prevent instantiation
    }

    /*
     Return the distance between a Location and a geofence
     */
    public static int distanceInMeters(Location location, SimpleGeofence geofence) {
        // The cast truncates toward zero, so 12.9 m reports as 12. A NaN distance would cast to 0.
        return (int) haversineDistance(new LatLng(
                        location.getLatitude(),
                        location.getLongitude()),
                new LatLng(
                        geofence.getLatitude(),
                        geofence.getLongitude()));
    }

    /*
         * Return the distance between two LatLng points in meters
   */

    public static double haversineDistance(LatLng p1, LatLng p2) {
        // Null points give NaN instead of throwing.
        if (p1 == null || p2 == null) {
            return Double.NaN;
        }
        double lat1 = p1.latitude;
        double lat2 = p2.latitude;
        double lng1 = p1.longitude;
        double lng2 = p2.longitude;
        double deltaLatitude = Math.toRadians(lat2 - lat1);
        double deltaLongitude = Math.toRadians(lng2 - lng1);
        // a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2), and the central angle is 2·asin(√a)
        // radians.
        double normalizedDistance = Math.sin(deltaLatitude/2) * Math.sin(deltaLatitude/2)
                + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) *
                Math.sin(deltaLongitude/2)
                * Math.sin(deltaLongitude/2);
        double s = 2 * Math.asin(Math.sqrt(normalizedDistance));
        // Example: one degree of latitude is about 0.01745 rad, which times 6366000 gives about
        // 111,107 m.
        return s * EARTH_RADIUS;
    }

    /**
     * Subtracts, so the point moves south and the longitude is unchanged. Example: 1000 m is about
     * 0.0090 degrees.
     */
    public static LatLng offsetLatitude(LatLng from, double meters) {
        double offset = meters / EARTH_RADIUS;
        double offsetLatitude = from.latitude - Math.toDegrees(offset);
        return new LatLng(offsetLatitude, from.longitude);
    }

    public static LatLngBounds boundsAround(LatLng center, double meters) {
        double latOffset = meters / EARTH_RADIUS;
        // A degree of longitude shrinks with cos(latitude), so the east-west offset is widened to
        // match. At 60° latitude it is doubled.
        double longOffset = latOffset / Math.cos(Math.toRadians(center.latitude));

        LatLng southWest = new LatLng(
                center.latitude - Math.toDegrees(latOffset),
                center.longitude - Math.toDegrees(longOffset)
        );
        LatLng northEast = new LatLng(
                center.latitude + Math.toDegrees(latOffset),
                center.longitude + Math.toDegrees(longOffset)
        );
        return new LatLngBounds(southWest, northEast);
    }


    /**
     * Format the Location coordinate as a string
     *
     * @param lat Lat of location
     * @param lng Lng of location
     * @return string with formatted values
     */
    public static String formatCoordinates(float lat, float lng) {
        // The US locale keeps the decimal separator a period on every device. Fields are padded to
        // widths 8 and 9 with four decimals.
        return String.format(Locale.US,"%8.4f, %9.4f", lat, lng);
    }

    /**
     * Truncate a label to 15 chars max
     *
     * @param label geofence label
     * @return string formatted to 15 chars
     */
    public static String truncateLabel(String label) {
        // A null label returns a fixed placeholder instead of throwing.
        if(label == null)
            return "null      ";
        StringBuilder gfId = new StringBuilder();
        // Labels of 15 characters or fewer are returned unchanged. Longer ones keep only their
        // first 15 characters.
        if(label.length() > 15) {
            gfId.append(label.substring(0, 15));
        } else {
            gfId.append(label);
        }
        return gfId.toString();
    }
}
