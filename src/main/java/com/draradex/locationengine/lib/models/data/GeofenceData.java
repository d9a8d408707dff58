/*
 * Describes a circular geofence by center, radius, accuracy and duration, with an id and owner,
 * and stamps the creation time. getKey builds a GeofenceKey from id and owner on first use and
 * caches it. updateFrom copies this geofence's geometry into another instance and reports whether
 * anything changed.
 */
package com.draradex.locationengine.lib.models.data;

import com.draradex.locationengine.lib.util.Clock;

import java.io.Serializable;

/**
 * Geofence data.
 */
public final class GeofenceData implements Serializable {
    public boolean active;
    public double accuracy;
    public long timestamp;
    public long duration;
    public double latitude;
    public double longitude;
    public String geofenceId;
    public int radius;
    public String owner;
    /**
     * Built once by getKey and then cached, so later changes to geofenceId or owner do not alter
     * the key.
     */
    private GeofenceKey key;
    public GeofenceBreachData breach;
    public boolean expired;

    public GeofenceData() {
        // Both constructors stamp the time from Clock.now(); fields left unset keep Java defaults,
        // e.g. radius 0 and a null owner.
        timestamp = Clock.now();
    }

    public GeofenceData(String geofenceId, double latitude, double longitude, int radius) {
        this.geofenceId = geofenceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        timestamp = Clock.now();
    }

    public GeofenceKey getKey() {
        if (key == null) {
            // Id and owner must both be non-blank; e.g. an owner of only spaces throws
            // NullPointerException with message owner. Nothing is cached on failure, so a later
            // call tries again.
            if (geofenceId == null || geofenceId.trim().length() == 0) throw new NullPointerException("id");
            if (owner == null || owner.trim().length() == 0) throw new NullPointerException("owner");
            key = new GeofenceKey(geofenceId, owner);
        }
        return key;
    }

    /**
     * Copies this model's location, radius, accuracy and duration into another.
     *
     * @param that the other model.
     * @return true if the other model was modified, false otherwise.
     */
    public boolean updateFrom(GeofenceData that) {
        // this is the source and that is the target; only the five geometry fields are compared
        // and copied, while id, owner, timestamp, active and expired stay untouched.
        int count = 0;
        // Doubles are compared with exact !=, so any difference counts as a change, and a NaN
        // latitude counts as a change on every call.
        if (this.latitude != that.latitude) {
            that.latitude = this.latitude;
            count++;
        }
        if (this.longitude != that.longitude) {
            that.longitude = this.longitude;
            count++;
        }
        if (this.radius != that.radius) {
            that.radius = this.radius;
            count++;
        }
        if (this.accuracy != that.accuracy) {
            that.accuracy = this.accuracy;
            count++;
        }
        if (this.duration != that.duration) {
            that.duration = this.duration;
            count++;
        }
        return count > 0;
    }

    @Override
    public String toString() {
        return "ModelGeofenceData{" +
                "id='" + geofenceId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ", accuracy=" + accuracy +
                ", timestamp=" + timestamp +
                ", duration=" + duration +
                ", owner='" + owner + '\'' +
                '}';
    }
}
