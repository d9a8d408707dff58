/*
 * Maps migration status strings to constants, falling back to UNKNOWN.
 */
package fenrero.models.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum SmartAppMigrationStatus {
	
	READY("ready"),
	COMPLETE("complete"),
	FAILED("failed"),
	IGNORED("ignored"),
	UNKNOWN("unknown");

	private final String value;

	SmartAppMigrationStatus(@Nonnull String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Parses the given string to find the matching enum.
	 */
	public static SmartAppMigrationStatus from(@Nullable String value) {
		// A case-insensitive scan in declaration order: "Failed" gives FAILED, while null or
		// "done" match nothing and give UNKNOWN.
		for (SmartAppMigrationStatus status : SmartAppMigrationStatus.values()) {
			if (status.getValue().equalsIgnoreCase(value)) {
				return status;
			}
		}
		return UNKNOWN;
	}
}
