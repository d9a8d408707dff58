/*
 * Listens to the platform passive provider, which delivers locations produced by other requests,
 * and fans each one out to the GpsLocationListener queue inherited from GpsLocationDataService.
 * onStart resets the GPS time offset and posts message 0, and the Handler's handleMessage checks
 * the fine-location permission and registers PassiveListener. Each location becomes a Position
 * with an age in milliseconds, which before API 17 is computed differently for GPS and non-GPS
 * providers. The Position is delivered to every queued listener while the queue's lock is held.
 * onStop cancels a pending start and removes the listener, and onCleanup clears the handler queue,
 * the listener's owner and the other fields.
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
import com.draradex.locationengine.lib.data.GpsLocationDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;

/**
 * This class is a default implementation of the PassiveLocationDataService that uses the android passive location provider.
 * 
 */
public final class DefaultPassiveLocationDataService extends GpsLocationDataService {
    
    /**
     * Reaches the service through owner, which onCleanup sets to null so that later samples are
     * not broadcast.
     */
    static final class PassiveListener implements android.location.LocationListener {

        DefaultPassiveLocationDataService owner;

        PassiveListener(final DefaultPassiveLocationDataService owner) {
            this.owner = owner;
        }

        @Override
        public final void onLocationChanged(final Location location) {
            final DefaultPassiveLocationDataService owner = this.owner;
            if ((owner!=null) && (location!=null)) {
                // Read once, so the GPS offset and the GPS fallback age use the same instant. The
                // non-GPS fallback reads the clock again.
                final long now = Clock.now();
    
                // Only samples whose provider is exactly the GPS provider take part in the offset.
                // Samples from other providers arriving through the passive channel do not.
                final boolean isGps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
                
                // capture time offset from the first gps fix
                if (isGps && (owner.timeOffset==Long.MIN_VALUE)) {
                    // The first GPS sample after a start sets the offset: for example, one timed
                    // 50,000 and received at 50,300 gives 300. Non-GPS samples leave it at
                    // Long.MIN_VALUE.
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
                
                if (isGps) {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        position.minTime = location.getElapsedRealtimeNanos();
                        // Elapsed-realtime age in milliseconds: a stamp of 7,000,000,000 ns read
                        // at 7,080,000,000 ns gives 80. minTime keeps the raw stamp.
                        position.maxTime = (SystemClock.elapsedRealtimeNanos()-position.minTime)/1000000L;
                        new StringBuilder().append("age[elapsedRealtimeNanos]=").append(position.maxTime);
                    }
                    else {
                        // GPS fallback measured against the first GPS sample. With offset 300, a
                        // sample timed 51,000 and read at 51,450 gives 51,450 − 51,300 = 150 ms,
                        // and the first GPS sample itself gives 0.
                        position.maxTime = now - (location.getTime()+owner.timeOffset);
                        new StringBuilder().append("age[systemTime]=").append(position.maxTime);
                    }
                }
                else {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        position.minTime = location.getElapsedRealtimeNanos();
                        position.maxTime = (SystemClock.elapsedRealtimeNanos()-position.minTime)/1000000L;
                        new StringBuilder().append("age[elapsedRealtimeNanos]=").append(position.maxTime);
                    }
                    else {
                        // The non-GPS fallback compares the sample time directly with the current
                        // clock, because the offset is only derived from GPS samples. A sample
                        // timed 60,000 and read at 60,900 ages 900 ms.
                        position.maxTime = Clock.now()-position.timestamp;
                        new StringBuilder().append("age[systemTime]=").append(position.maxTime);
                    }
                }

                new StringBuilder()
                    .append("passive sample received = ")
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

                // broadcast position
                new StringBuilder()
                    .append("broadcasting passive location data=")
                    .append(position.latitude)
                    .append(",")
                    .append(position.longitude);
                // The queue comes from the GpsLocationDataService base class. A null queue means
                // the position is not broadcast.
                final Queue<GpsLocationDataService.GpsLocationListener> listeners = owner.listeners;
                if (listeners!=null) {
                    // The queue is locked while it is iterated. Code that changes the queue needs
                    // to hold the same lock so that it does not interleave with delivery.
                    synchronized (listeners) {
                        final Iterator<GpsLocationDataService.GpsLocationListener> it = listeners.iterator();
                        while (it.hasNext()) {
                            // Each delivery has its own try block, so an exception from one
                            // listener is printed and logged and the loop continues with the rest.
                            try {
                                final GpsLocationDataService.GpsLocationListener l = it.next();
                                new StringBuilder()
                                    .append("broadcasting to ")
                                    .append(l.getClass().getName());
                                // The same Position instance is passed to every listener in turn.
                                l.onGpsLocation(position);
                            }
                            catch (final Exception e) {
                                e.printStackTrace();
                                Log2.log("PassiveLocationDataService", e);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Provider enable, disable and status callbacks are not acted on.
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
     * Offset from the first GPS-provider sample since the last start. It holds Long.MIN_VALUE
     * until one arrives.
     */
    long timeOffset;
    LocationManager locationManager;
    PassiveListener listener;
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
    public DefaultPassiveLocationDataService(final Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = new PassiveListener(this);
        // The Handler binds to the constructing thread's Looper. Registering inside handleMessage
        // makes LocationManager deliver passive samples on that thread.
        this.handler = new Handler() {

            @Override
            public final void handleMessage(final Message msg) {
                final Context context = DefaultPassiveLocationDataService.this.context;
                final LocationManager lm = DefaultPassiveLocationDataService.this.locationManager;
                final PassiveListener listener = DefaultPassiveLocationDataService.this.listener;
                final ChannelStore errorHandler = DefaultPassiveLocationDataService.this.errorHandler;
                // These fields are null after onCleanup, so a late message does nothing.
                if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
                    // The passive provider is gated here on the fine-location permission, and a
                    // denial is reported rather than attempting the request.
                    final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
                    if (result==PackageManager.PERMISSION_GRANTED) {
                        try {
                            // request continuous passive updates
                            lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0.0f, listener);
                        }
                        catch (final Exception e) {
                            // A registration failure is logged and reported instead of propagating
                            // out of the handler.
                            Log2.log("DefaultPassiveLocationDataService", e);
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
            // Resetting the offset means the next GPS sample recomputes it. The reset happens only
            // while the handler exists, so a start after cleanup changes nothing.
            this.timeOffset = Long.MIN_VALUE;
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected final void onCleanup() {
        this.context = null;
        this.errorHandler = null;
        if (this.handler != null) {
            // Removes all pending messages, including an unhandled start. Updates are unregistered
            // only by onStop, which needs these fields and so has to run first.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.listener != null) {
            // With owner cleared, any sample still delivered is neither converted nor broadcast.
            this.listener.owner = null;
            this.listener = null;
        }
        this.locationManager = null;
    }

    @Override
    protected final void onStop(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // Cancels a start that has not yet run, so the listener is not registered after this
            // stop.
            handler.removeMessages(0);
        }
        final Context context = this.context;
        final LocationManager lm = this.locationManager;
        final PassiveListener listener = this.listener;
        final ChannelStore errorHandler = this.errorHandler;
        if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
            // Without the permission, removeUpdates is skipped and the denial is reported.
            final int result = context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            if (result==PackageManager.PERMISSION_GRANTED) {
                try {
                    lm.removeUpdates(listener);
                }
                catch (final Exception e) {
                    Log2.log("DefaultPassiveLocationDataService", e);
                    errorHandler.reportError(e);
                }
            }
            else {
                errorHandler.reportError("Permission not granted: android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }
}
