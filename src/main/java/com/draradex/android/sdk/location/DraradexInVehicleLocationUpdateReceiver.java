/*
 * Abstract broadcast receiver base that declares only a log tag taken from its simple class name.
 */
package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;

/**
 * Abstract in-vehicle location update receiver.
 */
public abstract class DraradexInVehicleLocationUpdateReceiver extends BroadcastReceiver {

    static final String TAG = DraradexInVehicleLocationUpdateReceiver.class.getSimpleName();
}
