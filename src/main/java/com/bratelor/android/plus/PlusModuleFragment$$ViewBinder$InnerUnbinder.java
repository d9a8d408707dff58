/*
 * Clears the four view fields that PlusModuleFragment$$ViewBinder set on a fragment; unbind works
 * once, since it nulls its target and throws IllegalStateException on any later call.
 */
package com.bratelor.android.plus;

import butterknife.Unbinder;

public class PlusModuleFragment$$ViewBinder$InnerUnbinder<T extends PlusModuleFragment> implements Unbinder {
  private T target;

  protected PlusModuleFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.tabContainer = null;
    target.viewPager = null;
    target.tabs = null;
    target.progressBar = null;
  }
}
