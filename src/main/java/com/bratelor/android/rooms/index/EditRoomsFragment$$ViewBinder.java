/*
 * Looks up the fragment's container animator and room RecyclerView by view id, throwing if either
 * is missing. It returns an unbinder that clears both fields.
 */
package com.bratelor.android.rooms.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditRoomsFragment$$ViewBinder<T extends com.bratelor.android.rooms.index.EditRoomsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.container = finder.castView(finder.findRequiredView(source, 2131886774, "field 'container'"), 2131886774, "field 'container'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131886776, "field 'recyclerView'"), 2131886776, "field 'recyclerView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.bratelor.android.rooms.index.EditRoomsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the target reference is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.container = null;
      target.recyclerView = null;

      target = null;
    }
  }
}
