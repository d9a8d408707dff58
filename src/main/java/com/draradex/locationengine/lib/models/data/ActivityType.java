/*
 * Lists the activity kinds, each with a fixed integer code that ActivityData uses as its second
 * sort key.
 */
package com.draradex.locationengine.lib.models.data;

/**
 * Activity types.
 */
public enum ActivityType {
    IN_VEHICLE(0),
    ON_FOOT(1),
    STILL(2),
    TILTING(3),
    WALKING(4),
    HOLDING(5),
    IN_VEHICLE_HOLDING(6),
    UNKNOWN(7);

    public int code;

    ActivityType(int code) {
        this.code = code;
    }
}
