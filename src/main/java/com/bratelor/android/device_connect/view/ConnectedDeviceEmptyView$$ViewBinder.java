/*
 * Binds the single help-text view of a ConnectedDeviceEmptyView and returns an Unbinder that
 * clears it. bindViews creates the unbinder, then finds the required view by id and casts it into
 * helpText. unbind nulls that field and then drops its target, so calling it twice throws
 * IllegalStateException.
 */
package com.bratelor.android.device_connect.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConnectedDeviceEmptyView$$ViewBinder<T extends ConnectedDeviceEmptyView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, final Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);

    target.helpText = finder.castView(finder.findRequiredView(source, R.id.device_connect_empty_help_text, "field 'helpText'"), R.id.device_connect_empty_help_text, "field 'helpText'");

    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConnectedDeviceEmptyView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // Must stay in step with bindViews: every field bound there has to be nulled here.
      target.helpText = null;
    }
  }
}
