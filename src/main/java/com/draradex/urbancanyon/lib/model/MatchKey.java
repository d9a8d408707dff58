package com.draradex.urbancanyon.lib.model;

import java.io.Serializable;

/**
 * Identifies a matched state by its road segment alone: keys of states on the same segment are
 * equal.
 */
public final class MatchKey implements Serializable {

    private final SegmentKey segmentKey;

    public MatchKey(RoadSegment segment) {
        this.segmentKey = segment.key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MatchKey && segmentKey.equals(((MatchKey) o).segmentKey);
    }

    @Override
    public int hashCode() {
        return segmentKey.hashCode();
    }

    @Override
    public String toString() {
        return segmentKey.toString();
    }
}
