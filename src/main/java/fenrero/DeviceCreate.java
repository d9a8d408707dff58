/*
 * Immutable payload describing a device to create, assembled through the nested Builder. The
 * builder's build method enforces which fields must be present before the private constructor
 * copies them over. Equality and hash code cover all ten fields, so two payloads built from the
 * same values compare equal. Extra properties travel in a map marked @Extras, which the builder
 * defaults to an empty map and otherwise wraps as unmodifiable.
 */
package fenrero;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;

import fenrero.internal.gson.Extras;

public final class DeviceCreate {
    private final String locationId;
    private final String hubId;
    private final String typeId;
    private final String typeName;
    private final String name;
    private final String zigbeeId;
    private final String deviceNetworkId;
    private final String label;
    /**
     * A primitive, so a builder that never sets it yields false.
     */
    private final boolean completedSetup;
    /**
     * When built through the builder this is never null: it is either the empty map or an
     * unmodifiable view of the caller's map.
     */
    @Extras
    private final Map<String, Object> extras;

    private DeviceCreate(Builder builder) {
        this.locationId = builder.locationId;
        this.hubId = builder.hubId;
        this.typeId = builder.typeId;
        this.typeName = builder.typeName;
        this.name = builder.name;
        this.zigbeeId = builder.zigbeeId;
        this.deviceNetworkId = builder.deviceNetworkId;
        this.label = builder.label;
        this.completedSetup = builder.completedSetup;
        this.extras = builder.extras;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getHubId() {
        return hubId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public String getZigbeeId() {
        return zigbeeId;
    }

    public String getDeviceNetworkId() {
        return deviceNetworkId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCompletedSetup() {
        return completedSetup;
    }

    /**
     * The returned map rejects modification with UnsupportedOperationException. Being a view, it
     * still reflects later changes the caller makes to the map it passed to setExtras.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison requires the exact same class. Each following check compares a
        // nullable field null-safely, treating two nulls as equal.
        if (o == null || getClass() != o.getClass()) return false;

        DeviceCreate that = (DeviceCreate) o;

        if (completedSetup != that.completedSetup) return false;
        if (deviceNetworkId != null ? !deviceNetworkId.equals(that.deviceNetworkId) :
                that.deviceNetworkId != null) return false;
        if (extras != null ? !extras.equals(that.extras) :
                that.extras != null) return false;
        if (hubId != null ? !hubId.equals(that.hubId) : that.hubId != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (locationId != null ? !locationId.equals(that.locationId) : that.locationId != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (typeId != null ? !typeId.equals(that.typeId) : that.typeId != null) return false;
        if (typeName != null ? !typeName.equals(that.typeName) : that.typeName != null)
            return false;

        if (zigbeeId != null ? !zigbeeId.equals(that.zigbeeId) : that.zigbeeId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0 and completedSetup as 1 or 0, combined with the usual 31 multiplier
        // over the same fields equals uses. Example: only completedSetup true and empty extras
        // gives 0 through the eight strings, then 31*0+1 = 1, then 31*1+0 = 31.
        int result = locationId != null ? locationId.hashCode() : 0;
        result = 31 * result + (hubId != null ? hubId.hashCode() : 0);
        result = 31 * result + (typeId != null ? typeId.hashCode() : 0);
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (zigbeeId != null ? zigbeeId.hashCode() : 0);
        result = 31 * result + (deviceNetworkId != null ? deviceNetworkId.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (completedSetup ? 1 : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceCreate{" +
                "locationId='" + locationId + '\'' +
                ", hubId='" + hubId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                ", name='" + name + '\'' +
                ", zigbeeId='" + zigbeeId + '\'' +
                ", deviceNetworkId='" + deviceNetworkId + '\'' +
                ", label='" + label + '\'' +
                ", completedSetup=" + completedSetup +
                ", extras=" + extras +
                '}';
    }

    public static final class Builder {
        private String locationId;
        private String hubId;
        private String typeId;
        private String typeName;
        private String name;
        private String zigbeeId;
        private String deviceNetworkId;
        private String label;
        private boolean completedSetup;
        /**
         * Defaults to an empty map so getExtras and equals never see null unless the builder is
         * bypassed.
         */
        private Map<String, Object> extras = Collections.emptyMap();

        public Builder setLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setHubId(String hubId) {
            this.hubId = hubId;
            return this;
        }

        public Builder setTypeId(String typeId) {
            this.typeId = typeId;
            return this;
        }

        public Builder setTypeName(String typeName) {
            this.typeName = typeName;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setZigbeeId(String zigbeeId) {
            this.zigbeeId = zigbeeId;
            return this;
        }

        public Builder setDeviceNetworkId(String deviceNetworkId) {
            this.deviceNetworkId = deviceNetworkId;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCompletedSetup(boolean completedSetup) {
            this.completedSetup = completedSetup;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            // Rejects null immediately. The caller's map is wrapped rather than copied, so its
            // later edits show through the built payload.
            Preconditions.checkNotNull(extras, "Extras may not be null");
            this.extras = Collections.unmodifiableMap(extras);
            return this;
        }

        /**
         * Requires a name and a device network id, at least one of type id or type name, and at
         * least one of location id or hub id. Each failure throws IllegalArgumentException with
         * its message. Example: name, network id, type name and hub id set, with no location id,
         * passes.
         */
        public DeviceCreate build() {
            Preconditions.checkArgument(this.name != null, "Name must be set.");
            Preconditions.checkArgument(this.deviceNetworkId != null, "Device network id must be set.");
            Preconditions.checkArgument(this.typeId != null || this.typeName != null, "Type id or type name must be set.");
            Preconditions.checkArgument(this.locationId != null || this.hubId != null, "Location Id or Hub Id must be set.");
            return new DeviceCreate(this);

        }
    }
}
