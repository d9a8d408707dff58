package com.bratelor.android.devicehealth;

import static com.bratelor.android.devicehealth.ConnectivityStatus.HardwareType.TV_EXTEND;

import android.support.annotation.NonNull;

import com.google.gson.internal.LinkedTreeMap;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.LocationManager;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.event.Event;
import fenrero.models.hub.Hub;

/**
 * Combines three hub event sources into TV-extend dongle statuses. Every status it emits is tagged
 * TV_EXTEND, and its value is one of the Status names.
 */
public class TvExtendConnectivityManager {
    private final HubConnectivityManager hubManager;
    private final ClientConnManager clientConnManager;
    private final LocationManager locationManager;

    @Inject
    public TvExtendConnectivityManager(ClientConnManager clientConnManager,
                                       HubConnectivityManager hubManager,
                                       LocationManager locationManager) {
        this.clientConnManager = clientConnManager;
        this.hubManager = hubManager;
        this.locationManager = locationManager;
    }

    /**
     * Observe the connectivity status of the extend, and return a combined status view.
     * @param locationId the location ID to check
     * @return an observable stream of combined connectivity statuses.
     */
    public Observable<ConnectivityStatus> observeConnectivity(@NonNull String locationId) {
        Observable<ConnectivityStatus> dongleStatus = observeDongleStatus(locationId);
        Observable<ConnectivityStatus> offlineHubStatus = observeOfflineHub(locationId);
        Observable<ConnectivityStatus> hubUpdatesStatus = observeHubUpdates(locationId);

        // The three sources interleave in the order events arrive. distinctUntilChanged is applied
        // after merging, so it only drops back-to-back repeats in the merged stream.
        return dongleStatus
                .mergeWith(offlineHubStatus)
                .mergeWith(hubUpdatesStatus)
                .distinctUntilChanged();
    }

    /**
     * Observe the current connectivity status of the extend, and return a combined status view.
     * @return an observable stream of combined connectivity statuses.
     */
    @Deprecated
    public Observable<ConnectivityStatus> observeCurrentConnectivity() {
        Observable<ConnectivityStatus> dongleStatus = observeCurrentDongleStatus();
        Observable<ConnectivityStatus> offlineHubStatus = observeCurrentOfflineHub();
        Observable<ConnectivityStatus> hubUpdatesStatus = observeCurrentHubUpdates();

        return dongleStatus
                .mergeWith(offlineHubStatus)
                .mergeWith(hubUpdatesStatus)
                .distinctUntilChanged();
    }

    /**
     * Observe the TV hub for the given location if it exists.
     * @param locationId the ID of the location to check.
     * @return an observable stream of the current hub, or empty if the location has no TV hub.
     */
    public Observable<Hub> observeTvHub(@NonNull String locationId) {
        return hubManager.observeTvHub(locationId);
    }

    /**
     * Check whether this extend dongle has ever connected to this hub.
     * @param hub the hub to check
     * @return True if the dongle has never connected to the hub.
     */
    public boolean isDongleNeverOnline(@NonNull final Hub hub) {
        // Missing hub data gives false, so a hub without data is not treated as never online.
        return (hub.getHardwareType() == Hub.HardwareType.TV_HUB
                && hub.getData().isPresent()
                && !hub.getData().get().getDongleFirstOnline().isPresent());
    }

    /**
     * Check whether the TV-extend dongle is functional.
     * @param hub the hub to check
     * @return True if the hub is a TV hub whose data reports a functional dongle.
     */
    public boolean isTvHubDongleFunctional(@NonNull final Hub hub) {
        // False for non-TV hubs and for hubs without data.
        return (hub.getHardwareType() == Hub.HardwareType.TV_HUB
                && hub.getData().isPresent()
                && hub.getData().get().isDongleFunctional());
    }

    /**
     * Get an observable representing the latest TV-extend connection status from the hub.
     * @return an observable representing the status of the TV extend.
     */
    private Observable<ConnectivityStatus> observeDongleStatus(@NonNull final String locationId) {
        //Only events whose value is one of the known dongle states are propagated.
        //The dongle state is reported through the hub's events.
        return hubManager.observeTvHub(locationId)
                .flatMap(new Func1<Hub, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Hub hub) {
                        return toDongleStatuses(hub);
                    }

                    public Observable<ConnectivityStatus> toDongleStatuses(Hub hub) {
                        // Values outside the four dongle names are dropped, so UNKNOWN never comes
                        // from this source.
                        return observeHubEvents(hub)
                                .filter(EventHelper.hasValue(new String[]{
                                        Status.FIRST_CONNECTED.getName(),
                                        Status.CONNECTED.getName(),
                                        Status.DISCONNECTED.getName(),
                                        Status.INCORRECT_DONGLE.getName()}))
                                .map(new Func1<Event, ConnectivityStatus>() {
                                    @Override
                                    public ConnectivityStatus call(Event event) {
                                        return toConnectivityStatus(event);
                                    }

                                    public ConnectivityStatus toConnectivityStatus(Event event) {
                                        return new ConnectivityStatus(ConnectivityStatus.HardwareType.TV_EXTEND, event.getValue());
                                    }
                                });
                    }
                });
    }

    /**
     * Get an observable representing the current TV-extend connection status from the hub.
     * @return an observable representing the current status of the TV extend.
     */
    @Deprecated
    private Observable<ConnectivityStatus> observeCurrentDongleStatus() {
        //Only events whose value is one of the known dongle states are propagated.
        //The dongle state is reported through the hub's events.
        return hubManager.observeCurrentTvHub()
                .flatMap(new Func1<Hub, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Hub hub) {
                        return toDongleStatuses(hub);
                    }

                    public Observable<ConnectivityStatus> toDongleStatuses(Hub hub) {
                        return observeHubEvents(hub)
                                .filter(EventHelper.hasValue(new String[]{
                                        Status.FIRST_CONNECTED.getName(),
                                        Status.CONNECTED.getName(),
                                        Status.DISCONNECTED.getName(),
                                        Status.INCORRECT_DONGLE.getName()}))
                                .map(new Func1<Event, ConnectivityStatus>() {
                                    @Override
                                    public ConnectivityStatus call(Event event) {
                                        return toConnectivityStatus(event);
                                    }

                                    public ConnectivityStatus toConnectivityStatus(Event event) {
                                        return new ConnectivityStatus(ConnectivityStatus.HardwareType.TV_EXTEND, event.getValue());
                                    }
                                });
                    }
                });
    }

    /**
     * Get an observable of the offline hub status, offline hub trumps extend status.
     * @return an unknown status when the hub is offline, or nothing when the hub is online.
     */
    private Observable<ConnectivityStatus> observeOfflineHub(@NonNull final String locationId) {
        // An offline hub maps to UNKNOWN, because an offline hub overrides the extend status.
        // Online updates emit nothing.
        return hubManager.observeConnectivity(locationId)
                .flatMap(new Func1<ConnectivityStatus, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(ConnectivityStatus status) {
                        return toOfflineStatus(status);
                    }

                    public Observable<ConnectivityStatus> toOfflineStatus(ConnectivityStatus status) {
                        return HubConnectivityManager.Status.from(status.getValue()) == HubConnectivityManager.Status.OFFLINE
                                ? Observable.just(new ConnectivityStatus(TV_EXTEND, TvExtendConnectivityManager.Status.UNKNOWN.getName()))
                                : Observable.<ConnectivityStatus>never();
                    }
                });
    }

    /**
     * Get an observable of the offline hub status, offline hub trumps extend status.
     * @return an unknown status when the hub is offline, or nothing when the hub is online.
     */
    @Deprecated
    private Observable<ConnectivityStatus> observeCurrentOfflineHub() {
        return hubManager.observeCurrentConnectivity()
                .flatMap(new Func1<ConnectivityStatus, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(ConnectivityStatus status) {
                        return toOfflineStatus(status);
                    }

                    public Observable<ConnectivityStatus> toOfflineStatus(ConnectivityStatus status) {
                        return HubConnectivityManager.Status.from(status.getValue()) == HubConnectivityManager.Status.OFFLINE
                                ? Observable.just(new ConnectivityStatus(TV_EXTEND, Status.UNKNOWN.getName()))
                                : Observable.<ConnectivityStatus>never();
                    }
                });
    }

    /**
     * Get an observable representing the latest hub updates.
     * @return a dongle status representing the last update, or {@link Observable#never()} if the
     * hub has not reported a dongle status.
     */
    private Observable<ConnectivityStatus> observeHubUpdates(@NonNull final String locationId) {
        //Derive a status from hub updates: functional is connected and non-functional is disconnected.
        return hubManager.observeTvHub(locationId)
                .flatMap(new Func1<Hub, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Hub hub) {
                        return toHubUpdates(hub);
                    }

                    public Observable<ConnectivityStatus> toHubUpdates(Hub hub) {
                        return observeHubEvents(hub)
                                .filter(EventHelper.nameFilter(new String[]{"HubUpdated"}))
                                .flatMap(new Func1<Event, Observable<? extends ConnectivityStatus>>() {
                                    @Override
                                    public Observable<? extends ConnectivityStatus> call(Event event) {
                                        return toDongleStatus(event);
                                    }

                                    @SuppressWarnings("unchecked")
                                    public Observable<ConnectivityStatus> toDongleStatus(Event event) {
                                        // The "data" entry is assumed to be a string map. Its
                                        // values are read as strings, not booleans.
                                        LinkedTreeMap<String, String> tree = (LinkedTreeMap<String, String>) event.getDataMap().get("data");
                                        if (tree == null || tree.size() == 0) {
                                            //No dongle data in this update.
                                            return Observable.never();
                                        }

                                        // An update without dongleFirstOnline means the dongle was
                                        // never online, so no status is derived from it.
                                        if (tree.get("dongleFirstOnline") == null) {
                                            return Observable.never();

                                        } else {
                                            // Anything other than "true", ignoring case, counts as
                                            // not functional, and that includes a missing value.
                                            // For example "TRUE" gives dongleOnline, while "yes"
                                            // or null gives dongleOffline.
                                            Status hubDongleStatus = Boolean.parseBoolean(tree.get("dongleFunctional")) ? Status.CONNECTED : Status.DISCONNECTED;

                                            ConnectivityStatus dongleStatus = new ConnectivityStatus(TV_EXTEND, hubDongleStatus.getName());
                                            return Observable.just(dongleStatus);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Get an observable representing the latest hub updates.
     * @return a dongle status representing the last update, or {@link Observable#never()} if the
     * hub has not reported a dongle status.
     */
    @Deprecated
    private Observable<ConnectivityStatus> observeCurrentHubUpdates() {
        //Derive a status from hub updates: functional is connected and non-functional is disconnected.
        return hubManager.observeCurrentTvHub()
                .flatMap(new Func1<Hub, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Hub hub) {
                        return toHubUpdates(hub);
                    }

                    public Observable<ConnectivityStatus> toHubUpdates(Hub hub) {
                        return observeHubEvents(hub)
                                .filter(EventHelper.nameFilter(new String[]{"HubUpdated"}))
                                .flatMap(new Func1<Event, Observable<? extends ConnectivityStatus>>() {
                                    @Override
                                    public Observable<? extends ConnectivityStatus> call(Event event) {
                                        return toDongleStatus(event);
                                    }

                                    @SuppressWarnings("unchecked")
                                    public Observable<ConnectivityStatus> toDongleStatus(Event event) {
                                        // The "data" entry is assumed to be a string map. Its
                                        // values are read as strings, not booleans.
                                        LinkedTreeMap<String, String> tree = (LinkedTreeMap<String, String>) event.getDataMap().get("data");
                                        if (tree == null || tree.size() == 0) {
                                            //No dongle data in this update.
                                            return Observable.never();
                                        }

                                        if (tree.get("dongleFirstOnline") == null) {
                                            return Observable.never();

                                        } else {
                                            // Anything other than "true", ignoring case, counts as
                                            // not functional, and that includes a missing value.
                                            Status hubDongleStatus = Boolean.parseBoolean(tree.get("dongleFunctional")) ? Status.CONNECTED : Status.DISCONNECTED;

                                            ConnectivityStatus dongleStatus = new ConnectivityStatus(TV_EXTEND, hubDongleStatus.getName());
                                            return Observable.just(dongleStatus);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Observe events for a given hub in the current location.
     * @param hub the hub to observe
     * @return Observable stream of events corresponding to this hub.
     */
    private Observable<Event> observeHubEvents(Hub hub) {
        // Unlike the hub manager's filter, this location check does not use hub.getLocationId().
        // Any event type from the hub passes, and callers narrow it by value or event name.
        return clientConnManager.observeEvents()
                .filter(EventHelper.currentLocationFilter(locationManager))
                .filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hub.getId()));
    }

    public enum Status {
        /**
         * Each name is the exact event value the hub sends, and it is also the value placed in a
         * ConnectivityStatus.
         */
        FIRST_CONNECTED("dongleFirstOnline"),
        CONNECTED("dongleOnline"),
        DISCONNECTED("dongleOffline"),
        INCORRECT_DONGLE("incorrectDongle"),
        UNKNOWN("unknown");

        private final String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The match ignores case. A null or unknown name gives UNKNOWN.
         */
        public static Status from(String enumName) {
            for (Status hubStatus : values()) {
                if (hubStatus.getName().equalsIgnoreCase(enumName)) {
                    return hubStatus;
                }
            }
            return UNKNOWN;
        }
    }
}
