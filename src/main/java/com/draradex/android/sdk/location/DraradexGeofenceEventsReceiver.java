/*
 * Abstract broadcast receiver base adding nothing but a log tag, its simple class name.
 */
package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;

/**
 * Abstract geofence event receiver.
 */
public abstract class DraradexGeofenceEventsReceiver extends BroadcastReceiver {

    static final String TAG = DraradexGeofenceEventsReceiver.class.getSimpleName();
}
