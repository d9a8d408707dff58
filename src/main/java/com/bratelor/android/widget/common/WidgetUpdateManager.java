/*
 * Listens to the client connection's event stream and calls AllWidgetUpdater when an event may
 * change what the widgets show. Nothing is received until subscribeToEvents() is called, and each
 * call replaces the subscription held in the shared subscription field. Location mode changes
 * trigger an update directly, while entity updates are first filtered by event name in
 * handleNamedEvent().
 */
package com.bratelor.android.widget.common;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

@Singleton
public class WidgetUpdateManager {

    private final AllWidgetUpdater allWidgetUpdater;
    private final ClientConnManager clientConnManager;
    /**
     * Starts as an empty subscription so the first unsubscribe() in subscribeToEvents() does
     * nothing harmful.
     */
    private Subscription subscription = Subscriptions.empty();

    @Inject
    public WidgetUpdateManager(AllWidgetUpdater allWidgetUpdater, ClientConnManager clientConnManager) {
        this.allWidgetUpdater = allWidgetUpdater;
        this.clientConnManager = clientConnManager;
    }

    public void subscribeToEvents() {
        // Dropping the previous subscription first keeps repeated calls from stacking listeners,
        // each of which would otherwise trigger its own widget update per event.
        subscription.unsubscribe();
        subscription = clientConnManager.observeEvents()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new EndlessObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        handleEvent(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged at debug level; nothing here resubscribes.
                        Timber.d(e, "Error in client connection on ModeChangeEventListener");
                    }

                    public void handleEvent(Event event) {
                        switch (event.getEventType()) {
                            case LOCATION_MODE_CHANGE:
                                allWidgetUpdater.update();
                                break;
                            case ENTITY_UPDATE:
                                handleNamedEvent(event);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    private void handleNamedEvent(Event event) {
        // A missing name becomes the empty string, which matches no case, so such events are
        // ignored.
        String eventName = event.getName().or("");
        switch (eventName) {
            case "InstalledSmartAppCreated":
                if (!event.getDataMap().get("state").equals("COMPLETE")) {
                    return;
                }
                // a completed installation falls through to the update
            case "LocationUpdated":
            case "LocationDeleted":
            case "InstalledSmartAppUpdated":
            case "InstalledSmartAppDeleted":
                allWidgetUpdater.update();
                break;
        }
    }
}
