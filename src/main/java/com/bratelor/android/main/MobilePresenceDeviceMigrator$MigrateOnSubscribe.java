/*
 * Performs the migration when subscribed. It loads the user and stops early if the user is missing
 * or logged out, or if there is no installation file. Otherwise, for each location it switches the
 * shard, looks up this installation's device and rewrites its deviceNetworkId to
 * username|locationId|salt. When at least one device is updated, it clears the migration
 * preference and deletes the installation file. All calls block the subscribing thread.
 */
package com.bratelor.android.main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;

import fenrero.DeviceUpdate;
import fenrero.models.device.Device;
import fenrero.models.location.ShardLocation;
import fenrero.models.user.User;

import timber.log.Timber;

class MobilePresenceDeviceMigrator$MigrateOnSubscribe implements Observable.OnSubscribe<Void> {
    final MobilePresenceDeviceMigrator migrator;

    MobilePresenceDeviceMigrator$MigrateOnSubscribe(MobilePresenceDeviceMigrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        try {
            User user = migrator.getUser();
            // getUser() yields null when the user could not be loaded
            if (user == null || !user.isLoggedIn()) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
                return;
            }

            File installationFile = migrator.storageManager.getInstallationFile();
            String username = user.getUsername();
            // With no installation file the subscriber gets one null item and then completion,
            // unlike the logged-out path, which completes with no item.
            if (!installationFile.exists()) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
                return;
            }

            List<ShardLocation> locations = migrator.getLocations();
            boolean success = false;
            // An empty location list leaves success false, so no cleanup happens.
            for (ShardLocation location : locations) {
                // Must come before the lookup and update, which both go through migrator.fenreRo.
                migrator.fenreRo.useShard(location.getShard());
                // Null means no device in this location passed the filter and the stored-id match.
                Device device = migrator.findMobilePresenceDevice(location, username);
                if (device != null) {
                    Map<String, Object> extras = new HashMap<>();
                    // Example: username "ann", location id "L1", salt "s" gives "ann|L1|s".
                    String deviceNetworkId = String.format("%s|%s|%s", username, location.getId(), migrator.salt);
                    extras.put("deviceNetworkId", deviceNetworkId);
                    DeviceUpdate deviceUpdate = new DeviceUpdate.Builder()
                            .setCompletedSetup(device.getCompletedSetup())
                            .setExtras(extras)
                            .build();
                    // Blocks until the update finishes; a failure arrives as ExecutionException,
                    // which jumps to the catch and skips the remaining locations and the cleanup.
                    migrator.fenreRo.updateDevice(device.getId(), deviceUpdate).toBlocking().toFuture().get();
                    success = true;
                }
            }
            // Cleanup happens only after at least one update, so a run that finds no match keeps
            // the file and the preference.
            if (success) {
                if (migrator.migrationPreference.isSet()) {
                    migrator.migrationPreference.delete();
                }
                // A failed delete is only logged; the file stays, so a later subscription runs the
                // migration again.
                if (!installationFile.delete()) {
                    Timber.d("Install file was not deleted.");
                }
            }
        } catch (IOException | ExecutionException | InterruptedException | NoSuchElementException e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }
}
