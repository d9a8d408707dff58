/*
 * Holds a recommendation's pairing details, filled by Gson from the device_type_id, smart_app_id
 * and pairing_type keys and compared by value. Both identifiers are returned as Guava Optional,
 * and getType never returns null.
 */
package fenrero.models.recommendation;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PairingInfo implements Serializable {

    private static final long serialVersionUID = 2536262575541423943L;

    @SerializedName("device_type_id")
    private String deviceTypeId;

    @SerializedName("smart_app_id")
    private String smartAppId;

    @SerializedName("pairing_type")
    private Type type;

    public PairingInfo() {
    }

    public enum Type {
        /**
         * Gson reads the JSON value "device" as DEVICE; UNKNOWN carries no such annotation and is
         * what getType substitutes when the field is null.
         */
        @SerializedName("device") DEVICE,
        UNKNOWN;
    }

    public Optional<String> getDeviceTypeId() {
        return Optional.fromNullable(deviceTypeId);
    }

    public Optional<String> getSmartAppId() {
        return Optional.fromNullable(smartAppId);
    }

    public Type getType() {
        return type == null ? Type.UNKNOWN : type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PairingInfo that = (PairingInfo) o;

        // Compares the stored type, not the result of getType, so a null field matches only
        // another null.
        if (type != that.type) return false;
        if (smartAppId != null ? !smartAppId.equals(that.smartAppId) : that.smartAppId != null)
            return false;
        return deviceTypeId != null ? deviceTypeId.equals(that.deviceTypeId) : that.deviceTypeId == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, in the order type, smartAppId,
        // deviceTypeId, so equal objects hash alike.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (smartAppId != null ? smartAppId.hashCode() : 0);
        result = 31 * result + (deviceTypeId != null ? deviceTypeId.hashCode() : 0);
        return result;
    }
}
