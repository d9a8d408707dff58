/*
 * Clears the view fields that the matching view binder filled, so the fragment drops its view
 * references once unbind is called.
 */
package com.bratelor.android.kitgse;

import butterknife.Unbinder;

public class GettingStartedKitHTMLFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedKitHTMLFragment> implements Unbinder {
  private T target;

  protected GettingStartedKitHTMLFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind call throws, because the target reference is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.webView = null;
    target.unavailableText = null;
    target.progressBar = null;
  }
}
