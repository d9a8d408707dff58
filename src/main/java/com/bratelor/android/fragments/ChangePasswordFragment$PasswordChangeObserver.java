package com.bratelor.android.fragments;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

class ChangePasswordFragment$PasswordChangeObserver extends RetrofitObserver<Void> {
  final ChangePasswordFragment fragment;

  ChangePasswordFragment$PasswordChangeObserver(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Every emitted value is treated as a successful password change.
   */
  @Override
  public void onNext(Void result) {
    onSuccess(result);
  }

  public void onSuccess(Void result) {
    this.fragment.hideProgress();

    // -1 is Activity.RESULT_OK. Finishing the activity hands that result back to its caller.
    this.fragment.getActivity().setResult(-1);
    this.fragment.getActivity().finish();
  }

  @Override
  public void onError(RetrofitError error) {
    this.fragment.reportRetrofitError(error, "Failed to load user");
  }
}
