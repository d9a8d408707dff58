/*
 * Click listener set on the help dialog's close view; the debouncing base class ignores rapid
 * repeat taps, and each accepted click closes the dialog through the fragment it holds.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GettingStartedHubCodeHelpDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final GettingStartedHubCodeHelpDialogFragment$$ViewBinder binder;

  final GettingStartedHubCodeHelpDialogFragment target;

  GettingStartedHubCodeHelpDialogFragment$$ViewBinder$1(GettingStartedHubCodeHelpDialogFragment$$ViewBinder binder, GettingStartedHubCodeHelpDialogFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.dismissDialog();
  }
}
