/*
 * Holds the location id and installed-app id of a SmartApp event; both getters return the raw
 * fields, so either may be null.
 */
package fenrero.models.event;

/**
 * An event that a SmartApp sent.
 */
public final class SmartAppEvent implements java.io.Serializable {
    private String locationId;
    private String installedAppId;

    public String getLocationId() {
        return locationId;
    }

    public String getInstalledAppId() {
        return installedAppId;
    }
}
