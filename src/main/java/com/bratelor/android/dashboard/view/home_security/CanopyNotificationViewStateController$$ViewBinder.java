/*
 * Wires the controller's statusBanner field to the TextView found by id in the source, and clears
 * it on unbind. bindViews creates the unbinder first, then looks up the view as required and casts
 * it to TextView. The quoted field name labels a lookup failure.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CanopyNotificationViewStateController$$ViewBinder<T extends CanopyNotificationViewStateController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.statusBanner = finder.<TextView>castView(finder.<View>findRequiredView(source, 2131887369, "field 'statusBanner'"), 2131887369, "field 'statusBanner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CanopyNotificationViewStateController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is dropped after the first.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.statusBanner = null;
    }
  }
}
