/*
 * Receives broadcasts from Draradex and turns them into geofence events. For each one it logs the
 * geofence, the transition direction and the fix that triggered it, then passes the event on to
 * GeofenceIntentService for handling.
 */
package com.bratelor.android.geofencev2;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.draradex.android.sdk.location.DraradexGeofenceEvent;

import timber.log.Timber;

/**
 * Simple, lightweight broadcast receiver to receive Intents from Draradex.
 * - geofence events are handed on to GeofenceIntentService
 */
public class GeofenceEventReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Geofence Intent received from DraraDex: %s", intent);

        DraradexGeofenceEvent geofenceEvent = DraradexGeofenceEvent.fromIntent(intent);

        // Intents that carry no Draradex geofence event are ignored.
        if (geofenceEvent != null) {
            Timber.i("DraraDex Geofence = %s, %f, %f, %d",
                    geofenceEvent.getGeofenceId(),
                    geofenceEvent.getLatitude(),
                    geofenceEvent.getLongitude(),
                    geofenceEvent.getRadius());

            // An event that is neither ingress nor egress is still forwarded below; only its
            // direction log line is skipped.
            if (geofenceEvent.isIngress()) {
                Timber.i("DraraDex Ingress");
            } else if (geofenceEvent.isEgress()) {
                Timber.i("DraraDex Egress");
            }

            // The location is used without a null check, so this path assumes every decoded event
            // carries one.
            Location location = geofenceEvent.getLocation();
            Timber.i("DraraDex Location = %s, %s, %f, %f, %f, %f, %f, %f",
                    location.getTime(),
                    location.getProvider(),
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getAltitude(),
                    location.getSpeed(),
                    location.getBearing(),
                    location.getAccuracy());

            // sendEvent starts the service through startWakefulService, which holds a wake lock
            // until GeofenceIntentService completes the intent.
            GeofenceIntentService.sendEvent(context, geofenceEvent);
        }
    }
}
