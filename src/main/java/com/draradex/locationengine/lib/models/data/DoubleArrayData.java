/*
 * Wraps a double array with an integer kind and a cached length. Equality and hashing both cover
 * kind, length and array content, so equal instances hash alike.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Array of doubles tagged with a kind.
 */
public final class DoubleArrayData implements Serializable {
    public int kind;
    public double[] values;
    public int length;

    public DoubleArrayData(int kind, double[] values) {
        this.kind = kind;
        this.values = values;
        // Reading values.length throws NullPointerException on a null array, so construction
        // rejects null.
        this.length = values.length;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            equal = true;
        } else if (!(o instanceof DoubleArrayData)) {
            equal = false;
        } else {
            DoubleArrayData doubleArrayData = (DoubleArrayData) o;

            if (this.kind != doubleArrayData.kind) {
                equal = false;
            } else if (this.length != doubleArrayData.length) {
                equal = false;
            } else if (!Arrays.equals(this.values, doubleArrayData.values)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * this.kind + this.length;
        hashCode = 31 * hashCode;
        // Computes (31 * kind + length) * 31 + Arrays.hashCode(values); e.g. kind 2 with an empty
        // array gives (62 + 0) * 31 + 1 = 1923.
        return (this.values != null ? Arrays.hashCode(this.values) : 0) + hashCode;
    }
}
