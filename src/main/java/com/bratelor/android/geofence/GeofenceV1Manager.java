/*
 * Registers circular geofences with Google Play services through ReactiveLocationProvider and
 * mirrors them in SimpleGeofenceStore so they can be registered again after a reboot. Each add
 * path (one device, a region list, or a boot restore) builds Geofence objects and passes them to
 * startMonitoring, which turns the returned Status into one null item on success or a
 * GeofenceException error. removeAllGeofences clears the store and resets the long preference to 0
 * before asking Play services to drop every fence tied to the shared PendingIntent, and
 * updateGeofences chains that removal with a fresh add. addGeofence does its work only when
 * subscribed, while addGeofences, restoreOnBoot and removeAllGeofences touch the store as soon as
 * they are called.
 */
package com.bratelor.android.geofence;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.logging.file.DebugLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;

import timber.log.Timber;

/**
 * Manages geofence monitoring.
 */
@Singleton
public class GeofenceV1Manager implements GeofenceManager {
    private final Context context;
    private final SimpleGeofenceStore store;
    /**
     * Set to 0 on every removal and on every failed add; no other value is written to it in this
     * class.
     */
    private final LongPreference preference;
    private final DebugLogger logger;

    @Inject
    public GeofenceV1Manager(Application context,
                           SimpleGeofenceStore store,
                           LongPreference preference,
                           DebugLogger logger) {
        this.context = Preconditions.checkNotNull(context);
        this.store = Preconditions.checkNotNull(store);
        this.preference = Preconditions.checkNotNull(preference);
        this.logger = logger;
    }

    /**
     * Add a single geofence.
     */
    @Override
    public Observable<Device> addGeofence(final Device device, final Location location) {
        // defer runs the storing and the registration on each subscription, so the store writes
        // repeat for every subscriber, not when addGeofence is called.
        return Observable
                .defer(new Func0<Observable<Void>>() {
                    @Override
                    public Observable<Void> call() {
                        return buildAddObservable();
                    }

                    public Observable<Void> buildAddObservable() {

                        String presenceId = device.getId();

                        logLocation(location, presenceId, "Add : ");

                        // Map the presence ID to the location name
                        store.storePresenceId(presenceId, location.getName());


                        // Establish the location and radius for the device
                        Integer radius_m = location.getRegionRadius().or(150);

                        Float latitude = location.getLatitude().orNull();
                        Float longitude = location.getLongitude().orNull();

                        Observable<Void> addObservable;

                        // The presence-id mapping above is already written even when a coordinate
                        // is missing and this branch ends in NO_LAT_LON.
                        if (latitude != null && longitude != null) {

                            // radius_m (150 when the location has none) widens to the float
                            // radius; the device id becomes the Geofence request id that
                            // handleAddFailure later uses to look up the location name.
                            SimpleGeofence simpleGeofence = new SimpleGeofence(
                                    presenceId,
                                    latitude,
                                    longitude,
                                    radius_m);

                            // Store the geofence to the local persistent store
                            store.storeGeofence(simpleGeofence);

                            List<Geofence> geofences = Lists.newArrayList(simpleGeofence.toGeofence());

                            // The geofence is already persisted, so it stays in the store even if
                            // Play services rejects the registration.
                            addObservable = startMonitoring(geofences);

                        }
                        else {
                            addObservable = Observable.error(GeofenceException.NO_LAT_LON);
                        }

                        return addObservable;
                    }
                })
                .flatMap(new Func1<Void, Observable<Device>>(){
                    // Receives the single null item from onGeofencesAdded and swaps it for the
                    // device; errors skip this step and reach the subscriber unchanged.
                    public Observable<Device> call(Void unused) {
                        return Observable.just(device);
                    }
                });
    }

    /**
     * Stores and starts monitoring geofences for all regions in the list that have complete data.
     */
    public Observable<Void> addGeofences(List<MonitoredRegion> geofences) {

        List<Geofence> clientGeofences = new ArrayList<>();

        // Regions failing hasRequiredData are logged and skipped; the rest are still stored and
        // monitored. startMonitoring receives whatever remains, if anything does.
        for(MonitoredRegion geofence : geofences) {

            if(!hasRequiredData(geofence)) {
                log("Cannot add geofence w/ incomplete data for: " + geofence.toString());
                Timber.v("Attempt to add location with no mobile presence id failed: %s",
                        geofence.getLocationName());
                continue;
            }

            store.storePresenceId(geofence.getDeviceId(), geofence.getLocationName());

            // hasRequiredData has already ensured the ids, the name and a positive radius; the
            // radius is cast to float for the circle.
            SimpleGeofence simpleGeofence = new SimpleGeofence(
                    geofence.getDeviceId(),
                    geofence.getLatitude(),
                    geofence.getLongitude(),
                    (float) geofence.getRegionRadius());

            // Store the geofence to the local persistent store
            store.storeGeofence(simpleGeofence);
            clientGeofences.add(simpleGeofence.toGeofence());
        }

        // With no usable region this completes without any item, unlike startMonitoring's single
        // null item, and nothing is registered.
        if(clientGeofences.isEmpty()) {
            return Observable.empty();
        }

        return startMonitoring(clientGeofences);
    }

    /**
     * On boot, restore all previous geofence
     */
    @Override
    public Observable<Void> restoreOnBoot() {

        // Read when the method is called; stored fences are registered again without being written
        // to the store again.
        List<SimpleGeofence> geofences = store.getGeofences();

        log("On Boot:  " + geofences.size() + " to re-add");

        if(geofences.isEmpty()) {
            return Observable.empty();
        }

        List<Geofence> clientGeofences = new ArrayList<>();

        for(SimpleGeofence geofence : geofences) {
            // The stored presence lookup is used only for this log line.
            log("Add stored : " + store.getPresenceId(geofence.getId()));
            clientGeofences.add(geofence.toGeofence());
        }

        return startMonitoring(clientGeofences);
    }

    /**
     * Refresh all the geofences, removing the ones in store and replacing them with the ones in
     * the specified list.
     */
    @Override
    public Observable<Void> updateGeofences(final List<MonitoredRegion> locations) {

        Timber.v("Updating several mobile presences");
        log("--Refreshing geofences, active count : " + store.getGeofences().size());

        // Built right away, so the store is cleared and the preference reset at call time, before
        // anyone subscribes.
        Observable<Void> refreshObservable = removeAllGeofences();

        // Runs when the removal completes, adding the new regions.
        final Func0<Observable<Void>> refreshObservableFunc = new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                return refreshGeofences();
            }

            public Observable<Void> refreshGeofences() {
                return addGeofences(locations);
            }
        };

        // Runs when the removal fails, so the new regions are still added.
        final Func1<Throwable, Observable<Void>> fallbackToAddObservableFunc = new Func1<Throwable, Observable<Void>>() {
            @Override
            public Observable<Void> call(Throwable throwable) {
                return recoverFromError(throwable);
            }

            public Observable<Void> recoverFromError(Throwable throwable) {
                return addGeofences(locations);
            }
        };

        // Any item from the removal is mapped to never; removeAllGeofences emits none, so the
        // stream goes on only through the completion or the error handler above.
        final Func1<Void, Observable<Void>> onCompleteObservableFunc = new Func1<Void, Observable<Void>>() {
            @Override
            public Observable<Void> call(Void unused) {
                return neverComplete(unused);
            }

            public Observable<Void> neverComplete(Void unused) {
                return Observable.never();
            }
        };

        //We map to Observable.never() and pass the add here.  Whether success or error, we
        //will always refresh.
        return refreshObservable.flatMap(onCompleteObservableFunc,
                fallbackToAddObservableFunc,
                refreshObservableFunc);
    }

    /**
     * Remove all geofences.  Note: Observable has an empty return.
     */
    public Observable<Void> removeAllGeofences() {

        Timber.d("Remove all Geofences");

        // Local state is cleared before the Play services call, so the store is empty even if that
        // removal later fails.
        store.unstoreAllGeofences();
        preference.set(0L);

        // Removal is keyed by the same PendingIntent used for adding, so every fence registered
        // through it is dropped, whatever its id.
        return new ReactiveLocationProvider(context)
                .removeGeofences(getGeofencePendingIntent())
                .flatMap(new Func1<Status, Observable<Void>>(){

                    public Observable<Void> call(Status status) {
                        return handleRemoval(status);
                    }

                    public Observable<Void> handleRemoval(Status status) {

                        Observable<Void> observable;

                        // When status.isSuccess() is true, the stream completes with no items. Otherwise
                        // it fails with a generic exception after logging status.getStatusCode().
                        if(status.isSuccess()) {
                            GeofenceV1Manager.this.log("Removed all geofences");
                            observable = Observable.empty();
                        }
                        else {
                            GeofenceV1Manager.this.log("FAILURE : Removing all geofences: " + status.getStatusCode());
                            observable = Observable.error(new Exception("Failed to removed geofences:"));
                        }

                        return observable;
                    }
                });
    }

    /**
     * Removes all geofences on app logout.
     */
    @Override
    public Observable<Void> onLogout() {

        log("-- LOGOUT --");

        return removeAllGeofences();
    }

    /**
     * True if the geofence has all the required data present
     */
    private boolean hasRequiredData(MonitoredRegion region) {
        // Example: a region with both ids and a name but a radius of 0 fails and is skipped; the
        // coordinates are not part of this check.
        return  region.getLocationId() != null
                && region.getLocationName() != null
                && region.getDeviceId() != null
                && region.getRegionRadius() > 0;
    }

    /**
     * Start monitoring geofences
     */
    private Observable<Void> startMonitoring(final List<Geofence> simpleGeofences) {

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);

        // The initial trigger asks for both enter and exit, so the device's current position
        // relative to each new fence can fire a transition right after registration.
        GeofencingRequest request = new GeofencingRequest.Builder()
                .addGeofences(simpleGeofences)
                .setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        return locationProvider
                .addGeofences(getGeofencePendingIntent(), request)
                .flatMap(new Func1<Status, Observable<Void>>(){
                    public Observable<Void> call(Status status) {
                        return handleStatus(status);
                    }

                    public Observable<Void> handleStatus(Status status) {

                        Observable<Void> observable;

                        // Success yields one null item; any other status becomes a
                        // GeofenceException error.
                        if(status.isSuccess()) {
                            observable = onGeofencesAdded(simpleGeofences);
                        }
                        else {
                            observable = handleAddFailure(status, simpleGeofences);
                        }

                        return observable;
                    }
                });
    }

    /**
     * Builds an error observable for a failure to register the geofences.  Also logs the error
     * for support.
     */
    private Observable<Void> handleAddFailure(Status status, List<Geofence> geofences) {

        Observable<Void> observable;

        // Each status code, unknown ones included through default, maps to a GeofenceException;
        // GEOFENCE_NOT_AVAILABLE also adds a location-services hint to each log line below.
        preference.set(0L);

        switch (status.getStatusCode()) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                preference.set(0L);
                observable = Observable.error(GeofenceException.NOT_AVAILABLE);
                break;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                preference.set(0L);
                observable = Observable.error(GeofenceException.TOO_MANY_GEOFENCES);
                break;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                preference.set(0L);
                observable = Observable.error(GeofenceException.TOO_MANY_INTENTS);
                break;
            case GeofenceStatusCodes.ERROR:
            default:
                preference.set(0L);
                observable = Observable.error(GeofenceException.GENERAL);
                break;
        }


        // One log line per fence, naming its location through the presence mapping stored when it
        // was added.
        for(Geofence geofence : geofences) {
            String presenceId = geofence.getRequestId();

            StringBuilder sb = new StringBuilder();

            sb.append("FAILURE : ").
            append(store.getPresenceId(presenceId)).
            append(" : Add fence - location service, status code = ").
            append(status.getStatusCode());

            if(status.getStatusCode() == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                sb.append(".  Location services turned off?");
            }

            log(sb.toString());
        }

        return observable;
    }

    /**
     * Publishes a null event, which signals a successful geofence add.
     */
    private Observable<Void> onGeofencesAdded(List<Geofence> simpleGeofences) {

        for(Geofence geofence : simpleGeofences) {
            geofence.getRequestId();
        }

        // Emits exactly one null item and then completes; addGeofence's flatMap needs this item to
        // emit the device.
        return Observable.just(null);
    }

    /**
     * Write location to log
     */
    private void logLocation(Location location, String presenceId, String prefix) {

        // An absent coordinate prints as 0 here.
        float latitude = location.getLatitude().or(0f);
        float longitude = location.getLongitude().or(0f);

        // With prefix "Add : " and radius 150 the line reads the prefix, the truncated id, " : ",
        // the name, the formatted coordinates, then ", 150m".
        String ds =
                String.format("%s : %s%s, %sm",
                        GeoUtils.truncateLabel(presenceId),
                        location.getName(),
                        GeoUtils.formatCoordinates(latitude, longitude),
                        location.getRegionRadius().or(0));

        log(prefix + ds);
    }

    private void log(String message) {
        logger.log(message);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent identity on every call,
     * which lets removeGeofences match the fences that addGeofences registered.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent geofenceIntent = new Intent(context, GeofenceEventService.class);
        // Android O and later need a foreground service to handle geofence events
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(context, 0, geofenceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getService(context, 0, geofenceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
