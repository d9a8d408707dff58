/*
 * Carries a SmartApp version's id and name, read only through getters, as a serializable value.
 */
package fenrero.models.smartapp;

/**
 * A version of a SmartApp.
 */
public final class SmartAppVersion implements java.io.Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
