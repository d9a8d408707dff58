/*
 * Maps incident category names to constants, matching case-insensitively and falling back to
 * UNKNOWN.
 */
package fenrero.models.dashboard;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum IncidentType {
    SECURITY("Security"),
    SMOKE("Smoke"),
    LEAKS("Leaks"),
    UNKNOWN("");

    private final String value;

    IncidentType(@Nonnull String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null value matches no constant, including UNKNOWN, so it falls through to the UNKNOWN
     * return.
     */
    public static IncidentType from(@Nullable String value) {
        for (IncidentType incidentType: values()) {
            if (incidentType.value.equalsIgnoreCase(value)) {
                return incidentType;
            }
        }

        return UNKNOWN;
    }
}
