/*
 * Item-click listener that the view binder puts on the background-image list; it passes only the
 * clicked position to locationListItemClick, where row 0 starts an upload and any other row picks
 * a listed image.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.AdapterView;

class LocationSettingsBaseFragment$$ViewBinder$2 implements AdapterView.OnItemClickListener {
  final LocationSettingsBaseFragment$$ViewBinder binder;
  final LocationSettingsBaseFragment target;

  LocationSettingsBaseFragment$$ViewBinder$2(LocationSettingsBaseFragment$$ViewBinder binder,
      LocationSettingsBaseFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.locationListItemClick(position);
  }
}
