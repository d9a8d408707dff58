/*
 * Holds one device of a location: its ids, names, type, network, status, role, date, current
 * states and last activity time. A Builder writes every field into one Device, and build returns
 * that same object. The getters wrap the nullable label, network id, hub id and last activity time
 * in Optional, and turn a null list of states into an empty one. The DeviceStatus and
 * DeviceNetwork enums turn free text into a constant and fall back to UNKNOWN; the network and
 * status themselves are kept here as plain strings.
 */
package fenrero.models.device;

import com.google.common.base.Optional;
import java.util.Collections;
import java.util.List;

/**
 * A device of a location: its ids, names, type, network and current states.
 */
public final class Device implements java.io.Serializable {
    private String id;
    private String name;
    private String label;
    private String deviceNetworkId;
    private String hubId;
    private String locationId;
    private String typeId;
    private String typeName;
    private boolean completedSetup;
    private String network;
    private String status;
    private String role;
    /**
     * This is a primitive long, so a date that was never set reads as 0. By contrast,
     * lastActivityTime below is a boxed Long, and its null becomes an absent Optional.
     */
    private long date;
    private List<CurrentState> currentStates;
    private Long lastActivityTime;

    /**
     * This constructor is package-private, so outside this package a Device is made through the
     * Builder.
     */
    Device() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }

    public Optional<String> getDeviceNetworkId() {
        return Optional.fromNullable(deviceNetworkId);
    }

    public Optional<String> getHubId() {
        return Optional.fromNullable(hubId);
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns false when never set, because the field is a primitive boolean.
     */
    public boolean getCompletedSetup() {
        return completedSetup;
    }

    public String getNetwork() {
        return network;
    }

    public String getStatus() {
        return status;
    }

    public String getRole() {
        return role;
    }

    public long getDate() {
        return date;
    }

    public List<CurrentState> getCurrentStates() {
        // Returns a read-only view over the list passed to setCurrentStates, so later changes to
        // that list show through; null gives an empty list.
        return currentStates == null ? Collections.<CurrentState>emptyList() : Collections.unmodifiableList(currentStates);
    }

    public Optional<Long> getLastActivityTime() {
        return Optional.fromNullable(lastActivityTime);
    }

    public static final class Builder implements fenrero.internal.common.Builder<Device> {
        /**
         * Every setter writes into this one Device and returns the Builder for chaining; build
         * returns the Device without copying it.
         */
        private final Device built = new Device();

        public Builder setId(String id) {
            built.id = id;
            return this;
        }

        public Builder setName(String name) {
            built.name = name;
            return this;
        }

        public Builder setLabel(String label) {
            built.label = label;
            return this;
        }

        public Builder setDeviceNetworkId(String deviceNetworkId) {
            built.deviceNetworkId = deviceNetworkId;
            return this;
        }

        public Builder setHubId(String hubId) {
            built.hubId = hubId;
            return this;
        }

        public Builder setLocationId(String locationId) {
            built.locationId = locationId;
            return this;
        }

        public Builder setTypeId(String typeId) {
            built.typeId = typeId;
            return this;
        }

        public Builder setTypeName(String typeName) {
            built.typeName = typeName;
            return this;
        }

        public Builder setCompletedSetup(boolean completedSetup) {
            built.completedSetup = completedSetup;
            return this;
        }

        public Builder setNetwork(String network) {
            built.network = network;
            return this;
        }

        public Builder setStatus(String status) {
            built.status = status;
            return this;
        }

        public Builder setRole(String role) {
            built.role = role;
            return this;
        }

        public Builder setDate(long date) {
            built.date = date;
            return this;
        }

        public Builder setCurrentStates(List<CurrentState> currentStates) {
            built.currentStates = currentStates;
            return this;
        }

        /**
         * Passing null leaves the last activity time absent.
         */
        public Builder setLastActivityTime(Long lastActivityTime) {
            built.lastActivityTime = lastActivityTime;
            return this;
        }

        @Override
        public Device build() {
            return built;
        }
    }

    /**
     * Each constant's text equals its own name, and from matches against that text.
     */
    public enum DeviceStatus {
        ONLINE("ONLINE"),
        OFFLINE("OFFLINE"),
        INACTIVE("INACTIVE"),
        UNKNOWN("UNKNOWN");

        private final String status;

        DeviceStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The constant whose value is the given text, case ignored; UNKNOWN for any other.
         */
        public static DeviceStatus from(String status) {
            for (DeviceStatus value : values()) {
                // equalsIgnoreCase returns false for null, so from(null) falls through to UNKNOWN;
                // from("online") returns ONLINE.
                if (value.status.equalsIgnoreCase(status)) {
                    return value;
                }
            }
            // Any text that matches no constant, such as "SLEEPING", gives UNKNOWN; unlike
            // valueOf, it throws no exception.
            return UNKNOWN;
        }
    }
    public enum DeviceNetwork {
        ZWAVE("ZWAVE"),
        ZIGBEE("ZIGBEE"),
        LAN("LAN"),
        CLOUD("CLOUD"),
        UNKNOWN("UNKNOWN");

        private final String network;

        DeviceNetwork(String network) {
            this.network = network;
        }

        public String getNetwork() {
            return network;
        }

        /**
         * The constant whose value is the given text, case ignored; UNKNOWN for any other.
         */
        public static DeviceNetwork from(String network) {
            for (DeviceNetwork value : values()) {
                // Uses the same case-blind match as DeviceStatus.from: from("zigbee") gives
                // ZIGBEE, and null or any other text gives UNKNOWN.
                if (value.network.equalsIgnoreCase(network)) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }
}
