/*
 * Receives whether a geofence id is registered, for queued hasGeofence requests.
 */
package com.draradex.android.sdk.location;

public interface DraradexMonitoringGeofenceCallback
{
    void onResult(String id, boolean result);
}
