package com.bratelor.android.geofence;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import rx.Observable;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.user.User;

/**
 * Handles migrating the mobile presence device to its new device network id.
 *
 * When an existing mobile presence device with an older network id is found on the location,
 * the user is prompted to update it to the new network id.
 */
public class MobilePresenceNewDeviceMigration {

    /**
     * Joins username and location id with a pipe, e.g. "user" and "loc1" give "user|loc1".
     * findDevice looks for this text inside device network ids.
     */
    private static final String PREF_KEY_FORMAT = "%s|%s";

    final FenreRo fenreRo;
    final AndroidDeviceInfo deviceInfo;
    final SharedPreferences preferences;
    final FragmentManager fragmentManager;
    final Resources resources;

    @Inject
    MobilePresenceNewDeviceMigration(
            final FenreRo fenreRo,
            final AndroidDeviceInfo deviceInfo,
            final SharedPreferences preferences,
            final FragmentManager fragmentManager,
            final Resources resources
    ){
        this.fenreRo = fenreRo;
        this.deviceInfo = deviceInfo;
        this.preferences = preferences;
        this.fragmentManager = fragmentManager;
        this.resources = resources;
    }

    /**
     * Tries to migrate the mobile presence device to the new network id.
     *
     * Does nothing if the user is not logged in or has already answered the migration prompt.
     * Otherwise looks for an existing device on the location whose network id contains the
     * user's key, and shows a dialog asking whether to update it to the new network id.
     * Any answer is stored in shared prefs for future runs.
     *
     * @param locationId The id of the location to migrate devices on.
     * @return Completes when done, or errors if no device was migrated.
     */
    public Observable<Void> migrate(final String locationId) {
        // Nothing runs until subscription, and each subscription repeats the user load, the lookup
        // and the possible prompt.
        return Observable.create(new MigrationOnSubscribe(this, locationId));
    }

    /**
     * Handle migrating a single found device.
     *
     * Shows a dialog with info, and if accepted migrates the networkid. The preference is set
     * once the dialog is answered.
     *
     * @param device The device to migrate.
     * @param networkId The new networkid to use.
     * @param preference Pref for choosing to update their mp devices.
     * @return Whatever updatedevice responds with.
     */
    Observable<Void> migrateDevice(
            final Device device,
            final String networkId,
            final BooleanPreference preference
    ) {
        // The update only runs if the dialog emits the device, which happens on the positive
        // button. Any other answer leaves this stream empty.
        return Observable.create(new ShowMigrationDialogOnSubscribe(this, device, preference))
                .flatMap(new UpdateNetworkIdFunc(this, networkId, device));
    }

    /**
     * Wrap up a call to find a mobile presence device on the network.
     * @param key The username and location key that the device's network id contains.
     * @param networkId The new networkid of mobile presence; devices already on it are skipped.
     * @param locationId The id of the location to find devices on.
     * @return The first matching device if it exists, otherwise absent.
     */
    Observable<Optional<Device>> findDevice(
            final String key,
            final String networkId,
            final String locationId
    ) {
        // With no location there is nothing to search, so no devices are loaded.
        if (locationId == null) {
            return Observable.just(Optional.absent());
        } else {
            // firstOrDefault yields null when no device passes IsOtherNetworkFunc, so the result
            // is absent rather than an error.
            return fenreRo.loadDevices(locationId)
                    .flatMap(new ToDevicesFunc(this))
                    .firstOrDefault(null, new IsOtherNetworkFunc(this, key, networkId))
                    .map(new ToOptionalFunc(this));
        }
    }

    /**
     * Fetch the current user.
     *
     * @return The user, or null if loading it failed.
     */
    final User getUser() throws ExecutionException, InterruptedException {
        // Blocks the calling thread. A load error becomes null here instead of propagating, and an
        // empty stream makes first() throw NoSuchElementException.
        return fenreRo.loadUser().firstAvailableValue()
                .onErrorReturn(new NullUserOnErrorFunc(this))
                .toBlocking()
                .first();
    }

    /**
     * Make the username + locationId key.
     *
     * @param username The currently logged in user.
     * @param locationId The id of the location.
     * @return The key.
     */
    final String formatKey(final String username, final String locationId) {
        return String.format(PREF_KEY_FORMAT, username, locationId);
    }
}
