/*
 * Judges one hub fetch for HubPing. An active hub with a hardware id goes to onHubReceived. A
 * fetch error or any other hub goes to onCheckFailed, which receives the repeat flag.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class HubPing$CheckHubObserver extends RetrofitObserver {
  final HubPing ping;
  final boolean repeat;

  HubPing$CheckHubObserver(HubPing ping, boolean repeat) {
    this.ping = ping;
    this.repeat = repeat;
  }

  @Override
  public void onNext(Object hub) {
    onHubReceived((Hub) hub);
  }

  @Override
  public void onError(RetrofitError error) {
    Timber.e("HubPing : error retrieving hub, ", error);
    this.ping.onCheckFailed(this.repeat);
  }

  public void onHubReceived(Hub hub) {
    // An active hub with no hardware id still fails the check.
    if ((hub.getStatus() == Hub.HubStatus.ACTIVE) && (hub.getHardwareId() != null)) {
      this.ping.onHubReceived(hub);
      return;
    }
    this.ping.onCheckFailed(this.repeat);
  }
}
