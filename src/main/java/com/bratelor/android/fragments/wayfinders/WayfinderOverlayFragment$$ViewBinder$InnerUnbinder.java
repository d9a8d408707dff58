/*
 * Clears the pager and page indicator fields set on a WayfinderOverlayFragment. After the first
 * unbind the target is null, so calling unbind again throws IllegalStateException.
 */
package com.bratelor.android.fragments.wayfinders;

import butterknife.Unbinder;

public class WayfinderOverlayFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.fragments.wayfinders.WayfinderOverlayFragment> implements Unbinder {
    private T target;

    protected WayfinderOverlayFragment$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.viewPager = null;
      target.circlePageIndicator = null;
    }
  }
