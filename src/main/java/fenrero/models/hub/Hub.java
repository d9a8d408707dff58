/*
 * Describes one hub, with Gson mapping the JSON keys hubId and hubStatus onto id and status. All
 * fields but two are final: hardwareType can be replaced through setHardwareType, and it is kept
 * as raw text that is mapped to the HardwareType enum on every read. Nullable values are offered
 * as Guava Optionals. The controller and dongle checks read the nested Data radio flags and Z-Wave
 * ids directly. Equality and hashing cover every field, including the nested Data, so Data's
 * case-insensitive EUI rule carries over to hubs.
 */
package fenrero.models.hub;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class Hub implements Serializable {

    /**
     * fromHardwareType matches on these raw texts; they must stay compile-time constants so that
     * they can serve as switch case labels.
     */
    public static final String V1_HARDWARE_TYPE = "V1_HUB";
    public static final String V2_HARDWARE_TYPE = "V2_HUB";
    public static final String V3_HARDWARE_TYPE = "V3_HUB";

    public static final String TV_HARDWARE_TYPE = "TV_HUB";
    public static final String ADT_HARDWARE_TYPE = "ADT_HUB";

    private static final long serialVersionUID = 1145044732074126299L;

    @SerializedName("hubId")
    private final String id;
    private final String batteryLevel;
    private final Data data;
    private final String firmwareVersion;
    private final boolean firmwareUpdateAvailable;
    private final String hardwareId;
    private final String hardwareDescription;
    /**
     * Not final, so setHardwareType can change it; because equals and hashCode include it,
     * changing it while the hub is held in a HashSet or used as a map key leaves that entry
     * unreachable.
     */
    private String hardwareType;
    /**
     * The constructor always assigns this field, so the default of true applies only to an
     * instance created without running that constructor.
     */
    private boolean isZwaveUtilEnabled = true;
    private final String locationId;
    private final String name;
    /**
     * Boxed so that it can be null; getOnlineSinceDate turns null into an absent Optional.
     */
    private final Long onlineSinceDate;
    private final String role;
    private final String signalStrength;
    @SerializedName("hubStatus")
    private final HubStatus status;
    private final HubType type;
    private final boolean virtual;
    private final String zigbeeId;

    /**
     * Stores every argument unchanged; nothing is checked, so data, hardwareType and status may
     * all arrive as null.
     */
    public Hub(final String id, final String batteryLevel, final Data data, final String firmwareVersion,
               final boolean firmwareUpdateAvailable, final String hardwareId, final String hardwareDescription,
               final String hardwareType, final boolean isZwaveUtilEnabled, final String locationId,
               final String name, final Long onlineSinceDate, final String role,
               final String signalStrength, final HubStatus status, final HubType type,
               final boolean virtual, final String zigbeeId) {
        this.id = id;
        this.batteryLevel = batteryLevel;
        this.data = data;
        this.firmwareVersion = firmwareVersion;
        this.firmwareUpdateAvailable = firmwareUpdateAvailable;
        this.hardwareId = hardwareId;
        this.hardwareDescription = hardwareDescription;
        this.hardwareType = hardwareType;
        this.isZwaveUtilEnabled = isZwaveUtilEnabled;
        this.locationId = locationId;
        this.name = name;
        this.onlineSinceDate = onlineSinceDate;
        this.role = role;
        this.signalStrength = signalStrength;
        this.status = status;
        this.type = type;
        this.virtual = virtual;
        this.zigbeeId = zigbeeId;
    }

    public String getId() {
        return id;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Absent when no Data was supplied; the controller and dongle checks below do not go through
     * this wrapper.
     */
    public Optional<Data> getData() {
        return Optional.fromNullable(data);
    }

    public Optional<String> getFirmwareVersion() {
        return Optional.fromNullable(firmwareVersion);
    }

    public boolean isFirmwareUpdateAvailable() {
        return firmwareUpdateAvailable;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getHardwareDescription() {
        return hardwareDescription;
    }

    /**
     * Converts the text again on each call. A null hardwareType makes the String switch throw
     * NullPointerException, and unlisted text such as "V4_HUB" yields OTHER.
     */
    public HardwareType getHardwareType() {
        return HardwareType.fromHardwareType(hardwareType);
    }

    public boolean isZwaveUtilEnabled() {
        return isZwaveUtilEnabled;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public Optional<Long> getOnlineSinceDate() {
        return Optional.fromNullable(onlineSinceDate);
    }

    public String getRole() {
        return role;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public HubStatus getStatus() {
        return status;
    }

    public HubType getType() {
        return type;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public Optional<String> getZigbeeId() {
        return Optional.fromNullable(zigbeeId);
    }

    /**
     * Changes a field that takes part in equals and hashCode, so the hub's hash changes with it.
     */
    public void setHardwareType(final String hardwareType) {
        this.hardwareType = hardwareType;
    }

    /**
     * Reads data directly, so data must be non-null here; the result is true only when both the
     * Zigbee radio and the Z-Wave radio report functional.
     */
    public boolean hasExtendsDongle() {
        return data.isZigbeeRadioFunctional() && data.isZwaveRadioFunctional();
    }

    /**
     * Both ids must be present, and Optional.equals compares the strings they hold; node "1" with
     * SUC "1" gives true. If either id is absent, this method and isSecondaryZwaveController both
     * return false, so the two never both hold but can both fail.
     */
    public boolean isPrimaryZwaveController() {
        return data.getZwaveNodeId().isPresent() &&
                data.getZwaveSucId().isPresent() &&
                data.getZwaveNodeId().equals(data.getZwaveSucId());
    }

    /**
     * Needs both ids present and different; node "2" with SUC "1" gives true. Like the check
     * above, it reads data directly and needs it non-null.
     */
    public boolean isSecondaryZwaveController() {
        return data.getZwaveNodeId().isPresent() && data.getZwaveSucId().isPresent()
                && !(data.getZwaveNodeId().equals(data.getZwaveSucId()));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Hub hub = (Hub) o;

        if (id != null ? !id.equals(hub.id) : hub.id != null) {
            return false;
        }
        if (batteryLevel != null ? !batteryLevel.equals(hub.batteryLevel) : hub.batteryLevel != null) {
            return false;
        }
        // Delegates to Data.equals, so two hubs whose EUIs differ only in case are still equal.
        if (data != null ? !data.equals(hub.data) : hub.data != null) {
            return false;
        }
        if (firmwareVersion != null ? !firmwareVersion.equals(hub.firmwareVersion) : hub.firmwareVersion != null) {
            return false;
        }
        if (firmwareUpdateAvailable != hub.firmwareUpdateAvailable) {
            return false;
        }
        if (hardwareId != null ? !hardwareId.equals(hub.hardwareId) : hub.hardwareId != null) {
            return false;
        }
        if (hardwareDescription != null ? !hardwareDescription.equals(hub.hardwareDescription) : hub.hardwareDescription != null) {
            return false;
        }
        if (hardwareType != null ? !hardwareType.equals(hub.hardwareType) : hub.hardwareType != null) {
            return false;
        }
        if (isZwaveUtilEnabled != hub.isZwaveUtilEnabled) {
            return false;
        }
        if (locationId != null ? !locationId.equals(hub.locationId) : hub.locationId != null) {
            return false;
        }
        if (name != null ? !name.equals(hub.name) : hub.name != null) {
            return false;
        }
        if (onlineSinceDate != null ? !onlineSinceDate.equals(hub.onlineSinceDate) : hub.onlineSinceDate != null) {
            return false;
        }
        if (role != null ? !role.equals(hub.role) : hub.role != null) {
            return false;
        }
        if (signalStrength != null ? !signalStrength.equals(hub.signalStrength) : hub.signalStrength != null) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough and also covers a null
        // on either side.
        if (status != hub.status) {
            return false;
        }
        if (type != null ? !type.equals(hub.type) : hub.type != null) {
            return false;
        }
        if (virtual != hub.virtual) {
            return false;
        }
        return zigbeeId != null ? zigbeeId.equals(hub.zigbeeId) : hub.zigbeeId == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals; null references add 0 and booleans add
        // 1 or 0.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
        // Data.hashCode folds EUI case, which keeps this hash consistent with the equality
        // delegated above.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (firmwareVersion != null ? firmwareVersion.hashCode() : 0);
        result = 31 * result + (firmwareUpdateAvailable ? 1 : 0);
        result = 31 * result + (hardwareId != null ? hardwareId.hashCode() : 0);
        result = 31 * result + (hardwareDescription != null ? hardwareDescription.hashCode() : 0);
        result = 31 * result + (hardwareType != null ? hardwareType.hashCode() : 0);
        result = 31 * result + (isZwaveUtilEnabled ? 1 : 0);
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (onlineSinceDate != null ? onlineSinceDate.hashCode() : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        result = 31 * result + (signalStrength != null ? signalStrength.hashCode() : 0);
        // Enum hashCode comes from Object, so this value is stable only within a single JVM run,
        // not across processes.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (virtual ? 1 : 0);
        result = 31 * result + (zigbeeId != null ? zigbeeId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Hub{" +
                "hubId='" + id + '\'' +
                ", batteryLevel='" + batteryLevel + '\'' +
                ", data='" + data + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", firmwareUpdateAvailable='" + firmwareUpdateAvailable + '\'' +
                ", hardwareId='" + hardwareId + '\'' +
                ", hardwareDescription='" + hardwareDescription + '\'' +
                ", hardwareType='" + hardwareType + '\'' +
                ", isZwaveUtilEnabled='" + isZwaveUtilEnabled + '\'' +
                ", locationId='" + locationId + '\'' +
                ", name='" + name + '\'' +
                ", onlineSinceDate='" + onlineSinceDate + '\'' +
                ", role='" + role + '\'' +
                ", signalStrength='" + signalStrength + '\'' +
                ", hubStatus='" + status + '\'' +
                ", type='" + type + '\'' +
                ", virtual='" + virtual + '\'' +
                ", zigbeeId='" + zigbeeId +
                '}';
    }

    /**
     * Each raw hardware text maps to one named constant, and OTHER covers anything unrecognised.
     */
    public enum HardwareType {
        V1_HUB,
        V2_HUB,
        V3_HUB,
        TV_HUB,
        ADT_HUB,
        OTHER,;

        public static HardwareType fromHardwareType(@Nonnull final String hardwareType) {
            switch (hardwareType) {
                case V1_HARDWARE_TYPE:
                    return V1_HUB;
                case V2_HARDWARE_TYPE:
                    return V2_HUB;
                case V3_HARDWARE_TYPE:
                    return V3_HUB;
                case TV_HARDWARE_TYPE:
                    return TV_HUB;
                case ADT_HARDWARE_TYPE:
                    return ADT_HUB;
                default:
                    return OTHER;
            }
        }
    }

    /**
     * Ties each constant to the lowercase text used when parsing a status from a string.
     */
    public enum HubStatus {
        ACTIVE("active"),
        DISCONNECTED("disconnected"),
        VERIFYING("verifying"),
        INACTIVE("inactive"),
        UNKNOWN("unknown");

        private final String status;

        HubStatus(final String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Scans the constants in declaration order looking for an exact, case-sensitive match.
         * Null or unrecognised text such as "Active" returns UNKNOWN rather than throwing, because
         * equals(null) is false for every constant.
         */
        public static HubStatus from(final String hubStatus) {
            for (HubStatus status : values()) {
                if (status.status.equals(hubStatus)) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
