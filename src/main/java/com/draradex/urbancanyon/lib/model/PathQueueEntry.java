package com.draradex.urbancanyon.lib.model;

/**
 * Holds queue entries for shortest path calculations
 */
public final class PathQueueEntry implements Comparable {
    /**
     * Ordered as a raw Comparable. Comparing with any other type throws ClassCastException.
     */
    public final RoutePath path;
    private final int index;

    /**
     * Constructs an object that implements the comparable interface
     *
     * @param path The path that is being tracked in this queue entry
     * @param index The index used to order entries of equal cost
     */
    public PathQueueEntry(RoutePath path, int index) {
        this.path = path;
        this.index = index;
    }

    /**
     * Compares this object to another object by path cost, then by index.
     *
     * @param o The object to which this object will be compared
     * @return A number less than 0 if this object comes before the other object. A number greater
     * than 0 if this object comes after the other object otherwise, return 0
     */
    @Override
    public int compareTo(Object o) {
        PathQueueEntry entry = (PathQueueEntry) o;
        // Lower cost comes first. Equal costs fall back to index, and equal cost and index compare
        // as 0.
        int result = Double.compare(this.path.cost, entry.path.cost);
        if (0 == result)
            result = Integer.compare(this.index, entry.index);
        return result;

    }
}
