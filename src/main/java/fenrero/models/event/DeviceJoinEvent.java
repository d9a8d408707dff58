/*
 * Immutable model of a device join step, holding location, device, phase and time, built through
 * the Builder, which requires all four. The phase is stored as its text name, and getPhase maps it
 * back through Phase.from, so equality, hash code and toString use that stored text.
 */
package fenrero.models.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Device join event
 */
public final class DeviceJoinEvent implements Serializable {

    private static final long serialVersionUID = -173578284656844989L;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("phase")
    private final String phase;

    @SerializedName("time")
    private final DateTime time;

    /**
     * Public, yet does no checks of its own; it reads phase.name, so a builder with no phase
     * throws NullPointerException here, which build prevents.
     */
    public DeviceJoinEvent(@Nonnull Builder builder) {
        this.locationId = builder.locationId;
        this.deviceId = builder.deviceId;
        this.phase = builder.phase.name;
        this.time = builder.time;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Case-insensitive mapping, for example "complete" gives COMPLETE, while unmatched text such
     * as "JOINING" or null gives UNKNOWN.
     */
    public Phase getPhase() {
        return Phase.from(phase);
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
            DeviceJoinEvent that = (DeviceJoinEvent) o;
            // Compares the stored phase text, so "start" and "START" make unequal events though
            // both read back as START.
            if (((locationId != null) ? !locationId.equals(that.locationId) : (that.locationId != null))
                    || ((deviceId != null) ? !deviceId.equals(that.deviceId) : (that.deviceId != null))
                    || ((phase != null) ? !phase.equals(that.phase) : (that.phase != null))) {
                result = false;
            } else {
                result = (time != null) ? time.equals(that.time) : that.time == null;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Same field order as equals with the 31 multiplier and 0 for null.
        int result = (locationId != null) ? locationId.hashCode() : 0;
        result = 31 * result + ((deviceId != null) ? deviceId.hashCode() : 0);
        result = 31 * result + ((phase != null) ? phase.hashCode() : 0);
        result = 31 * result + ((time != null) ? time.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceJoinEvent{" +
                "locationId='" + locationId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", phase='" + phase + '\'' +
                ", time=" + time +
                '}';
    }

    public enum Phase {
        START("START"),
        COMPLETE("COMPLETE"),
        /**
         * This UNKNOWN's name is the text UNKNOWN, so "unknown" matches it directly, while null
         * and "" reach it only through the fallback.
         */
        UNKNOWN("UNKNOWN");

        private final String name;

        Phase(@Nonnull String name) {
            this.name = name;
        }

        /**
         * Scans constants in declaration order for the first case-insensitive match;
         * equalsIgnoreCase(null) is false, so null yields the UNKNOWN default.
         */
        public static Phase from(@Nullable String text) {
            Phase result = UNKNOWN;
            for (Phase status : Phase.values()) {
                if (status.name.equalsIgnoreCase(text)) {
                    result = status;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Mutable holder for the builder calls.
     */
    public static class Builder implements fenrero.internal.common.Builder<DeviceJoinEvent> {

        private String locationId;
        private String deviceId;
        private Phase phase;
        private DateTime time;

        /**
         * Checks location, device, phase and time in that order, throwing NullPointerException for
         * the first that is missing.
         */
        @Override
        public DeviceJoinEvent build() {
            checkNotNull(locationId, "Location ID must not be null.");
            checkNotNull(deviceId, "Device ID must not be null.");
            checkNotNull(phase, "Phase must not be null.");
            checkNotNull(time, "Time must not be null.");
            return new DeviceJoinEvent(this);
        }

        public Builder setLocationId(@Nonnull String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setDeviceId(@Nonnull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setPhase(@Nonnull Phase phase) {
            this.phase = phase;
            return this;
        }

        public Builder setTime(@Nonnull DateTime time) {
            this.time = time;
            return this;
        }

    }

}
