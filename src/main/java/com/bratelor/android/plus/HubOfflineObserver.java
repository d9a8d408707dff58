/*
 * Watches location details and reports hub status to a HubStatusAlert. The first inactive hub in
 * the list triggers the offline alert. Otherwise, including an empty hub list, the location is
 * reported as all online. Fetch errors are only logged.
 */
package com.bratelor.android.plus;

import java.util.List;

import rx.Observer;

import fenrero.LocationDetails;
import fenrero.models.hub.Hub;

import timber.log.Timber;

public class HubOfflineObserver implements Observer<LocationDetails> {
  private HubStatusAlert statusAlert;

  public HubOfflineObserver(HubStatusAlert statusAlert) {
    this.statusAlert = statusAlert;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Timber.e(e, "Problem fetching location details for hub online/offline check.");
  }

  @Override
  public void onNext(LocationDetails locationDetails) {
    locationDetails.getLocation().getName();
    List<Hub> hubs = locationDetails.getHubs();
    // Scans hubs in list order and returns after the first inactive one, so at most one offline
    // alert is raised for each update.
    for (Hub hub : hubs) {
      if (Hub.HubStatus.INACTIVE == hub.getStatus()) {
        statusAlert.hubOffline(hub);
        return;
      }
    }
    statusAlert.allHubsOnline(locationDetails.getLocation());
  }

}
