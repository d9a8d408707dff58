/*
 * Butterknife click listener for the success screen's done button. It forwards each click that
 * passes the debounce to the fragment's onDoneClicked, which hands the event to the presenter.
 * bindViews in the view binder attaches it.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HubActivationHiveSuccessScreenFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HubActivationHiveSuccessScreenFragment$$ViewBinder binder;
  final HubActivationHiveSuccessScreenFragment target;

  HubActivationHiveSuccessScreenFragment$$ViewBinder$1(HubActivationHiveSuccessScreenFragment$$ViewBinder binder, HubActivationHiveSuccessScreenFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that DebouncingOnClickListener lets through, so a burst of rapid taps
    // reaches the presenter once.
    target.onDoneClicked();
  }
}
