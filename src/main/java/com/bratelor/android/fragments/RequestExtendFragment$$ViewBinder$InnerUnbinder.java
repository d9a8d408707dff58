/*
 * Clears a RequestExtendFragment's webView and progressBar on unbind. A second unbind throws
 * IllegalStateException, because target is set to null after the first one.
 */
package com.bratelor.android.fragments;

import butterknife.Unbinder;

public class RequestExtendFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.fragments.RequestExtendFragment> implements Unbinder {
  private T target;

  protected RequestExtendFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.webView = null;
    target.progressBar = null;
  }
}
