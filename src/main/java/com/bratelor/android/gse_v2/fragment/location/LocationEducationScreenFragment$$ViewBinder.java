/*
 * Wires the fragment's grant-permission button: bindViews looks up the required view by the same
 * id used in the fragment's @OnClick, attaches a debouncing click listener that calls
 * onClickGrantPermission, and returns an unbinder holding that view so the listener can be removed
 * later.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LocationEducationScreenFragment$$ViewBinder<T extends LocationEducationScreenFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The description string names the click method for the lookup's failure message when the
    // layout lacks this id.
    view = finder.findRequiredView(source, 2131886924, "method 'onClickGrantPermission'");
    // Kept on the unbinder so releaseViews can clear the listener.
    unbinder.view = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGrantPermission();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LocationEducationScreenFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each binding must be unbound
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      view.setOnClickListener(null);
    }
  }
}
