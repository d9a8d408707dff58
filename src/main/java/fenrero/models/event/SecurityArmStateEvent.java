package fenrero.models.event;

/**
 * An event that a location's security arm state changed.
 */
public final class SecurityArmStateEvent implements java.io.Serializable {
    private String locationId;

    public String getLocationId() {
        return locationId;
    }
}
