package com.bratelor.android.fragments.location;

import fenrero.RetrofitError;

import fenrero.LocationDetails;
import fenrero.rx.RetrofitObserver;

/**
 * Location details feed only the hub list, so a failure is reported without hiding progress or
 * closing anything.
 */
class EditLocationFragment$6 extends RetrofitObserver<LocationDetails> {
  final EditLocationFragment fragment;

  EditLocationFragment$6(EditLocationFragment fragment) {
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
