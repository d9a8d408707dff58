/*
 * Click handler for the map button; it forwards each click to the fragment's onLocationMapClick,
 * which opens the location chooser activity, and the debouncing base class suppresses repeat
 * clicks in the same frame.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationSettingsBaseFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final LocationSettingsBaseFragment$$ViewBinder binder;
  final LocationSettingsBaseFragment target;

  LocationSettingsBaseFragment$$ViewBinder$3(LocationSettingsBaseFragment$$ViewBinder binder,
      LocationSettingsBaseFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onLocationMapClick();
  }
}
