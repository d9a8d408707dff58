/*
 * Connects an EditRoomDeviceListItem to its child views. bind looks up each required view by id in
 * the source, stores it in the target's fields and installs click listeners that call the target's
 * handlers. It then returns an unbinder that holds the clicked views. Calling unbind on that
 * unbinder clears the fields and listeners again, and the unbinder can be used once only.
 */
package com.bratelor.android.rooms.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EditRoomDeviceListItem$$ViewBinder<T extends EditRoomDeviceListItem> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only labels this lookup in the failure raised when the id is missing from
    // the inflated layout.
    target.deviceName = finder.castView(finder.findRequiredView(source, R.id.tv_room_name, "field 'deviceName'"), R.id.tv_room_name, "field 'deviceName'");
    target.dragHandle = finder.findRequiredView(source, R.id.drag_view, "field 'dragHandle'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    unbinder.checkBoxView = view;
    // The debouncing listener drops clicks that follow too quickly, so one tap calls
    // onCheckBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_remove_device, "method 'onRemoveDeviceClick'");
    // The remove button has no field on the target, so the unbinder holds the only reference
    // needed to detach its listener later.
    unbinder.removeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveDeviceClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return its own unbinder type that clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditRoomDeviceListItem> implements Unbinder {
    private T target;

    View checkBoxView;

    View removeButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.deviceName = null;
      target.dragHandle = null;
      checkBoxView.setOnClickListener(null);
      target.checkBox = null;
      removeButton.setOnClickListener(null);
    }
  }
}
