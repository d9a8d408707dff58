/*
 * Keeps the fragment given by its view binder and, on the first unbind, nulls that fragment's
 * webView and progressBar fields; calling unbind again throws IllegalStateException.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class PrivacyPolicyFragment$$ViewBinder$InnerUnbinder<T extends PrivacyPolicyFragment> implements Unbinder {
  private T target;

  protected PrivacyPolicyFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.webView = null;
    target.progressBar = null;
  }
}
