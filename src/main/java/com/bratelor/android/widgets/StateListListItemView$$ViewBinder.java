/*
 * Connects the tile field of a StateListListItemView to the view carrying the tile id and returns
 * an unbinder that later clears the field. bind looks up the view, casts it to MicroDeviceTileView
 * and stores it in the target. unbind drops the reference once and then refuses further calls.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.tiles.MicroDeviceTileView;

public class StateListListItemView$$ViewBinder<T extends StateListListItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: a missing view makes binding fail with the field name in the message,
    // rather than leaving tile null.
    view = finder.findRequiredView(source, 2131887323, "field 'tile'");
    target.tile = finder.<MicroDeviceTileView>castView(view, 2131887323, "field 'tile'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StateListListItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so a second unbind throws instead of running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A per-field hook that subclasses can extend while reusing the single-use check above.
     */
    protected void unbind(T target) {
      target.tile = null;
    }
  }
}
