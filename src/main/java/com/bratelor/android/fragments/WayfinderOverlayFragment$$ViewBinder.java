/*
 * Looks up the tutorial overlay's pager and its circle indicator by id, casts them to the
 * fragment's field types and stores them; a missing id makes findRequiredView throw, and unbind
 * nulls both fields.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class WayfinderOverlayFragment$$ViewBinder<T extends com.bratelor.android.fragments.WayfinderOverlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tutorial_overlay_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tutorial_overlay_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tutorial_overlay_viewpager_indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.tutorial_overlay_viewpager_indicator, "field 'circlePageIndicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.circlePageIndicator = null;
  }
}
