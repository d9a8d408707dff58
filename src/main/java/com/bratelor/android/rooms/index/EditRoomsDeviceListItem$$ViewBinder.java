/*
 * Looks up the four child views of an EditRoomsDeviceListItem by view id, stores them in its
 * fields, and returns an unbinder that later nulls those fields again.
 */
package com.bratelor.android.rooms.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EditRoomsDeviceListItem$$ViewBinder<T extends com.bratelor.android.rooms.index.EditRoomsDeviceListItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups. Each findRequiredView throws if its id is missing,
    // and the field name goes into the message.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.checkBox = finder.castView(finder.findRequiredView(source, 2131887506, "field 'checkBox'"), 2131887506, "field 'checkBox'");
    target.dragHandle = finder.findRequiredView(source, 2131887507, "field 'dragHandle'");
    target.roomName = finder.castView(finder.findRequiredView(source, 2131887509, "field 'roomName'"), 2131887509, "field 'roomName'");
    target.roomImage = finder.castView(finder.findRequiredView(source, 2131887508, "field 'roomImage'"), 2131887508, "field 'roomImage'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.rooms.index.EditRoomsDeviceListItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is nulled after the first. Nulling it also drops the
     * unbinder's reference to the view.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkBox = null;
      target.dragHandle = null;
      target.roomName = null;
      target.roomImage = null;
    }
  }
}
