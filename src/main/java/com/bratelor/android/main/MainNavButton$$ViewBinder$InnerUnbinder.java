/*
 * Clears the two views bound into a MainNavButton; unbind() works once, since it nulls the target
 * afterwards and a second call throws IllegalStateException.
 */
package com.bratelor.android.main;

import butterknife.Unbinder;

public class MainNavButton$$ViewBinder$InnerUnbinder<T extends MainNavButton> implements Unbinder {
  private T target;

  protected MainNavButton$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.imageView = null;
    target.textView = null;
  }
}
