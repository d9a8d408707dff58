/*
 * Binds the title and body TextViews of a CoachingTipView by resource id and returns an Unbinder
 * that later nulls those same two fields. bind delegates to bindViews, which creates the unbinder
 * before looking up any view.
 */
package com.bratelor.android.coaching_tips.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class CoachingTipView$$ViewBinder<T extends CoachingTipView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder,target,source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder;
    unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.coaching_tip_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.coaching_tip_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.coaching_tip_body, "field 'bodyView'");
    target.bodyView = finder.castView(view, R.id.coaching_tip_body, "field 'bodyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);  }

  protected static class InnerUnbinder<T extends CoachingTipView> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.titleView = null;
      target.bodyView = null;
    }
  }
}
