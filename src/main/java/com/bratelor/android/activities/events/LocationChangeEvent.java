package com.bratelor.android.activities.events;

/**
 * Event posted when a location change occurs.
 */
public final class LocationChangeEvent {

    private final String location;

    /**
     * The ID is stored as given; null is not rejected.
     */
    public LocationChangeEvent(String locationId) {
        location = locationId;
    }

    public String getLocation() {
        return location;
    }
}
