/*
 * Stateless array helpers: a sum, a range, a Pearson correlation, elementwise division, a softmax
 * and two-decimal rounding. Each array result is new, and the input is left unchanged.
 */
package com.draradex.locationengine.lib.util;

/**
 * Vector arithmetic over double arrays.
 */
public final class VectorMath {

    private VectorMath() {
    }

    public static double sum(double[] values) {
        double sum = 0.0;
        for (double v : values) {
            sum += v;
        }
        return sum;
    }

    /** Max minus min of the first count values; 0 when count is 0. */
    public static double range(double[] values, int count) {
        if (count <= 0) {
            return 0.0;
        }
        // This seeds from the first element, so count must not exceed the array length.
        double min = values[0];
        double max = values[0];
        for (int i = 1; i < count; i++) {
            min = Math.min(min, values[i]);
            max = Math.max(max, values[i]);
        }
        return max - min;
    }

    /** Pearson correlation of two series of the same length; 0 when either is constant. */
    public static double correlation(double[] a, double[] b) {
        // Only the shorter length is used; extra values of the longer array are ignored.
        int n = Math.min(a.length, b.length);
        if (n == 0) {
            return 0.0;
        }
        double meanA = 0.0, meanB = 0.0;
        for (int i = 0; i < n; i++) {
            meanA += a[i];
            meanB += b[i];
        }
        meanA /= n;
        meanB /= n;
        double cov = 0.0, varA = 0.0, varB = 0.0;
        for (int i = 0; i < n; i++) {
            double da = a[i] - meanA, db = b[i] - meanB;
            cov += da * db;
            varA += da * da;
            varB += db * db;
        }
        // A constant series has zero variance, and returning 0 here avoids dividing by zero.
        if (varA == 0.0 || varB == 0.0) {
            return 0.0;
        }
        return cov / Math.sqrt(varA * varB);
    }

    public static double[] divide(double[] values, double divisor) {
        double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // A divisor of 0 yields infinities or NaN by floating-point rules, not an exception.
            result[i] = values[i] / divisor;
        }
        return result;
    }

    public static double[] softmax(double[] values) {
        // Subtracting the maximum before exp keeps it from overflowing. For example, [1000, 1001]
        // becomes exp(-1) and exp(0), which gives about 0.269 and 0.731.
        double max = Double.NEGATIVE_INFINITY;
        for (double v : values) {
            max = Math.max(max, v);
        }
        double[] result = new double[values.length];
        double total = 0.0;
        for (int i = 0; i < values.length; i++) {
            result[i] = Math.exp(values[i] - max);
            total += result[i];
        }
        for (int i = 0; i < values.length; i++) {
            result[i] /= total;
        }
        return result;
    }

    /** Rounds each value to two decimals. */
    public static double[] round(double[] values) {
        double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // Math.round returns the nearest long, so 0.126 becomes 12.6, then 13, then 0.13.
            result[i] = Math.round(values[i] * 100.0) / 100.0;
        }
        return result;
    }
}
