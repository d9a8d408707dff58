/*
 * Groups signal state lists in order; equality and hash come only from the list of lists, so count
 * plays no part.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Collection of signal state lists.
 */
public final class SignalStateSet implements Serializable {
    public final List<SignalStateList> stateSets = new ArrayList<SignalStateList>();
    public int count;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignalStateSet)) return false;

        SignalStateSet that = (SignalStateSet) o;

        // Compares the nested lists in order, down to SignalState's tolerant equals at the
        // innermost level.
        return stateSets.equals(that.stateSets);
    }

    @Override
    public int hashCode() {
        return stateSets.hashCode();
    }
}
