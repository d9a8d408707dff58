/*
 * Binds the title view of a ConnectedDeviceHeaderView and returns an Unbinder that clears it.
 * bindViews creates the unbinder, then finds the required view by id and casts it into titleView.
 * unbind nulls that field and then drops its target, so a second call throws
 * IllegalStateException.
 */
package com.bratelor.android.device_connect.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConnectedDeviceHeaderView$$ViewBinder<T extends ConnectedDeviceHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, final Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);

    target.titleView = finder.castView(finder.findRequiredView(source, R.id.connected_devices_title_view, "field 'titleView'"), R.id.connected_devices_title_view, "field 'titleView'");

    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConnectedDeviceHeaderView> implements Unbinder {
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
      target.titleView = null;
    }
  }
}
