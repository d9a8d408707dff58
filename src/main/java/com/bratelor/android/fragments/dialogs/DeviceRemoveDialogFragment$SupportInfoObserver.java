/*
 * Receives the support-info response and stores its URL on the fragment for the help link; a
 * failure shows an error alert instead.
 */
package com.bratelor.android.fragments.dialogs;

import fenrero.RetrofitError;

import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

class DeviceRemoveDialogFragment$SupportInfoObserver extends RetrofitObserver<SupportInfo>
{
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$SupportInfoObserver(DeviceRemoveDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  public void handleSupportInfo(SupportInfo supportInfo)
  {
    // A null response still leaves a usable link, because the URL falls back to the fixed support
    // address.
    this.fragment.supportUrl = supportInfo != null ? supportInfo.getSupportUrl() : "https://support.example";
  }

  @Override
  public void onError(RetrofitError error)
  {
    this.fragment.handleError((Throwable) error, "Error during fenreRo.getSupportInfo", this.fragment.getString(2131165544));
  }

  @Override
  public void onNext(SupportInfo supportInfo)
  {
    handleSupportInfo(supportInfo);
  }
}
