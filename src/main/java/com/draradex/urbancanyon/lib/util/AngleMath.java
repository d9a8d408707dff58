package com.draradex.urbancanyon.lib.util;

/**
 * Angle and probability helpers.
 */
public final class AngleMath {

    /**
     * Wraps an angle in radians to the range [-pi, pi].
     *
     * @param rad the angle to wrap
     * @return wrapped angle
     */
    public static double wrapAngle(double rad) {
        if (rad > Math.PI) {
            // Values exactly at π or -π are left unchanged. For example, 3π/2 gives floor(2.5π/2π)
            // = 1 and becomes -π/2, while 7π becomes -π.
            rad -= Math.floor((rad - -Math.PI) / (Math.PI * 2)) * Math.PI * 2;
        } else if (rad < -Math.PI) {
            rad += Math.floor((Math.PI - rad) / (Math.PI * 2)) * Math.PI * 2;
        }
        return rad;
    }

    /**
     * Returns the exponent for a Gaussian probability distribution.
     *
     * @param x     the value at which to calculate the probability
     * @param sigma the standard deviation
     * @return -x^2 / (2 * sigma^2), or 0 when sigma is negligible
     */
    public static double gaussianExponent(double x, double sigma) {
        // Below 1e-5 this returns 0 so that it never divides by a near-zero variance. For example,
        // x=2 and sigma=1 gives -2.
        return sigma < 1e-5 ? 0 : -x * x / (2 * sigma * sigma);
    }
}
