/*
 * Click handler attached by the view binder to the payment info row, forwarding each debounced
 * click to showPaymentInfo on the stored fragment.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;

  final SettingsFragment target;

  SettingsFragment$$ViewBinder$3(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.showPaymentInfo();
  }
}
