/*
 * Nulls the bound regionList and errorSection fields on the first unbind and removes the retry
 * view's click listener; a second unbind throws IllegalStateException.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class SelectRegionFragment$$ViewBinder$InnerUnbinder<T extends SelectRegionFragment> implements Unbinder {
  private T target;

  /**
   * Set by the view binder after construction; clearFields dereferences it.
   */
  View view;

  protected SelectRegionFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.regionList = null;
    target.errorSection = null;

    view.setOnClickListener(null);
  }
}
