package com.bratelor.android.geofence;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;
import com.google.common.collect.Sets;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.notification.Channel;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;
import com.bratelor.android.permission.PermissionManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.models.mobilepresence.MobilePresenceState;

import timber.log.Timber;

/**
 * Background service that listens for geofence triggered intents, then posts them as events.
 * For geofence exit events, the service may delay actually processing the event, in an attempt
 * to tell whether the exit was real before propagating it.
 * <P/>
 * While exits are pending, the service periodically takes the last known location and examines
 * the distance between the device and the geofences for which it has received exit events.
 * The event may actually be propagated or not, based on whether the geofence appears to
 * still contain the device, or whether the exit hold period has expired.
 * <P/>
 * The service implements the GoogleApiClient callbacks so that it is notified when the
 * location client connects, is suspended or fails to connect.
 */
public class GeofenceEventService extends Service
      implements GoogleApiClient.ConnectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener
{
   /** true while the location client is connecting */
   private boolean connecting;

   /** Location services client */
   private GoogleApiClient locationClient;

   /** Pending exit events by geofence id, each with the time at which the exit is processed
       at the latest. An entry is removed when a matching enter event comes in or once the
       exit has been resolved. Operations on this map synchronize on it. */
   private Map<String, ExitEventInfo> pendingExits;

   /**
    * Runs on the HandlerThread created in onCreate. exitCheckRunnable therefore touches
    * pendingExits off the main thread while onStartCommand runs on it, which is why pendingExits
    * is accessed under its own lock.
    */
   private Handler handler;

   /**
    * Intents received from location services that are still being handled. The service stops
    * itself once this set is empty.
    */
   private Set<Intent> pendingIntents = Collections.synchronizedSet(new HashSet<Intent>());

   /** Re-checks the pending exits until all of them are resolved. */
   private Runnable exitCheckRunnable = new Runnable() {
      @Override public void run() {
         logger.log("Checking pending exit events");
         final boolean processed = processPendingExits();
         if (!processed) {
            logger.log("Still unclear. Reset check 30 sec.");
            // Removing first keeps at most one check queued, even if retryPendingExits has also
            // posted one.
            handler.removeCallbacks(exitCheckRunnable);
            handler.postDelayed(exitCheckRunnable, exitCheckIntervalMillis);
         } else {
            logger.log("Previously unclear exits now done");
         }
      }
   };

   @Inject BooleanPreference flagPreference;
   @Inject StringPreference delayPreference;
   @Inject SimpleGeofenceStore geofenceStore;
   @Inject DebugLogger logger;
   @Inject MobileDeviceEventManager mobileDeviceEventManager;
   @Inject NotificationChannelManager notificationChannelManager;

   /** interval at which we check to see if the exit-hold window has ended
    and if so, whether to propagate or reject the event. */
   private static final long exitCheckIntervalMillis = TimeUnit.SECONDS.toMillis(30);

   /** Formats accuracy with three significant digits. */
   private static final DecimalFormat accuracyFormat = new DecimalFormat("@@@");

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Must run before anything below uses an injected field, starting with
      // notificationChannelManager.
      BrateLorApplication.from(this).getComponent().injectGeofenceEventService(this);
      // Created here so onDestroy can always read it.
      pendingExits = new HashMap<>();
      final HandlerThread thread = new HandlerThread("GeofenceEventPropagationService");
      thread.start();
      final Looper looper = thread.getLooper();
      handler = new Handler(looper);
      // On Android O and later, the system stops background services soon after the app leaves the
      // foreground. Running in the foreground with a notification keeps exit checks alive.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         final Notification mobilePresenceNotification = notificationChannelManager.buildNotification(
               Channel.MOBILE_PRESENCE,
               getString(R.string.pref_summary_mobile_presence),
               null,
               null,
               2130837975,
               null,
               null,
               true);
         mobilePresenceNotification.sound = null;
         mobilePresenceNotification.vibrate = null;

         // Clearing the default flags as well as the explicit fields keeps the ongoing
         // notification silent. A set DEFAULT_SOUND or DEFAULT_VIBRATE would bring them back.
         mobilePresenceNotification.defaults &= ~Notification.DEFAULT_SOUND;
         mobilePresenceNotification.defaults &= ~Notification.DEFAULT_VIBRATE;

         // The class hash code gives a fixed id for this process. startForeground rejects an id of
         // 0.
         startForeground(GeofenceEventService.class.hashCode(), mobilePresenceNotification);
      }
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      super.onStartCommand(intent, flags, startId);
      // There is no event to handle; stop unless earlier intents still hold the service.
      if (intent == null) {
         stopIfIdle();
      } else {
         Timber.d("Got Geofence Intent from loc services: %s", intent);
         final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
         // Events routed to handleGeofenceError are only logged and never enter pendingIntents, so
         // they never keep the service alive.
         if (geofencingEvent.hasError()) {
            handleGeofenceError(geofencingEvent);
            stopIfIdle();
         } else {
            // Tracked before handling. Each path removes the intent once its geofences are
            // resolved. With an exit delay, the intent stays until the last held exit that came
            // from it is removed.
            pendingIntents.add(intent);
            final int transition = geofencingEvent.getGeofenceTransition();
            final List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
            final List<String> triggeredGeofenceIds = new ArrayList<>();
            for (final Geofence geofence : triggeredGeofences) {
               triggeredGeofenceIds.add(geofence.getRequestId());
            }
            handleGeofenceEvent(intent, triggeredGeofenceIds, transition);
         }
      }
      // If the process is killed, the service is not restarted, and exits still held in
      // pendingExits are lost.
      return START_NOT_STICKY;
   }

   /**
    * On destroy, we release our location client resources. Pending exit events
    * that are still held at this point are lost.
    */
   @Override public void onDestroy() {
      if (pendingExits.size() > 0) {
         logger.log("Warning: Service destroyed w/ pending exits");
      }
      releaseResources();
      super.onDestroy();
   }

   /**
    * Connect to location services, or reuse the location client if it is already connected.
    * onConnected() can be called multiple times.
    */
   private void connectLocationClient() {
      // When the client is reused, onConnected is invoked directly, so every new event still logs
      // a fix and runs a pending-exit pass.
      if (locationClient != null && locationClient.isConnected()) {
         Timber.v(" location client already connected");
         onConnected(new Bundle());
      } else {
         // Prevents a second client from being built while one is still connecting. That connect's
         // onConnected then handles whatever was queued meanwhile.
         if (!connecting || (locationClient != null && !locationClient.isConnecting())) {
            Timber.v(" new location client needed");

            locationClient = new GoogleApiClient.Builder(this)
                  .addApi(LocationServices.API)
                  .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks)this)
                  .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener)this)
                  .build();
            locationClient.connect();
            connecting = true;
         } else {
            Timber.v(" location client is connecting..");
         }
      }
   }

   /**
    * Handle enter events. An enter for a geofence with a pending exit cancels that exit;
    * any other enter is processed immediately.
    *
    * @param list list of geofence names for which we require immediate processing as an enter event
    */
   private void handleEnterEvents(Intent originalIntent, List<String> list) {
      Timber.d(" handle enter events for ids = %s ", list);
      // Holding the lock stops a concurrent exit check from posting an exit that this enter is
      // about to cancel.
      synchronized (pendingExits) {
         for (String id : list) {
            // An enter inside the hold period cancels the exit and posts no enter either, so a
            // brief excursion yields no events at all.
            if (hasPendingExit(id)) {
               logger.log("Matching enter for " + geofenceStore.getPresenceId(id));
               logger.log("**Events cancelled");
               removePendingExit(id);
            } else {
               // the newest geofence enter event is valid; process it immediately
               processEvent(id, MobilePresenceState.ENTERING);
            }
         }
      }
      pendingIntents.remove(originalIntent);
      stopIfIdle();
   }

   private void handleGeofenceError(GeofencingEvent event) {
      Timber.e("Geofence error: %s", GeofenceStatusCodes.getStatusCodeString(event.getErrorCode()));
      String id = "unknown";
      final List<Geofence> geofences = event.getTriggeringGeofences();
      if (geofences != null && geofences.size() > 0) {
         id = geofences.get(0).getRequestId();
      }
      logger.log(String.format("Event for : %s : ERROR - %s", geofenceStore.getPresenceId(id), event.getErrorCode()));
   }

   /**
    * Handle one or more exit events, where we must determine whether or not the device has
    * actually *exited* the geofence.  Add exit events to a pending map with a timestamp
    * corresponding to the time that the event should be processed, if the fence does not
    * show an "enter" event in the meantime.
    *
    * @param originalIntent intent the exit events came from
    * @param list list of geofence names for which we require processing as an exit event
    */
   private void handleExitEvents(Intent originalIntent, List<String> list) {
      Timber.d(" handle exit events for ids = %s ", list);
      // A zero delay (INSTANT) posts exits now. Nothing is held, so the intent is released
      // immediately.
      if (getExitDelayMillis() == 0) {
         Timber.v(" handle exit event: no exit millis");
         // just process the exit event immediately if no delay requested by user
         for (String id : list) {
            processEvent(id, MobilePresenceState.EXITING);
         }
         pendingIntents.remove(originalIntent);
         stopIfIdle();
      } else {
         // if an item already exists in pending exits, it will be overwritten
         synchronized (pendingExits) {
            Timber.v(" handle exit event: add to pending");
            for (String id : list) {
               // For example, with SHORT an exit received at 10:00:00 is held until 10:01:00 at
               // the latest. A repeated exit for the same id restarts its hold and points it at
               // the newer intent.
               final DateTime absoluteTimeToProcessExit = DateTime.now().plus(getExitDelayMillis());
               removePendingExit(id);
               pendingExits.put(id, new ExitEventInfo(id, absoluteTimeToProcessExit, originalIntent));
            }
         }
      }
   }

   private boolean hasPendingExit(String id) {
      return pendingExits.containsKey(id);
   }

   /**
    * Handle the geofence event, then connect to location services so that pending exits
    * can be checked against the device's location.
    *
    * @param geoFenceEventIntent Intent associated with the geofence event; used to
    * track our pending intents
    * @param geofenceNames one or more IDs for the geofence(s) that were triggered
    * @param transition enter or exit type event
    */
   @SuppressWarnings("MagicConstant") private void handleGeofenceEvent(Intent geoFenceEventIntent,
         List<String> geofenceNames, int transition) {

      if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
         handleEnterEvents(geoFenceEventIntent, geofenceNames);

      } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
         // add to list of pending exits; when created,
         // stores a valid time-at-which-to-process-exit
         handleExitEvents(geoFenceEventIntent, geofenceNames);

      } else {
         // Other transition types, such as dwell, are ignored, and their intent is released
         // straight away.
         pendingIntents.remove(geoFenceEventIntent);
      }

      // connect location client regardless of state; we will need to know where the user has
      // moved, even if no events are pending.
      connectLocationClient();
   }

   /**
    * call the Mobile Device Event Manager with the captured event
    *
    * @param id geofence id
    * @param mobilePresenceState entering or exiting, etc.
    */
   private void processEvent(String id, MobilePresenceState mobilePresenceState) {
      Timber.v("   Processing Event for : %s : %s", geofenceStore.getPresenceId(id), mobilePresenceState);
      // Any state other than ENTERING is logged as "Exit".
      final String kindStr = mobilePresenceState == MobilePresenceState.ENTERING ? "Enter" : "Exit";
      logger.log(String.format("** %s Event for : %s : ", kindStr, geofenceStore.getPresenceId(id)));
      mobileDeviceEventManager.postEvent(id, mobilePresenceState);
   }

   /**
    * Evaluate the pending exits against the last known location of the connected
    * location client. If the client, the permission or the location is missing,
    * all pending exits are processed as exits.
    *
    * @return true if there are no pending exits left
    */
   @SuppressLint("MissingPermission")
   private boolean processPendingExits() {
      boolean noMoreExitsPending;

      // The whole pass, including the processEvent calls, runs under the lock.
      synchronized (pendingExits) {
         if (pendingExits.size() < 1) {
            noMoreExitsPending = true;
            Timber.v("no pending exits found in processPendingExits");
         } else {
            Timber.v("process pending exits");

            // Whenever the location cannot be evaluated (no client, no permission or no fix), held
            // exits are posted rather than kept. A missing location therefore never suppresses an
            // exit.
            if (locationClient == null || !locationClient.isConnected()) {
               logger.log("loc client unexpectedly null or not connected");
               disposePendingExits();
               noMoreExitsPending = true;
            } else {
               if (!PermissionManager.isPermissionGranted(getApplicationContext(), 1)) {
                  logger.log("Location Services disabled");
                  disposePendingExits();
                  noMoreExitsPending = true;
               } else {
                  Location location = LocationServices.FusedLocationApi.getLastLocation(locationClient);
                  if (location == null) {
                     logger.log("loc client position unexpectedly null");
                     disposePendingExits();
                     noMoreExitsPending = true;
                  } else {
                     // go through pending exits and process each if we are no longer in the fence OR
                     // we have waited longer than the original exit allowance
                     final List<String> idsToRemove = new ArrayList<>();
                     // Removals are collected and applied after the loop. Removing entries while
                     // iterating keySet would throw ConcurrentModificationException.
                     for (String geofenceId : pendingExits.keySet()) {

                        boolean oneOrMoreInsideFence = isInsideFence(geofenceId, location);

                        // Expired and outside: exit posted and entry removed. Expired and maybe
                        // inside: entry dropped with no event. Not expired and outside: exit
                        // posted early. Not expired and maybe inside: kept for the next check.
                        if (pendingExits.get(geofenceId).exitTime.isBeforeNow()) {
                           logger.log("Exit event hold period expired");
                           // we are beyond the exit hold for this event
                           if (!oneOrMoreInsideFence) {
                              processEvent(geofenceId, MobilePresenceState.EXITING);
                           }
                           idsToRemove.add(geofenceId);
                        } else {
                           // still within the exit hold period:
                           // if not inside the fence, process the event and remove it from pending
                           if (oneOrMoreInsideFence) {
                              logger.log("Possibly inside fence: " + geofenceStore.getPresenceId(geofenceId));
                           } else {
                              processEvent(geofenceId, MobilePresenceState.EXITING);
                              idsToRemove.add(geofenceId);
                           }
                        }
                     }

                     for (String id : idsToRemove) {
                        removePendingExit(id);
                     }

                     // return true if nothing left to process
                     noMoreExitsPending = pendingExits.size() <= 0;
                  }
               }
            }
         }
      }

      return noMoreExitsPending;
   }

   /**
    * Removes a pending exit geofence event.
    *
    * @param geofenceId Geofence with a pending exit event
    */
   private void removePendingExit(String geofenceId) {
      Timber.v("removePendingExit");
      final ExitEventInfo exitEventInfo = pendingExits.get(geofenceId);
      // The entry is already gone, so there is no intent to release.
      if (exitEventInfo == null) {
         Timber.v("exitEventInfo is null!");
         return;
      }
      final Intent intent = exitEventInfo.intent;
      // Counted before the map entry is removed, so 1 means this is the intent's last held exit.
      // Removing the entry first would make the count 0, and the intent would never be released.
      if (isLastOccurrence(intent)) {
         Timber.v("is last occurrence of intent, so remove intent");
         pendingIntents.remove(intent);
         stopIfIdle();
      } else {
         Timber.v("NOT last occurrence of intent");
      }

      pendingExits.remove(geofenceId);
   }

   /** Determine if the specified intent corresponds to only a single remaining pending exit */
   private boolean isLastOccurrence(Intent intent) {
      int count = 0;
      final Collection<ExitEventInfo> exitEventInfos = pendingExits.values();
      for (ExitEventInfo exitEventInfo : exitEventInfos) {
         // Intent does not override equals, so this matches the same Intent object, not merely an
         // equal one.
         if (intent.equals(exitEventInfo.intent)) {
            count++;
         }
      }
      return count == 1;
   }

   @SuppressLint("MissingPermission")
   private void logLocationFix() {
      if (locationClient != null && locationClient.isConnected()) {
         if (!PermissionManager.isPermissionGranted(getApplicationContext(), 1)) {
            return;
         }
         Location location = LocationServices.FusedLocationApi.getLastLocation(locationClient);
         if (location != null) {
            // For example, an accuracy of 12.34 is logged as "12.3m" and 4.0 as "4.00m".
            final String accuracy = accuracyFormat.format(location.getAccuracy()) + "m";
            logger.log("Event fix: " + String.format(Locale.US, "%8.4f,%9.4f, acc= %s", location.getLatitude(), location.getLongitude(), accuracy));
            final String distanceSummary = geofenceStore.getDistanceSummary(location).orNull();
            if (distanceSummary != null) {
               logger.log(distanceSummary);
            }
         }
      }
   }

   @Override public void onConnected(Bundle bundle) {
      Timber.v(" location client onConnected()");
      logLocationFix();
      // Each connect or reuse runs one pass immediately. Only unresolved exits go on to the
      // periodic check.
      retryPendingExits();
   }

   private void retryPendingExits() {
      final boolean processed = processPendingExits();
      if (!processed) {
         logger.log("Retaining exit event(s)");
         // Hands remaining exits to exitCheckRunnable, which re-posts itself every 30 s until
         // processPendingExits reports none left.
         handler.postDelayed(exitCheckRunnable, exitCheckIntervalMillis);
      }
   }

   private long getExitDelayMillis() {
      // Read on every call, so a changed setting applies to the next exit. An empty or unknown
      // value means FULL, 20 minutes.
      return GeofenceDelay.from(delayPreference.get()).millis;
   }

   /**
    * Forcefully process all pending exit events as exits and remove them, for when the
    * device's location cannot be evaluated.
    */
   private void disposePendingExits() {
      Timber.d("dispose pending exits");
      if (pendingExits.size() < 1) {
         Timber.v("pending exit size 0 to begin with");
         return;
      }

      synchronized (pendingExits) {
         // iterate over a copy of the keys, since removePendingExit modifies the map
         for (String id : Sets.newHashSet(pendingExits.keySet())) {
            // Posting before removal means every held exit produces an event, and removal releases
            // its intent so the service can stop.
            processEvent(id, MobilePresenceState.EXITING);
            removePendingExit(id);
         }
      }
   }

   @Override
   public void onConnectionSuspended(int cause) {
      Timber.v("onDisconnected");
      // Without a client the location cannot be checked, so held exits are posted rather than kept
      // waiting.
      disposePendingExits();
   }

   @Override
   public void onConnectionFailed(ConnectionResult connectionResult) {
      Timber.d("location client connection failed");
      // Same as a suspension: held exits are posted, because no location check is possible.
      disposePendingExits();
   }

   /** called on service destruction; disconnects the location client and stops the exit checks */
   private void releaseResources() {
      Timber.v(" end()");

      if (locationClient != null) {
         locationClient.disconnect();
         // Cleared with the client so a later connect builds a new one instead of waiting.
         connecting = false;
         locationClient = null;
      }
      if (handler != null) {
         // Stops a queued exit check from running after the service is destroyed.
         handler.removeCallbacks(exitCheckRunnable);
         handler.getLooper().quit();
         handler = null;
      }
   }

   /**
    * The device may be inside the fence if its distance to the fence, less 1.5 times the
    * reported accuracy, is smaller than the fence radius.
    *
    * @return true if the device may be inside the geofence, else false
    */
   private boolean isInsideFence(String fenceId, Location currentLocation) {
      boolean isInside = false;
      final SimpleGeofence geofence = geofenceStore.getGeofence(fenceId);
      // An unknown fence id counts as outside, so its held exit gets posted.
      if (geofence != null) {
         final int distanceToFenceFromPhone = GeoUtils.distanceInMeters(currentLocation, geofence);
         final float reportedDistanceToCenter =
               1.5f * currentLocation.getAccuracy();
         // speed of the phone in meters per
         // sec
         final float currentSpeed = currentLocation.getSpeed();

         // For example, d=150 m with accuracy 20 m gives a 30 m margin, and 120 < radius 150 means
         // maybe inside. At d=200 m the result is 170, which is not below 150, so outside. Poorer
         // accuracy widens the margin and keeps exits held longer. Speed is only logged, never
         // used in the decision.
         if (distanceToFenceFromPhone - reportedDistanceToCenter < geofence.getRadius()) {
            isInside = true;
         }

         if (isInside) {
            logger.log(String.format(Locale.US, "maybe inside: d=%d, acc=%d, r=%d, v=%d", distanceToFenceFromPhone,
                  (int) reportedDistanceToCenter, (int) geofence.getRadius(), (int) currentSpeed));
         } else {
            logger.log(String.format(Locale.US, "must be outside: d=%d, acc=%d, r=%d, v=%d", distanceToFenceFromPhone,
                  (int) reportedDistanceToCenter, (int) geofence.getRadius(), (int) currentSpeed));
         }

      } else {
         isInside = false;
      }
      return isInside;
   }

   private void stopIfIdle() {
      // stopSelf() without a start id stops the service even if newer starts have arrived, so only
      // this check keeps it alive for unfinished intents.
      if (!pendingIntents.isEmpty()) {
         Timber.d("Cannot stop service yet; still %s intents to handle", pendingIntents.size());
      } else {
         stopSelf();
      }
   }

   /**
    * Keeps the source intent so that intent can be released once its last held exit resolves.
    */
   private static final class ExitEventInfo {
      private final String geofenceId;
      private final DateTime exitTime;
      private final Intent intent;

      ExitEventInfo(String geofenceId, DateTime exitTime, Intent intent) {
         this.geofenceId = geofenceId;
         this.exitTime = exitTime;
         this.intent = intent;
      }
   }
}
