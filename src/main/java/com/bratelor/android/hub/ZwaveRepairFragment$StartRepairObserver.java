/*
 * Handles the result of the start-repair request. Success needs no action, while an error adds a
 * message to the list, shows the button again and hides the progress bar so the user can retry.
 */
package com.bratelor.android.hub;

import android.view.View;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ZwaveRepairFragment$StartRepairObserver extends RetrofitObserver<Void> {
  final ZwaveRepairFragment fragment;

  ZwaveRepairFragment$StartRepairObserver(ZwaveRepairFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Void unused) {
  }

  @Override
  public void onError(RetrofitError e) {
    Timber.d(e, "Error starting z-wave repair");
    fragment.adapter.addMessage(fragment.getResources().getString(2131165777));
    fragment.startRepairButton.setVisibility(View.VISIBLE);
    fragment.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onEnd() {
    super.onEnd();
  }
}
