package com.bratelor.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.LocationManager;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Receives the push messages delivered by the push service: counts them for the notification
 * badge and passes the text of those for the current location on to the screens that show it
 * (messages()).
 */
public class UrbanAirshipEventReceiver extends BroadcastReceiver {

    static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_LOCATION_ID = "locationId";

    private static final PublishSubject<String> MESSAGES = PublishSubject.create();

    @Inject IntPreference notificationCount;
    @Inject Gson gson;
    @Inject LocationManager locationManager;

    /**
     * The text of each push message for the current location, as it arrives.
     */
    public static Observable<String> messages() {
        return MESSAGES.asObservable();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            return;
        }
        // The receiver is created with new and not by the component, so it injects itself.
        BrateLorApplication.from(context).getComponent().injectUrbanAirshipEventReceiver(this);
        notificationCount.set(notificationCount.get() + 1);

        final String alert = intent.getStringExtra(EXTRA_ALERT);
        final String locationId = intent.getStringExtra(EXTRA_LOCATION_ID);
        final Optional<String> currentLocationId = locationManager.getStoredLocationId();
        // A message naming another location is only counted.
        if (alert != null && (locationId == null || locationId.equals(currentLocationId.orNull()))) {
            MESSAGES.onNext(alert);
        }
    }
}
