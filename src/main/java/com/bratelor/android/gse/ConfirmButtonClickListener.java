/*
 * Click listener the view binder attaches to the confirm button; Butter Knife's debouncing base
 * calls doClick, which hands off to the fragment's onConfirmButtonClicked to start the firmware
 * update.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmButtonClickListener extends DebouncingOnClickListener {
  final GettingStartedHubFirmwareStepFragment$$ViewBinder binder;
  final GettingStartedHubFirmwareStepFragment fragment;

  ConfirmButtonClickListener(GettingStartedHubFirmwareStepFragment$$ViewBinder binder,
      GettingStartedHubFirmwareStepFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onConfirmButtonClicked();
  }
}
