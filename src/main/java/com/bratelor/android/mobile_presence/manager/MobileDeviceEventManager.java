/*
 * Sends region enter and exit states to the backend one at a time. postEvent queues an event and
 * starts sendNextEvent unless a send is already in flight. Each send is retried through
 * RetryWithDelay with a two-second delay, and its onEnd handler either sends the next queued event
 * or clears isSending. The queue and the isSending flag are updated under the instance monitor, so
 * only one send chain runs at a time. When the disabled preference is true, events are dropped
 * before they are queued.
 */
package com.bratelor.android.mobile_presence.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.RetryWithDelay;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.mobilepresence.MobilePresenceState;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Handles delivery of state changes to the backend.  Durability is virtually nonexistent in this
 * implementation, and is comprised of a memory queue.
 */
@Singleton
public final class MobileDeviceEventManager {

    private class MPStateEvent {
        private final String regionId;
        private final MobilePresenceState state;

        public MPStateEvent(String regionId, MobilePresenceState state) {
            this.regionId = regionId;
            this.state = state;
        }
    }

    /**
     * In memory only, so queued events are lost when the process ends.
     */
    private Queue<MPStateEvent> eventQueue = new ConcurrentLinkedQueue<>();
    /**
     * True from the first post until an onEnd finds the queue empty; it is read and written only
     * under the instance monitor.
     */
    private boolean isSending = false;

    private final FenreRo fenreRo;
    private final DebugLogger debugLogger;
    private final SimpleGeofenceStore geofenceStore;
    private final SimpleMonitoredRegionStore regionStore;
    private final BooleanPreference disabledPreference;
    private final BooleanPreference useDraraDexPreference;

    @Inject public MobileDeviceEventManager(FenreRo fenreRo,
            DebugLogger debugLogger,
            SimpleGeofenceStore geofenceStore,
            SimpleMonitoredRegionStore regionStore,
            BooleanPreference disabledPreference,
            BooleanPreference useDraraDexPreference) {

        this.fenreRo = fenreRo;
        this.debugLogger = debugLogger;
        this.geofenceStore = geofenceStore;
        this.regionStore = regionStore;
        this.disabledPreference = disabledPreference;
        this.useDraraDexPreference = useDraraDexPreference;
    }

    public void postEvent(final String regionId, final MobilePresenceState state) {
        // A missing disabled preference counts as enabled.
        if(disabledPreference == null || disabledPreference.get() == false) {
            synchronized (this) {
                eventQueue.add(new MPStateEvent(regionId, state));
                // Starts a chain only when none is running; otherwise the running chain's onEnd
                // will reach this event.
                if (!isSending) {
                    isSending = true;
                    sendNextEvent();
                }
            }
        }
    }

    private void sendNextEvent() {
        // Callers invoke this only while holding the lock and right after adding an event or
        // finding the queue non-empty.
        final MPStateEvent mpEvent = eventQueue.poll();
        if (mpEvent != null) {

            final String regionId = mpEvent.regionId;
            final MobilePresenceState state = mpEvent.state;

            int maxRetries = 4;
            fenreRo.postMobilePresenceEvent(regionId, state)
                    .retryWhen(new RetryWithDelay.Builder().setMaxRetries(maxRetries)
                                       .setRetryDelay(2)
                                       .setTimeUnit(TimeUnit.SECONDS)
                                       .build())
                    .compose(CommonSchedulers.<Void>ioTransform())
                    .subscribe(new RetrofitObserver<Void>() {
                        @Override
                        public void onError(final RetrofitError retrofitError) {
                            // The logged count is the literal 4, matching maxRetries.
                            Timber.d(retrofitError, "failure posting mobile presence after %d retries", 4);
                            // With useDraraDexPreference set, the log names the region's location
                            // (possibly null); otherwise it uses the geofence presence id.
                            debugLogger.log("REST call : FAILURE : " +
                                            ((useDraraDexPreference != null && useDraraDexPreference.get()) ? regionStore.findLocationName(regionId).orNull() : geofenceStore.getPresenceId(regionId))
                                            + " " + retrofitError.getMessage());
                        }

                        @Override
                        public void onEnd() {
                            // Locks the outer instance, the same monitor postEvent uses, so a
                            // concurrent post either finds isSending true and only queues, or runs
                            // after isSending has been cleared and starts a new chain.
                            synchronized (MobileDeviceEventManager.this) {
                                if (eventQueue.isEmpty()) {
                                    isSending = false;
                                } else {
                                    sendNextEvent();
                                }
                            }
                        }


                        @Override
                        public void onNext(final Void aVoid) {
                            logSuccess(aVoid);
                        }

                        public void logSuccess(final Void aVoid) {
                            // Any state other than ENTERING is logged as "exit ".
                            String mode = state == MobilePresenceState.ENTERING ? "enter " : "exit ";

                            debugLogger.log("REST call : " + mode +
                                    ((useDraraDexPreference != null && useDraraDexPreference.get()) ? regionStore.findLocationName(regionId).orNull() : geofenceStore.getPresenceId(regionId))
                                    + " : success");
                        }
                    });
        }
    }
}
