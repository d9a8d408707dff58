/*
 * Listener the view binder puts on the change sound row; each debounced click calls
 * launchRingtonePicker on the fragment passed to the constructor.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFragment$$ViewBinder$5 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;

  final SettingsFragment target;

  SettingsFragment$$ViewBinder$5(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.launchRingtonePicker();
  }
}
