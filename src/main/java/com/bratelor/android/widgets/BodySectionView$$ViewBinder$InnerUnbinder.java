/*
 * Keeps a bound section view so its two view fields can be nulled once. A second unbind() throws
 * because the target is dropped after the first.
 */
package com.bratelor.android.widgets;

import butterknife.Unbinder;

public class BodySectionView$$ViewBinder$InnerUnbinder<T extends BodySectionView> implements Unbinder {
  private T target;

  protected BodySectionView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * The section view has no click listeners, so unbinding only clears fields.
   */
  protected void unbindViews(T target) {
    target.divider = null;
    target.sectionTitle = null;
  }
}
