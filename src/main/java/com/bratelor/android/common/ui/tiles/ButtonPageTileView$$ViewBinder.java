/*
 * Looks up the icon and label children of a ButtonPageTileView by resource id and stores them in
 * the view's package-visible fields. It returns an unbinder that clears those fields again; bind
 * only casts the source and delegates to bindViews.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButtonPageTileView$$ViewBinder<T extends ButtonPageTileView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object source, Object unbinder) {
    return bindViews(finder, (T) source, unbinder);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    // findRequiredView fails with the quoted field description if no child has this id, and
    // castView fails the same way if the view isn't an ImageView.
    target.icon = (ImageView) (finder.castView(finder.findRequiredView(source, 2131887713, "field 'icon'"), 2131887713, "field 'icon'")); 
    target.label = (TextView) (finder.castView(finder.findRequiredView(source, 2131887714, "field 'label'"), 2131887714, "field 'label'")); 
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends ButtonPageTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared below, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.icon = null;
      target.label = null;
      this.target = null;
    }
  }
}
