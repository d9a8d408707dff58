/*
 * Observer of the location update request that passes the outcome to a
 * LocationSettingsUpdateListener. A saved location replaces fragment.location, and errors are
 * parsed into a message for onSaveFailed.
 */
package com.bratelor.android.fragments.location;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

class EditLocationFragment$SaveObserver extends RetrofitObserver<Location> {
  final EditLocationFragment fragment;

  final LocationSettingsBaseFragment.LocationSettingsUpdateListener listener;

  EditLocationFragment$SaveObserver(EditLocationFragment fragment, LocationSettingsBaseFragment.LocationSettingsUpdateListener listener) {
    this.fragment = fragment;
    this.listener = listener;
  }

  public void handleSaveResult(Location location) {
    this.fragment.location = location;
    // There are three cases. Without latLng, success is reported at once. With latLng and
    // permission, monitored regions are refreshed first and RegionRefreshObserver reports success.
    // With latLng but no permission, success is reported at once.
    if (this.fragment.latLng == null) {
      this.listener.onLocationSaved(location);
      return;
    }
    if (this.fragment.locationPermissionGranted) {
      this.fragment.mobilePresenceManager.fetchMonitoredRegions(new EditLocationFragment$SaveObserver$RegionRefreshObserver(this, location));
      return;
    }
    this.listener.onLocationSaved(location);
  }

  @Override
  public void onError(RetrofitError error) {
    this.listener.onSaveFailed(this.fragment.errorParser.parseErrorMessage(error));
  }

  @Override
  public void onNext(Location location) {
    handleSaveResult(location);
  }
}
