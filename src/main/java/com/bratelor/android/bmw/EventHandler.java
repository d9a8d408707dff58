/*
 * Routes events from the client connection stream to the car screens and popups.
 * setClientConnected subscribes once to the event stream of clientConnManager. Each event is tried
 * as a smart home monitor event, then as a garage door event, then as a presence event, and
 * handling stops at the first handler that returns true. The handlers store updated devices back
 * into carConnectionService and refresh its registered screen listener when the listener has the
 * matching type. They can also raise an alert popup or a garage popup. The subscription field is
 * the only state, and it is null whenever no stream is active.
 */
package com.bratelor.android.bmw;

import com.bratelor.android.bmw.carscreens.AlertPopupScreenListener;
import com.bratelor.android.bmw.carscreens.FamilyScreenListener;
import com.bratelor.android.bmw.carscreens.GaragePopupScreenListener;
import com.bratelor.android.bmw.carscreens.GarageScreenListener;
import com.bratelor.android.bmw.model.StatefulDevice;
import com.bratelor.android.bmw.model.shm.SmartHomeMonitorState;
import com.bratelor.android.clientconn.ClientConnManager;

import java.util.LinkedList;
import java.util.Locale;

import rx.Subscription;

import fenrero.models.event.Event;
import fenrero.models.location.LocationInfo;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

public class EventHandler {

    /**
     * Holds the active stream subscription, and null means not subscribed. setClientConnected and
     * the observer's onError both clear it, so a later connect call can subscribe again.
     */
    private Subscription clientConnSubscription = null;

    private final BmwCarConnectionService carConnectionService;
    private final ClientConnManager clientConnManager;

    public EventHandler(BmwCarConnectionService carConnectionService, ClientConnManager clientConnManager) {
        this.carConnectionService = carConnectionService;
        this.clientConnManager = clientConnManager;
    }

    /**
     * Collects each stateful device whose state reads "closed" (case ignored) and shows them all
     * in one popup. For example, devices in the states closed, open and CLOSED give a popup with
     * two entries, and if no device is closed no popup is shown.
     */
    private void showClosedGarageDoorsPopup() {
        LinkedList<StatefulDevice> closedDevices = new LinkedList<>();
        for (StatefulDevice d : carConnectionService.getStatefulDevices()) {
            if ("closed".equalsIgnoreCase(d.getStateValue())) {
                closedDevices.add(d);
            }
        }
        if (!closedDevices.isEmpty()) {
            GaragePopupScreenListener.showGaragePopup(closedDevices, this.carConnectionService);
        }
    }

    /**
     * Handles a device-sourced event named "presence" and returns true only when a device with the
     * event's id is known. It returns false otherwise, so that the caller can treat the event as
     * not handled.
     */
    private boolean handlePresenceEvent(Event event) {
        if (event.getEventSource() == Event.EventSource.DEVICE && event.getName().isPresent()) {
            if ("presence".equalsIgnoreCase(event.getName().get())) {
                Timber.d("Event PRESENCE");
                // A presence event must carry a device id, because get() on an empty optional
                // throws.
                StatefulDevice presenceDevice = carConnectionService.getDevice(event.getDeviceId().get());
                if (presenceDevice != null) {
                    StatefulDevice updatedDevice = presenceDevice.updateWithEvent(event);
                    // The result of updateWithEvent is stored back, so later lookups and screen
                    // rebinds see the new state.
                    carConnectionService.addDevice(updatedDevice);
                    // The closed-door prompt is raised only for the configured presence device
                    // arriving ("present"), never for departures or for other people's devices.
                    if (event.getDeviceId().get().equalsIgnoreCase(carConnectionService.getPresenceDeviceId()) &&
                            "present".equalsIgnoreCase(event.getValue())) {
                        Timber.d("Current device location update " + event.getValue());
                        showClosedGarageDoorsPopup();
                    }
                    // The refresh goes only to a family screen listener, which is the listener
                    // that lists presence devices.
                    if (this.carConnectionService.getScreenUpdateListener() instanceof FamilyScreenListener) {
                        this.carConnectionService.getScreenUpdateListener().onScreenUpdate(event);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefers the parent smart app id over the smart app id. It returns null when neither id is
     * present or when the lookup finds no matching state.
     */
    private SmartHomeMonitorState findSmartHomeMonitorState(Event event) {
        SmartHomeMonitorState shmState = null;

        if (event.getInstalledSmartAppParentId().isPresent() || event.getInstalledSmartAppId().isPresent()) {
            String id = event.getInstalledSmartAppParentId().isPresent() ?
                    event.getInstalledSmartAppParentId().get() : event.getInstalledSmartAppId().get();
            shmState = carConnectionService.findShmStateBySmartAppId(id);
        }
        return shmState;
    }

    /**
     * Returns true for any event tied to a known monitor state, even when nothing is shown, so
     * garage and presence handling are skipped for that event. A notification with a known
     * location raises an alert unless its value is "clear", it came from a user, or its
     * description starts with "reminder". For example, the description "Reminder: arm" lowercases
     * to "reminder: arm" and is ignored. A "newMessage" event only marks the monitor list for
     * refresh.
     */
    final boolean handleSmartHomeMonitorEvent(Event event) {
        SmartHomeMonitorState shmState = findSmartHomeMonitorState(event);
        if (shmState == null) {
            return false; // Must not be a SHM event
        } else {
            Timber.d("Event from SHM received");
        }
        LocationInfo location = carConnectionService.findLocationForShmState(shmState);
        boolean shouldRefreshUI = false;
        if (event.getEventType() != null && event.getEventType() == Event.EventType.NOTIFICATION &&
                location != null) {
            if ((event.getValue() != null && "clear".equalsIgnoreCase(event.getValue())) ||
                    Event.EventSource.USER == event.getEventSource() ||
                    (event.getDescription() != null &&
                            event.getDescription().toLowerCase(Locale.US).startsWith("reminder"))) {
                Timber.d("Event is alert dismissal or reminder, ignore");
            } else {
                Timber.d("Event is an alert from " + location.getName());
                AlertPopupScreenListener.showAlertPopup(event, location, this.carConnectionService);
                shouldRefreshUI = true;
            }
        } else if (event.getName().isPresent() && "newMessage".equalsIgnoreCase(event.getName().get())) {
            shouldRefreshUI = true;
        }
        // The monitor list is invalidated only when the event's location id matches the car's
        // current location id, with case ignored.
        if (shouldRefreshUI && location != null
                && location.getLocationId().equalsIgnoreCase(carConnectionService.getLocation().getId())) {
            this.carConnectionService.getMainScreenListener().getShmListener().invalidateData();
        }
        return true;
    }

    final boolean handleGarageDoorEvent(Event event) {
        if (event.getEventSource() == Event.EventSource.DEVICE && event.getName().isPresent()) {
            if ("door".equalsIgnoreCase(event.getName().get())) {
                Timber.d("Event GARAGE DOOR");
                StatefulDevice garageDoor = carConnectionService.getGarageDoor(event.getDeviceId().get());
                if (garageDoor != null) {
                    StatefulDevice updatedDoor = garageDoor.updateWithEvent(event);
                    carConnectionService.addGarageDoor(updatedDoor);
                }
                if (this.carConnectionService.getScreenUpdateListener() instanceof GarageScreenListener) {
                    this.carConnectionService.getScreenUpdateListener().onScreenUpdate(event);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A true value subscribes and a false value unsubscribes, and repeating the current value only
     * logs. The lifecycle listener gets onActivityStarted before the subscription is made and
     * onActivityStopped on disconnect or on a stream error, so the two calls stay paired.
     */
    public void setClientConnected(boolean connect) {
        Timber.d("connectClientConn: " + connect + " currentDevConn: " + clientConnSubscription);

        if (connect && clientConnSubscription == null) {
            carConnectionService.getClientConnLifecycleListener().onActivityStarted(null);
            clientConnSubscription = clientConnManager.observeEvents().subscribe(new EndlessObserver<Event>() {

                @Override
                public void onNext(Event event) {
                    handleEvent(event);
                }

                @Override
                public void onError(Throwable throwable) {
                    // The stream has ended, so the subscription is cleared and a later connect can
                    // subscribe again.
                    Timber.d(throwable, "Error registering with client conn.");
                    carConnectionService.getClientConnLifecycleListener().onActivityStopped(null);
                    clientConnSubscription = null;
                }

                // The order matters because handleSmartHomeMonitorEvent claims every event linked
                // to a known monitor state. Presence handling runs last, and its result is not
                // used.
                public void handleEvent(Event event) {
                    if (handleSmartHomeMonitorEvent(event) ||
                            handleGarageDoorEvent(event)) {
                        return;
                    }

                    // presence device
                    handlePresenceEvent(event);
                }
            });
        } else if (!connect && clientConnSubscription != null) {
            Timber.d("Close client conn");
            // Unsubscribing before the field is cleared stops further onNext calls on this
            // observer.
            clientConnSubscription.unsubscribe();
            carConnectionService.getClientConnLifecycleListener().onActivityStopped(null);
            clientConnSubscription = null;
        } else {
            Timber.d("Do nothing with clientConn");
        }
    }
}
