/*
 * Handles geofence transitions off the main thread. sendEvent wraps a Draradex event in a
 * parcelable GeofenceEvent and starts this service under a wake lock. onCreate injects the
 * dependencies. onHandleIntent logs the transition with the location name from the region store,
 * posts the id and presence state to the event manager, then releases the wake lock.
 */
package com.bratelor.android.geofencev2;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.inkapplications.preferences.BooleanPreference;
import com.draradex.android.sdk.location.DraradexGeofenceEvent;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.mobile_presence.manager.MobileDeviceEventManager;

import javax.inject.Inject;

import fenrero.models.mobilepresence.MobilePresenceState;

import timber.log.Timber;

public class GeofenceIntentService extends IntentService {

    /**
     * Extra key shared by sendEvent, which writes the parcelled GeofenceEvent, and onHandleIntent,
     * which reads it back.
     */
    private static final String PATH_SENSE_GEOFENCE_EVENT_PARAM = "com.bratelor.android.geofencev2.GeofenceIntentService.PATH_SENSE_GEOFENCE_EVENT_PARAM";

    @Inject
    DebugLogger debugLogger;
    @Inject
    BooleanPreference booleanPreference;
    @Inject
    MobileDeviceEventManager eventManager;
    @Inject
    SimpleMonitoredRegionStore regionStore;
    @Inject
    NotificationChannelManager channelManager;

    public static void sendEvent(Context context, DraradexGeofenceEvent draradexGeofenceEvent) {
        GeofenceEvent geofenceEvent = GeofenceEvent.fromDraradex(draradexGeofenceEvent);
        Intent intent = new Intent(context, GeofenceIntentService.class);
        intent.putExtra(PATH_SENSE_GEOFENCE_EVENT_PARAM, geofenceEvent);
        WakefulBroadcastReceiver.startWakefulService(context, intent);
    }

    public GeofenceIntentService() {
        super(GeofenceIntentService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before IntentService delivers any intent, because
        // onHandleIntent depends on regionStore, debugLogger and eventManager.
        BrateLorApplication.from(this).getComponent().injectGeofenceIntentService(this);
    }

    // Handle a geofence event
    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("Handling DraraDex Geofence Intent");

        GeofenceEvent geofenceEvent = intent.getParcelableExtra(PATH_SENSE_GEOFENCE_EVENT_PARAM);
        Timber.v("Processing DraraDex Event for : %s : %s", regionStore.findLocationName(geofenceEvent.getGeofenceId()), geofenceEvent.getPresenceState());
        // Any state other than ENTERING, including null, is labelled Exit.
        String transitionText = geofenceEvent.getPresenceState() == MobilePresenceState.ENTERING ? "Enter" : "Exit";

        debugLogger.log(String.format("** %s DraraDex Event for : %s : ", transitionText, regionStore.findLocationName(geofenceEvent.getGeofenceId())));

        eventManager.postEvent(geofenceEvent.getGeofenceId(), geofenceEvent.getPresenceState());
        // Releases the wake lock taken by startWakefulService; this is reached only if the steps
        // above return normally.
        GeofenceEventReceiver.completeWakefulIntent(intent);
    }
}
