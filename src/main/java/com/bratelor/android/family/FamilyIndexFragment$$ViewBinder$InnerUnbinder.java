package com.bratelor.android.family;

import butterknife.Unbinder;

/**
 * Simple unbinder that just nulls out all of the view references in {@link T}.
 */
public class FamilyIndexFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.family.FamilyIndexFragment> implements Unbinder {
  private T target;

  /**
   * Holds the fragment until unbind clears its view fields.
   */
  protected FamilyIndexFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws, because target is nulled after the first.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.animator = null;
    target.matrixView = null;
  }
}
