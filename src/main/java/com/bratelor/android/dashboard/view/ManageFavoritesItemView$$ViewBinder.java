/*
 * Binds four child views of a ManageFavoritesItemView onto its star, iconView, nameView and
 * ringView fields, and returns an Unbinder that later clears them. bind hands off to bindViews,
 * which finds and casts each view in turn. unbind works once and throws if called again.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.RingView;

public class ManageFavoritesItemView$$ViewBinder<T extends ManageFavoritesItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created first because it is what bindViews returns, and it holds the target
    // until unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the view is absent, and castView fails when its type does not
    // match the field, so binding stops at that view and the later fields stay unset.
    view = finder.findRequiredView(source, 2131887630, "field 'star'");
    target.star = finder.castView(view, 2131887630, "field 'star'");
    view = finder.findRequiredView(source, 2131887628, "field 'iconView'");
    target.iconView = finder.castView(view, 2131887628, "field 'iconView'");
    view = finder.findRequiredView(source, 2131887629, "field 'nameView'");
    target.nameView = finder.castView(view, 2131887629, "field 'nameView'");
    view = finder.findRequiredView(source, 2131887627, "field 'ringView'");
    target.ringView = finder.castView(view, 2131887627, "field 'ringView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageFavoritesItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.star = null;
      target.iconView = null;
      target.nameView = null;
      target.ringView = null;
    }
  }
}
