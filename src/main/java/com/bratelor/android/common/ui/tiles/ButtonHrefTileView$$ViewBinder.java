/*
 * Binds a ButtonHrefTileView's icon and label by id, both required, and returns an unbinder that
 * nulls the two fields. The unbinder works once: it clears its own target after unbinding, and any
 * later call throws IllegalStateException.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class ButtonHrefTileView$$ViewBinder<T extends ButtonHrefTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // No click listeners are set here, so the unbinder holds only the target and no view.
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    target.icon = finder.castView(finder.<View>findRequiredView(source, R.id.button_href_tile_icon, "field 'icon'"), R.id.button_href_tile_icon, "field 'icon'");
    target.label = finder.castView(finder.<View>findRequiredView(source, R.id.button_href_tile_label, "field 'label'"), R.id.button_href_tile_label, "field 'label'");
    return unbinder;
  }

  /** Simple unbinding of a ButtonHrefTileView */
  protected static final class InnerUnbinder<T extends ButtonHrefTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.icon = null;
      target.label = null;
      target = null;
    }
  }
}
