/*
 * Writes timestamped geofence messages to a text file in the app's external files directory while
 * a boolean preference is on. While the file is open, it also keeps fused location updates
 * requested through a PendingIntent aimed at LocationFixIntentService. The constructor gives the
 * handler its own HandlerThread looper and tries to open the file; startLogging retries the open
 * later. endLogging removes the updates, closes the writer and deletes the file. logMessage feeds
 * handleMessage, which appends through the shared FileWriter.
 */
package com.bratelor.android.geofence;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.di.annotation.GeofenceLogging;
import com.bratelor.android.util.LocationRequestUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class GeofenceLogger extends Handler {

    public static final int HANDLE_LOG_MESSAGE = 1;
    public static final String geoLogFileName = "geo_log.txt";
    /**
     * Checked only when the file is opened, against File.length, which counts bytes.
     */
    public static final int LOGFILE_MAXCHARS = 100 * 1000;
    private final Application context;
    private BooleanPreference geofenceLogging;
    /**
     * Null means the log is closed; openLogFile and endLogging use this as their only open/closed
     * state.
     */
    private FileWriter geoLogOut;
    private GoogleApiClient googleApiClient;
    /**
     * Output looks like "Mon 14:05:09": weekday and time, with no date.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("EEE HH:mm:ss");

    @Inject
    public GeofenceLogger(Application context, @GeofenceLogging BooleanPreference logging) {
        super(createLooper());
        this.context = context;
        this.geofenceLogging = logging;
        // Opens the file only if the preference is already on; otherwise a later startLogging call
        // is needed.
        openLogFile();
    }

    private static Looper createLooper() {
        HandlerThread handlerThread = new HandlerThread("GeofenceLogger");
        handlerThread.start();
        return handlerThread.getLooper();
    }

    public File logFile() {
        File dir = context.getExternalFilesDir(null);
        return new File(dir, geoLogFileName);
    }

    public void endLogging() {
       // A never-opened or already-ended log is left alone, so a repeated call does nothing. If
       // close throws, the field stays set and the file is kept.
       if (geoLogOut != null) {
           try {
               // This only starts the client connection; the updates are actually removed later,
               // in completeToggleLocationUpdates.
               toggleDebugLogLocationUpdates(false);
               geoLogOut.close();
               geoLogOut = null;
               logFile().delete();
           } catch (IOException e) {
               Timber.w("Error closing geofence output stream.");
           }
       }
    }

    public void startLogging() {
        openLogFile();
    }

    private void openLogFile() {
        if (!geofenceLogging.get()) {
            return;
        }
        // An open writer is reused, so repeated starts never create a second writer or a second
        // location request.
        if (geoLogOut != null)
            return;
        File logfile = logFile();
        Timber.d("Path of log file is " + logfile.getAbsolutePath());
        try {
            if (logfile.exists()) {
                // if the logfile gets too big, throw the old one out.
                if (logfile.length() > LOGFILE_MAXCHARS /*chars*/) {
                    Timber.v("deleting old logfile");
                    logfile.delete();
                    geoLogOut = new FileWriter(logfile);
                }
                else
                    geoLogOut = new FileWriter(logfile, true);  // append to it
            }
            else {
                geoLogOut = new FileWriter(logfile);
                Timber.d("created log file");
            }
            writeMessageToFile("Log file reopened");
            // Location updates are requested only after a writer was created; an IOException skips
            // both this and the "reopened" line.
            toggleDebugLogLocationUpdates(true);

        } catch (IOException e) {
            Timber.e(e, "Exception opening log file:  " + e.getMessage());
        }
    }

    /**
     * Synchronized so lines from different threads don't interleave. The flush after each line
     * keeps the file current if the process dies.
     */
    private synchronized void writeMessageToFile(String msg) {
        if (geoLogOut == null) {
            Timber.w("log output stream is null");
        } else {
            try {
                Timber.d("Writing to geofence log file: " + msg);
                String logline = dateFormat.format(new Date()) + "  " + msg + "\n";
                geoLogOut.append(logline);
                geoLogOut.flush();
            } catch (IOException e) {
                Timber.e(e, "io exception writing to stream");

            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped while the preference is off, even if the writer is still open.
        if (!geofenceLogging.get()) {
            return;
        }
        switch (msg.what) {
        case HANDLE_LOG_MESSAGE:
            String logMsg = (String) msg.obj;
            writeMessageToFile(logMsg);
            break;
        }
    }

    /**
     * log a geofence-related message to the geofence log (in addition to using Timber).
     * @param msg the message to log.
     */
    public void logMessage(final String msg) {
        Timber.v(msg);
        Message message = new Message();
        message.what = HANDLE_LOG_MESSAGE;
        message.obj = msg;
        // dispatchMessage calls handleMessage on the calling thread at once, so the write happens
        // before logMessage returns rather than on the HandlerThread.
        dispatchMessage(message);
    }

    private void toggleDebugLogLocationUpdates(final boolean on) {
        Timber.d("Requesting location update via intent");

        GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                logMessage("Fail to start debug loc fixes.");
            }
        };

        // The one-element array lets the callback reach the client built below it. onConnected
        // copies that client back into the field, since another toggle may have overwritten the
        // field meanwhile.
        final GoogleApiClient[] clientRef = new GoogleApiClient[1];
        GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                googleApiClient = clientRef[0];
                completeToggleLocationUpdates(on);
            }

            @Override
            public void onConnectionSuspended(int cause) {

            }
        };

        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .build();
        clientRef[0] = googleApiClient;

        googleApiClient.connect();
    }

    private void completeToggleLocationUpdates(boolean on) {
        Intent intent = new Intent(context, LocationFixIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields an equal PendingIntent on every call, so
        // removeLocationUpdates matches the one passed to requestLocationUpdates.
        PendingIntent pendingIntentFixes = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        LocationRequest request = LocationRequestUtil.balancedPowerRequest;
        if (on)
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request,
                    pendingIntentFixes);
        else
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntentFixes);
        // Each toggle connects a fresh client, does one request or removal, then drops it.
        googleApiClient.disconnect();
        googleApiClient = null;
    }

}
