/*
 * Summarizes a migration's progress: a total count with success and failure tallies, the migration
 * type and status, and an event type. Instances come from the nested Builder. Each enum is kept as
 * its upper-case name string for Gson. The getters decode those strings back, and any string that
 * matches no constant becomes UNKNOWN. These enums use the constant names as strings, unlike the
 * lower-case strings in AppMigrationEvent, so the two classes' stored values do not match each
 * other.
 */
package fenrero.models.appmigration;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class AppMigrationEventData implements Serializable {

    private static final long serialVersionUID = -8944363970416001702L;

    /**
     * The three counts are plain ints with no range check, and nothing ties success plus failure
     * to count.
     */
    @SerializedName("count")
    private final int count;
    @SerializedName("success")
    private final int success;
    @SerializedName("failure")
    private final int failure;
    @SerializedName("migrationType")
    private final String migrationType;
    @SerializedName("migrationStatus")
    private final String migrationStatus;
    @SerializedName("eventType")
    private final String eventType;

    /**
     * Converts each enum to its name through getName. This relies on build() having rejected a
     * null enum, because a null would throw here.
     */
    private AppMigrationEventData(Builder builder) {
        this.count = builder.count;
        this.success = builder.success;
        this.failure = builder.failure;
        this.migrationType = builder.migrationType.getName();
        this.migrationStatus = builder.migrationStatus.getName();
        this.eventType = builder.eventType.getName();
    }

    public int getCount() {
        return count;
    }

    public int getSuccess() {
        return success;
    }

    public int getFailure() {
        return failure;
    }

    /**
     * A JSON instance missing this field holds null. Every equals(null) comparison in from() is
     * false, so the result is UNKNOWN.
     */
    public MigrationType getMigrationType() {
        return MigrationType.from(migrationType);
    }

    public MigrationStatus getMigrationStatus() {
        return MigrationStatus.from(migrationStatus);
    }

    public EventType getEventType() {
        return EventType.from(eventType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppMigrationEventData that = (AppMigrationEventData) o;

        // Object fields are compared null-safely, since data read from JSON may lack them.
        if (count != that.count) return false;
        if (success != that.success) return false;
        if (failure != that.failure) return false;
        if (!Objects.equal(migrationType, that.migrationType)) return false;
        if (!Objects.equal(migrationStatus, that.migrationStatus)) return false;
        return Objects.equal(eventType, that.eventType);

    }

    @Override
    public int hashCode() {
        // Each null string adds 0 after the multiply. For example, count 2, success 1 and failure
        // 1 give 2, then 63, then 1954. Three null strings then give 60574, 1877794 and 58211614.
        int result = count;
        result = 31 * result + success;
        result = 31 * result + failure;
        result = 31 * result + (migrationType != null ? migrationType.hashCode() : 0);
        result = 31 * result + (migrationStatus != null ? migrationStatus.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppMigrationEventData{" +
                "count='" + count + '\'' +
                "success='" + success + '\'' +
                "failure='" + failure + '\'' +
                "migrationType='" + migrationType + '\'' +
                "migrationStatus='" + migrationStatus + '\'' +
                "eventType='" + eventType +
                '}';
    }

    public static final class Builder {
        /**
         * Counts stay at 0 when their setters are never called, since build() checks only the
         * three enum fields.
         */
        private int count;
        private int success;
        private int failure;
        private MigrationType migrationType;
        private MigrationStatus migrationStatus;
        private EventType eventType;

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSuccess(int success) {
            this.success = success;
            return this;
        }

        public Builder setFailure(int failure) {
            this.failure = failure;
            return this;
        }

        public Builder setMigrationType(@Nonnull MigrationType migrationType) {
            this.migrationType = migrationType;
            return this;
        }

        public Builder setMigrationStatus(@Nonnull MigrationStatus migrationStatus) {
            this.migrationStatus = migrationStatus;
            return this;
        }

        public Builder setEventType(@Nonnull EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Only the enums are checked, in the order type, status, event; any int passes for the
         * counts, including a negative one.
         */
        public AppMigrationEventData build() {
            Preconditions.checkNotNull(migrationType, "migration type may not be null");
            Preconditions.checkNotNull(migrationStatus, "migration status may not be null");
            Preconditions.checkNotNull(eventType, "event type may not be null");
            return new AppMigrationEventData(this);
        }
    }

    /**
     * from() is an exact, case-sensitive match on these names, so "ROUTINE" gives ROUTINE, but
     * AppMigrationEvent's "routine" gives UNKNOWN.
     */
    public enum MigrationType {
        SMART_HOME_MONITOR("SMART_HOME_MONITOR"),
        LOCK_CODE_MANAGEMENT("LOCK_CODE_MANAGEMENT"),
        ROUTINE("ROUTINE"),
        UNKNOWN("");

        private final String name;

        MigrationType(@Nonnull String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static MigrationType from(@Nonnull String value) {
            for (MigrationType type : values()) {
                if (type.getName().equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Decoded the same way: for example, "DONE" gives DONE, while "done" or "COMPLETE" give
     * UNKNOWN.
     */
    public enum MigrationStatus {
        NOT_STARTED("NOT_STARTED"),
        IN_PROGRESS("IN_PROGRESS"),
        DONE("DONE"),
        INCOMPLETE("INCOMPLETE"),
        UNKNOWN("");

        private final String name;

        MigrationStatus(@Nonnull String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static MigrationStatus from(@Nonnull String value) {
            for (MigrationStatus status : values()) {
                if (status.getName().equals(value)) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Has no succeeded value, unlike AppMigrationEvent.EventType, so "SUCCEEDED" decodes to
     * UNKNOWN.
     */
    public enum EventType {
        STARTING("STARTING"),
        FINISHED("FINISHED"),
        FAILED("FAILED"),
        UNKNOWN("");

        private final String name;

        EventType(@Nonnull String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Scans the constants in declaration order and returns the first exact match; a value
         * matching none of them falls through to UNKNOWN.
         */
        public static EventType from(@Nonnull String value) {
            for (EventType type : values()) {
                if (type.getName().equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
