/*
 * Listens, while subscribed, to three streams for one Activity: location mode change events, alert
 * events that pass the "Super LAN Connect" name filter, and push message strings. Mode changes are
 * stored and read back through getLastMode, while alerts and messages appear as error and info
 * SmartAlerts on the activity. Client events pass through eventsOfType, which keeps only the
 * requested type at the current location and applies the io transformer. Callers pair subscribe
 * with unsubscribe, and every subscription lives in the shared SubscriptionManager.
 */
package com.bratelor.android.common;

import android.app.Activity;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.receivers.UrbanAirshipEventReceiver;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Observable;

import fenrero.models.event.Event;
import fenrero.models.location.Mode;
import fenrero.rx.EndlessObserver;
import fenrero.rx.OnNextObserver;

import timber.log.Timber;

/**
 * Helper class intended to handle simple common events and show alerts for some of them.
 */
public class EventHandler {

    private final Activity activity;
    private final LocationManager locationManager;
    private final ClientConnManager clientConnManager;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptions;
    private SmartAlert alert = SmartAlert.create();
    private Mode lastMode;

    @Inject
    public EventHandler(Activity activity, LocationManager locationManager, ClientConnManager clientConnManager, CommonSchedulers schedulers, SubscriptionManager subscriptions) {
        this.activity = activity;
        this.locationManager = locationManager;
        this.clientConnManager = clientConnManager;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
    }

    public void subscribe() {
        // Each call refreshes the manager and then adds three new subscriptions; only the manager
        // holds the returned subscriptions.
        subscriptions.refresh();

        subscriptions.add(
            eventsOfType(Event.EventType.LOCATION_MODE_CHANGE)
                .subscribe(
                    new EndlessObserver<Event>() {
                        @Override
                        public void onNext(Event event) {
                            updateMode(event);
                        }
                
                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error getting events on BaseActivity");
                        }
                
                        public void updateMode(Event event) {
                            // Builds a fresh Mode from the event's id, value and location id;
                            // lastMode stays null until the first such event arrives.
                            lastMode = new Mode(event.getId(), event.getValue(), event.getLocationId().get());
                        }
                    }
                )
        );

        subscriptions.add(
            eventsOfType(Event.EventType.ALERT)
                .filter(EventHelper.nameFilter(new String[] {"Super LAN Connect"}))
                .subscribe(
                    new EndlessObserver<Event>() {
                        @Override
                        public void onNext(Event event) {
                            showAlert(event);
                        }
                
                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error getting events on BaseActivity");
                        }
                
                        public void showAlert(Event event) {
                            // Each alert replaces the reference held in the alert field; earlier
                            // alerts are not dismissed here.
                            alert = SmartAlert.error(activity, event.getDescription()).show();
                        }
                    }
                )
        );

        subscriptions.add(
            UrbanAirshipEventReceiver.messages()
                .compose(schedulers.ioTransformer())
                .subscribe(
                    new OnNextObserver<String>() {
                        @Override
                        public void onNext(String message) {
                            showMessage(message);
                        }
                
                        public void showMessage(String message) {
                            alert = SmartAlert.info(activity, message).show();
                        }
                    }                    
                )
        );
    }

    public void unsubscribe() {
        // Releases everything the three add calls in subscribe registered.
        subscriptions.unsubscribeAll();
    }

    private Observable<Event> eventsOfType(Event.EventType eventType) {
        // The event type filter comes first, then the current-location filter through
        // locationManager, and the io transformer is composed after both filters.
        return clientConnManager.observeEvents()
            .filter(EventHelper.eventTypeFilter(eventType))
            .filter(EventHelper.currentLocationFilter(locationManager))
            .compose(schedulers.ioTransformer());
    }

    public Mode getLastMode() {
        return lastMode;
    }
}
