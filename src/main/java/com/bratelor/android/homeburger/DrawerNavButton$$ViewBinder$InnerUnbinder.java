/*
 * Clears the icon and label fields that the matching view binder set on a DrawerNavButton. unbind
 * works once: it nulls both fields and then drops its own target, so a second call throws
 * IllegalStateException.
 */
package com.bratelor.android.homeburger;

import butterknife.Unbinder;

public class DrawerNavButton$$ViewBinder$InnerUnbinder<T extends DrawerNavButton> implements Unbinder {
  private T target;

  protected DrawerNavButton$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  public final void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.clearViews(this.target);
      this.target = null;
    }
  }

  protected void clearViews(T target) {
    target.icon = null;
    target.label = null;
  }
}
