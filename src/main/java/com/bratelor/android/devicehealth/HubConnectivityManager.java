/*
 * Finds the hub of a location and turns client events from that hub into connectivity statuses.
 * observeLocationHub maps location loads from FenreRo to the location's first hub, seeding a
 * CacheObservable with the cached location's hub when one exists; observeConnectivity and
 * observeTvHub build on it. observeHubStatus filters the shared event stream by location, hub
 * source and four hub status values. The deprecated variants take the location from
 * LocationManager's stored ID through loadHubOptional instead of a parameter, and Status collapses
 * hub statuses to ONLINE or OFFLINE for the offline checks.
 */
package com.bratelor.android.devicehealth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.LocationManager;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.smartapp.HubStatusWrapper;
import fenrero.rx.CacheObservable;

@Singleton
public class HubConnectivityManager {
    private final ClientConnManager clientConnManager;
    private final FenreRo fenreRo;
    private final LocationManager locationManager;

    @Inject
    public HubConnectivityManager(ClientConnManager clientConnManager, FenreRo fenreRo,
                                  LocationManager locationManager) {
        this.clientConnManager = clientConnManager;
        this.fenreRo = fenreRo;
        this.locationManager = locationManager;
    }

    /**
     * Extract the first hub in a location if present.
     */
    public Optional<Hub> findHubInLocation(@Nullable Location location) {
        // Only the first hub counts; a null location or an empty hub list gives absent.
        return (location != null && !location.getHubs().isEmpty())
                ? Optional.of(location.getHubs().get(0))
                : Optional.<Hub>absent();
    }

    public CacheObservable<Optional<Hub>> observeLocationHub(@NonNull String locationId) {
        // Stays null when no cached location exists; otherwise holds the cached location's first
        // hub, which may itself be absent.
        Optional<Hub> cachedHub = null;

        // This first load is used only to read its cached value; the second load below supplies
        // the live stream.
        Location cachedLocation = fenreRo.loadLocation(locationId).getCachedValue().orNull();
        if (cachedLocation != null) {
            cachedHub = findHubInLocation(cachedLocation);
        }

        return CacheObservable.create(
                fenreRo.loadLocation(locationId)
                    .map(new Func1<Location, Optional<Hub>>() {
                        @Override
                        public Optional<Hub> call(Location location) {
                            return toOptionalHub(location);
                        }

                        public Optional<Hub> toOptionalHub(Location location) {
                            return findHubInLocation(location);
                        }
                    }),
                cachedHub);
    }

    public Observable<ConnectivityStatus> observeConnectivity(@NonNull String locationId) {
        // Each emitted hub starts its own status stream and flatMap merges them; an absent hub
        // contributes an empty stream, so that emission yields no status.
        return observeLocationHub(locationId)
                .flatMap(new Func1<Optional<Hub>, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Optional<Hub> optionalHub) {
                        return toStatusOrEmpty(optionalHub);
                    }

                    public Observable<ConnectivityStatus> toStatusOrEmpty(Optional<Hub> optionalHub) {
                        return optionalHub.isPresent()
                                ? observeHubStatus(optionalHub.get())
                                : Observable.<ConnectivityStatus>empty();
                    }
                });

    }

    /**
     * Observe the connectivity of the currently-selected location's hub, if it has one
     * @return Observable of the hub's connectivity statuses.
     */
    @Deprecated
    public Observable<ConnectivityStatus> observeCurrentConnectivity() {
        // Same as observeConnectivity but the hub comes from the stored location, without forcing
        // a request.
        return loadHubOptional(false)
                .flatMap(new Func1<Optional<Hub>, Observable<? extends ConnectivityStatus>>() {
                    @Override
                    public Observable<? extends ConnectivityStatus> call(Optional<Hub> hubOptional) {
                        return toStatusOrEmpty(hubOptional);
                    }

                    public Observable<ConnectivityStatus> toStatusOrEmpty(Optional<Hub> optionalHub) {
                        return optionalHub.isPresent()
                                ? observeHubStatus(optionalHub.get())
                                : Observable.<ConnectivityStatus>empty();
                    }
                });
    }

    /**
     * Observe current connectivity of the given hub if present, otherwise check for the location's hub.
     *
     * @param hub Optional hub to watch.
     * @return Observable of this hub's connectivity events.
     */
    public Observable<ConnectivityStatus> observeConnectivityFor(@NonNull String locationId,
                                                                 @Nullable Hub hub) {
        // A non-null hub is watched directly and locationId is then ignored.
        return hub == null
                ? observeConnectivity(locationId)
                : observeHubStatus(hub);
    }

    /**
     * Provides the current hub in an optional.
     */
    @Deprecated
    public Observable<Optional<Hub>> loadHubOptional(final boolean forceRequest) {
        // A missing or empty stored ID gives one absent value without loading anything.
        String locationId = locationManager.getStoredLocationId().orNull();
        if (TextUtils.isEmpty(locationId)) {
            return Observable.just(Optional.<Hub>absent());
        }

        // Each location is flattened into its hubs and firstOrDefault keeps only the first hub
        // emitted, or null if the stream completes with none; fromNullable turns that null into
        // absent. A location with hubs A and B yields Optional.of(A).
        return fenreRo.loadLocation(locationId)
                .withCachedValue(forceRequest)
                .flatMap(new Func1<Location, Observable<Hub>>() {
                    @Override
                    public Observable<Hub> call(Location location) {
                        return toHubs(location);
                    }

                    public Observable<Hub> toHubs(Location location) {
                        return Observable.from(location.getHubs());
                    }
                })
                .firstOrDefault(null)
                .map(new Func1<Hub, Optional<Hub>>() {
                    @Override
                    public Optional<Hub> call(Hub hub) {
                        return toOptionalHub(hub);
                    }

                    public Optional<Hub> toOptionalHub(Hub hub) {
                        return Optional.fromNullable(hub);
                    }
                });
    }

    public Observable<Hub> observeTvHub(@NonNull String locationId) {
        // The filter passes only present TV hubs, which are then unwrapped into plain Hub
        // emissions.
        return observeLocationHub(locationId)
                .filter(hasHardwareType(Hub.HardwareType.TV_HUB))
                .flatMap(new Func1<Optional<Hub>, Observable<? extends Hub>>() {
                    @Override
                    public Observable<? extends Hub> call(Optional<Hub> optionalHub) {
                        return toHubOrEmpty(optionalHub);
                    }

                    public Observable<Hub> toHubOrEmpty(Optional<Hub> optionalHub) {
                        return optionalHub.isPresent()
                                ? Observable.just(optionalHub.get())
                                : Observable.<Hub>empty();
                    }
                });
    }

    /**
     * Observe the current location's tv hub if one exists, otherwise {@link Observable#empty()}.
     */
    @Deprecated
    public Observable<Hub> observeCurrentTvHub() {
        return loadHubOptional(false)
                .filter(hasHardwareType(Hub.HardwareType.TV_HUB))
                .flatMap(new Func1<Optional<Hub>, Observable<? extends Hub>>() {
                    @Override
                    public Observable<? extends Hub> call(Optional<Hub> hubOptional) {
                        return toHubOrEmpty(hubOptional);
                    }

                    public Observable<Hub> toHubOrEmpty(Optional<Hub> optionalHub) {
                        return optionalHub.isPresent()
                                ? Observable.just(optionalHub.get())
                                : Observable.<Hub>empty();
                    }
                });
    }

    public boolean isHubOffline(@Nullable Hub hub) {
        // A null hub is never offline; otherwise the hub counts as offline when its status is
        // DISCONNECTED or INACTIVE.
        return hub != null && Status.from(hub.getStatus()) == HubConnectivityManager.Status.OFFLINE;
    }

    /**
     * Get the functional state of a dongle.
     * @param hub The hub to check.
     * @return Whether or not the dongle is functional at the point of last check.
     */
    public boolean isDongleFunctional(@Nullable Hub hub) {
        // False for a null hub or a hub without data, so an unknown state reads as not functional.
        return hub != null && hub.getData().isPresent() && hub.getData().get().isDongleFunctional();
    }

    /**
     * Check whether the given hub status belongs to the hub and reports it offline
     * @param hub The hub to check
     * @param hubStatus The hub status to check the status
     * @return True if the hub is offline
     */
    public boolean isHubOfflineInStatus(@Nullable Hub hub, @Nullable HubStatusWrapper hubStatus) {
        // The status must belong to this hub; IDs are compared ignoring case, and any null or
        // mismatch gives false.
        if (hub == null || hubStatus == null || !hub.getId().equalsIgnoreCase(hubStatus.getHubId())) {
            return false;
        }

        // Lowercased with Locale.US so the result does not depend on the device's default locale
        // before it is parsed into a hub status.
        Status status = Status.from(Hub.HubStatus.from(hubStatus.getStatus().toLowerCase(Locale.US)));
        return status == Status.OFFLINE;
    }

    private Observable<ConnectivityStatus> observeHubStatus(final Hub hub) {
        // Each matching event becomes a status tagged TV_HUB for TV hubs and HUB for every other
        // hardware type, carrying the event value unchanged.
        return observeHubEvents(hub)
                .map(new Func1<Event, ConnectivityStatus>() {
                    @Override
                    public ConnectivityStatus call(Event event) {
                        return toConnectivityStatus(event);
                    }

                    public ConnectivityStatus toConnectivityStatus(Event event) {
                        return new ConnectivityStatus(
                                hub.getHardwareType() == Hub.HardwareType.TV_HUB
                                        ? ConnectivityStatus.HardwareType.TV_HUB
                                        : ConnectivityStatus.HardwareType.HUB,
                                event.getValue());
                    }
                })
                .distinctUntilChanged();
    }

    private Observable<Event> observeHubEvents(Hub hub) {
        // Events must match the hub's location, come from this hub, and carry one of the ACTIVE,
        // DISCONNECTED, VERIFYING or INACTIVE status values.
        return clientConnManager.observeEvents()
                .filter(EventHelper.locationIdFilter(hub.getLocationId()))
                .filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hub.getId()))
                .filter(EventHelper.hubStatusValueFilter(new String[]{
                        Hub.HubStatus.ACTIVE.getStatus(),
                        Hub.HubStatus.DISCONNECTED.getStatus(),
                        Hub.HubStatus.VERIFYING.getStatus(),
                        Hub.HubStatus.INACTIVE.getStatus()}));
    }

    /**
     * Builds a predicate that is true only for a present hub whose hardware type equals the given
     * one.
     */
    private static Func1<Optional<Hub>, Boolean> hasHardwareType(final Hub.HardwareType hardwareType) {
        return new Func1<Optional<Hub>, Boolean>() {
            @Override
            public Boolean call(Optional<Hub> hubOptional) {
                return matches(hubOptional);
            }

            public Boolean matches(Optional<Hub> optionalHub) {
                return optionalHub.isPresent() && optionalHub.get().getHardwareType() == hardwareType;
            }
        };
    }

    public enum Status {
        ONLINE, OFFLINE;

        /**
         * Parses the string into a hub status first, then applies the mapping below.
         */
        public static Status from(String statusString) {
            return from(Hub.HubStatus.from(statusString));
        }

        public static Status from(Hub.HubStatus deviceStatus) {
            // DISCONNECTED and INACTIVE are offline; ACTIVE, VERIFYING and any other value are
            // online. A null status throws NullPointerException at the switch.
            switch (deviceStatus) {
                case DISCONNECTED:
                case INACTIVE:
                    return OFFLINE;
                case ACTIVE:
                case VERIFYING:
                default:
                    return ONLINE;
            }
        }
    }
}
