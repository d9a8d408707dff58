package com.draradex.locationengine.apklib.data;

import android.content.Context;
import android.os.PowerManager;

import java.util.Map;

/**
 * This concrete implementation of {@link WakeLockDataService} is for a partial wake-lock.
 */
public class DefaultWakeLockDataService extends com.draradex.locationengine.lib.data.WakeLockDataService {

    /**
     * @param context the Context object of the application (e.g. a Service) using the service
     */
    public DefaultWakeLockDataService(final Context context) {

        this.context = context;

        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @Override
    protected final void onReset() {

        // release references to Android objects
        context = null;
        powerManager = null;
        wakeLock = null;
    }

    @Override
    protected final void onStart(final Map<String, Object> parameters) {

        // check Android objects
        if (powerManager == null) { return; }

        if (wakeLock == null) {

            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DefaultWakeLockDataService.class.getSimpleName());

            // Without reference counting, several onStart calls with no onStop in between are all
            // undone by the single release in onStop.
            wakeLock.setReferenceCounted(false);
        }

        // The lock is taken with no timeout, so the CPU stays awake until onStop releases it.
        wakeLock.acquire();
    }

    @Override
    protected final void onStop(final Map<String, Object> parameters) {

        if (wakeLock != null) {

            wakeLock.release();

            // Dropping the lock makes the next onStart create a new one.
            wakeLock = null;
        }
    }

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Declarations
    //
    // ////////////////////////////////////////////////////////

    Context context;

    PowerManager powerManager;

    PowerManager.WakeLock wakeLock;
}
