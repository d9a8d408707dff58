/*
 * Arm and disarm actions, each paired with the string that getName returns and that from parses.
 */
package fenrero.models.adt.securitymanager;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum SecurityAction {

    ARMED_AWAY("ARMED_AWAY"),
    ARMED_STAY("ARMED_STAY"),
    DISARMED("DISARMED"),
    UNKNOWN("");

    private final String name;

    SecurityAction(@Nonnull String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares against the stored strings ignoring case, so "armed_stay" gives ARMED_STAY; null or
     * unmatched input gives UNKNOWN, because equalsIgnoreCase returns false for null.
     */
    public static SecurityAction from(@Nullable String value) {
        for (SecurityAction fault : SecurityAction.values()) {
            if (fault.name.equalsIgnoreCase(value)) {
                return fault;
            }
        }
        return UNKNOWN;
    }
}
