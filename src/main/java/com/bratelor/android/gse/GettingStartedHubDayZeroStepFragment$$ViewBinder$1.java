/*
 * Forwards each click that the debouncing base class lets through to the fragment's
 * onLedCalloutClick, which opens the status-light dialog.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GettingStartedHubDayZeroStepFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final GettingStartedHubDayZeroStepFragment$$ViewBinder binder;
  final GettingStartedHubDayZeroStepFragment fragment;

  GettingStartedHubDayZeroStepFragment$$ViewBinder$1(GettingStartedHubDayZeroStepFragment$$ViewBinder binder, GettingStartedHubDayZeroStepFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onLedCalloutClick();
  }
}
