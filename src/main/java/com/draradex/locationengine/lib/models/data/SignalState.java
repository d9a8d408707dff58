/*
 * Holds one signal snapshot: integer counters, a flag, a scalar score and value, and a vector.
 * equals is tolerant, so snapshots that differ only by small rounding compare equal.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Signal state.
 */
public final class SignalState implements Serializable {
    public int count;
    public int index;
    public int mode;
    public int status;
    public int level;
    public boolean flag;
    public double score;
    public double[] vector;
    public double value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SignalState))
            return false;
        SignalState that = (SignalState) obj;
        // Integers and the flag must match exactly, value within 1e-4 and vector elements within
        // the looser 1e-3; writing !(diff > tol) lets a NaN difference pass as equal.
        return (this.mode == that.mode) &&
                (this.count == that.count) &&
                (this.status == that.status) &&
                (this.level == that.level) &&
                (this.flag == that.flag) &&
                (this.index == that.index) &&
                !(Math.abs(that.value - this.value) > 1e-4) &&
                arrayEquals(this.vector, that.vector, 1e-3);
    }

    private boolean arrayEquals(double[] array1, double[] array2, double tolerance) {
        // Two null vectors are equal and one null is not; lengths 3 and 4 differ, while [1.0, 2.0]
        // and [1.0005, 2.0] are equal.
        if (array1 == null && array2 != null) return false;
        if (array1 != null && array2 == null) return false;
        if (array1 == null) return true;
        if (array1.length != array2.length) return false;
        for (int i = 0; i < array1.length; i++) {
            if (Math.abs(array1[i] - array2[i]) > tolerance)
                return false;
        }
        return true;
    }

    /**
     * score is left out of the hash, as it is left out of equals. value and the vector elements
     * are compared within a tolerance, so only the vector length is hashed.
     */
    @Override
    public int hashCode() {
        int result;
        result = mode;
        result = 31 * result + count;
        result = 31 * result + status;
        result = 31 * result + level;
        result = 31 * result + (flag ? 1 : 0);
        result = 31 * result + index;
        // Adding 1 keeps an empty vector, which hashes as 1, apart from a null vector, which
        // hashes as 0.
        result = 31 * result + (vector != null ? vector.length + 1 : 0);
        return result;
    }
}
