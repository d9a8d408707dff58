/*
 * Holds a track of positions with a running distance, min and max values, a start time and a map
 * position that supplies the lower and upper bounds.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Track of locations.
 */
public final class LocationTrack implements Serializable {
    public double distance;
    public ArrayList<Position> positions = new ArrayList<Position>();
    /**
     * Sentinel values: any finite value is above maxValue and below minValue.
     */
    public double maxValue = -Double.MAX_VALUE;
    public double minValue = Double.MAX_VALUE;
    public long startTime;
    public com.draradex.maputils.MapPosition mapPosition;

    public LocationTrack() {
    }

    public LocationTrack(LocationTrack other) {
        // Only startTime and mapPosition are carried over; positions starts empty, distance is
        // zero and the min/max sentinels reset.
        this.startTime = other.startTime;
        this.mapPosition = new com.draradex.maputils.MapPosition(other.mapPosition);
    }

    public double getLowerBound() {
        // Both bound getters return Double.MAX_VALUE when no map position is set, and otherwise
        // read the result of getBounds(14).
        return (mapPosition == null) ? Double.MAX_VALUE : mapPosition.getBounds(14).lower.doubleValue();
    }

    public double getUpperBound() {
        return (mapPosition == null) ? Double.MAX_VALUE : mapPosition.getBounds(14).upper.doubleValue();
    }

    public int getPositionCount() {
        // positions is public and may be set to null, so null counts as zero positions.
        return positions != null ? positions.size() : 0;
    }
}
