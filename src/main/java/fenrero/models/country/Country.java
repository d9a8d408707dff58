package fenrero.models.country;

/**
 * A country that the service is offered in.
 */
public final class Country implements java.io.Serializable {
    private final String code;
    private final String name;
    private final String consentFormUrl;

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
