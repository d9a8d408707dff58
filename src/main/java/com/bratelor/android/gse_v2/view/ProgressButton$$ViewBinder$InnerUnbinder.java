/*
 * Clears the progress bar and description fields that the matching view binder set on a
 * ProgressButton. unbind works once: it nulls both fields and then drops its own target, so a
 * second call throws IllegalStateException.
 */
package com.bratelor.android.gse_v2.view;

import butterknife.Unbinder;

public class ProgressButton$$ViewBinder$InnerUnbinder<T extends ProgressButton> implements Unbinder {
  private T target;

  protected ProgressButton$$ViewBinder$InnerUnbinder(T target) {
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
    target.progressBar = null;
    target.progressDescription = null;
  }
}
