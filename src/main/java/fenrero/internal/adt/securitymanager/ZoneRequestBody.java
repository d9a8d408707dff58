/*
 * Request body for the zone update PUT. It wraps the caller's zone string in a
 * SecurityManagerZoneTypeValue and serializes it under the key zoneType. equals and hashCode
 * delegate to the wrapped value, so two bodies built from the same string are equal.
 */
package fenrero.internal.adt.securitymanager;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

public class ZoneRequestBody {

    public ZoneRequestBody(@Nonnull final String zoneTypeValue) {
        this.securityManagerZoneTypeValue = new SecurityManagerZoneTypeValue(zoneTypeValue);
    }

    /**
     * Gson writes this field under the key zoneType rather than its Java name.
     */
    @SerializedName("zoneType")
    private SecurityManagerZoneTypeValue securityManagerZoneTypeValue;

    @Override
    public String toString() {
        return "ZoneRequestBody{" +
                "zoneType=" + securityManagerZoneTypeValue +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZoneRequestBody that = (ZoneRequestBody) o;

        // Defers to SecurityManagerZoneTypeValue.equals, so the comparison comes down to the zone
        // strings.
        return securityManagerZoneTypeValue != null ? securityManagerZoneTypeValue.equals(that.securityManagerZoneTypeValue) : (that.securityManagerZoneTypeValue == null);

    }

    @Override
    public int hashCode() {
        return securityManagerZoneTypeValue != null ? securityManagerZoneTypeValue.hashCode() : 0;
    }
}
