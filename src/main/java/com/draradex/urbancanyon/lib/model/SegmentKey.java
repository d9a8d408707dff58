package com.draradex.urbancanyon.lib.model;

import java.io.Serializable;

/**
* The SegmentKey is tied to a start and stop road node and defines the key for a segment using
 * the start and stop node IDs
*/
public final class SegmentKey implements Serializable {

    private final RoadNode start;
    private final RoadNode stop;
    /**
     * Built lazily and cached; the nodes are final, so it never changes once built.
     */
    private String label;

    /**
     * Constructs a SegmentKey for given start and end nodes
     *
     * @param start The first node on the road segment
     * @param stop The last node on the road segment
     */
    public SegmentKey(RoadNode start, RoadNode stop) {
        this.start = start;
        this.stop = stop;
    }

    /**
     * Returns {@code true} if one segment key equals the other, {@code false} otherwise. Two
     * segment keys are equal if they have the same toString.
     *
     * @param o The other SegmentKey with which this segment key is compared
     * @return {@code true} if the segment keys are equal, otherwise {@code false}
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Compares labels. For example, nodes 12 and 34 give "{12|34}", which differs from
        // "{34|12}".
        if (o instanceof SegmentKey)
            result = this.toString().equals(((SegmentKey) o).toString());
        return result;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        if (label == null)
            label = "{" + start.nodeId + "|" + stop.nodeId + "}";
        return label;
    }
}
