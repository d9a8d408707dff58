/*
 * Identifies a geofence by id and owner; equality and hashing both come from the toString text, so
 * the two always agree.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Geofence key.
 */
public final class GeofenceKey implements Serializable {
    public final String geofenceId;
    public final String owner;

    public GeofenceKey(String geofenceId, String owner) {
        this.geofenceId = geofenceId;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object that) {
        // Comparing rendered text treats a null field and the text "null" alike, e.g. a null owner
        // equals an owner of "null".
        return (that instanceof GeofenceKey) && this.toString().equals(that.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        return "ModelGeofenceKey{" +
                "geofenceId='" + geofenceId + '\'' +
                ", owner='" + owner + '\'' +
                '}';
    }
}
