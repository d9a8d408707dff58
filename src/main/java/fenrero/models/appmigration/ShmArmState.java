/*
 * Maps arm-state text to constants while ignoring case, so "armed_stay" gives ARMED_STAY; null or
 * any unmatched text falls through to UNKNOWN.
 */
package fenrero.models.appmigration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum ShmArmState {

    ARMED_AWAY("ARMED_AWAY"),
    ARMED_STAY("ARMED_STAY"),
    DISARMED("DISARMED"),
    UNKNOWN("");

    private final String value;

    ShmArmState(@Nonnull final String value) {
        this.value = value;
    }

    public static ShmArmState from(@Nullable final String value) {
        for (final ShmArmState v : values()) {
            if (v.value.equalsIgnoreCase(value)) {
                return v;
            }
        }
        return UNKNOWN;
    }

}
