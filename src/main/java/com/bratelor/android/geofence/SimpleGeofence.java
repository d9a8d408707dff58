package com.bratelor.android.geofence;

import com.google.android.gms.location.Geofence;

/**
 * Handles the geofences relationship with the manager.
 */
public class SimpleGeofence {

    // Instance variables
    private final String id;
    private final double latitude;
    private final double longitude;
    private final float radius;

    /**
     * @param geofenceId The Geofence's request ID
     * @param latitude   Latitude of the Geofence's center in degrees
     * @param longitude  Longitude of the Geofence's center in degrees
     * @param radius     Radius of the geofence circle in meters
     */
    public SimpleGeofence(String geofenceId, double latitude, double longitude, float radius) {
        // No validation: the values go unchanged into toGeofence, with the radius in meters.
        this.id = geofenceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        return "[SimpleGeofence: id=" + id + "+,lat=" + latitude + ",lon="
                + longitude + ",radius=" + radius + "]";
    }

    /**
     * Creates a Location Services Geofence object from a SimpleGeoFence.
     *
     * @return A Geofence object
     */
    public Geofence toGeofence() {
        // Builds a new Geofence on each call. Its request id is the presence id, it watches enter
        // and exit, and it never expires, so it stays until it is removed.
        return new Geofence.Builder()
                .setRequestId(getId())
                .setNotificationResponsiveness(1000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                        | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(getLatitude(), getLongitude(), getRadius())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }
}
