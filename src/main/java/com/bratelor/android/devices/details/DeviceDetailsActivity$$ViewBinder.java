/*
 * Binds the activity's drawerLayout field to the required view found in source by its resource id,
 * cast to DrawerLayout. It returns an unbinder that later clears that field. A subclass can
 * override createUnbinder to supply a different unbinder.
 */
package com.bratelor.android.devices.details;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceDetailsActivity$$ViewBinder<T extends DeviceDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T activity, Object source) {
    DeviceDetailsActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(activity);

    // The same id and field description are passed to both the lookup and the cast, so either
    // failure names the field.
    activity.drawerLayout = (DrawerLayout) finder.castView(
        (View)finder.findRequiredView(source, 2131690270, "field 'drawerLayout'"), 2131690270, "field 'drawerLayout'");

    return unbinder;
  }

  protected DeviceDetailsActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T activity) {
    return new DeviceDetailsActivity$$ViewBinder$InnerUnbinder<T>(activity);
  }
}
