/*
 * Forwards each debounced click on the purchase history row, where the view binder attaches this
 * listener, to showPurchaseHistory on the stored fragment.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFragment$$ViewBinder$4 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;

  final SettingsFragment target;

  SettingsFragment$$ViewBinder$4(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.showPurchaseHistory();
  }
}
