/*
 * ButterKnife binder that fills DrawerItemButton's icon and text fields from the bound view and
 * clears them on unbind.
 */
package com.bratelor.android.homeburger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DrawerItemButton$$ViewBinder<T extends DrawerItemButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // Both views are required; a missing id fails binding with the quoted field name.
    view = finder.findRequiredView(source, 2131886523, "field 'icon'");
    target.icon = finder.castView(view, 2131886523, "field 'icon'");
    view = finder.findRequiredView(source, 2131886524, "field 'text'");
    target.text = finder.castView(view, 2131886524, "field 'text'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DrawerItemButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulling the fields drops the button's references to its child views.
     */
    protected void clearViews(T target) {
      target.icon = null;
      target.text = null;
    }
  }
}
