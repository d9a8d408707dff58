/*
 * Binds MultiPageFragment's ViewPager and CirclePageIndicator fields to views looked up by id in a
 * layout, and returns an Unbinder whose unbind clears both fields. Each lookup is required and
 * cast to the field's type, so a missing view or a view of another type fails during binding.
 */
package com.bratelor.android.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.viewpagerindicator.CirclePageIndicator;

public class MultiPageFragment$$ViewBinder<T extends MultiPageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }
  
  public Unbinder bindViews(Finder finder, final T target,Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887015, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, 2131887015, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131887016, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) finder.castView(view, 2131887016, "field 'circlePageIndicator'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MultiPageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      // Only the fields are cleared here; the pager's adapter is detached in
      // MultiPageFragment.onDestroyView.
      target.viewPager = null;
      target.circlePageIndicator = null;
    }
  }
}
