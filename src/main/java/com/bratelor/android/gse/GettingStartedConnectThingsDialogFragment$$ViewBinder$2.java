/*
 * Click listener for the dialog's done button. It keeps the binder and fragment it was built with
 * and calls the fragment's onDoneButtonClick once the debouncing base class lets a click through.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GettingStartedConnectThingsDialogFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final GettingStartedConnectThingsDialogFragment$$ViewBinder binder;

  final GettingStartedConnectThingsDialogFragment fragment;

  GettingStartedConnectThingsDialogFragment$$ViewBinder$2(
      GettingStartedConnectThingsDialogFragment$$ViewBinder binder,
      GettingStartedConnectThingsDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDoneButtonClick();
  }

}
