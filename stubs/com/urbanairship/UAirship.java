// Stand-in for the Urban Airship push SDK (com.urbanairship, not served here): the SDK's one instance, made by takeOff. No push service is reached from here, so no push arrives.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private final PushManager pushManager = new PushManager();

    private UAirship() {
    }

    /** Makes the instance and hands it to readyCallback. */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        synchronized (UAirship.class) {
            if (shared == null) {
                shared = new UAirship();
            }
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(shared);
        }
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
