/*
 * Butter Knife binder for StateListTileView. It assigns the RecyclerView, found by numeric id, to
 * the target's field, and the unbinder clears that field again.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StateListTileView$$ViewBinder<T extends StateListTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, 2131887769, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131887769, "field 'recyclerView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends StateListTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the target reference is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.recyclerView = null;
      this.target = null;
    }
  }
}
