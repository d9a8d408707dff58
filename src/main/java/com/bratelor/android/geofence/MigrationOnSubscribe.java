/*
 * Runs the whole migration synchronously when subscribed. It loads the user, derives the location
 * key and the new network id, and stops early if the user is not logged in or the answer
 * preference is already set. Otherwise it searches for an older device, prompts, and updates it,
 * blocking until that chain yields its first item, then completes.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.BooleanPreference;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;

import fenrero.models.user.User;

class MigrationOnSubscribe implements Observable.OnSubscribe<Void>{
    final MobilePresenceNewDeviceMigration migration;
    final String locationId;

    MigrationOnSubscribe(final MobilePresenceNewDeviceMigration migration, final String locationId) {
        this.migration = migration;
        this.locationId = locationId;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        try {
            final User user = migration.getUser();

            // A user that failed to load is treated as not logged in.
            if (user == null || !user.isLoggedIn()) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            } else {
                final String username = user.getUsername();
                final String storeKey = migration.formatKey(username, locationId);
                // Blocks on the first emitted id; an empty stream throws NoSuchElementException,
                // which goes to onError.
                final String networkId = migration.deviceInfo.getDeviceNetworkId(locationId, username)
                        .toBlocking()
                        .first();
                // The preference is keyed by the new network id and defaults to false, meaning not
                // yet answered.
                final BooleanPreference preferences = new BooleanPreference(
                        migration.preferences,
                        networkId,
                        false
                );

                if (preferences.get()) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } else {
                    // An empty result, from no matching device or a declined dialog, makes first()
                    // throw NoSuchElementException, which is reported through onError instead of
                    // completion.
                    migration.findDevice(storeKey, networkId, locationId)
                            .filter(new HasDeviceFilter(this))
                            .map(new UnwrapDeviceFunc(this))
                            .flatMap(new MigrateDeviceFunc(this, networkId, preferences))
                            .toBlocking()
                            .first();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            }
        } catch (final ExecutionException | InterruptedException | NoSuchElementException e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
        }
    }
}
