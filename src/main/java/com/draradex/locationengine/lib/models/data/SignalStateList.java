/*
 * Wraps an ordered list of signal states; equality and hash come from the list alone, so count
 * never affects either.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of signal states.
 */
public final class SignalStateList implements Serializable {
    public final List<SignalState> states = new ArrayList<SignalState>();
    public int count;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignalStateList)) return false;

        SignalStateList that = (SignalStateList) o;

        // List equality goes element by element, in order, through SignalState's tolerant equals.
        return states.equals(that.states);
    }

    @Override
    public int hashCode() {
        return states.hashCode();
    }
}
