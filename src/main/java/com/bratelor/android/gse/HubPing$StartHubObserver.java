package com.bratelor.android.gse;

import java.util.concurrent.TimeUnit;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Observer for the fetch started by startPing. On error, or if the hub is not ACTIVE with a
 * hardware id, it schedules a check in 5 seconds.
 */
class HubPing$StartHubObserver extends RetrofitObserver {
  final HubPing ping;

  HubPing$StartHubObserver(HubPing ping) {
    this.ping = ping;
  }

  @Override
  public void onNext(Object hub) {
    onHubReceived((Hub) hub);
  }

  @Override
  public void onError(RetrofitError error) {
    Timber.e("Hub on error", new Object[0]);
    HubPing.scheduleCheckFor(this.ping, 5L, TimeUnit.SECONDS, this.ping.repeatChecks);
  }

  public void onHubReceived(Hub hub) {
    if ((hub.getStatus() == Hub.HubStatus.ACTIVE) && (hub.getHardwareId() != null)) {
      this.ping.onHubReceived(hub);
      return;
    }
    // Fetched here so the support link is likely ready if the retry dialog appears later.
    this.ping.fetchSupportInfo();
    HubPing.scheduleCheckFor(this.ping, 5L, TimeUnit.SECONDS, this.ping.repeatChecks);
  }
}
