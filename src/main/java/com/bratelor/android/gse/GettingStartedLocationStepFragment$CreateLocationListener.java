/*
 * Handles the outcome of creating the location in the getting-started location step. On success,
 * the gse activity gets the new location's name and id before the step moves on. A failure goes to
 * onNextFailed, and a cancel only re-enables the next button.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.location.LocationSettingsBaseFragment;

import fenrero.models.location.Location;

class GettingStartedLocationStepFragment$CreateLocationListener implements LocationSettingsBaseFragment.LocationSettingsUpdateListener {
  final GettingStartedLocationStepFragment fragment;

  GettingStartedLocationStepFragment$CreateLocationListener(GettingStartedLocationStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationUpdated(Location retrofitLocation) {
    // The background adapter is set up again after both success and failure.
    fragment.createLocationFragment.initBackgroundAdapter();
    fragment.getGseActivity().setLocationName(retrofitLocation.getName());
    fragment.getGseActivity().setLocationId(retrofitLocation.getId());
    fragment.proceedToNextStep();
  }

  @Override
  public void onLocationUpdateFailed(String errorStringId) {
    fragment.createLocationFragment.initBackgroundAdapter();
    fragment.onNextFailed(errorStringId);
  }

  @Override
  public void onLocationUpdateCancelled() {
    fragment.enableNextButton();
  }
}
