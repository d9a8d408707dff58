/*
 * Finds the two required views in the source and casts them into the fragment's pager and
 * indicator fields. It returns an unbinder that clears them. findRequiredView fails when a view is
 * absent from the source.
 */
package com.bratelor.android.fragments.wayfinders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WayfinderOverlayFragment$$ViewBinder<T extends com.bratelor.android.fragments.wayfinders.WayfinderOverlayFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WayfinderOverlayFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131690349, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131690349, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131690350, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, 2131690350, "field 'circlePageIndicator'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder.
   */
  protected WayfinderOverlayFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new WayfinderOverlayFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
