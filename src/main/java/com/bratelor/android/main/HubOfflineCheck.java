/*
 * Starts a location-details load for the stored current location id and sends the results to the
 * shared HubOfflineObserver.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.di.annotation.CurrentLocationId;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;

@Singleton
public class HubOfflineCheck {

    private final FenreRo fenreRo;
    private final HubOfflineObserver hubOfflineObserver;
    private final StringPreference locationId;

    @Inject
    public HubOfflineCheck(FenreRo fenreRo, HubOfflineObserver hubOfflineObserver, @CurrentLocationId StringPreference locationId) {
        this.fenreRo = fenreRo;
        this.hubOfflineObserver = hubOfflineObserver;
        this.locationId = locationId;
    }

    public final Subscription checkHubStatus() {
        // With no location id stored there is nothing to check, so an empty subscription is
        // returned instead of null and callers can unsubscribe the same way in both cases.
        if (!locationId.isSet()) {
            return Subscriptions.empty();
        }
        return fenreRo.loadLocationDetails(locationId.get(), hubOfflineObserver);
    }
}
