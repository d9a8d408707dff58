/*
 * Binds the drawer view's three subviews. bindViews looks up each required view by id in the
 * source, casts it, and assigns it to the matching field on the target, then returns an unbinder.
 * The unbinder keeps the target until unbind() nulls those fields, and a second unbind() throws
 * IllegalStateException.
 */
package com.bratelor.android.apptransition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewBrateLorDrawerView$$ViewBinder<T extends NewBrateLorDrawerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, so if a required view is missing the lookup's
    // failure propagates and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.iconView = finder.castView(finder.findRequiredView(source, 2131887271, "field 'iconView'"), 2131887271, "field 'iconView'");
    target.notificationBubbleView = finder.castView(finder.findRequiredView(source, 2131887273, "field 'notificationBubbleView'"), 2131887273, "field 'notificationBubbleView'");
    target.titleView = finder.castView(finder.findRequiredView(source, 2131887272, "field 'titleView'"), 2131887272, "field 'titleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewBrateLorDrawerView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Nulling target both drops the reference to the view and marks this unbinder as already
      // used.
      target = null;
    }

    protected void releaseViews(T target) {
      target.iconView = null;
      target.notificationBubbleView = null;
      target.titleView = null;
    }
  }
}
