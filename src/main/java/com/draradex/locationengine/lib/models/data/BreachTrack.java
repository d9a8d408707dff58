package com.draradex.locationengine.lib.models.data;

import java.util.Queue;

/**
 * Position with a queue of geofence breaches.
 */
public final class BreachTrack extends Position {

    public String name;
    public Queue<GeofenceBreachData> breaches;

    /**
     * Copies only the Position fields; name and breaches start null.
     */
    public BreachTrack(Position that) {
        super(that);
    }
}
