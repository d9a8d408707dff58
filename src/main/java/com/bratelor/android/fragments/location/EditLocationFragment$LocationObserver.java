/*
 * Handles the loaded location that the edit screen is built on. On success it stores the location,
 * builds the mode rows, resets the map when initMapFragment returns true, fills the fields and
 * hides the progress view, in that order. On error it logs, hides loading and finishes the
 * activity.
 */
package com.bratelor.android.fragments.location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

class EditLocationFragment$LocationObserver extends RetrofitObserver<Location> {
  final EditLocationFragment fragment;

  EditLocationFragment$LocationObserver(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(RetrofitError error) {
    this.fragment.logError(error, "Failed to fetch Location in EditLocationFragment");
    this.fragment.hideLoading();
    this.fragment.getActivity().finish();
  }

  public void onLocationLoaded(Location location) {
    // Stored first because displayModes, loadLocationData and the later save and delete all read
    // fragment.location.
    this.fragment.location = location;
    this.fragment.displayModes(location);
    if (this.fragment.initMapFragment())
      this.fragment.resetMap(); 
    // loadLocationData skips its work once isInitialized() is true, so only the first successful
    // load fills the fields.
    this.fragment.loadLocationData();
    this.fragment.hideLoading();
    // The location-services check runs only when Play services are available.
    int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.fragment.getActivity());
    if (availability == ConnectionResult.SUCCESS)
      this.fragment.checkLocationServices(); 
  }

  @Override
  public void onNext(Location location) {
    onLocationLoaded(location);
  }
}
