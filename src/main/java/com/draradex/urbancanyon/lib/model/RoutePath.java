/*
 * Grows a route one segment at a time, each step copying the earlier ids, appending the new
 * segment's id and adding to the cost; EMPTY has no ids and zero cost.
 */
package com.draradex.urbancanyon.lib.model;

import com.draradex.urbancanyon.lib.util.TurnCost;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RoutePath implements Serializable {

    public static final RoutePath EMPTY = new RoutePath();

    // The ids of the segments along the path
    final List<Long> nodeIds;

    public final double cost;
    public final RoadSegment lastSegment;

    /**
     * Constructs an empty RoutePath
     */
    private RoutePath() {
        this.nodeIds = null;
        this.cost = 0.0;
        this.lastSegment = null;
    }

    public RoutePath(RoadSegment segment) {
        this.nodeIds = new ArrayList<>(1);
        this.nodeIds.add(segment.getSegmentId());
        this.cost = 0.0;
        this.lastSegment = segment;
    }

    public RoutePath(RoutePath previousPath, RoadSegment segment) {
        final List<Long> prevNodeIds = previousPath.nodeIds;
        final int n = (prevNodeIds == null ? 0 : prevNodeIds.size());

        this.nodeIds = new ArrayList<>(prevNodeIds);
        final Double prevCost = previousPath.cost;
        nodeIds.add(segment.getSegmentId());

        // Adds the turn penalty from the last segment, plus that segment's travel time once the
        // path holds two or more ids; e.g. path [a] plus b costs penalty(a,b), then adding c adds
        // penalty(b,c) plus b's time, so the first and last segments' own times are left out.
        this.cost = prevCost + TurnCost.turnPenalty(previousPath.lastSegment, segment) + (n > 1 ? previousPath.lastSegment.getTravelTime() : 0);

        this.lastSegment = segment;
    }

    /**
     * Returns the end points of the defined route
     *
     * @return The end points of the defined route
     */
    public NodePair getEndpoints() {
        int n = nodeIds.size();
        return (n > 0 ? new NodePair(nodeIds.get(0), nodeIds.get(--n)) : null);
    }
}
