package fenrero.models.adt.securitymanager;

/**
 * The professional monitoring account of a location: its sign-up status and links.
 */
public final class Canopy implements java.io.Serializable {
    private SignUpStatus status;
    private String signupUrl;
    private String accountUrl;

    public SignUpStatus getStatus() {
        return status;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }


    public enum SignUpStatus {
        NOT_STARTED,
        STARTED,
        COMPLETED
    }
}
