/*
 * Finds the device list view in the inflated layout and assigns it to deviceList, failing if the
 * view id is absent. The returned Unbinder clears the field again, so the fragment keeps no
 * reference to the list once its view is torn down.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AddRemoveDeviceFragment$$ViewBinder<T extends AddRemoveDeviceFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_remove_device_list, "field 'deviceList'");
    target.deviceList = finder.castView(view, R.id.add_remove_device_list, "field 'deviceList'");
    return new Unbinder() {
      @Override public void unbind() {
        AddRemoveDeviceFragment$$ViewBinder.this.unbind(target);
      }
    };
  }

  public void unbind(T target) {
    target.deviceList = null;
  }
}
