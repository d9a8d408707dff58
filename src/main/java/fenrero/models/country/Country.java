/*
 * Holds one country the service is offered in, with its code, name and consent form URL.
 */
package fenrero.models.country;

import com.google.gson.annotations.SerializedName;

/**
 * A country that the service is offered in.
 */
public final class Country implements java.io.Serializable {
    /**
     * Gson maps the JSON key isoCode to this field.
     */
    @SerializedName("isoCode")
    private String code;
    private String name;
    private String consentFormUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getConsentFormUrl() {
        return consentFormUrl;
    }
}
