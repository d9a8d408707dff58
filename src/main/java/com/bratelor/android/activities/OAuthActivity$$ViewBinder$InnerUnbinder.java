/*
 * Holds the OAuthActivity that the binder filled. On unbind it sets the activity's webView back to
 * null and then drops its own reference to the activity, so a second unbind throws
 * IllegalStateException.
 */
package com.bratelor.android.activities;

import butterknife.Unbinder;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public class OAuthActivity$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.activities.OAuthActivity> implements Unbinder {
  private T target;

  protected OAuthActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews((T) target);
    target = null;
  }

  protected void clearViews(T target) {
    target.webView = null;
  }
}
