package com.draradex.locationengine.lib.models.data;

import com.draradex.urbancanyon.lib.model.TimedLocation;

import java.util.List;

/**
 * A position emitted by the route tracker, with the tracked points that lead to it.
 */
public class TrackedLocation extends Position {
    public List<TrackedLocation> locations;

    public TrackedLocation(Position position) {
        super(position);
    }

    /** From a tracked point: degrees from its radians, time in milliseconds. */
    public TrackedLocation(TimedLocation location) {
        this.timestamp = location.getTimestampMillis() != null ? location.getTimestampMillis() : 0L;
        this.provider = Position.toProviderCode("gps");
        this.latitude = location.getLatitudeDeg();
        this.longitude = location.getLongitudeDeg();
        this.altitude = location.altitude != null ? location.altitude : 0.0;
        this.accuracy = location.accuracy != null ? location.accuracy : 0.0;
        this.speed = location.speed != null ? location.speed : 0.0;
        this.bearing = location.bearingRad != null ? Math.toDegrees(location.bearingRad) : 0.0;
    }
}
