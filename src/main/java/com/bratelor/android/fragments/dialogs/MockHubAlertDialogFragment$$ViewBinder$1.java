/*
 * Click listener that the view binder attaches to the create-hub checkbox. Each click that
 * DebouncingOnClickListener lets through calls the fragment's updateCreateHubViews, so the options
 * panel and the positive button follow the checkbox state.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MockHubAlertDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final MockHubAlertDialogFragment$$ViewBinder binder;
  final MockHubAlertDialogFragment target;

  MockHubAlertDialogFragment$$ViewBinder$1(MockHubAlertDialogFragment$$ViewBinder binder,
      MockHubAlertDialogFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.updateCreateHubViews();
  }
}
