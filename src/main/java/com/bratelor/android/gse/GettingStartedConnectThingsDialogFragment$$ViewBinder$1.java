/*
 * Click listener for the dialog's close button. It keeps the binder and fragment it was built with
 * and calls the fragment's onCloseButtonClick once the debouncing base class lets a click through.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GettingStartedConnectThingsDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final GettingStartedConnectThingsDialogFragment$$ViewBinder binder;

  final GettingStartedConnectThingsDialogFragment fragment;

  GettingStartedConnectThingsDialogFragment$$ViewBinder$1(
      GettingStartedConnectThingsDialogFragment$$ViewBinder binder,
      GettingStartedConnectThingsDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCloseButtonClick();
  }

}
