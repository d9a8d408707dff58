/*
 * Handles the end of the password-change chain: on a value it hides the fragment's progress bar
 * and finishes the host activity with RESULT_OK; on a RetrofitError it passes the error to the
 * fragment's reportRetrofitError.
 */
package com.bratelor.android.fragments;

import android.app.Activity;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

class ChangePasswordFragment$PasswordChangeObserver extends RetrofitObserver<Void> {
  final ChangePasswordFragment fragment;

  ChangePasswordFragment$PasswordChangeObserver(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Void result) {
    onSuccess(result);
  }

  public void onSuccess(Void result) {
    this.fragment.hideProgress();

    // Finishing the activity hands that result back to its caller.
    this.fragment.getActivity().setResult(Activity.RESULT_OK);
    this.fragment.getActivity().finish();
  }

  @Override
  public void onError(RetrofitError error) {
    this.fragment.reportRetrofitError(error, "Failed to load user");
  }
}
