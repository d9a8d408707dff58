/*
 * Models a hub status change as an immutable value that is built through the nested Builder and
 * mapped to JSON keys by Gson annotations. The Builder collects enum constants, and build()
 * rejects a missing location, hub, status or time. The constructor then stores status and reason
 * as their name strings. The getters turn those strings back into constants with from(), which
 * falls back to UNKNOWN, so text that matches no constant still yields a value. equals, hashCode
 * and toString work on the stored strings, not the enums.
 */
package fenrero.models.event;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * An entity representing a change in the status of a hub, with the reason for it.
 */
public final class HubHealthEvent implements Serializable {


    /**
     * Pins the Java serialization version; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private final static long serialVersionUID = 6364978587977991142L;


    @SerializedName("locationId")
    private final String locationId;


    @SerializedName("hubId")
    private final String hubId;


    /**
     * Held as text rather than as a HubStatus, so the value carried under the status key is the
     * constant's name.
     */
    @SerializedName("status")
    private final String status;


    /**
     * Null when the builder had no reason; otherwise the reason constant's name.
     */
    @SerializedName("reason")
    private final String reason;


    @SerializedName("time")
    private final DateTime time;


    /**
     * Reads the builder's fields directly. A builder with no status throws NullPointerException at
     * the status line, and build() prevents this by checking first.
     */
    public HubHealthEvent(@Nonnull final Builder builder) {
        this.locationId = builder.locationId;
        this.hubId = builder.hubId;
        this.status = builder.status.name;
        this.reason = (null != builder.reason) ? builder.reason.name : null;
        this.time = builder.time;
    }


    public String getLocationId() {
        return this.locationId;
    }


    public String getHubId() {
        return this.hubId;
    }


    /**
     * The lookup ignores case, so a stored "online" returns ONLINE, and text matching no constant
     * returns UNKNOWN.
     */
    public HubStatus getStatus() {
        return HubStatus.from(this.status);
    }


    /**
     * A null stored reason also returns UNKNOWN, because equalsIgnoreCase(null) is false for every
     * constant, so here an absent reason and an unrecognized one look the same.
     */
    public HubOfflineReason getReason() {
        return HubOfflineReason.from(this.reason);
    }


    public DateTime getTime() {
        return this.time;
    }


    /**
     * Compares the stored strings, so status text that differs only in case makes two events
     * unequal even when getStatus returns the same constant for both.
     */
    @Override
    public boolean equals(final Object o) {
        final boolean result;


        if (this == o) {
            result = true;
        } else if ((null == o) || (this.getClass() != o.getClass())) {
            result = false;
        } else {
            final HubHealthEvent event = (HubHealthEvent) o;


            result = ((null != this.locationId) ? this.locationId.equals(event.locationId) : null == event.locationId) &&
                     ((null != this.hubId) ? this.hubId.equals(event.hubId) : null == event.hubId) &&
                     ((null != this.status) ? this.status.equals(event.status) : null == event.status) &&
                     ((null != this.reason) ? this.reason.equals(event.reason) : null == event.reason) &&
                     ((null != this.time)
                      ? this.time.equals(event.time)
                      : null == event.time);
        }


        return result;
    }


    @Override
    public int hashCode() {
        // Null fields count as 0. With only hubId set, to hash h, the steps give h, 31h, 961h and
        // then 29791h, wrapping on int overflow.
        int result = (null != this.locationId) ? this.locationId.hashCode() : 0;


        result = 31 * result + ((null != this.hubId) ? this.hubId.hashCode() : 0);
        result = 31 * result + ((null != this.status) ? this.status.hashCode() : 0);
        result = 31 * result + ((null != this.reason) ? this.reason.hashCode() : 0);
        result = 31 * result + ((null != this.time) ? this.time.hashCode() : 0);


        return result;
    }


    @Override
    public String toString() {
        return "HubHealthEvent{" +
               "locationId='" + this.locationId + '\'' +
               ", hubId='" + this.hubId + '\'' +
               ", status='" + this.status + '\'' +
               ", reason='" + this.reason + '\'' +
               ", time=" + this.time +
               '}';
    }


    public enum HubOfflineReason {
        DISCONNECTED("DISCONNECTED"),
        INACTIVE("INACTIVE"),
        NONE("NONE"),
        UNKNOWN("");


        private final String name;


        HubOfflineReason(@Nonnull final String name) {
            this.name = name;
        }


        /**
         * Scans the constants in declaration order and returns the first whose name matches value
         * ignoring case; the do-while exits only through one of its two breaks.
         */
        public static HubOfflineReason from(@Nullable final String value) {
            final HubOfflineReason result;


            final HubOfflineReason[] types = HubOfflineReason.values();
            final int typesLength = types.length;


            HubOfflineReason type;
            int i = 0;
            do {
                if (i < typesLength) {
                    type = types[i];


                    // equalsIgnoreCase returns false for a null argument, so a null value never
                    // matches and ends in UNKNOWN.
                    final boolean isCurrentStatus = type.name.equalsIgnoreCase(value);


                    if (isCurrentStatus) {
                        result = type;
                        break;
                    }


                    i++;
                } else {
                    result = UNKNOWN;
                    break;
                }
            } while (true);


            return result;
        }
    }


    public enum HubStatus {
        OFFLINE("OFFLINE"),
        ONLINE("ONLINE"),
        BLUETOOTH_OFFLINE("BLUETOOTH_OFFLINE"),
        BLUETOOTH_ONLINE("BLUETOOTH_ONLINE"),
        ZIGBEE_OFFLINE("ZIGBEE_OFFLINE"),
        ZIGBEE_ONLINE("ZIGBEE_ONLINE"),
        ZWAVE_OFFLINE("ZWAVE_OFFLINE"),
        ZWAVE_ONLINE("ZWAVE_ONLINE"),
        UNKNOWN("");


        private final String name;


        HubStatus(@Nonnull final String name) {
            this.name = name;
        }


        public static HubStatus from(@Nullable final String status) {
            final HubStatus result;


            final HubStatus[] types = HubStatus.values();
            final int typesLength = types.length;


            HubStatus type;
            int i = 0;
            do {
                if (i < typesLength) {
                    type = types[i];


                    final boolean isCurrentStatus = type.name.equalsIgnoreCase(status);


                    if (isCurrentStatus) {
                        result = type;
                        break;
                    }


                    i++;
                } else {
                    result = UNKNOWN;
                    break;
                }
            } while (true);


            return result;
        }
    }


    /**
     * Collects fields for one event. Setters return this so calls chain, and nothing is checked
     * until build().
     */
    public static class Builder implements fenrero.internal.common.Builder<HubHealthEvent> {
        private String locationId;
        private String hubId;
        private HubStatus status;
        private HubOfflineReason reason;
        private DateTime time;


        public Builder() { }


        @Override
        public HubHealthEvent build() {
            // Each check throws NullPointerException with its message at the first unset required
            // field; reason is not checked because it is optional.
            Preconditions.checkNotNull(this.locationId, "Location ID must not be null.");
            Preconditions.checkNotNull(this.hubId, "Hub ID must not be null.");
            Preconditions.checkNotNull(this.status, "Status must not be null.");
            Preconditions.checkNotNull(this.time, "Time must not be null.");


            // Every call makes a new event from the current fields, so the builder can be changed
            // and reused.
            return new HubHealthEvent(this);
        }


        public Builder setLocationId(@Nonnull final String locationId) {
            this.locationId = locationId;


            return this;
        }


        public Builder setHubId(@Nonnull final String hubId) {
            this.hubId = hubId;


            return this;
        }


        public Builder setStatus(@Nonnull final HubStatus status) {
            this.status = status;


            return this;
        }


        /**
         * Accepts null, which clears any reason set earlier.
         */
        public Builder setReason(@Nullable final HubOfflineReason reason) {
            this.reason = reason;


            return this;
        }


        public Builder setTime(@Nonnull final DateTime time) {
            this.time = time;


            return this;
        }
    }
}
