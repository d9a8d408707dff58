package com.bratelor.android.rooms.edit.addremove;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

/**
 * A layout without add_remove_device_list fails at bind time. unbind drops the reference so the
 * list can be released.
 */
public class AddRemoveDeviceFragment$$ViewBinder<T extends AddRemoveDeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_remove_device_list, "field 'deviceList'");
    target.deviceList = finder.castView(view, R.id.add_remove_device_list, "field 'deviceList'");
  }

  @Override public void unbind(T target) {
    target.deviceList = null;
  }
}
