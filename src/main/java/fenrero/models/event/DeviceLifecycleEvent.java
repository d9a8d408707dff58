/*
 * Immutable model of a device lifecycle change, holding location, device, name, change type, the
 * acting principal, optional source and target locations, and time. The Builder requires all but
 * the two moves, which are nested LifecycleMove values that the getters wrap in Optional. The
 * change type is kept as its text name and read back through ChangeType.from, which falls back to
 * UNKNOWN. Equality, hash code and toString use every field, and LifecycleMove values compare by
 * their location ID.
 */
package fenrero.models.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Device lifecycle event
 */
public final class DeviceLifecycleEvent implements Serializable {

    private static final long serialVersionUID = 6637023459207115313L;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("deviceName")
    private final String deviceName;

    @SerializedName("changeType")
    private final String changeType;

    @SerializedName("principal")
    private final String principal;

    /**
     * A nested JSON object with its own locationId key; null when absent, as is moveTo.
     */
    @SerializedName("moveFrom")
    private final LifecycleMove moveFrom;

    @SerializedName("moveTo")
    private final LifecycleMove moveTo;

    @SerializedName("time")
    private final DateTime time;

    /**
     * Does no checks of its own; it reads changeType.name, so the change type must be set, which
     * build guarantees.
     */
    private DeviceLifecycleEvent(@Nonnull Builder builder) {
        this.locationId = builder.locationId;
        this.deviceId = builder.deviceId;
        this.deviceName = builder.deviceName;
        this.changeType = builder.changeType.name;
        this.principal = builder.principal;
        this.moveFrom = builder.moveFrom;
        this.moveTo = builder.moveTo;
        this.time = builder.time;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Case-insensitive mapping, for example "move_to" gives MOVE_TO, while null, "" or unmatched
     * text gives UNKNOWN.
     */
    public ChangeType getChangeType() {
        return ChangeType.from(changeType);
    }

    public String getPrincipal() {
        return principal;
    }

    /**
     * Absent when no source location was set; getMoveTo behaves the same for the target.
     */
    public Optional<LifecycleMove> getMoveFrom() {
        return Optional.fromNullable(moveFrom);
    }

    public Optional<LifecycleMove> getMoveTo() {
        return Optional.fromNullable(moveTo);
    }

    public DateTime getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            DeviceLifecycleEvent that = (DeviceLifecycleEvent) o;
            // The change type is compared as stored text, so "update" and "UPDATE" differ here;
            // the moves compare through LifecycleMove.equals, that is, by location ID.
            if (((locationId != null) ? !locationId.equals(that.locationId) : (that.locationId != null))
                    || ((deviceId != null) ? !deviceId.equals(that.deviceId) : (that.deviceId != null))
                    || ((deviceName != null) ? !deviceName.equals(that.deviceName) : (that.deviceName != null))
                    || ((changeType != null) ? !changeType.equals(that.changeType) : (that.changeType != null))
                    || ((principal != null) ? !principal.equals(that.principal) : (that.principal != null))
                    || ((moveFrom != null) ? !moveFrom.equals(that.moveFrom) : (that.moveFrom != null))
                    || ((moveTo != null) ? !moveTo.equals(that.moveTo) : (that.moveTo != null))) {
                result = false;
            } else {
                result = (time != null) ? time.equals(that.time) : that.time == null;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Same field order as equals with the 31 multiplier and 0 for null; LifecycleMove.hashCode
        // keeps equal moves hashing alike.
        int result = (locationId != null) ? locationId.hashCode() : 0;
        result = 31 * result + ((deviceId != null) ? deviceId.hashCode() : 0);
        result = 31 * result + ((deviceName != null) ? deviceName.hashCode() : 0);
        result = 31 * result + ((changeType != null) ? changeType.hashCode() : 0);
        result = 31 * result + ((principal != null) ? principal.hashCode() : 0);
        result = 31 * result + ((moveFrom != null) ? moveFrom.hashCode() : 0);
        result = 31 * result + ((moveTo != null) ? moveTo.hashCode() : 0);
        result = 31 * result + ((time != null) ? time.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // LifecycleMove has no toString of its own, so the moves print in the default
        // class-name-and-hash form.
        return "DeviceLifecycleEvent{" +
                "locationId='" + locationId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", changeType='" + changeType + '\'' +
                ", principal='" + principal + '\'' +
                ", moveFrom=" + moveFrom +
                ", moveTo=" + moveTo +
                ", time=" + time +
                '}';
    }

    public enum ChangeType {
        CREATE("CREATE"),
        DELETE("DELETE"),
        UPDATE("UPDATE"),
        MOVE_FROM("MOVE_FROM"),
        MOVE_TO("MOVE_TO"),
        /**
         * An empty name, so a builder set to UNKNOWN stores "", and that text maps back to UNKNOWN
         * by match.
         */
        UNKNOWN("");

        private final String name;

        ChangeType(@Nonnull String name) {
            this.name = name;
        }

        /**
         * Returns the first constant whose name equals the text ignoring case;
         * equalsIgnoreCase(null) is false, so null yields UNKNOWN.
         */
        public static ChangeType from(@Nullable String text) {
            ChangeType result = UNKNOWN;
            for (ChangeType status : ChangeType.values()) {
                if (status.name.equalsIgnoreCase(text)) {
                    result = status;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Mutable holder for the builder calls; moveFrom and moveTo may stay null.
     */
    public static class Builder implements fenrero.internal.common.Builder<DeviceLifecycleEvent> {

        private String locationId;
        private String deviceId;
        private String deviceName;
        private ChangeType changeType;
        private String principal;
        private LifecycleMove moveFrom;
        private LifecycleMove moveTo;
        private DateTime time;

        /**
         * Checks six fields in this order with NullPointerException for the first missing;
         * moveFrom and moveTo are not checked.
         */
        @Override
        public DeviceLifecycleEvent build() {
            checkNotNull(locationId, "Location ID must not be null.");
            checkNotNull(deviceId, "Device ID must not be null.");
            checkNotNull(deviceName, "Device Name must not be null.");
            checkNotNull(changeType, "Change Type must not be null.");
            checkNotNull(principal, "Principal must not be null.");
            checkNotNull(time, "Time must not be null.");
            return new DeviceLifecycleEvent(this);
        }

        public Builder setLocationId(@Nonnull String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setDeviceId(@Nonnull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceName(@Nonnull String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setChangeType(@Nonnull ChangeType changeType) {
            this.changeType = changeType;
            return this;
        }

        public Builder setPrincipal(@Nonnull String principal) {
            this.principal = principal;
            return this;
        }

        public Builder setMoveFrom(@Nullable LifecycleMove moveFrom) {
            this.moveFrom = moveFrom;
            return this;
        }

        public Builder setMoveTo(@Nullable LifecycleMove moveTo) {
            this.moveTo = moveTo;
            return this;
        }

        public Builder setTime(@Nonnull DateTime time) {
            this.time = time;
            return this;
        }
    }

    /**
     * Serializable value holding a single location ID, with equality and hash code based only on
     * that ID.
     */
    public static class LifecycleMove implements Serializable {

        private static final long serialVersionUID = -8955576423837566373L;

        @SerializedName("locationId")
        private final String locationId;

        /**
         * The Nonnull annotation is not enforced here; a null ID is stored as is, and equals and
         * hashCode handle it.
         */
        public LifecycleMove(@Nonnull String locationId) {
            super();
            this.locationId = locationId;
        }

        public String getLocationId() {
            return this.locationId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            LifecycleMove that = (LifecycleMove) o;
            // Two moves are equal when both IDs are null or the IDs are equal strings.
            return (locationId != null) ? locationId.equals(that.locationId) : that.locationId == null;
        }

        @Override
        public int hashCode() {
            // Returns the ID's hash, or 0 for null, in step with equals.
            return (locationId != null) ? locationId.hashCode() : 0;
        }
    }
}
