/*
 * Binds UnknownTileView's icon and tileName fields to the children with ids tile_icon and
 * tile_name inside the given source. It returns an unbinder that clears those fields, and bind
 * only delegates to bindViews.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class UnknownTileView$$ViewBinder<T extends UnknownTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails with the quoted field name when the id is missing, and castView does
    // the same when the found view's class does not fit the field.
    view = finder.findRequiredView(source, R.id.tile_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.tile_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tile_name, "field 'tileName'");
    target.tileName = finder.castView(view, R.id.tile_name, "field 'tileName'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends UnknownTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.icon = null;
      target.tileName = null;
      target = null;
    }
  }
}
