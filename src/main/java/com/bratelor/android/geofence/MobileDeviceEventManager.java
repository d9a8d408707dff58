/*
 * Serialises mobile presence posts so that at most one network call is in flight. enqueueEvent
 * adds to pendingEvents and starts posting only when isPosting is false. Each call's observer then
 * either polls the next event or clears isPosting when the queue is empty. Both paths change the
 * queue and the flag while holding this instance's lock. When the disabled preference is true,
 * events are dropped before they are queued.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.RetryWithDelay;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import fenrero.FenreRo;
import fenrero.models.mobilepresence.MobilePresenceState;

@Singleton
public final class MobileDeviceEventManager {
   private final FenreRo fenreRo;
   final DebugLogger logger;
   final SimpleGeofenceStore geofenceStore;

   Queue<MobileDeviceEventManager$MPStateEvent> pendingEvents = new ConcurrentLinkedQueue<>();
   /**
    * True from the first enqueue until an onEnd finds the queue empty; while it is true, new
    * events only wait in the queue.
    */
   boolean isPosting = false;

   private final BooleanPreference disabledPreference;

   @Inject
   public MobileDeviceEventManager(FenreRo fenreRo, DebugLogger logger, SimpleGeofenceStore geofenceStore,
                                   BooleanPreference disabledPreference) {
      this.fenreRo = fenreRo;
      this.logger = logger;
      this.geofenceStore = geofenceStore;
      this.disabledPreference = disabledPreference;
   }

   public void enqueueEvent(String presenceKey, MobilePresenceState state) {
      if (disabledPreference != null && disabledPreference.get()) {
         return;
      }

      synchronized (this) {
         pendingEvents.add(new MobileDeviceEventManager$MPStateEvent(this, presenceKey, state));
         if (!isPosting) {
            isPosting = true;
            // Example: A arrives while idle, so A is posted at once; B arrives mid-call and is
            // only queued, and A's onEnd then polls and posts B.
            processNextEvent();
         }
      }
   }

   // Events are posted one at a time; the observer starts the next one when a call ends.
   final void processNextEvent() {
      MobileDeviceEventManager$MPStateEvent nextEvent = pendingEvents.poll();
      if (nextEvent == null) {
         return;
      }
      String presenceKey = nextEvent.deviceId;
      MobilePresenceState state = nextEvent.state;
      Observable<Void> mobilePresenceCall = fenreRo.postMobilePresenceEvent(presenceKey, state)
         .retryWhen(new RetryWithDelay(4, 2, TimeUnit.SECONDS))
         .compose(CommonSchedulers.ioTransform());

      mobilePresenceCall.subscribe(new MobileDeviceEventManager$PostEventObserver(this, presenceKey, state));
   }
}
