/*
 * Records one app migration event for a location and a user. Instances are made through the nested
 * Builder, which requires every field to be set. Each enum is stored as its lower-case string, so
 * Gson writes plain strings. The getters turn those strings back into EventType and MigrationType,
 * and any unmatched string becomes UNKNOWN. equals, hashCode and toString all work on the stored
 * strings, not on the enums.
 */
package fenrero.models.appmigration;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class AppMigrationEvent implements Serializable {

    private static final long serialVersionUID = 9065516551802375426L;

    @SerializedName("locationId")
    private String locationId;
    @SerializedName("userId")
    private String userId;
    /**
     * Holds the enum's string rather than the enum, so the JSON carries values such as "failed".
     */
    @SerializedName("eventType")
    private String eventType;
    @SerializedName("migrationType")
    private String migrationType;
    @SerializedName("message")
    private String message;

    /**
     * Converts each enum to its string through getType. This relies on build() having checked for
     * nulls, because a null enum would throw here.
     */
    private AppMigrationEvent(@Nonnull Builder builder) {
        locationId = builder.locationId;
        userId = builder.userId;
        eventType = builder.eventType.getType();
        migrationType = builder.migrationType.getType();
        message = builder.message;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A JSON instance that lacks eventType holds null here. from(null) then compares each
     * constant's string with equals(null), which is always false, so the result is UNKNOWN rather
     * than an exception.
     */
    public EventType getEventType() {
        return EventType.from(eventType);
    }

    public MigrationType getMigrationType() {
        return MigrationType.from(migrationType);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppMigrationEvent that = (AppMigrationEvent) o;

        // Fields are compared null-safely, since an instance read from JSON may lack some.
        if (!Objects.equal(locationId, that.locationId)) return false;
        if (!Objects.equal(userId, that.userId)) return false;
        if (!Objects.equal(eventType, that.eventType)) return false;
        if (!Objects.equal(migrationType, that.migrationType)) return false;
        return Objects.equal(message, that.message);

    }

    @Override
    public int hashCode() {
        // Null-tolerant like equals(), so hashing works even on an instance read from JSON with
        // fields missing.
        int result = locationId != null ? locationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (migrationType != null ? migrationType.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw stored strings under the label Event, not the decoded enums.
        return "Event{" +
                "locationId=" + locationId +
                ", userId=" + userId +
                ", eventType=" + eventType +
                ", migrationType=" + migrationType +
                ", message=" + message +
                '}';
    }

    /**
     * Each setter returns the builder for chaining. build() does not reset the fields, so calling
     * it again yields another event with the same values.
     */
    public static final class Builder {
        private String locationId;
        private String userId;
        private EventType eventType;
        private MigrationType migrationType;
        private String message;

        public Builder setLocationId(@Nonnull String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setUserId(@Nonnull String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEventType(@Nonnull EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setMigrationType(@Nonnull MigrationType migrationType) {
            this.migrationType = migrationType;
            return this;
        }

        public Builder setMessage(@Nonnull String message) {
            this.message = message;
            return this;
        }

        /**
         * Checks the fields in order: locationId, userId, eventType, migrationType, then message.
         * The first one left unset throws a NullPointerException carrying its message.
         */
        public AppMigrationEvent build() {
            Preconditions.checkNotNull(locationId, "locationId may not be null");
            Preconditions.checkNotNull(userId, "userId may not be null");
            Preconditions.checkNotNull(eventType, "eventType may not be null");
            Preconditions.checkNotNull(migrationType, "migrationType may not be null");
            Preconditions.checkNotNull(message, "message may not be null");
            return new AppMigrationEvent(this);
        }
    }

    /**
     * The lower-case strings are what gets stored and serialized. from() matches them exactly, so
     * "FAILED" gives UNKNOWN while "failed" gives FAILED.
     */
    public enum EventType {
        FAILED("failed"),
        SUCCEEDED("succeeded"),
        STARTING("starting"),
        FINISHED("finished"),
        UNKNOWN("unknown");

        private final String eventType;

        EventType(@Nonnull String eventType) {
            this.eventType = eventType;
        }

        public String getType() {
            return eventType;
        }

        /**
         * Scans the constants in declaration order and returns the first exact match. UNKNOWN also
         * matches its own string "unknown".
         */
        public static EventType from(@Nonnull String value) {
            for (EventType type : values()) {
                if (type.eventType.equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Uses snake-case strings. For example, from("smart_home_monitor") gives SMART_HOME_MONITOR,
     * while "SMART_HOME_MONITOR" or "routines" give UNKNOWN.
     */
    public enum MigrationType {
        ROUTINE("routine"),
        SMART_HOME_MONITOR("smart_home_monitor"),
        LOCK_CODE_MANAGEMENT("lock_code_management"),
        UNKNOWN("unknown");

        private final String migrationType;

        MigrationType(@Nonnull String migrationType) {
            this.migrationType = migrationType;
        }

        public String getType() {
            return migrationType;
        }

        public static MigrationType from(@Nonnull String value) {
            for (MigrationType type : values()) {
                if (type.migrationType.equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
