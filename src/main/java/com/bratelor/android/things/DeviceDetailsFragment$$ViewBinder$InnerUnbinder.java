/*
 * Nulls the three view fields that the binder filled; unbind works once, and a second call finds
 * target null and throws IllegalStateException.
 */
package com.bratelor.android.things;

import butterknife.Unbinder;

public class DeviceDetailsFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.things.DeviceDetailsFragment> implements Unbinder {
  private T target;

  protected DeviceDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Called by unbind before the target reference is dropped; it clears exactly the fields that
   * bind sets.
   */
  protected void clearViews(T target) {
    target.content = null;
    target.matrixView = null;
    target.htmlTileContainer = null;
  }
}
