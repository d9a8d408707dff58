/*
 * Click handler the view binder attaches to the manage users row; each debounced click calls
 * launchManageUsers on the fragment it was built with.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;

  final SettingsFragment target;

  SettingsFragment$$ViewBinder$2(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.launchManageUsers();
  }
}
