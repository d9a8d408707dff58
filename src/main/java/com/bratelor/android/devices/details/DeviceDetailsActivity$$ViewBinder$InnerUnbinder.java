/*
 * Undoes the drawer binding. unbind() nulls the activity's drawerLayout, then drops its own
 * target, so a second unbind() throws IllegalStateException.
 */
package com.bratelor.android.devices.details;

import butterknife.Unbinder;

public class DeviceDetailsActivity$$ViewBinder$InnerUnbinder<T extends DeviceDetailsActivity> implements Unbinder {

    private T target;

    protected DeviceDetailsActivity$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseDrawerLayout(target);
      this.target = null;
    }

    protected void releaseDrawerLayout(T target) {
      target.drawerLayout = null;
    }
}
