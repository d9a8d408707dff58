package com.draradex.locationengine.lib.models.data;

/**
 * Enum to enumerate phone holding states.
 */
public enum HoldingState {
    /**
     * The phone is being held.
     */
    HOLDING(0),

    /**
     * The phone is not being held.
     */
    NOT_HOLDING(1),

    /**
     * The phone is in an unknown state.
     */
    UNKNOWN(2),

    /**
     * Codes run 0 to 4 in declaration order and are stored apart from ordinal().
     */
    NOT_HOLDING_1(3),

    NOT_HOLDING_2(4);

    public int code;

    HoldingState(int code) {
        this.code = code;
    }
}
