package fenrero.models.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Determines the status of the device; can be ready, not ready, or bypassed.
 */
public enum BypassStatus {
    /**
     * Device is ready.
     */
    READY("ready"),

    /**
     * Device is not ready.
     */
    NOT_READY("notReady"),

    /**
     * Device is bypassed.
     */
    BYPASSED("bypassed"),

    /**
     * Unknown status.
     */
    UNKNOWN("");

    private final String jsonValue;

    BypassStatus(@Nonnull String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Attempts to decode the status, ignoring case.
     *
     * @param state the value from JSON
     * @return The decoded status or {@link #UNKNOWN} if not known
     */
    public static BypassStatus from(@Nullable String state) {
        // A null state never matches, since equalsIgnoreCase returns false for null. It falls
        // through to UNKNOWN along with any unrecognised value.
        for (BypassStatus status : values()) {
            if (status.jsonValue.equalsIgnoreCase(state)) {
                return status;
            }
        }

        return UNKNOWN;
    }
}
