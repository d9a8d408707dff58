package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;

/**
 * Abstract geofence event receiver.
 */
public abstract class DraradexGeofenceEventReceiver extends BroadcastReceiver {

}
