/*
 * Debounced click handler for the logout button that the view binder attaches; each accepted click
 * calls logOut on the fragment given at construction.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;

  final SettingsFragment target;

  SettingsFragment$$ViewBinder$1(SettingsFragment$$ViewBinder binder, SettingsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.logOut();
  }
}
