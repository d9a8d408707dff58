/*
 * Holds one mode of a location: its id, its name and the id of the location it belongs to. Gson
 * reads the id from the JSON key modeId. Two modes are equal when all three values match, with
 * nulls compared safely. Location keeps a list of these and an optional current one.
 */
package fenrero.models.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Mode implements Serializable {
    private static final long serialVersionUID = -8955217043511461217L;
    /**
     * Only the modeId key fills this field; unlike Location, no alternate key is declared, so a
     * plain id key leaves it null.
     */
    @SerializedName("modeId")
    private final String id;
    private final String name;
    private final String locationId;

    public Mode(final String id, final String name, final String locationId) {
        this.id = id;
        this.name = name;
        this.locationId = locationId;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getLocationId() {
        return locationId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Mode mode = (Mode) o;
        // Checks id, then locationId, then name. The order does not affect the result, only how
        // early a mismatch returns false.
        if (!(id != null ? id.equals(mode.id) : mode.id == null)) {
            return false;
        }
        if (!(locationId != null ? locationId.equals(mode.locationId) : mode.locationId == null)) {
            return false;
        }
        return (name != null ? name.equals(mode.name) : mode.name == null);
    }

    @Override
    public int hashCode() {
        // Uses the order id, name, locationId, which differs from equals but covers the same
        // fields. With all three null, the result is 0.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Mode" + "{id='" + id + "'" +
                ", name='" + name + "'" +
                ", locationId='" + locationId + "'}";
    }
}
