/*
 * Holds a SmartApp together with one of its versions; the class has no constructor or setter, only
 * getters for the two fields.
 */
package fenrero.models.smartapp;

/**
 * A SmartApp and one of its versions.
 */
public final class SmartAppAndSmartAppVersion implements java.io.Serializable {
    private SmartApp smartApp;
    private SmartAppVersion smartAppVersion;

    public SmartApp getSmartApp() {
        return smartApp;
    }

    public SmartAppVersion getSmartAppVersion() {
        return smartAppVersion;
    }
}
