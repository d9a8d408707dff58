/*
 * Binds DeviceLocationHeaderView's single header field to its child view by ID and returns an
 * unbinder that nulls it. bind casts the untyped target and passes it to bindFields. The required
 * lookup throws, naming the field, when the view is missing.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceLocationHeaderView$$ViewBinder<T extends DeviceLocationHeaderView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.header = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887462, "field 'header'"), 2131887462, "field 'header'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DeviceLocationHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: after the first call the target is null, and any further call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.header = null;
    }
  }
}
