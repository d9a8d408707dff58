/*
 * Clears the fragment's webView binding once and drops the target reference. A second unbind finds
 * the target null and throws IllegalStateException.
 */
package com.bratelor.android.account.login;

import butterknife.Unbinder;

public class WebLoginFragment$$ViewBinder$InnerUnbinder<T extends WebLoginFragment> implements Unbinder {
  private T target;

  protected WebLoginFragment$$ViewBinder$InnerUnbinder(T paramT) {
    this.target = paramT;
  }

  @Override
  public final void unbind()
  {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(this.target);
    this.target = null;
  }

  protected void unbindViews(T paramT) {
    
    // Only webView is bound, so only webView is cleared.
    paramT.webView = null;
  }
}
