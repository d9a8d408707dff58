/*
 * A location together with its hubs, read-only to callers.
 */
package fenrero;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import java.util.Collections;
import java.util.List;

/**
 * A location and its hubs.
 */
public final class LocationDetails implements java.io.Serializable {
    private Location location;
    private List<Hub> hubs;

    public Location getLocation() {
        return location;
    }

    /**
     * A missing hub list comes back as an empty list, and a present one as a view that rejects
     * changes.
     */
    public List<Hub> getHubs() {
        return hubs == null ? Collections.<Hub>emptyList() : Collections.unmodifiableList(hubs);
    }
}
