/*
 * Handles passive location updates delivered in an intent and compares each one with the last fix
 * saved to a private file. A debug-log line, plus an optional distance summary, is written only
 * when enough time has passed and the device has moved enough. The nested Fix class serializes
 * latitude, longitude and time to "last-passive-fix.obj" and reads them back, using a zero fix
 * when the file is missing or unreadable. The fields are injected at the start of every
 * onHandleIntent, so logger and geofenceStore are set only from that point.
 */
package com.bratelor.android.geofence;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.IOUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * {@link IntentService} that writes debug log messages when passive location fixes occur.
 */
public class LocationFixIntentService extends IntentService {

    /**
     * Three significant digits: an accuracy of 12.345 prints as "12.3" and one of 4.5 as "4.50".
     */
    private static NumberFormat accuracyFormat = new DecimalFormat("@@@");
    private static long maxFixAgeMillis = TimeUnit.SECONDS.toMillis(40);

    @Inject
    DebugLogger logger;

    @Inject SimpleGeofenceStore geofenceStore;

    public LocationFixIntentService() {
        super(LocationFixIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Must run before logger or geofenceStore is used; it repeats on every intent.
        BrateLorApplication.from(getApplicationContext())
                .getComponent().injectLocationFixIntentService(this);

        FusedLocationProviderApi locationApi = LocationServices.FusedLocationApi;
        final Location location = intent.getParcelableExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED);
        // Intents without a location extra are dropped, and the saved fix stays as it was.
        if (location == null) {
            Timber.d("location is null in LocationFixIntentService");
            return;
        }

        // On the first run the zero fix has time 0, so its age is the whole epoch time in
        // milliseconds and refreshAvailable below is true.
        final Fix lastFix = Fix.retrieveLast(LocationFixIntentService.this);
        final long lastFixAgeMillis = System.currentTimeMillis() - lastFix.getTime();
        // distanceBetween writes the distance in meters into element 0; -1 is only a placeholder
        // until then.
        final float[] displacementWrapper = {-1F};
        Location.distanceBetween(lastFix.getLatitude(), lastFix.getLongitude(),
                location.getLatitude(), location.getLongitude(), displacementWrapper);
        final float displacement = displacementWrapper[0];
        Timber.d("Passive loc for geofence, time passed = %d sec, displacement = %d meters",
                lastFixAgeMillis / 1000, (int)displacement);
        final boolean refreshAvailable = lastFixAgeMillis > TimeUnit.MINUTES.toMillis(55);
        final boolean fixWorth = lastFixAgeMillis > TimeUnit.SECONDS.toMillis(30);
        final boolean significantMovement =  displacement > 30;

        // Example: 45 s since the saved fix and 40 m moved passes; 45 s and 20 m does not; 56
        // minutes passes whatever the distance.
        if ((fixWorth && significantMovement) || refreshAvailable) {
            // Saved before logging, so the next intent measures its time and distance from this
            // fix.
            Fix.persist(LocationFixIntentService.this, location);
            final String accuracyString = accuracyFormat.format(location.getAccuracy()) + "m";
            logger.log("Fix: " + String.format(Locale.US, "%8.4f,%9.4f, acc= %s, d=%dm", location.getLatitude(), location.getLongitude(), accuracyString, (int)displacement));

            String summary = geofenceStore.getDistanceSummary(location).orNull();
            if(summary != null) {
                logger.log(summary);
            }
        }
    }


    private static final class Fix implements Serializable {

        static void persist(Context context, Location location) {

            Fix fix = new Fix(location);

            ObjectOutputStream os = null;
            FileOutputStream out = null;

            try {
                // persist and retrieveLast must use the same file name; an IOException is only
                // logged, so the previously saved fix stays in use.
                out = context.openFileOutput("last-passive-fix.obj", Context.MODE_PRIVATE);
                os = new ObjectOutputStream(out);
                os.writeObject(fix);
            } catch (IOException e) {
                Timber.i(e, "Storing last passive fix for logging.");
            } finally {
                IOUtil.closeQuietly(os, out);
            }
        }

        static Fix retrieveLast(Context context) {

            // Returned unchanged when the file is missing or cannot be read, which puts every real
            // fix past both the age and distance limits.
            Fix lastFix = new Fix(0, 0, 0);

            ObjectInputStream oi = null;
            InputStream in = null;

            try {

                try {
                    in = context.openFileInput("last-passive-fix.obj");
                    oi = new ObjectInputStream(in);
                    // Reads the Java-serialized form, so changing Fix's fields makes older files
                    // fail with an IOException, and the zero fix is used instead.
                    lastFix = (Fix) oi.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    Timber.i(e, "Storing last passive fix for logging.");
                }

            } finally {
                IOUtil.closeQuietly(in, oi);
            }
            return lastFix;
        }

        final double latitude;
        final double longitude;
        final long time;

        Fix(Location location) {

            this(location.getLatitude(), location.getLongitude(), location.getTime());
        }

        Fix(double latitude, double longitude, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
        }

        double getLatitude() {
            return latitude;
        }

        double getLongitude() {
            return longitude;
        }

        long getTime() {
            return time;
        }
    }
}
