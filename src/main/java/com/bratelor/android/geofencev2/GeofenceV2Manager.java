/*
 * Registers geofences with the Draradex location SDK and keeps SimpleMonitoredRegionStore in step,
 * so regions can be re-added after a reboot. Most work sits in doOnNext callbacks, so nothing
 * reaches Draradex until a caller subscribes; removeAllGeofences clears the store and reset value
 * immediately, at call time. updateGeofences chains a full removal, a save of the new list and a
 * fresh add, while restoreOnBoot re-adds from the store. Every registration names
 * GeofenceEventReceiver as the broadcast target.
 */
package com.bratelor.android.geofencev2;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Preconditions;
import com.inkapplications.preferences.LongPreference;
import com.draradex.android.sdk.location.DraradexLocationProviderApi;
import com.bratelor.android.beacon.SimpleMonitoredRegionStore;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.logging.file.DebugLogger;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;

import timber.log.Timber;

@Singleton
public class GeofenceV2Manager implements GeofenceManager {

    private final Context context;
    private final SimpleMonitoredRegionStore regionStore;
    private final LongPreference resetPreference;
    private final DebugLogger logger;

    @Inject
    public GeofenceV2Manager(Application app, SimpleMonitoredRegionStore regionStore,
                             LongPreference resetPreference, DebugLogger logger) {
        this.context = Preconditions.checkNotNull(app);
        this.regionStore = regionStore;
        this.resetPreference = Preconditions.checkNotNull(resetPreference);
        this.logger = logger;
    }

    @Override
    public Observable<Device> addGeofence(final Device thingDevice, Location location) {

        final String id = thingDevice.getId();
        logAddition(location, id, "DraraDex Add : ");

        // The radius is never below 150 m: no radius gives 150, 80 gives 150, 400 stays 400.
        int radius = 150;
        if (location.getRegionRadius().isPresent()) {
            radius = Math.max(150, location.getRegionRadius().get());
        }

        Observable<Device> addObservable;

        // A missing latitude or longitude yields an error Observable carrying NO_LAT_LON instead
        // of a thrown exception, so the failure reaches the subscriber.
        if (location.getLatitude().isPresent()) {

            final float latitude = location.getLatitude().get();

            if (location.getLongitude().isPresent()) {

                final float longitude = location.getLongitude().get();
                final int regionRadius = radius;

                // Registration happens in doOnNext, once for each subscription, and the device is
                // re-emitted unchanged.
                addObservable = Observable.just(thingDevice)
                        .doOnNext(new Action1<Device>() {
                            @Override
                            public void call(Device device) {
                                DraradexLocationProviderApi.getInstance(context)
                                        .addGeofence(id, latitude, longitude, regionRadius, GeofenceEventReceiver.class);
                            }
                        });

            } else {
                addObservable = Observable.error(GeofenceException.NO_LAT_LON);
            }
        } else {
            addObservable = Observable.error(GeofenceException.NO_LAT_LON);
        }

        return addObservable;
    }

    public Observable<Void> addRegions(final List<MonitoredRegion> monitoredRegions) {

        // A single null emission runs the loop once per subscription; a rejected region is logged
        // and skipped without stopping the others.
        return Observable.<Void>just(null)
                .doOnNext(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {

                        for (MonitoredRegion monitoredRegion : monitoredRegions) {
                            // Completeness covers the ids, the name and a positive radius, not the
                            // coordinates; the radius is cast to int before it is passed on.
                            if (hasCompleteData(monitoredRegion)) {
                                DraradexLocationProviderApi.getInstance(context)
                                        .addGeofence(monitoredRegion.getDeviceId(),
                                                monitoredRegion.getLatitude(), monitoredRegion.getLongitude(),
                                                (int) monitoredRegion.getRegionRadius(), GeofenceEventReceiver.class);
                            } else {
                                String rejected = "DraraDex, Cannot add geofence w/ incomplete data for: " + monitoredRegion.toString();
                                log(rejected);
                                Timber.v("%s %s %s", "Attempt to add location with no mobile presence", "id failed:", monitoredRegion.getLocationName());
                            }
                        }
                    }
                });
    }

    /**
     * On boot we re-add previously stored regions (if any).
     */
    @Override
    public Observable<Void> restoreOnBoot() {

        // The region list is read when this method is called, not when the result is subscribed
        // to.
        final List<MonitoredRegion> monitoredRegions = regionStore.loadRegions();
        log("On Boot:  " + monitoredRegions.size() + " to re-add");

        Observable<Void> restored;
        // With nothing stored, this emits one null without calling Draradex.
        if (monitoredRegions.isEmpty()) {
            restored = Observable.just(null);
        } else {
            restored = addRegions(monitoredRegions);
        }

        return restored;
    }

    @Override
    public Observable<Void> updateGeofences(final List<MonitoredRegion> monitoredRegions) {
        Timber.v("DraraDex, Updating several mobile presences");
        log("--DraraDex, Refreshing geofences, active count : " + monitoredRegions.size());

        // The old set is removed first, then the new list is saved and added, so the store ends up
        // holding exactly the list passed in. Since removeAllGeofences clears the store at call
        // time, calling this without subscribing still empties the store.
        return removeAllGeofences().flatMap(new Func1<Void, Observable<Void>>() {
            @Override
            public Observable<Void> call(Void aVoid) {
                regionStore.saveRegions(monitoredRegions);
                return addRegions(monitoredRegions);
            }
        });
    }

    public Observable<Void> removeAllGeofences() {
        Timber.d("DraraDex, Remove all Geofences");
        // The store clear and the reset happen at call time. The Draradex removal below happens
        // only on subscription.
        regionStore.clearRegions();
        resetPreference.set(0L);

        return Observable.<Void>just(null)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // stopMonitoring runs before requestShutdown, and each subscription
                        // repeats both calls.
                        DraradexLocationProviderApi.getInstance(context).stopMonitoring();
                        DraradexLocationProviderApi.getInstance(context).requestShutdown();
                    }
                });
    }

    @Override
    public Observable<Void> onLogout() {
        log("-- LOGOUT --");
        // Logout clears geofences in the same way as an update does, but adds no regions back
        // afterwards.
        return removeAllGeofences();
    }

    /**
     * A zero or negative radius rejects the region.
     */
    private boolean hasCompleteData(MonitoredRegion info) {
        return info.getLocationId() != null
                && info.getLocationName() != null
                && info.getDeviceId() != null
                && info.getRegionRadius() > 0;
    }

    /*
     *  Provide a standard format for log messages around location updates
     */

    private void logAddition(Location location, String id, String draraDex_add) {
        final Float lat = location.getLatitude().orNull();
        final Float lon = location.getLongitude().orNull();

        // Example: draraDex_add "DraraDex Add : ", id "abc", name "Home", lat 40.5, lon -74.25, no
        // radius gives "DraraDexDraraDex Add : abc : Home 40.5000,  -74.2500, 0m".
        String geoSummary = "DraraDex" + draraDex_add +
                String.format("%s : %s%s, %sm",
                        formatId(id), location.getName(),
                        lat == null || lon == null ? "" : formatCoordinates(lat, lon),
                        location.getRegionRadius().or(0));

        log(geoSummary);
    }


    private void log(String summary) {
        logger.log(summary);
    }


    private String formatId(String id) {
        if (id == null) {
            // A null id is padded to ten characters; ids longer than 15 characters keep their
            // first 15, and shorter ones pass through unchanged.
            id = "null      ";
        } else if (id.length() > 15) {
            id = "" + id.substring(0, 15);
        }

        return id;
    }

    private String formatCoordinates(float lat, float lon) {
        // Locale.US keeps the dot as decimal separator; widths 8 and 9 right-align values, so 40.5
        // prints as " 40.5000".
        return String.format(Locale.US, "%8.4f, %9.4f", lat, lon);
    }


}
