package fenrero.models.event;

/**
 * An event that a SmartApp sent.
 */
public final class SmartAppEvent implements java.io.Serializable {
    private final String locationId;
    private final String installedAppId;

    public String getLocationId() {
        return locationId;
    }

    public String getInstalledAppId() {
        return installedAppId;
    }
}
