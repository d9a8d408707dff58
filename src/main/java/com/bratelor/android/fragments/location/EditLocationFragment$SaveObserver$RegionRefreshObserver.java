/*
 * Waits for the monitored-region refresh that SaveObserver starts after a save with coordinates
 * and granted permission. Completion and error both report the saved location to the save
 * listener, so a failed refresh never turns into a save failure. Emitted values are ignored.
 */
package com.bratelor.android.fragments.location;

import rx.Observer;

import fenrero.models.location.Location;

import timber.log.Timber;

class EditLocationFragment$SaveObserver$RegionRefreshObserver implements Observer<Void> {
  final EditLocationFragment$SaveObserver saveObserver;

  final Location location;

  EditLocationFragment$SaveObserver$RegionRefreshObserver(EditLocationFragment$SaveObserver saveObserver, Location location) {
    this.saveObserver = saveObserver;
    this.location = location;
  }

  @Override
  public void onCompleted() {
    this.saveObserver.listener.onLocationSaved(this.location);
  }

  @Override
  public void onError(Throwable throwable) {
    Timber.d("Unable to refresh mobile presences");
    this.saveObserver.listener.onLocationSaved(this.location);
  }

  @Override
  public void onNext(Void registrationVoid) {}
}
