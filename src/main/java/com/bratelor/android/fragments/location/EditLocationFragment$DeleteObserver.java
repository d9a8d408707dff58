/*
 * Observer of the delete request. A successful emission calls the fragment's
 * isPlayServicesEnabled, which reloads the remaining locations.
 */
package com.bratelor.android.fragments.location;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitErrorObserver;

class EditLocationFragment$DeleteObserver extends RetrofitErrorObserver<Void> {
  final EditLocationFragment fragment;

  EditLocationFragment$DeleteObserver(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  public void onDeleted(Void response) {
    this.fragment.isPlayServicesEnabled();
  }

  @Override
  public void onError(RetrofitError error) {
    // The parsed error message, built with the location name, is formatted into a string resource
    // for the dialog. hideLoading then brings back the settings view and re-enables Done.
    String str = this.fragment.getString(2131165517, new Object[] { this.fragment.errorParser.parseErrorMessage(error, this.fragment.location.getName()) });
    this.fragment.showErrorDialog("There was an error deleting the Location", str);
    this.fragment.hideLoading();
  }

  @Override
  public void onNext(Void response) {
    onDeleted(response);
  }
}
