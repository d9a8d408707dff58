/*
 * Receives the outcome of one mobile presence post and writes success or failure to the manager's
 * debug logger, naming the geofence found for the presence key; onEnd then either posts the next
 * queued event or clears the manager's isPosting flag.
 */
package com.bratelor.android.geofence;

import fenrero.RetrofitError;

import fenrero.models.mobilepresence.MobilePresenceState;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class MobileDeviceEventManager$PostEventObserver extends RetrofitObserver<Void> {
   final MobileDeviceEventManager manager;
   final String presenceKey;
   final MobilePresenceState state;

   MobileDeviceEventManager$PostEventObserver(MobileDeviceEventManager manager, String presenceKey, MobilePresenceState state) {
      this.manager = manager;
      this.presenceKey = presenceKey;
      this.state = state;
   }

   @Override
   public void onNext(Void aVoid) {
      logSuccess(aVoid);
   }

   @Override
   public void onError(RetrofitError error) {
      // The 4 matches the count given to RetryWithDelay when the call is built.
      Timber.d(error, "failure posting mobile presence after %d retries", 4);
      manager.logger.log("REST call : FAILURE : " + manager.geofenceStore.getGeofenceName(presenceKey) + " " + error.getMessage());
   }

   @Override
   public void onEnd() {
      // Locking the manager makes the empty check and the flag change atomic with enqueueEvent,
      // which adds events under the same lock.
      synchronized (manager) {
         if (manager.pendingEvents.isEmpty()) {
            manager.isPosting = false;
         } else {
            manager.processNextEvent();
         }
      }
   }

   public void logSuccess(Void aVoid) {
      String status = (state == MobilePresenceState.ENTERING ? "enter " : "exit ");
      manager.logger.log("REST call : " + status + manager.geofenceStore.getGeofenceName(presenceKey) + " : success");
   }
}
