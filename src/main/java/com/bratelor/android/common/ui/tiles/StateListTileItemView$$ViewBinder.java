/*
 * Butter Knife binder for StateListTileItemView. It assigns the micro tile and text views, found
 * by numeric id, to the target's fields. The returned unbinder nulls both fields again.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StateListTileItemView$$ViewBinder<T extends StateListTileItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target until unbind so it knows which fields to clear.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, 2131887323, "field 'tile'");
    target.tile = finder.castView(view, 2131887323, "field 'tile'");
    view = finder.findRequiredView(source, 2131887324, "field 'text'");
    target.text = finder.castView(view, 2131887324, "field 'text'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends StateListTileItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once the target is cleared, any further unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tile = null;
      target.text = null;
      this.target = null;
    }
  }
}
