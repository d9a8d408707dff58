/*
 * Binds RemoveDeviceItem's name label, progress indicator and remove icon to its fields, failing
 * if any of these ids is missing from the row layout. Clicks on the icon are routed to
 * removeClicked. The listener is a debouncing one, so a second tap that comes in quick succession
 * is ignored instead of calling removeClicked again. Unbinding nulls all three fields but leaves
 * the click listener on the view.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class RemoveDeviceItem$$ViewBinder<T extends RemoveDeviceItem> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remove_device_item_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.remove_device_item_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.remove_device_remove_progress, "field 'progress'");
    // progress and removeButton are declared as plain views, so no cast is needed.
    target.progress = view;
    view = finder.findRequiredView(source, R.id.remove_device_remove_icon, "field 'removeButton' and method 'removeClicked'");
    target.removeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.removeClicked();
      }
    });
    return new Unbinder() {
      @Override public void unbind() {
        RemoveDeviceItem$$ViewBinder.this.unbind(target);
      }
    };
  }

  public void unbind(T target) {
    target.deviceName = null;
    target.progress = null;
    target.removeButton = null;
  }
}
