package com.bratelor.android.geofence;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.bratelor.android.permission.PermissionManager;

import timber.log.Timber;

/**
 * Manages the creation of a mock location to help test geofencing
 * This uses the google api client to gain access to the fused location provider api
 */
public class MockLocationController
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Listen the various callbacks received by this class
     */
    public interface Callback {
        void onMockModeReady();

        void onMockModeEnabled(MockLocationController mockLocationController);

        void onError(String msg);
    }

    /**
     * Possible directions to move the mock location relative to the current location
     */
    public enum Direction {
        NORTH,
        EAST,
        SOUTH,
        WEST
    }

    private final Callback callback;
    private final GoogleApiClient client;
    private final PermissionManager permissionManager;

    public MockLocationController(final Context context, final Callback callback, PermissionManager permissionManager) {
        this.callback = callback;
        this.permissionManager = permissionManager;
        // Both callback interfaces are registered here, so the connection outcome reaches Callback
        // through onConnected, onConnectionSuspended or onConnectionFailed.
        this.client = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).build();

        this.client.connect();
    }

    /**
     * Method is called by Google when the connection was established successfully.
     * <p/>
     * Reports to the callback whether the client is connected. Be aware Location services needs
     * to be enabled. Also there needs to be a mock location application selected on the phone.
     */
    @Override
    public void onConnected(final Bundle bundle) {

        if (client.isConnected()) {

            callback.onMockModeEnabled(MockLocationController.this);
        } else {
            callback.onError("not connected");
        }
    }

    @SuppressLint("MissingPermission")
    public void enableMockMode() {
        // Without the permission this method does nothing and reports nothing.
        if(permissionManager.hasPermission(1)) {

            Location lkl = LocationServices.FusedLocationApi.getLastLocation(client);

            // Mock mode is turned on even when there is no last location. Only the initial mock
            // position needs one.
            LocationServices.FusedLocationApi.setMockMode(client, true);
            if (lkl != null) {
                LocationServices.FusedLocationApi.setMockLocation(client, lkl);
            }
        }
    }

    /**
     * Removes the mock mode.
     */
    @SuppressLint("MissingPermission")
    public void disableMockMode() {
        Timber.v("turning off mock mode");
        if(permissionManager.hasPermission(1)) {

            LocationServices.FusedLocationApi.setMockMode(client, false);
        }
    }

    /**
     * Calculates and sets a new mock location based on the direction, distance and origin location.
     *
     * @param direction The direction
     * @param distance  The distance in meters
     * @param statusCallback   The callback to call when the new location is set
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void pushMockLocation(Direction direction, float distance,
                                    final ResultCallback<Status> statusCallback) {

        // Throws RuntimeException without the permission, and NullPointerException below when no
        // last location exists.
        if(!permissionManager.hasPermission(1)) {

            throw new RuntimeException("Location Services Disabled, try enabling it.");
        }

        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(client);

        Location t = new Location("fused");

        if(lastLocation == null) {
            throw new NullPointerException("LocationServices.FusedLocationApi.getLastLocation is null");
        }

        switch (direction) {
            case NORTH:
                // 111130 m per degree of latitude: 1111.3 m north adds 0.01 degrees.
                t.setLatitude(lastLocation.getLatitude() + distance / 111130.0f);
                t.setLongitude(lastLocation.getLongitude());
                break;
            case EAST:
                t.setLatitude(lastLocation.getLatitude());
                // Longitude degrees shrink with cos(latitude). At 60° the cosine is 0.5, so 1111.3
                // m east adds 0.02 degrees.
                t.setLongitude(lastLocation.getLongitude() +
                    distance / 111130.0f /
                    Math.cos(Math.toRadians(lastLocation.getLatitude())));
                break;
            case SOUTH:
                t.setLatitude(lastLocation.getLatitude() - distance / 111130.0f);
                t.setLongitude(lastLocation.getLongitude());
                break;
            case WEST:
                t.setLatitude(lastLocation.getLatitude());
                t.setLongitude(lastLocation.getLongitude() -
                    distance / 111130.0f /
                    Math.cos(Math.toRadians(lastLocation.getLatitude())));
                break;
        }


        try {
            // A Location without time, elapsed-realtime nanos or accuracy is incomplete, so all
            // three are set before it is pushed.
            t.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            t.setTime(System.currentTimeMillis());
            t.setAccuracy(3f);
            LocationServices.FusedLocationApi.setMockLocation(client, t).setResultCallback(statusCallback);
        }
        catch(RuntimeException e) {
            // Any runtime failure from the mock calls is rethrown with the original as its cause.
            throw new RuntimeException("You are using a phone which does not support mock locations." +
                "Try again on a phone running api >= 4.3 (18) Jellybean 3 ", e);
        }
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation() {

        // Returns null without the permission, and whenever the fused API has no last location.
        if(client != null && permissionManager.hasPermission(1)) {
            return LocationServices.FusedLocationApi.getLastLocation(client);
        }

        return null;
    }

    /////////////////////////////
    // Interface Implementations
    /////////////////////////////

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspended connection is reported as onMockModeReady, not as an error.
        if (callback != null) {
            callback.onMockModeReady();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (callback != null) {
            callback.onError("connection failed");
        }
    }


    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
    }
}
