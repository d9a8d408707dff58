/*
 * Moves a user's mobile presence device for a location onto the network id from
 * AndroidDeviceInfo.buildPresenceId and records per location and user that the move happened.
 * findMigratableDevice checks the logged-in user, the stored flag and connectivity, then offers a
 * device whose network id contains "username|locationId", unless one already carries the new id.
 * migrateMobilePresence sets the flag and returns an observable that rewrites the legacy device's
 * network id or creates a new device with geofences. The same presence id is both the flag's
 * preference key and the target network id.
 */
package com.bratelor.android.mobile_presence.manager;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.DeviceUpdate;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.location.Location;
import fenrero.models.user.User;

import timber.log.Timber;

/**
 * Migrates a user's mobile presence device to the 'new' style of device network id
 */
public class MobilePresenceNewDeviceMigration {
    private final FenreRo fenreRo;
    private final AndroidDeviceInfo deviceInfo;
    private final SharedPreferences preferences;
    /**
     * Used only to create a device with geofences when no legacy device is passed to
     * migrateMobilePresence.
     */
    private final MobilePresenceManager manager;
    private final MobilePresenceDeviceManager deviceManager;

    @Inject
    MobilePresenceNewDeviceMigration(
        FenreRo fenreRo,
        AndroidDeviceInfo deviceInfo,
        SharedPreferences preferences,
        MobilePresenceManager manager,
        MobilePresenceDeviceManager deviceManager
    ) {
        this.fenreRo = fenreRo;
        this.deviceInfo = deviceInfo;
        this.preferences = preferences;
        this.manager = manager;
        this.deviceManager = deviceManager;
    }

    public Observable<Optional<Device>> findMigratableDevice(final String locationId) {
        User user = null;
        try {
            user = getCurrentUser();
        } catch (ExecutionException | InterruptedException | NoSuchElementException e) {
            // A failed lookup is logged and treated like a logged-out user below.
            Timber.d(e, "User not logged in");
        }
        if(user == null || !user.isLoggedIn() || locationId == null) {
            return Observable.empty();
        }

        String username = user.getUsername();
        final String compositeKey = buildCompositeKey(username, locationId);
        final String migrationKey = getMigrationPreferenceKey(locationId, username);

        // Migration is offered only while this location and user flag is still false and the
        // device is online; after migrateMobilePresence sets the flag, this returns empty.
        boolean canMigrate = !new BooleanPreference(preferences, migrationKey, false).get() && deviceManager.isConnectedToNetwork();

        return canMigrate ?
            fenreRo.loadDevices(locationId)
            .flatMap(new Func1<List<Device>, Observable<List<Device>>>() {
                @Override
                public Observable<List<Device>> call(List<Device> devices) {
                    // An empty device list is passed through so the map below emits
                    // Optional.absent() rather than completing empty.
                    if (devices.isEmpty()) {
                        return Observable.just(devices);
                    }
                    return Observable.from(devices)
                        .filter(new Func1<Device, Boolean>() {
                            @Override
                            public Boolean call(Device device) {
                                // Matching is by substring: username "ann" and location "42" give
                                // "ann|42", which matches any network id containing it, while a
                                // device with no network id is compared as "" and never matches.
                                return device.getDeviceNetworkId().or("").contains(compositeKey);
                            }
                        })
                        .toList();
                }
            })
            .flatMap(new Func1<List<Device>, Observable<List<Device>>>() {
                @Override
                public Observable<List<Device>> call(List<Device> devices) {
                    for (Device d : devices) {
                        // A device already holding the target id, ignoring case, makes the chain
                        // complete empty so no device is offered.
                        if (d.getDeviceNetworkId().or("").equalsIgnoreCase(migrationKey)) {
                            Timber.e("Cannot migrate to existing mobile presence device");
                            return Observable.empty();
                        }
                    }
                    return Observable.just(devices);
                }
            })
            .map(new Func1<List<Device>, Optional<Device>>() {
                @Override
                public Optional<Device> call(List<Device> devices) {
                    // When several devices match, only the first in the order returned by the
                    // server is offered.
                    return Optional.fromNullable(devices.isEmpty() ? null : devices.get(0));
                }
            })
            :
        Observable.empty();
    }

    private Observable<Void> updateDeviceNetworkId(User user, String locationId, Device device) {
        String username = user.getUsername();
        String migrateToDeviceNetworkId = getMigrationPreferenceKey(locationId, username);
        DeviceUpdate deviceUpdate = new DeviceUpdate.Builder()
            .setDeviceNetworkId(migrateToDeviceNetworkId)
            .build();

        // The update carries only the new network id.
        return fenreRo.updateDevice(locationId, device.getId(), deviceUpdate);
    }

    private Observable<Void> createDeviceForLocation(final User user, String locationId) {
        return fenreRo.loadLocation(locationId)
            .firstAvailableValue()
            .flatMap(new Func1<Location, Observable<Device>>() {
                @Override
                public Observable<Device> call(final Location location) {
                    // Passes addToSolution as false; the device is not deleted if its geofence
                    // cannot be added.
                    return manager.createDeviceWithGeofences(location, user, false);
                }
            })
            .map(new Func1<Device, Void>() {
                @Override
                public Void call(Device device) {
                    // Maps each created device to null so callers get the same Observable<Void>
                    // shape as the update path.
                    return null;
                }
            });
    }

    public Observable<Void> migrateMobilePresence(Device legacyDevice, String locationId, boolean isMobilePresenceChecked) {
        Observable<Void> migrationObservable = Observable.empty();
        try {
            User user = getCurrentUser();
            if (user == null) {
                return migrationObservable;
            }
            // The flag is stored before and independently of the returned observable, so it is set
            // even when isMobilePresenceChecked is false, the observable is never subscribed or
            // the server call fails.
            new BooleanPreference(preferences, getMigrationPreferenceKey(locationId, user.getUsername()), false).set(true);
            if (isMobilePresenceChecked) {
                if (legacyDevice != null) {
                    migrationObservable = updateDeviceNetworkId(user, locationId, legacyDevice);
                } else {
                    migrationObservable = createDeviceForLocation(user, locationId);
                }
            }
        } catch (InterruptedException | ExecutionException | NoSuchElementException e) {
            Timber.d(e, "Error migrating mobile presence.");
        }
        return migrationObservable;
    }

    private User getCurrentUser() throws InterruptedException, ExecutionException {
        // Blocks the calling thread; errors become null, and a source that completes without a
        // user makes first() throw NoSuchElementException, which both callers catch.
        return fenreRo.loadUser().firstAvailableValue().onErrorReturn(new Func1<Throwable, User>() {
            @Override
            public User call(Throwable throwable) {
                return null;
            }
        }).toBlocking().first();
    }

    private String buildCompositeKey(String username, String locationId) {
        return String.format("%s|%s", username, locationId);
    }

    private String getMigrationPreferenceKey(String locationId, String username) {
        // Blocks until buildPresenceId emits; the result is both the target network id and, used
        // verbatim, the preference key of the migration flag.
        return deviceInfo.buildPresenceId(locationId, username).toBlocking().first();
    }
}
