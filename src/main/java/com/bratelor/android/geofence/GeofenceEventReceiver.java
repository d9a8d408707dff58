package com.bratelor.android.geofence;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.logging.file.DebugLogger;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handles Geofence API callback as a BroadcastReceiver.
 *
 * If there is no error retrieving the GeofencingEvent then the event is passed to GeofenceEventService to handle
 * the actionable operations that need to occur when it's triggered.
 */
public class GeofenceEventReceiver extends WakefulBroadcastReceiver {
    @Inject SimpleGeofenceStore geofenceStore;
    @Inject DebugLogger debugLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        BrateLorApplication brateLorApplication = BrateLorApplication.from(context);
        // The system creates receivers, so fields are injected here on every broadcast. This must
        // come before any use of geofenceStore or debugLogger.
        brateLorApplication.getComponent().inject(this);

        Timber.d("Got Geofence Intent from loc services: %s", intent);
        final GeofencingEvent event = GeofencingEvent.fromIntent(intent);

        // Error events are only logged here and are not passed on.
        if (event.hasError()) {
            handleGeofenceError(event);
        } else {
            GeofenceEventService.a(context, event);
        }
    }

    private void handleGeofenceError(GeofencingEvent event) {
        // Log a readable form of the error code
        Timber.e("Geofence error: %s", GeofenceStatusCodes.getStatusCodeString(event.getErrorCode()));
        List<Geofence> geofences = event.getTriggeringGeofences();
        // With no triggering geofences the store is queried with "unknown". Only the first
        // geofence is reported, even when several triggered.
        final String id = (geofences != null && geofences.size() > 0) ? geofences.get(0).getRequestId() : "unknown";
        debugLogger.log("Event for : " + geofenceStore.getGeofence(id) + " : ERROR - " + event.getErrorCode());
    }
}
