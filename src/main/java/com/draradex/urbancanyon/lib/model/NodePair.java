/*
 * Holds an ordered pair of ids and compares pairs by their text form, so equals and hashCode
 * agree, and (3,7) differs from (7,3).
 */
package com.draradex.urbancanyon.lib.model;

import java.io.Serializable;

/**
* The NodePair holds an ordered pair of ids used as a route key
*/
public final class NodePair implements Serializable {

    private final Long fromNodeId;
    private final Long toNodeId;
    private String label;

    public NodePair(Long fromNodeId, Long toNodeId) {
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodePair &&
                this.toString().equals(((NodePair) o).toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        // Built once on first use; a null id prints as null, so pairs with null in the same place
        // are equal.
        if (label == null)
            label = "{" + fromNodeId + "," + toNodeId + "}";
        return label;
    }
}
