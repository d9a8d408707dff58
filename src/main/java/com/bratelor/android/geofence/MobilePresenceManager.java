package com.bratelor.android.geofence;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.MobilePresenceCreation;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;
import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;
import fenrero.models.user.User;

import timber.log.Timber;

/**
 * Manage the integrations between mobile presence and mobile geofence management.
 */
@Singleton
public class MobilePresenceManager {

    // Fetch a new set of geofences for this client no more than once per hour.
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    final Context context;
    final GeofenceManager geofenceManager;
    private final MobilePresenceDeviceManager deviceManager;
    private final MobilePresenceIdStorageManager idStorageManager;
    private final AndroidDeviceInfo deviceInfo;
    final FenreRo fenreRo;
    final LongPreference lastUpdateTime;
    final JsonPreference<List<ShardLocation>> shardLocationsPreference;
    private final JsonPreference<ShardInfo> shardInfoPreference;

    /**
     * MobilePresenceManager_Factory calls this constructor with arguments in this exact order, so
     * adding or reordering parameters means changing the factory too.
     */
    @Inject
    public MobilePresenceManager(
            Application application,
            GeofenceManager geofenceManager,
            MobilePresenceDeviceManager deviceManager,
            FenreRo fenreRo,
            AndroidDeviceInfo deviceInfo,
            MobilePresenceIdStorageManager idStorageManager,
            LongPreference lastUpdateTime,
            JsonPreference<List<ShardLocation>> beaconShardLocations,
            JsonPreference<ShardInfo> shardInfoPreference) {
        this.context = application;
        this.geofenceManager = geofenceManager;
        this.deviceManager = deviceManager;
        this.idStorageManager = idStorageManager;
        this.deviceInfo = deviceInfo;
        this.fenreRo = fenreRo;
        this.lastUpdateTime = lastUpdateTime;
        this.shardLocationsPreference = beaconShardLocations;
        this.shardInfoPreference = shardInfoPreference;
    }

    /**
     * Checks that the location has valid coordinates and runs the registration check for the
     * user at that location. If the check emits false, a mobile presence device is created and
     * a geofence is added for it; the result is delivered to the given observer.
     */
    @Deprecated
    public Subscription subscribeMobilePresence(final Location location, final User user, final boolean addToSolution, Observer<Device> presenceDeviceObserver) {
        // Invalid coordinates fail right away: the error is delivered to the observer during this
        // call, without applySchedulers, and the returned Subscription has already finished.
        if (!hasValidCoordinates(location)) {
            return Observable.<Device>error(GeofenceException.NO_LAT_LON).subscribe(presenceDeviceObserver);
        }

        // first() takes only the first registration result and unsubscribes; if checkRegistration
        // completes without emitting, first() fails with NoSuchElementException.
        return deviceManager.checkRegistration(location.getId(), user.getUsername())
                .first()
                .flatMap(new Func1<Boolean, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(Boolean isInvalid) {
                        return createPresenceDevice(isInvalid);
                    }

                    public Observable<Device> createPresenceDevice(Boolean isInvalid) {
                        // A true result stops the chain with MobilePresenceException and no device
                        // is created; a null Boolean would throw when unboxed.
                        if (isInvalid) {
                            return Observable.error(new MobilePresenceException(context.getResources().getString(2131165852)));
                        } else {
                            return createMobilePresenceForDevice(location, user, addToSolution);
                        }
                    }
                })
                .flatMap(new Func1<Device, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(Device device) {
                        return registerGeofence(device);
                    }

                    public Observable<Device> registerGeofence(Device device) {
                        return geofenceManager.addGeofence(device, location);
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(presenceDeviceObserver);
    }

    /**
     * Checks that the location has valid coordinates and runs the registration check for the
     * user at that location. If the check emits false, a mobile presence device is created and
     * a geofence is added for it.
     */
    public Observable<Device> createMobilePresence(final Location location, final User user, final boolean addToSolution) {
        if (!hasValidCoordinates(location)) {
            return Observable.error(GeofenceException.NO_LAT_LON);
        }

        // The same chain as subscribeMobilePresence, but returned unsubscribed and without
        // applySchedulers, so the caller chooses scheduling and error handling.
        return deviceManager.checkRegistration(location.getId(), user.getUsername())
                .first()
                .flatMap(new Func1<Boolean, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(Boolean isInvalid) {
                        return createPresenceDevice(isInvalid);
                    }

                    public Observable<Device> createPresenceDevice(Boolean isInvalid) {
                        if (isInvalid) {
                            return Observable.error(new MobilePresenceException(context.getResources().getString(2131165852)));
                        } else {
                            return createMobilePresenceForDevice(location, user, addToSolution);
                        }
                    }
                })
                .flatMap(new Func1<Device, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(Device device) {
                        return registerGeofence(device);
                    }

                    public Observable<Device> registerGeofence(Device device) {
                        return geofenceManager.addGeofence(device, location);
                    }
                });
    }

    /**
     * Sync monitored regions with the server.
     *
     * This will track the last sync time and throttle back-to-back sync requests that
     * happen often (see ONE_HOUR_MILLIS).
     *
     * @param emitLocationsObserver Emits Void, or error
     */
    public Subscription syncMonitoredRegions(Observer<Void> emitLocationsObserver) {

        // Skips the fetch while the current time is below lastUpdateTime.get() plus one hour; the
        // observer only gets onCompleted. Example: a stored 1,000,000 skips every call until
        // 4,600,000. If the clock moves backwards, fetches stay skipped until it passes that point
        // again.
        if (System.currentTimeMillis() < lastUpdateTime.get() + ONE_HOUR_MILLIS) {
            return Observable.<Void>empty().subscribe(emitLocationsObserver);
        }

        return fetchMonitoredRegions(emitLocationsObserver);
    }


    /**
     * Fetch monitored regions from the server and attempt to 'refresh' the active geofences.
     * You'll probably want to use syncMonitoredRegions, which handles limiting how often these
     * locations are attempted to be synced.
     */
    @Deprecated
    public Subscription fetchMonitoredRegions(Observer<Void> monitoredRegionObserver) {
        return idStorageManager.loadId()
                .flatMap(new Func1<String, Observable<List<MonitoredRegion>>>() {
                    @Override
                    public Observable<List<MonitoredRegion>> call(String mobileDeviceId) {
                        return fetchRegions(mobileDeviceId);
                    }

                    public Observable<List<MonitoredRegion>> fetchRegions(String mobileDeviceId) {
                        // A missing shard location list or device id ends the chain empty, so no
                        // sync time is recorded and the next sync call tries again.
                        if (shardLocationsPreference.get() == null || mobileDeviceId == null) {
                            return Observable.empty();
                        }

                        return fenreRo.getMonitoredRegionsForMobileDeviceId(mobileDeviceId, shardLocationsPreference.get());
                    }
                })
                .flatMap(new Func1<List<MonitoredRegion>, Observable<List<MonitoredRegion>>>() {
                    @Override
                    public Observable<List<MonitoredRegion>> call(List<MonitoredRegion> regions) {
                        return filterGeographicRegions(regions);
                    }

                    public Observable<List<MonitoredRegion>> filterGeographicRegions(List<MonitoredRegion> regions) {
                        List<MonitoredRegion> filteredRegions = new LinkedList<>();

                        for (MonitoredRegion region : regions) {
                            // Only GEOGRAPHIC regions go on to geofence registration; every other
                            // region type is dropped.
                            if (region.getRegionType() == MonitoredRegion.RegionType.GEOGRAPHIC) {
                                filteredRegions.add(region);
                            }
                        }

                        return Observable.just(filteredRegions);
                    }
                })
                .flatMap(new Func1<List<MonitoredRegion>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<MonitoredRegion> regions) {
                        return registerRegions(regions);
                    }

                    public Observable<Void> registerRegions(List<MonitoredRegion> regions) {
                        // An empty filtered list completes without emitting, so recordSyncTime
                        // never runs and the throttle is not reset.
                        if (regions.size() > 0) {
                            return geofenceManager.registerGeofences(regions);
                        } else {
                            Timber.i("No geofences found in server call for this user-device.");
                            return Observable.empty();
                        }
                    }
                })
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void regions) {
                        // map runs once for each item registerGeofences emits. If registration
                        // completes without emitting or fails, no sync time is written.
                        return recordSyncTime(regions);
                    }

                    public Void recordSyncTime(Void regions) {
                        lastUpdateTime.set(System.currentTimeMillis());
                        return regions;
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(monitoredRegionObserver);
    }

    /**
     * Creates a mobile presence device using the device network id from the device info.
     */
    final Observable<Device> createMobilePresenceForDevice(final Location location, final User user, final boolean addToSolution) {
        // The network id is derived from the location id and username, and then used as the new
        // device's network id.
        return deviceInfo.getDeviceNetworkId(location.getId(), user.getUsername())
                .flatMap(new Func1<String, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(String deviceNetworkId) {
                        return createDeviceWithNetworkId(deviceNetworkId);
                    }

                    public Observable<Device> createDeviceWithNetworkId(String deviceNetworkId) {
                        String label = buildDeviceLabel(user);

                        MobilePresenceCreation mobilePresenceCreation = new MobilePresenceCreation.Builder()
                                .setLocationId(location.getId())
                                .setDeviceNetworkId(deviceNetworkId)
                                .setLabel(label)
                                .setAddToSolution(addToSolution)
                                .build();

                        return fenreRo.createMobilePresenceDevice(mobilePresenceCreation);
                    }

                });
    }

    /**
     * Both coordinates must be present, and at least one must be more than 0.001 away
     * from zero. Example: (0.0005, 0.0) is rejected and (0.0005, 12.3) is accepted.
     */
    private boolean hasValidCoordinates(Location location) {
        if (location.getLatitude().isPresent() && location.getLongitude().isPresent()) {
            float longitude = location.getLongitude().get();
            float latitude = location.getLatitude().get();

            return Math.abs(latitude) > 0.001 || Math.abs(longitude) > 0.001;
        }

        return false;
    }

    /**
     * Null and empty full names both take the first branch, because TextUtils.isEmpty treats them
     * alike.
     */
    private String buildDeviceLabel(User user) {
        String deviceLabel;

        if (TextUtils.isEmpty(user.getFullName())) {
            deviceLabel = context.getString(2131165851);
        } else if (user.getFullName().endsWith(context.getString(2131165944))) {
            // String.replace swaps every occurrence of the resource text in the name, not only the
            // trailing one.
            deviceLabel = user.getFullName().replace(context.getString(2131165254), context.getString(2131165285));
        } else {
            deviceLabel = String.format(context.getString(2131165945), user.getFullName());
        }

        return deviceLabel;
    }
}
