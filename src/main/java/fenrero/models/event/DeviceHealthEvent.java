/*
 * Immutable model of a device health change, holding location, device, status, an optional offline
 * reason and time. The Builder takes DeviceStatus and DeviceOfflineReason constants, but the event
 * stores their text names, and the getters map that text back through each enum's from method,
 * which falls back to UNKNOWN for null or unmatched text. Because the fields hold text, equality,
 * hash code and toString work on the stored strings, not on the enum constants.
 */
package fenrero.models.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Device health event
 */
public final class DeviceHealthEvent implements Serializable {

    private static final long serialVersionUID = -5289741719148073326L;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("status")
    private final String status;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("time")
    private final DateTime time;

    /**
     * Reads status.name directly, so status must be non-null, which build guarantees; reason is
     * optional.
     */
    private DeviceHealthEvent(@Nonnull Builder builder) {
        locationId = builder.locationId;
        deviceId = builder.deviceId;
        status = builder.status.name;
        // A missing reason stays null rather than an empty name, yet getReason still gives UNKNOWN
        // because from(null) matches no constant.
        reason = builder.reason != null ? builder.reason.name : null;
        time = builder.time;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Maps the stored text case-insensitively, for example "online" gives ONLINE, while null or ""
     * gives UNKNOWN.
     */
    public DeviceStatus getStatus() {
        return DeviceStatus.from(status);
    }

    public DeviceOfflineReason getReason() {
        return DeviceOfflineReason.from(reason);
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
            DeviceHealthEvent that = (DeviceHealthEvent) o;

            // Compares raw text, so events holding "online" and "ONLINE" are unequal even though
            // getStatus returns ONLINE for both.
            if (((locationId != null) ? !locationId.equals(that.locationId) : (that.locationId != null))
                    || ((deviceId != null) ? !deviceId.equals(that.deviceId) : (that.deviceId != null))
                    || ((status != null) ? !status.equals(that.status) : (that.status != null))
                    || ((reason != null) ? !reason.equals(that.reason) : (that.reason != null))) {
                result = false;
            } else {
                result = (time != null) ? time.equals(that.time) : that.time == null;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Same field order as equals with the 31 multiplier and 0 for null, so equal events hash
        // alike.
        int result = (locationId != null) ? locationId.hashCode() : 0;
        result = 31 * result + ((deviceId != null) ? deviceId.hashCode() : 0);
        result = 31 * result + ((status != null) ? status.hashCode() : 0);
        result = 31 * result + ((reason != null) ? reason.hashCode() : 0);
        result = 31 * result + ((time != null) ? time.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceHealthEvent{" +
                "locationId='" + locationId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", time=" + time +
                '}';
    }

    /**
     * Enumerates the device status.
     */
    public enum DeviceStatus {
        OFFLINE("OFFLINE"),
        ONLINE("ONLINE"),
        /**
         * The empty name means an event built with UNKNOWN stores "" and reads back UNKNOWN.
         */
        UNKNOWN("");

        private final String name;

        DeviceStatus(@Nonnull String name) {
            this.name = name;
        }

        /**
         * Scans constants in declaration order and returns the first case-insensitive match;
         * equalsIgnoreCase(null) is false, so null falls through to UNKNOWN, while "" matches
         * UNKNOWN by its empty name.
         */
        public static DeviceStatus from(@Nullable String text) {
            DeviceStatus result = UNKNOWN;
            for (DeviceStatus status : DeviceStatus.values()) {
                if (status.name.equalsIgnoreCase(text)) {
                    result = status;
                    break;
                }
            }
            return result;
        }
    }

    public enum DeviceOfflineReason {
        BLUETOOTH_OFFLINE("BLUETOOTH_OFFLINE"),
        HUB_OFFLINE("HUB_OFFLINE"),
        /**
         * NONE is a distinct constant from UNKNOWN; the text "none" maps here, while a missing
         * reason maps to UNKNOWN.
         */
        NONE("NONE"),
        SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
        ZIGBEE_OFFLINE("ZIGBEE_OFFLINE"),
        ZWAVE_OFFLINE("ZWAVE_OFFLINE"),
        UNKNOWN("");

        private final String name;

        DeviceOfflineReason(@Nonnull String name) {
            this.name = name;
        }

        /**
         * Same case-insensitive first-match scan as DeviceStatus.from, for example "zwave_offline"
         * gives ZWAVE_OFFLINE and "WIFI_OFFLINE" gives UNKNOWN.
         */
        public static DeviceOfflineReason from(@Nullable String text) {
            DeviceOfflineReason result = UNKNOWN;
            for (DeviceOfflineReason status : DeviceOfflineReason.values()) {
                if (status.name.equalsIgnoreCase(text)) {
                    result = status;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Mutable holder for the builder calls; reason may be left null.
     */
    public static class Builder implements fenrero.internal.common.Builder<DeviceHealthEvent> {

        private String locationId;
        private String deviceId;
        private DeviceStatus status;
        private DeviceOfflineReason reason;
        private DateTime time;

        /**
         * Checks location, device, status and time in that order with NullPointerException; reason
         * is not checked.
         */
        @Override
        public DeviceHealthEvent build() {
            checkNotNull(locationId, "Location ID must not be null.");
            checkNotNull(deviceId, "Device ID must not be null.");
            checkNotNull(status, "Status must not be null.");
            checkNotNull(time, "Time must not be null.");
            return new DeviceHealthEvent(this);
        }

        public Builder setLocationId(@Nonnull String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setDeviceId(@Nonnull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setStatus(@Nonnull DeviceStatus status) {
            this.status = status;
            return this;
        }

        public Builder setReason(@Nullable DeviceOfflineReason reason) {
            this.reason = reason;
            return this;
        }

        public Builder setTime(@Nonnull DateTime time) {
            this.time = time;
            return this;
        }

    }

}
