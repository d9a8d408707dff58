/*
 * Receives the support-info request's result for SupportFragment. A response is stored on the
 * fragment, and bindViews then reveals the views that depend on it. An error is logged and shown
 * as an alert, leaving supportInfo and view visibility unchanged.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.common.ui.SmartAlert;

import fenrero.RetrofitError;

import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class SupportFragment$SupportInfoObserver extends RetrofitObserver<SupportInfo> {
  final SupportFragment fragment;

  SupportFragment$SupportInfoObserver(SupportFragment fragment) {
    this.fragment = fragment;
  }

  public void onNext(SupportInfo response) {
    onSupportInfoReceived(response);
  }

  public void onError(RetrofitError error) {
    Timber.d(error, "Error during fenreRo.getSupportInfo", new Object[0]);
    SmartAlert.errorResource(fragment.getActivity(), 2131165544).show();
  }

  public void onSupportInfoReceived(SupportInfo supportInfo) {
    fragment.supportInfo = supportInfo;
    fragment.bindViews();
  }
}
