/*
 * Supplies ground-truth positions from the platform GPS provider. onStart resets the first-sample
 * time offset and posts message 0, and the Handler's handleMessage registers GroundTruthListener
 * for continuous GPS updates once the fine-location permission is confirmed. Each location becomes
 * a Position carrying an age in milliseconds and is handed to dispatchGroundTruth. onStop drops a
 * pending start message and removes the listener from LocationManager, and onCleanup clears the
 * handler queue, the listener's owner and the remaining fields.
 */
package com.draradex.locationengine.apklib.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.data.LocationGroundTruthDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

/**
 * This class is a default implementation of the LocationGroundTruthDataService that uses the android GPS location provider.
 * 
 */
public final class DefaultLocationGroundTruthDataService extends LocationGroundTruthDataService {
    
    /**
     * Reaches the service only through owner. onCleanup clears owner, so samples arriving later
     * are ignored.
     */
    static final class GroundTruthListener implements android.location.LocationListener {

        DefaultLocationGroundTruthDataService owner;

        GroundTruthListener(final DefaultLocationGroundTruthDataService owner) {
            this.owner = owner;
        }

        @Override
        public final void onLocationChanged(final Location location) {
            final DefaultLocationGroundTruthDataService owner = this.owner;
            if ((owner!=null) && (location!=null)) {
                final long now = Clock.now();
    
                // capture time offset from the first fix
                if (owner.timeOffset==Long.MIN_VALUE) {
                    // Computed once per start, because onStart puts Long.MIN_VALUE back. For
                    // example, a sample timed 20,000 and received at 20,400 gives an offset of
                    // 400.
                    owner.timeOffset = now - location.getTime();
                }
                
                // create a position
                final Position position = new Position();
                position.timestamp = location.getTime();
                position.provider = Position.toProviderCode(location.getProvider());
                position.latitude = location.getLatitude();
                position.longitude = location.getLongitude();
                position.altitude = location.getAltitude();
                position.bearing = location.getSpeed();
                position.speed = location.getBearing();
                position.accuracy = location.getAccuracy();
                
                // On API 17 and later, the age comes from the elapsed-realtime clock, which
                // wall-clock adjustments do not affect.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    position.minTime = location.getElapsedRealtimeNanos();
                    // A stamp of 3,000,000,000 ns read at 3,120,000,000 ns gives an age of 120 ms.
                    // minTime keeps the raw nanosecond stamp.
                    position.maxTime = (SystemClock.elapsedRealtimeNanos()-position.minTime)/1000000L;
                    new StringBuilder().append("age[elapsedRealtimeNanos]=").append(position.maxTime);
                }
                else {
                    // Fallback age measured against the first sample. With offset 400, a sample
                    // timed 21,000 and read at 21,500 gives 21,500 − 21,400 = 100 ms, and the
                    // first sample itself always gives 0.
                    position.maxTime = now - (location.getTime()+owner.timeOffset);
                    new StringBuilder().append("age[systemTime]=").append(position.maxTime);
                }

                // dispatch
                owner.dispatchGroundTruth(position);
            }
        }

        /**
         * Provider enable, disable and status changes are not acted on.
         */
        @Override
        public final void onProviderDisabled(final String provider) {
        }

        @Override
        public final void onProviderEnabled(final String provider) {
        }

        @Override
        public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }
    }

    Context context;
    /**
     * Holds Long.MIN_VALUE until the first sample after the most recent start.
     */
    long timeOffset;
    LocationManager locationManager;
    GroundTruthListener listener;
    Handler handler;
    /**
     * Shared ChannelStore that receives permission denials and LocationManager exceptions.
     */
    ChannelStore errorHandler;

    /**
     * Constructor.
     *
     * @param context
     *            the context.
     */
    public DefaultLocationGroundTruthDataService(final Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = new GroundTruthListener(this);
        // The Handler runs on the constructing thread's Looper. Because registration happens
        // inside handleMessage, LocationManager delivers samples on that same thread.
        this.handler = new Handler() {

            @Override
            public final void handleMessage(final Message msg) {
                final Context context = DefaultLocationGroundTruthDataService.this.context;
                final LocationManager lm = DefaultLocationGroundTruthDataService.this.locationManager;
                final GroundTruthListener listener = DefaultLocationGroundTruthDataService.this.listener;
                final ChannelStore errorHandler = DefaultLocationGroundTruthDataService.this.errorHandler;
                // After onCleanup these fields are null, so a late message does nothing.
                if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
                    final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
                    if (result==PackageManager.PERMISSION_GRANTED) {
                        try {
                            // request continuous gps updates
                            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, listener);
                        }
                        catch (final Exception e) {
                            // A registration failure is logged and reported instead of propagating
                            // out of the handler.
                            Log2.log("DefaultLocationGroundTruthDataService", e);
                            errorHandler.reportError(e);
                        }
                    }
                    else {
                        errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
                    }
                }
            }
        };
        this.errorHandler = ChannelStore.getInstance();
    }

    @Override
    protected final void onStart(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // The reset happens only while the handler exists, so a start after cleanup leaves the
            // state untouched.
            this.timeOffset = Long.MIN_VALUE;
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected final void onCleanup() {
        this.context = null;
        this.errorHandler = null;
        if (this.handler != null) {
            // Removes all pending messages. Updates are unregistered only in onStop, which needs
            // these fields and so has to run before cleanup.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.listener!=null) {
            // Once owner is cleared, any sample LocationManager still delivers is ignored.
            this.listener.owner = null;
            this.listener = null;
        }
        this.locationManager = null;
    }

    @Override
    protected final void onStop(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // Cancels a start that has not yet been handled, so it cannot register updates after
            // this stop.
            handler.removeMessages(0);
        }
        final Context context = this.context;
        final LocationManager lm = this.locationManager;
        final GroundTruthListener listener = this.listener;
        final ChannelStore errorHandler = this.errorHandler;
        if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
            final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            // Without the permission, removeUpdates is not called and the denial is reported
            // instead.
            if (result==PackageManager.PERMISSION_GRANTED) {
                try {
                    lm.removeUpdates(listener);
                }
                catch (final Exception e) {
                    Log2.log("DefaultLocationGroundTruthDataService", e);
                    errorHandler.reportError(e);
                }
            }
            else {
                errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }
}
