/*
 * Passes a click on a locations ListView row to LocationSelectView.onLocationClicked as its
 * position. The clicked view and row id are ignored.
 */
package com.bratelor.android.common.ui.location;

import android.view.View;
import android.widget.AdapterView;

class LocationSelectView$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final LocationSelectView$$ViewBinder binder;
  final LocationSelectView locationSelectView;

  LocationSelectView$$ViewBinder$1(LocationSelectView$$ViewBinder binder, LocationSelectView locationSelectView) {
    this.binder = binder;
    this.locationSelectView = locationSelectView;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    locationSelectView.onLocationClicked(position);
  }
}
