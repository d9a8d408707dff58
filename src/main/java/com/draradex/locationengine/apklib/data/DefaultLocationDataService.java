/*
 * Feeds GPS locations from the platform LocationManager into the location data service. onStart
 * resets the first-sample time offset and posts message 0 to a Handler. The Handler's
 * handleMessage checks the fine-location permission and registers GpsListener for continuous GPS
 * updates. Each location is turned into a Position, given an age in milliseconds and passed to
 * dispatchLocation. onStop cancels a still-pending start message and unregisters the listener,
 * while onCleanup clears the handler queue, the listener's back-reference and the remaining
 * fields. supportsProvider separately reports whether the network, GPS or passive provider is
 * enabled.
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
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

/**
 * This class is a default implementation of the LocationDataService that uses the android GPS location provider.
 * 
 */
public final class DefaultLocationDataService extends LocationDataService {
    
    /**
     * LocationManager holds this listener. It reaches the service only through owner, which
     * onCleanup sets to null so that locations delivered after cleanup are dropped.
     */
    static final class GpsListener implements android.location.LocationListener {

        DefaultLocationDataService owner;

        GpsListener(final DefaultLocationDataService owner) {
            this.owner = owner;
        }

        @Override
        public final void onLocationChanged(final Location location) {
            final DefaultLocationDataService owner = this.owner;
            if ((owner!=null) && (location!=null)) {
                // The clock is read once, so the offset and the fallback age below are computed
                // from the same instant.
                final long now = Clock.now();
    
                // capture time offset from the first fix
                if (owner.timeOffset==Long.MIN_VALUE) {
                    // Long.MIN_VALUE is the unset marker written by onStart, so the offset comes
                    // from the first sample after each start. For example, a sample timed 9,000
                    // and received at 10,000 gives an offset of 1,000.
                    owner.timeOffset = now - location.getTime();
                }
                
                // create a position
                final Position position = new Position();
                position.timestamp = location.getTime();
                // The provider is stored as the code Position uses, not as the platform string.
                position.provider = Position.toProviderCode(location.getProvider());
                position.latitude = location.getLatitude();
                position.longitude = location.getLongitude();
                position.altitude = location.getAltitude();
                position.bearing = location.getSpeed();
                position.speed = location.getBearing();
                position.accuracy = location.getAccuracy();
                
                // From API 17 onward, each location carries an elapsed-realtime stamp. The age is
                // then measured on that monotonic clock, which wall-clock changes do not move.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    position.minTime = location.getElapsedRealtimeNanos();
                    // minTime keeps the raw stamp in nanoseconds and maxTime gets the age in
                    // milliseconds. A sample stamped 5,000,000,000 ns and read at 5,250,000,000 ns
                    // gives 250,000,000 / 1,000,000 = 250.
                    position.maxTime = (SystemClock.elapsedRealtimeNanos()-position.minTime)/1000000L;
                    new StringBuilder().append("age[elapsedRealtimeNanos]=").append(position.maxTime);
                }
                else {
                    // Older releases use wall-clock time shifted by the first-sample offset, so
                    // the first sample always ages 0. With offset 1,000, a later sample timed
                    // 9,500 and read at 10,700 gives 10,700 − (9,500 + 1,000) = 200 ms. minTime is
                    // not set on this path.
                    position.maxTime = now - (location.getTime()+owner.timeOffset);
                    new StringBuilder().append("age[systemTime]=").append(position.maxTime);
                }

                new StringBuilder()
                    .append("gps sample received = ")
                    .append(position.timestamp)
                    .append(", ")
                    .append(Position.toProviderName(position.provider))
                    .append(", ")
                    .append(position.latitude)
                    .append(", ")
                    .append(position.longitude)
                    .append(", ")
                    .append(position.altitude)
                    .append(", ")
                    .append(position.bearing)
                    .append(", ")
                    .append(position.speed)
                    .append(", ")
                    .append(position.accuracy)
                    .append(", ")
                    .append(position.minTime)
                    .append(", ")
                    .append(position.maxTime)
                    ;
    
                // dispatch
                owner.dispatchLocation(position);
            }
        }

        /**
         * Provider enable, disable and status callbacks are not acted on. Availability is queried
         * on demand through supportsProvider instead.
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
     * Difference between Clock.now() and the location time at the first sample since the last
     * start. It holds Long.MIN_VALUE until that sample arrives.
     */
    long timeOffset;
    LocationManager locationManager;
    GpsListener listener;
    Handler handler;
    /**
     * Shared ChannelStore instance that receives permission denials and LocationManager
     * exceptions.
     */
    ChannelStore errorHandler;

    /**
     * Constructor.
     *
     * @param context
     *            the context.
     */
    public DefaultLocationDataService(final Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = new GpsListener(this);
        // The no-argument Handler binds to the Looper of the thread running this constructor.
        // requestLocationUpdates without a Looper argument delivers callbacks on the caller's
        // Looper, so registering inside handleMessage delivers locations on this handler's thread.
        this.handler = new Handler() {

            @Override
            public final void handleMessage(final Message msg) {
                final Context context = DefaultLocationDataService.this.context;
                final LocationManager lm = DefaultLocationDataService.this.locationManager;
                final GpsListener listener = DefaultLocationDataService.this.listener;
                final ChannelStore errorHandler = DefaultLocationDataService.this.errorHandler;
                // These fields are null after onCleanup, so a message handled after cleanup does
                // nothing.
                if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
                    // The permission is checked for this process's pid and uid. A missing grant is
                    // reported to the error channel instead of attempting the request.
                    final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
                    if (result==PackageManager.PERMISSION_GRANTED) {
                        try {
                            // request continuous gps updates
                            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, listener);
                        }
                        catch (final Exception e) {
                            // A failing registration, for example a SecurityException, is logged
                            // and reported rather than thrown out of the handler thread.
                            Log2.log("DefaultLocationDataService", e);
                            errorHandler.reportError(e);
                        }
                    }
                    else {
                        errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
                    }
                }
            }
        };
        // Assigned after the handler is built. handleMessage reads the field only when a message
        // runs, which can only happen after construction finishes.
        this.errorHandler = ChannelStore.getInstance();
    }

    @Override
    protected final void onStart(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // Resetting the offset makes the next sample recompute it. The reset happens only
            // while the handler exists, so a start after cleanup changes no state.
            this.timeOffset = Long.MIN_VALUE;
            // Registration is deferred to handleMessage, so it runs on the handler's thread rather
            // than the caller's.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Maps provider codes 0, 1 and 2 to the network, GPS and passive platform providers, and
     * answers false for any other code. Unlike the start path, any permission result other than
     * PERMISSION_DENIED is accepted here. It also returns false after cleanup, on a denied
     * permission, and when the query throws, and in the last two cases it reports the problem
     * first.
     */
    @Override
    public final boolean supportsProvider(final int provider) {
        final Context context = this.context;
        final ChannelStore errorHandler = this.errorHandler;
        final LocationManager lm = this.locationManager;
        if ((context!=null) && (errorHandler!=null) && (lm!=null)) {
            final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            if (result!=PackageManager.PERMISSION_DENIED) {
                switch (provider) {
                    case 2:
                    {
                        // determine if passive provider is enabled
                        try {
                            return lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
                        }
                        catch (final Exception e) {
                            Log2.log("DefaultLocationDataService", e);
                            errorHandler.reportError(e);
                        }
                        return false;
                    }
                    case 0:
                    {
                        // determine if network provider is enabled
                        try {
                            return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        }
                        catch (final Exception e) {
                            Log2.log("DefaultLocationDataService", e);
                            errorHandler.reportError(e);
                        }
                        return false;
                    }
                    case 1:
                    {
                        // determine if gps provider is enabled
                        try {
                            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        }
                        catch (final Exception e) {
                            Log2.log("DefaultLocationDataService", e);
                            errorHandler.reportError(e);
                        }
                        return false;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            else {
                // The denial is reported, and control falls through to return false.
                errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
            }
        }
        return false;
    }

    @Override
    protected final void onCleanup() {
        // Cleanup does not call removeUpdates. Unregistering is left to onStop, which needs these
        // fields and therefore has to run before this method to take effect.
        this.context = null;
        this.errorHandler = null;
        if (this.handler != null) {
            // Passing null removes every pending callback and message, including an unprocessed
            // start.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.listener!=null) {
            // With owner cleared, the listener ignores any location LocationManager still
            // delivers.
            this.listener.owner = null;
            this.listener = null;
        }
        this.locationManager = null;
    }

    @Override
    protected final void onStop(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // Drops a start message that has not yet run, so a quick start then stop does not
            // register updates after the stop.
            handler.removeMessages(0);
        }
        final Context context = this.context;
        final LocationManager lm = this.locationManager;
        final GpsListener listener = this.listener;
        final ChannelStore errorHandler = this.errorHandler;
        if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
            // Removal is also gated on the permission. Without it, the listener is not removed and
            // the denial is reported.
            final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            if (result==PackageManager.PERMISSION_GRANTED) {
                try {
                    lm.removeUpdates(listener);
                }
                catch (final Exception e) {
                    Log2.log("DefaultLocationDataService", e);
                    errorHandler.reportError(e);
                }
            }
            else {
                errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }
}
