package com.bratelor.android.gse_v2.provider;

import java.util.List;

/**
 * Callback for location loading and selection. Locations are passed only as their string IDs.
 */
public interface OriginalLocationProvider {
    /**
     * Reports the locations that are available.
     * @param availableLocations IDs of the available locations
     */
    void onLocationsLoaded(final List<String> availableLocations);

    /**
     * Reports the location that was selected.
     * @param locationId The ID of the selected location
     */
    void onLocationSelected(final String locationId);
}
