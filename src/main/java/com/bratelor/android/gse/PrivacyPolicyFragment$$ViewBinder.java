/*
 * Fills a PrivacyPolicyFragment's webView and progressBar fields with views that the Finder looks
 * up by id in the source, and returns an unbinder that later nulls them.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PrivacyPolicyFragment$$ViewBinder<T extends PrivacyPolicyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PrivacyPolicyFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.webView = finder.castView(finder.findRequiredView(source, 2131690569, "field 'webView'"), 2131690569, "field 'webView'");
    target.progressBar = finder.castView(finder.findRequiredView(source, 2131690568, "field 'progressBar'"), 2131690568, "field 'progressBar'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return its own unbinder type.
   */
  protected PrivacyPolicyFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PrivacyPolicyFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
