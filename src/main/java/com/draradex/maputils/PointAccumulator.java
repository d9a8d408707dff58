package com.draradex.maputils;

/**
 * A map position that starts empty and accumulates the points of a cluster.
 */
public final class PointAccumulator extends MapPosition {
}
