package com.draradex.urbancanyon.lib.model;

/**
* A {@code RoadProjection} has a location, a road segment that is being projected from, and a road
* node that is being projected to.
*/
public final class RoadProjection extends LatLonAlt {
    public final RoadSegment segment;
    public final RoadNode node;

    /**
     * Constructs a RoadProjection for a given location, segment, and node.
     *
     * @param location A given location of this road projection
     * @param segment The given segment from which this road projection projects
     * @param node The given node that this road projection projects to
     */
    public RoadProjection(RoadSegment segment, RoadNode node, LatLonAlt location) {
        // The coordinates are taken from location. Note that the parameter order is segment, node,
        // location.
        super(location);

        // Both references are kept as given; nothing here checks them for null.
        this.segment = segment;
        this.node = node;
    }

    @Override
    public String toString() {
        return "RoadProjection{" +
                "segment=" + segment +
                ", node=" + node +
                '}' + " " + super.toString();
    }
}
