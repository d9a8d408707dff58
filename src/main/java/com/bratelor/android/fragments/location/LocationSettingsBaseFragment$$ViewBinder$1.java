/*
 * Click handler that the view binder attaches to the icon view; each click is forwarded to the
 * fragment's iconViewClick, and the debouncing base class suppresses repeat clicks that arrive in
 * the same frame.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationSettingsBaseFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final LocationSettingsBaseFragment$$ViewBinder binder;
  final LocationSettingsBaseFragment target;

  LocationSettingsBaseFragment$$ViewBinder$1(LocationSettingsBaseFragment$$ViewBinder binder,
      LocationSettingsBaseFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.iconViewClick();
  }
}
