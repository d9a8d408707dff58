/*
 * Feeds locations from the platform network provider into the network location data service.
 * onStart posts message 0 to a Handler, whose handleMessage checks the coarse-location permission
 * and registers NetworkListener for continuous network updates. Each location is converted by
 * EngineUtils.fromLocation and passed to dispatchLocation. Unlike the GPS-based services, this
 * class keeps no time offset. onStop cancels a pending start message and removes the listener,
 * while onCleanup clears the handler queue, the listener's owner and the remaining fields.
 */
package com.draradex.locationengine.apklib.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.logging.Log2;

import java.util.Map;

/**
 * This class is a default implementation of the NetworkLocationDataService that uses the android network location provider.
 * 
 */
public final class DefaultNetworkLocationDataService extends NetworkLocationDataService {

    /**
     * LocationManager holds this listener. It reaches the service through owner, which onCleanup
     * sets to null.
     */
    static final class NetworkListener implements android.location.LocationListener {

        DefaultNetworkLocationDataService owner;

        NetworkListener(final DefaultNetworkLocationDataService owner) {
            this.owner = owner;
        }
        
        @Override
        public final void onLocationChanged(final Location location) {
            final DefaultNetworkLocationDataService owner = this.owner;
            // Only the owner is checked here. The location goes to fromLocation without a null
            // check of its own, and a null Position from that conversion means nothing is
            // dispatched.
            if (owner!=null) {   
                // convert to common format
                final Position position = EngineUtils.fromLocation(location);
                // A null result skips both the log text and the dispatch.
                if (position!=null) {
                    new StringBuilder()
                        .append("network sample received = ")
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
    LocationManager locationManager;
    /**
     * The single listener instance is used for both registration in handleMessage and removal in
     * onStop.
     */
    NetworkListener listener;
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
    public DefaultNetworkLocationDataService(final Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = new NetworkListener(this);
        // The Handler binds to the constructing thread's Looper. requestLocationUpdates without a
        // Looper argument uses the caller's Looper, so registering here delivers network samples
        // on that thread.
        this.handler = new Handler() {

            @Override
            public final void handleMessage(final Message msg) {
                final Context context = DefaultNetworkLocationDataService.this.context;
                final LocationManager lm = DefaultNetworkLocationDataService.this.locationManager;
                final NetworkListener listener = DefaultNetworkLocationDataService.this.listener;
                final ChannelStore errorHandler = DefaultNetworkLocationDataService.this.errorHandler;
                // These fields are null after onCleanup, so a message handled later does nothing.
                if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
                    // This service checks ACCESS_COARSE_LOCATION, both here and in onStop, whereas
                    // the GPS-based services check the fine-location permission.
                    final int result = context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
                    if (result==PackageManager.PERMISSION_GRANTED) {
                        try {
                            // request continuous network updates
                            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0f, listener);
                        }
                        catch (final Exception e) {
                            // A registration failure is logged and reported instead of escaping
                            // the handler.
                            Log2.log("DefaultNetworkLocationDataService", e);
                            errorHandler.reportError(e);
                        }
                    }
                    else {
                        errorHandler.reportError("Permission not granted: android.permission.ACCESS_COARSE_LOCATION");
                    }
                }
            }
        };
        // Assigned after the handler is created. handleMessage reads it only when a message runs,
        // which is after construction.
        this.errorHandler = ChannelStore.getInstance();
    }

    @Override
    protected final void onStart(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // No offset is reset before posting, because this listener computes no age of its own.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected final void onCleanup() {
        this.context = null;
        this.errorHandler = null;
        if (this.handler != null) {
            // Passing null removes every queued message, including an unhandled start.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.listener != null) {
            // With owner cleared, samples still delivered by LocationManager are dropped.
            this.listener.owner = null;
            this.listener = null;
        }
        // Unregistering from LocationManager happens only in onStop, which needs this field and
        // therefore has to run before cleanup.
        this.locationManager = null;
    }

    @Override
    protected final void onStop(final Map<String, Object> authData) {
        final Handler handler = this.handler;
        if (handler!=null) {
            // Cancels a start not yet handled, so updates are not registered after the stop.
            handler.removeMessages(0);
        }
        final Context context = this.context;
        final LocationManager lm = this.locationManager;
        final NetworkListener listener = this.listener;
        final ChannelStore errorHandler = this.errorHandler;
        if ((context!=null) && (lm!=null) && (listener!=null) && (errorHandler!=null)) {
            // Without the permission, the listener is not removed and the denial is reported.
            final int result = context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            if (result==PackageManager.PERMISSION_GRANTED) {
                try {
                    lm.removeUpdates(listener);
                }
                catch (final Exception e) {
                    Log2.log("DefaultNetworkLocationDataService", e);
                    errorHandler.reportError(e);
                }
            }
            else {
                errorHandler.reportError("Permission not granted: android.permission.ACCESS_COARSE_LOCATION");
            }
        }
    }
}
