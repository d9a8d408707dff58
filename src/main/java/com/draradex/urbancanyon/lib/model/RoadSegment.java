package com.draradex.urbancanyon.lib.model;

import com.draradex.geom.GeomManager;
import com.draradex.urbancanyon.lib.util.GeoDistance;
import java.io.Serializable;
import java.util.List;

/**
* A directed road segment between a start and a stop node, with the speed at which it is travelled
*/
public final class RoadSegment implements Serializable {

    public final RoadNode start;
    public final RoadNode stop;
    /**
     * Package-private so that MatchedState can read it directly. It is used as a divisor, so a
     * speed of 0.0 gives infinite travel times.
     */
    final Double speed;
    /**
     * Built at construction and used by equals and hashCode. Replacing it changes this segment's
     * equality and hash.
     */
    public SegmentKey key;

    public List<Long> nodeIds;

    private Double length;
    private Double bearing;

    /**
     * Constructs a RoadSegment using the given start and stop nodes, and the speed at which this
     * segment was travelled.
     *
     * @param start The starting node in the direction of travel
     * @param stop The stopping node in the direction of travel
     * @param speed The speed travelled over this segment
     */
    public RoadSegment(RoadNode start, RoadNode stop, Double speed) {
        this.start = start;
        this.stop = stop;
        this.speed = speed;

        this.key = new SegmentKey(start, stop);
    }

    /**
     * Retrieves the bearing of the segment in radians
     *
     * @return The bearing, in radians, of the segment
     */
    public Double getBearing() {
        // The result is cached and in radians within (-π, π]. For example, heading due east along
        // the equator gives π/2. It stays null when either endpoint is missing.
        if (bearing == null && start != null && stop != null) {
            // Initial great-circle bearing from start to stop
            double y = Math.sin(stop.longitudeRad - start.longitudeRad) * Math.cos(stop.latitudeRad);
            double x1 = Math.cos(start.latitudeRad) * Math.sin(stop.latitudeRad);
            double x2 = Math.sin(start.latitudeRad) * Math.cos(stop.latitudeRad);
            bearing = Math.atan2(y, x1 - Math.cos(stop.longitudeRad - start.longitudeRad) * x2);
        }
        return bearing;
    }

    /**
     * Retrieves the travelTime through the segment.
     *
     * @return The travelTime over the segment, or null if length or speed is unknown
     */
    public Double getTravelTime() {
        Double length = this.getLength();
        // This is length divided by speed. For example, 100 over 10 gives 10.
        return (length != null && this.speed != null ? length / this.speed : null);
    }

    /**
     * Retrieves the length of the segment
     *
     * @return The length of the segment
     */
    public Double getLength() {
        if (length == null && start != null && stop != null)
            length = GeoDistance.distance(stop, start);
        return length;
    }

    /**
     * Retrieves the segment id, derived from the start and stop node ids.
     *
     * @return The segment id
     */
    public Long getSegmentId() {
        // Null when either endpoint is missing. The start and stop order is kept, so the reverse
        // direction passes its ids in the opposite order.
        return (start != null && stop != null ? GeomManager.keyHash(start.nodeId, stop.nodeId) : null);
    }

    /**
     * Returns {@code true} if one segment equals the other, {@code false} otherwise.
     * Two segments are equal if they have the same key.
     *
     * @param o The road segment with which this road segment is compared
     * @return {@code true} if the road segments are equal, otherwise {@code false}
     */
    @Override
    public boolean equals(Object o) {
        // Equality uses the start and stop node ids, so speed is ignored and the reversed segment
        // is not equal.
        return o instanceof RoadSegment && key.equals(((RoadSegment) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "RoadSegment{" +
                "start=" + start +
                ", stop=" + stop +
                ", speed=" + speed +
                '}';
    }
}
