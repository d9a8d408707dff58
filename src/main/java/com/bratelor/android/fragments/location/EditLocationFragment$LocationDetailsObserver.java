/*
 * Receives the location details requested by updateMapOverlay on each resume and passes each
 * emission to displayHubs, which rebuilds the hub rows and the hub fields the delete prompt reads.
 * Errors are only reported, and the screen is left as it is.
 */
package com.bratelor.android.fragments.location;

import fenrero.RetrofitError;

import fenrero.LocationDetails;
import fenrero.rx.RetrofitObserver;

class EditLocationFragment$LocationDetailsObserver extends RetrofitObserver<LocationDetails> {
  final EditLocationFragment fragment;

  EditLocationFragment$LocationDetailsObserver(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(RetrofitError error) {
    this.fragment.reportRetrofitError(error, "Failed to fetchLocationDetails in EditLocationFragment");
  }

  public void onLocationDetailsLoaded(LocationDetails locationDetails) {
    this.fragment.displayHubs(locationDetails);
  }

  @Override
  public void onNext(LocationDetails locationDetails) {
    onLocationDetailsLoaded(locationDetails);
  }
}
