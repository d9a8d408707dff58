/*
 * Binds a SmallCardView's header field to the TextView found under source and clears it again on
 * unbind. No click listeners are set, so InnerUnbinder keeps only the card reference and uses it
 * to refuse a second unbind.
 */
package com.bratelor.android.recommender.select.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SmallCardView$$ViewBinder<T extends com.bratelor.android.recommender.select.view.SmallCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    com.bratelor.android.recommender.select.view.SmallCardView$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    // Fails with the quoted member name if the view is missing under source or is not a TextView.
    target.header = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886393, "field \'header\'"), 2131886393, "field \'header\'");
    return unbinder;
  }

  /** INTERNAL METHOD FOR CREATING BINDER OBJECTS. */
  protected com.bratelor.android.recommender.select.view.SmallCardView$$ViewBinder.InnerUnbinder createUnbinder(T target) {
    return new com.bratelor.android.recommender.select.view.SmallCardView$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * A null target means the header binding has already been released.
   */
  protected static class InnerUnbinder<T extends com.bratelor.android.recommender.select.view.SmallCardView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws here because the first call set target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.header = null;
    }
  }
}
