/*
 * Holds an immutable snapshot of a hub's Z-Wave and Zigbee radio flags, its dongle flags and a few
 * identifiers. Values come in through the constructor, or through Gson using the field names and
 * the two @SerializedName keys. The String fields may be null and their getters wrap them in Guava
 * Optionals, while the boolean getters return the stored flags as they are. Equality and hashing
 * cover all twelve fields, and zigbeeEui is compared without regard to case, so equals and
 * hashCode fold its case in matching ways.
 */
package fenrero.models.hub;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    /**
     * Pinned so that Java serialization of stored instances stays compatible as long as the field
     * layout does.
     */
    private static final long serialVersionUID = -2903436304720516733L;

    private final boolean zwaveRadioDetected;
    private final boolean zwaveRadioFunctional;
    private final boolean zwaveRadioEnabled;
    private final boolean zigbeeRadioDetected;
    private final boolean zigbeeRadioFunctional;
    private final boolean zigbeeRadioEnabled;
    private final String zigbeeEui;
    private final String dongleFirstOnline;
    private final boolean dongleFunctional;
    private final boolean zigbeeUnsecureRejoin;
    /**
     * Gson maps the JSON key spelled with uppercase "ID" onto this field, whose Java name differs
     * only in case.
     */
    @SerializedName("zwaveNodeID")
    private final String zwaveNodeId;
    @SerializedName("zwaveSucID")
    private final String zwaveSucId;

    /**
     * Stores every argument unchanged and rejects nothing, so any of the four String arguments may
     * be null; the getters expose that as an absent Optional.
     */
    public Data(boolean zwaveRadioDetected, boolean zwaveRadioFunctional, boolean zwaveRadioEnabled,
                boolean zigbeeRadioDetected, boolean zigbeeRadioFunctional, boolean zigbeeRadioEnabled,
                final String zigbeeEui, final String dongleFirstOnline, final boolean dongleFunctional,
                final boolean zigbeeUnsecureRejoin,
                final String zwaveNodeId, final String zwaveSucId) {
        this.zwaveRadioDetected = zwaveRadioDetected;
        this.zwaveRadioFunctional = zwaveRadioFunctional;
        this.zwaveRadioEnabled = zwaveRadioEnabled;
        this.zigbeeRadioDetected = zigbeeRadioDetected;
        this.zigbeeRadioFunctional = zigbeeRadioFunctional;
        this.zigbeeRadioEnabled = zigbeeRadioEnabled;
        this.zigbeeEui = zigbeeEui;
        this.dongleFirstOnline = dongleFirstOnline;
        this.dongleFunctional = dongleFunctional;
        this.zigbeeUnsecureRejoin = zigbeeUnsecureRejoin;
        this.zwaveNodeId = zwaveNodeId;
        this.zwaveSucId = zwaveSucId;
    }

    public boolean isZwaveRadioDetected() {
        return zwaveRadioDetected;
    }

    public boolean isZwaveRadioFunctional() {
        return zwaveRadioFunctional;
    }

    public boolean isZwaveRadioEnabled() {
        return zwaveRadioEnabled;
    }

    public boolean isZigbeeRadioDetected() {
        return zigbeeRadioDetected;
    }

    public boolean isZigbeeRadioFunctional() {
        return zigbeeRadioFunctional;
    }

    public boolean isZigbeeRadioEnabled() {
        return zigbeeRadioEnabled;
    }

    /**
     * Absent when no EUI was given; otherwise the EUI in its original case, even though equality
     * ignores case.
     */
    public Optional<String> getZigbeeEui() {
        return Optional.fromNullable(zigbeeEui);
    }

    public Optional<String> getDongleFirstOnline() {
        return Optional.fromNullable(dongleFirstOnline);
    }

    public boolean isDongleFunctional() {
        return dongleFunctional;
    }

    public boolean isZigbeeUnsecureRejoin() {
        return zigbeeUnsecureRejoin;
    }

    public Optional<String> getZwaveNodeId() {
        return Optional.fromNullable(zwaveNodeId);
    }

    public Optional<String> getZwaveSucId() {
        return Optional.fromNullable(zwaveSucId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Data data = (Data) o;

        if (zwaveRadioDetected != data.zwaveRadioDetected) {
            return false;
        }
        if (zwaveRadioFunctional != data.zwaveRadioFunctional) {
            return false;
        }
        if (zwaveRadioEnabled != data.zwaveRadioEnabled) {
            return false;
        }
        if (zigbeeRadioDetected != data.zigbeeRadioDetected) {
            return false;
        }
        if (zigbeeRadioFunctional != data.zigbeeRadioFunctional) {
            return false;
        }
        if (zigbeeRadioEnabled != data.zigbeeRadioEnabled) {
            return false;
        }
        // The EUI is compared with equalsIgnoreCase, so "00ab12" and "00AB12" count as equal; a
        // null EUI matches only another null.
        if (zigbeeEui != null ? !zigbeeEui.equalsIgnoreCase(data.zigbeeEui) : data.zigbeeEui != null) {
            return false;
        }
        if (dongleFirstOnline != null ? !dongleFirstOnline.equals(data.dongleFirstOnline) : data.dongleFirstOnline != null) {
            return false;
        }
        if (dongleFunctional != data.dongleFunctional) {
            return false;
        }
        if (zigbeeUnsecureRejoin != data.zigbeeUnsecureRejoin) {
            return false;
        }
        if (zwaveNodeId != null ? !zwaveNodeId.equals(data.zwaveNodeId) : data.zwaveNodeId != null) {
            return false;
        }
        // The last field decides the result directly instead of going through another early
        // return.
        return zwaveSucId != null ? zwaveSucId.equals(data.zwaveSucId) : data.zwaveSucId == null;

    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiply-by-31 pattern in the same order as
        // equals; booleans add 1 or 0 and null strings add 0.
        int result = (zwaveRadioDetected ? 1 : 0);
        result = 31 * result + (zwaveRadioFunctional ? 1 : 0);
        result = 31 * result + (zwaveRadioEnabled ? 1 : 0);
        result = 31 * result + (zigbeeRadioDetected ? 1 : 0);
        result = 31 * result + (zigbeeRadioFunctional ? 1 : 0);
        result = 31 * result + (zigbeeRadioEnabled ? 1 : 0);
        // This must use the case-insensitive hash because equals ignores EUI case; with plain
        // String.hashCode, "ab" and "AB" would be equal yet hash differently, and HashMap or
        // HashSet lookups would miss.
        result = 31 * result + (zigbeeEui != null ? caseInsensitiveHash(zigbeeEui) : 0);
        result = 31 * result + (dongleFirstOnline != null ? dongleFirstOnline.hashCode() : 0);
        result = 31 * result + (dongleFunctional ? 1 : 0);
        result = 31 * result + (zigbeeUnsecureRejoin ? 1 : 0);
        result = 31 * result + (zwaveNodeId != null ? zwaveNodeId.hashCode() : 0);
        result = 31 * result + (zwaveSucId != null ? zwaveSucId.hashCode() : 0);
        return result;
    }

    /**
     * Uses the same polynomial as String.hashCode, but over case-folded characters. Example "Ab":
     * h = 0*31 + 'a'(97) = 97, then 97*31 + 'b'(98) = 3105, the same result as for "ab" or "AB".
     */
    private static int caseInsensitiveHash(final String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Folding to upper and then to lower mirrors equalsIgnoreCase, which treats two
            // characters as equal when their uppercase forms match or when the lowercase of those
            // uppercase forms match; so any two strings it calls equal get the same hash here.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        return "data{" +
                ", zwaveRadioDetected=" + zwaveRadioDetected +
                ", zwaveRadioFunctional=" + zwaveRadioFunctional +
                ", zwaveRadioEnabled=" + zwaveRadioEnabled +
                ", zigbeeRadioDetected=" + zigbeeRadioDetected +
                ", zigbeeRadioFunctional=" + zigbeeRadioFunctional +
                ", zigbeeRadioEnabled=" + zigbeeRadioEnabled +
                ", zigbeeEui=" + zigbeeEui +
                ", dongleFirstOnline=" + dongleFirstOnline +
                ", dongleFunctional=" + dongleFunctional +
                ", zigbeeUnsecureRejoin=" + zigbeeUnsecureRejoin +
                ", zwaveNodeId=" + zwaveNodeId +
                ", zwaveSucId=" + zwaveSucId +
                '}';
    }
}
