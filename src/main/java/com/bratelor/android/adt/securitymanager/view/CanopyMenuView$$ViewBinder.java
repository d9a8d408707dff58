/*
 * Binds CanopyMenuView's text field and wires a click listener on the whole view to onCanopyClick.
 * The returned unbinder undoes both. The listener is a ButterKnife DebouncingOnClickListener,
 * which drops rapid repeat clicks.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CanopyMenuView$$ViewBinder<T extends CanopyMenuView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  /**
   * A failed drawerText lookup throws before the listener is attached, so no click handling exists
   * without the text field.
   */
  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.drawerText = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886524, "field 'drawerText'"), 2131886524, "field 'drawerText'");
    // The whole view is the click target
    unbinder.clickTarget = target;
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCanopyClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CanopyMenuView> implements Unbinder {
    private T target;

    /**
     * Kept so releaseViews can detach the listener from the same view it was set on.
     */
    View clickTarget;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Single use: the target is dropped after release, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.drawerText = null;

      // Clearing the listener drops the anonymous class and its reference back to the bound view.
      clickTarget.setOnClickListener(null);
    }
  }
}
