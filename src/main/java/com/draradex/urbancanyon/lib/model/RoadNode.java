package com.draradex.urbancanyon.lib.model;

/**
 * A RoadNode extends a {@code LatLonAlt} by holding a node id
 */
public final class RoadNode extends LatLonAlt {

    public final Long nodeId;

    /**
     * Constructs a RoadNode for a given node on a road network.
     *
     * @param nodeId A node on a road network
     * @param location The location of the node
     */
    public RoadNode(Long nodeId, LatLonAlt location) {
        // The position is copied from location, which must not be null.
        super(location);
        this.nodeId = nodeId;
    }

    /**
     * Returns {@code true} if one of two road nodes equals the other, {@code false} otherwise.
     * Two road nodes are equal if they have the same node id.
     *
     * @param o One road node in comparison
     * @return {@code true} if one of two road nodes equals the other, {@code false} otherwise
     */
    @Override
    public boolean equals(Object o) {
        // Equality uses only nodeId and ignores coordinates. nodeId must be non-null for equals
        // and hashCode to work.
        return o instanceof RoadNode && nodeId.equals(((RoadNode) o).nodeId);
    }

    @Override
    public int hashCode() {
        return nodeId.hashCode();
    }

    @Override
    public String toString() {
        return "RoadNode{" +
                "nodeId=" + nodeId +
                '}' + " " + super.toString();
    }
}
