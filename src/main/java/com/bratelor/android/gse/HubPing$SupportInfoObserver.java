package com.bratelor.android.gse;

import com.bratelor.android.R;

import fenrero.RetrofitError;

import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

/**
 * Stores the support link for the retry dialog. A null result falls back to the default page.
 */
class HubPing$SupportInfoObserver extends RetrofitObserver {
  final HubPing ping;

  HubPing$SupportInfoObserver(HubPing ping) {
    this.ping = ping;
  }

  @Override
  public void onNext(Object supportInfo) {
    onSupportInfo((SupportInfo) supportInfo);
  }

  @Override
  public void onError(RetrofitError error) {
    // A failed lookup shows a generic alert. supportUrl is left unchanged, so the dialog may still
    // fall back to its default.
    this.ping.handleError(error, "Error during fenreRo.getSupportInfo",
        this.ping.activityRef.get().getString(R.string.error_message_generic));
  }

  public void onSupportInfo(SupportInfo supportInfo) {
    this.ping.supportUrl = supportInfo != null ? supportInfo.getSupportUrl() : "https://support.hubs.example";
  }
}
