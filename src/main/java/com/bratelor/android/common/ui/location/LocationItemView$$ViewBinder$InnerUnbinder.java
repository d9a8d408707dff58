/*
 * Undoes the LocationItemView bindings by nulling its name and image fields. It accepts exactly
 * one unbind call per binding.
 */
package com.bratelor.android.common.ui.location;

import butterknife.Unbinder;

/**
 * Simple {@link Unbinder} that only nulls Views.
 */
public class LocationItemView$$ViewBinder$InnerUnbinder<T extends LocationItemView> implements Unbinder {
  private T target;

  protected LocationItemView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.locationName = null;
    target.locationImage = null;
  }
}
