package com.draradex.locationengine.lib.util;

import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.maputils.GeoMath;

/**
 * Checks a location fix against an earlier one.
 */
public final class FixValidator {

    private FixValidator() {
    }

    /** A fix that is not a repeat of the last one: taken later, or elsewhere. */
    public static boolean isNewFix(Position fix, Position last) {
        return fix.timestamp > last.timestamp
                || fix.latitude != last.latitude || fix.longitude != last.longitude;
    }

    /** The later fix comes at least minIntervalMs after the earlier one. */
    public static boolean isValid(Position earlier, Position later, long minIntervalMs) {
        return later.timestamp - earlier.timestamp >= minIntervalMs;
    }

    /** The fix is newer than the reference and has an accuracy. */
    public static boolean isValid(Position fix, Position reference) {
        return fix.timestamp > reference.timestamp && fix.accuracy > 0.0;
    }

    /**
     * Valid, and either at least as accurate as the reference or moved beyond both accuracies.
     */
    public static boolean isValidStrict(Position fix, Position reference) {
        if (!isValid(fix, reference)) {
            return false;
        }
        if (fix.accuracy <= reference.accuracy) {
            return true;
        }
        double distance = GeoMath.distance(fix.latitude, fix.longitude, reference.latitude, reference.longitude);
        return distance > fix.accuracy + reference.accuracy;
    }
}
