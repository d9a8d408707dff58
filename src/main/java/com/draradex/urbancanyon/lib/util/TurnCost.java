package com.draradex.urbancanyon.lib.util;

import com.draradex.urbancanyon.lib.model.RoadSegment;

/**
 * Turn costs between connected road segments.
 * <p>
 * Weights a segment transition based on the angle change between two connected segments.
 */
public final class TurnCost {

    /**
     * Returns the turn penalty for transitioning from one segment to another.
     *
     * @param from the segment being left
     * @param to   the segment being entered
     * @return penalty in [0, 20]
     */
    public static double turnPenalty(RoadSegment from, RoadSegment to) {
        double delta = headingDelta(from, to);
        double absDelta = Math.abs(delta);

        // The thresholds are about π/6, π/3 and 2π/3 (30°, 60° and 120°). Turns sharper than 120°
        // cost 20 whatever their sign.
        if (absDelta < 0.5236) {
            return 0;
        }
        if (absDelta < 1.0472) {
            return 1;
        }
        if (absDelta > 2.0944) {
            return 20;
        }
        // Between 60° and 120°, a positive delta costs 5 and a negative one costs 10.
        return delta > 0 ? 5 : 10;
    }

    /**
     * Returns the signed heading delta between two segments in radians within [-pi, pi].
     *
     * @param from the segment being left
     * @param to   the segment being entered
     * @return delta in radians
     */
    public static double headingDelta(RoadSegment from, RoadSegment to) {
        double delta = to.getBearing() - from.getBearing();
        // A single ±2π step keeps the result in [-π, π] only while the raw bearing difference lies
        // within (-3π, 3π).
        if (delta > Math.PI) {
            delta -= Math.PI * 2;
        } else if (delta < -Math.PI) {
            delta += Math.PI * 2;
        }
        return delta;
    }
}
