/*
 * Turns each location-details result into a hub status alert: the first inactive hub triggers the
 * offline alert, otherwise the all-online alert is raised for the location. Load errors are only
 * logged.
 */
package com.bratelor.android.main;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;

import fenrero.LocationDetails;
import fenrero.models.hub.Hub;

import timber.log.Timber;

@Singleton
public class HubOfflineObserver implements Observer<LocationDetails> {

    private HubStatusAlert statusAlert;

    @Inject
    public HubOfflineObserver(HubStatusAlert statusAlert) {
        this.statusAlert = statusAlert;
    }

    @Override public void onCompleted() { }

    @Override public void onError(Throwable e) {
        Timber.e(e, "Problem fetching location details for hub online/offline check.");
    }

    @Override
    public void onNext(LocationDetails locationDetails) {
        locationDetails.getLocation().getName();
        List<Hub> hubs = locationDetails.getHubs();
        // Stops at the first INACTIVE hub, so only one hub is named even when several are offline;
        // an empty hub list counts as all online.
        for(Hub hub : hubs) {
            if (Hub.HubStatus.INACTIVE == hub.getStatus()) {
                statusAlert.hubOffline(hub);
                return;
            }
        }
        statusAlert.allHubsOnline(locationDetails.getLocation());
    }
}
