/*
 * Undoes LocationSelectView's bindings. It removes the item click listener from the stored list
 * view and nulls the locations field. Unbinding is allowed once.
 */
package com.bratelor.android.common.ui.location;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

/**
 * {@link Unbinder} that clears the item click listener and nulls Views.
 */
public class LocationSelectView$$ViewBinder$InnerUnbinder<T extends LocationSelectView> implements Unbinder {
  /**
   * Set by bindViews right after construction. It is the same view as target.locations, kept here
   * so its listener can be cleared.
   */
  View locationsView;

  private T target;

  protected LocationSelectView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    ((AdapterView) locationsView).setOnItemClickListener(null);
    target.locations = null;
  }
}
