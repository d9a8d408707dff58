/*
 * Connects an EditRoomListFooter to its inflated layout by finding the remove button and the
 * add-devices view and giving each a debounced click listener that calls the footer's handler.
 * Only the remove button is also stored in a footer field. The returned unbinder keeps its own
 * references to both views so it can detach the listeners later. createUnbinder lets a subclass
 * supply its own InnerUnbinder.
 */
package com.bratelor.android.rooms.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EditRoomListFooter$$ViewBinder<T extends EditRoomListFooter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent, so the inflated layout must contain this view.
    view = (View) finder.findRequiredView(source, R.id.edit_room_remove, "field 'removeButton' and method 'onRemoveRemoveClick'");
    target.removeButton = view;
    unbinder.removeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveRemoveClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.edit_room_add_devices, "method 'onAddDevicesClick'");
    // The footer has no field for this view, so the unbinder's reference is the only way to reach
    // it again when clearing the listener.
    unbinder.addDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddDevicesClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditRoomListFooter> implements Unbinder {
    private T target;
    View removeButton;
    View addDevicesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached before the field is nulled, because the click lambdas hold the
      // target.
      removeButton.setOnClickListener(null);
      target.removeButton = null;
      addDevicesView.setOnClickListener(null);
    }
  }
}
