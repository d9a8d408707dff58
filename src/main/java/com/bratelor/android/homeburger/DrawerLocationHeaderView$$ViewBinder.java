/*
 * Looks up the header's two required child views in source, casts the location view to its field
 * type and stores both on the target. The returned unbinder later nulls those same fields and can
 * be used only once.
 */
package com.bratelor.android.homeburger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DrawerLocationHeaderView$$ViewBinder<T extends DrawerLocationHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each lookup passes the field description, so a missing view can be reported by field name.
    view = finder.findRequiredView(source, R.id.current_location_view, "field 'currentLocationView'");
    target.currentLocationView = finder.castView(view, R.id.current_location_view, "field 'currentLocationView'");
    view = finder.findRequiredView(source, R.id.drawer_location_header_divider, "field 'headerDivider'");
    target.headerDivider = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DrawerLocationHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      target.currentLocationView = null;
      target.headerDivider = null;
    }
  }
}
