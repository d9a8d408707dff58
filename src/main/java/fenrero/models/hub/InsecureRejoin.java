/*
 * Pairs a Zigbee EUI with a flag saying whether insecure rejoin is enabled for it, in an immutable
 * Serializable value. Gson reads and writes the two fields under the JSON keys euid and
 * unsecureRejoinEnabled. Unlike in Data, the EUI here takes part in equality case-sensitively.
 */
package fenrero.models.hub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class InsecureRejoin implements Serializable {

    private static final long serialVersionUID = -352326878598749548L;

    /**
     * The JSON key differs from the Java field name, so a rename on either side must keep this
     * annotation in step.
     */
    @SerializedName("euid")
    private final String zigbeeEui;
    @SerializedName("unsecureRejoinEnabled")
    private final boolean isInsecureRejoinEnabled;

    public InsecureRejoin(@Nonnull final String zigbeeEui, final boolean isInsecureRejoinEnabled) {
        this.zigbeeEui = zigbeeEui;
        this.isInsecureRejoinEnabled = isInsecureRejoinEnabled;
    }

    public String getZigbeeEui() {
        return zigbeeEui;
    }

    public boolean isInsecureRejoinEnabled() {
        return isInsecureRejoinEnabled;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InsecureRejoin that = (InsecureRejoin) o;

        if (isInsecureRejoinEnabled != that.isInsecureRejoinEnabled) {
            return false;
        }
        // The EUI is compared with case-sensitive equals, so "00ab" and "00AB" are different here.
        return zigbeeEui != null ? zigbeeEui.equals(that.zigbeeEui) : that.zigbeeEui == null;

    }

    @Override
    public int hashCode() {
        // Relies on the constructor's @Nonnull contract: zigbeeEui is dereferenced without a null
        // check, so an instance built with null throws NullPointerException here, even though
        // equals accepts a null EUI.
        int result = zigbeeEui.hashCode();
        result = 31 * result + (isInsecureRejoinEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InsecureRejoin{" +
                "zigbeeEui='" + zigbeeEui +
                ", isInsecureRejoinEnabled=" + isInsecureRejoinEnabled +
                '}';
    }
}
