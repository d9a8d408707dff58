/*
 * Holds the dependencies and blocking queries for the mobile presence migration. migrate() returns
 * an Observable that does nothing until subscribed; the subscription then runs MigrateOnSubscribe,
 * which calls back into getUser, getLocations and findMobilePresenceDevice. The fields are
 * package-private so the helper classes can read them.
 */
package com.bratelor.android.main;

import android.os.Build;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.geofence.MobilePresenceIdStorageManager;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import retrofit.client.OkClient;

import rx.Observable;

import fenrero.DnsConfig;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.location.ShardLocation;
import fenrero.models.user.User;

class MobilePresenceDeviceMigrator {
    final MobilePresenceIdStorageManager storageManager;
    final FenreRo fenreRo;
    final StringPreference migrationPreference;
    /**
     * Becomes the third field of the rewritten deviceNetworkId.
     */
    final String salt;
    /**
     * User and locations are loaded through the injected client. Device calls use the separately
     * built fenreRo, whose shard is switched per location, so those switches never touch the
     * injected instance.
     */
    private final FenreRo baseFenreRo;
    private final OauthCredential oauthCredential;

    @Inject MobilePresenceDeviceMigrator(
            FenreRo fenreRo,
            OkHttpClient okHttpClient,
            AuthTokenManager authTokenManager,
            DnsConfig dnsConfig,
            MobilePresenceIdStorageManager storageManager,
            StringPreference migrationPreference,
            String salt,
            OauthCredential oauthCredential
    ) {
        this.baseFenreRo = fenreRo;
        this.storageManager = storageManager;
        this.migrationPreference = migrationPreference;
        this.salt = salt;
        this.oauthCredential = oauthCredential;

        // The access token is read once here, so this client keeps that token for the migrator's
        // whole life.
        this.fenreRo = new FenreRo.Builder()
            .setDnsConfig(dnsConfig)
            .setAccessToken(authTokenManager.getAuthToken())
            .setClientDevice(String.format("%s %s %s", Build.MANUFACTURER, Build.MODEL, Build.BOARD))
            .setClientAppVersion("2.2.1")
            .setClientId(oauthCredential.getClientId())
            .setClientSecret(oauthCredential.getClientSecret())
            .setClient(new OkClient(okHttpClient))
            .build();
    }

    public Observable<Void> migrate() {
        // Each subscription runs the whole migration again.
        return Observable.create(new MobilePresenceDeviceMigrator$MigrateOnSubscribe(this));
    }

    /**
     * Errors become null through NullUserOnError; an empty stream instead makes first() throw
     * NoSuchElementException, which MigrateOnSubscribe catches.
     */
    final User getUser() {
        return baseFenreRo.loadUser()
                .firstAvailableValue()
                .onErrorReturn(new MobilePresenceDeviceMigrator$NullUserOnError(this))
                .toBlocking()
                .first();
    }

    /**
     * If no value arrives, first() errors, and through toFuture().get() that error is thrown
     * wrapped in an ExecutionException.
     */
    final List<ShardLocation> getLocations() throws InterruptedException, ExecutionException {
        return baseFenreRo.loadLocations()
                .firstAvailableValue()
                .first()
                .toBlocking()
                .toFuture()
                .get();
    }

    /**
     * Uses the shard-switched fenreRo. It returns the first device that passes
     * MobilePresenceTypeFilter and StoredIdMatcher, or null if none does, and blocks until the
     * device list has been searched.
     */
    final Device findMobilePresenceDevice(ShardLocation location, String username)
    throws InterruptedException, ExecutionException {
        return fenreRo.loadDevices(location.getId())
                .flatMap(new MobilePresenceDeviceMigrator$DeviceListFlattener(this))
                .filter(new MobilePresenceDeviceMigrator$MobilePresenceTypeFilter(this))
                .firstOrDefault(null, new MobilePresenceDeviceMigrator$StoredIdMatcher(this, username, location))
                .toBlocking()
                .toFuture()
                .get();
    }

}
