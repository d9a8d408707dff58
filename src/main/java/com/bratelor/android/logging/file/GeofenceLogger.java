/*
 * Debug logger that, while its log file is open, also asks for fused location updates delivered to
 * LocationFixIntentService, and removes them when logging stops. Each toggle builds a new
 * GoogleApiClient and connects it. When it connects, the request or the removal is issued and the
 * client is disconnected.
 */
package com.bratelor.android.logging.file;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.util.LocationRequestUtil;

import timber.log.Timber;

public class GeofenceLogger extends DebugLogger {
    /**
     * Set only between building a client and the end of completeToggleLocationUpdates, which
     * clears it.
     */
    private GoogleApiClient googleApiClient;

    public GeofenceLogger(Application context, BooleanPreference loggingPref, String logName) {
        super(context, loggingPref, logName);
    }

    @Override
    protected void startLoggingWork() {
        super.startLoggingWork();
        toggleDebugLogLocationUpdates(true);
    }

    @Override
    protected void stopLoggingWork() {
        super.stopLoggingWork();
        toggleDebugLogLocationUpdates(false);
    }

    private void toggleDebugLogLocationUpdates(final boolean on) {
        Timber.d("Requesting location update via intent");
        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener =
                new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        // The failure goes through log, so it reaches the debug file only while
                        // the preference is on.
                        log("Fail to start debug loc fixes.");
                    }
                };

        // The one-element array lets the callback, created before the client exists, reach the
        // client built below.
        final GoogleApiClient[] client = new GoogleApiClient[1];
        GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // Points the field at the client that actually connected, even if a later toggle
                // replaced it meanwhile.
                googleApiClient = client[0];
                completeToggleLocationUpdates(on);
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };
        googleApiClient = client[0] =
                new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(connectionCallbacks)
                        .addOnConnectionFailedListener(onConnectionFailedListener)
                        .build();

        googleApiClient.connect();
    }

    private void completeToggleLocationUpdates(boolean on) {
        Intent intent = new Intent(context, LocationFixIntentService.class);

        // The service intent and request code 0 are the same each time, so the removal matches the
        // PendingIntent the request used.
        PendingIntent pendingIntentFixes =
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        LocationRequest request = LocationRequestUtil.balancedPowerRequest;

        if (on) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient, request, pendingIntentFixes);
        } else {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntentFixes);
        }
        // Each client serves one call; the next toggle builds a new one.
        googleApiClient.disconnect();
        googleApiClient = null;
    }
}
