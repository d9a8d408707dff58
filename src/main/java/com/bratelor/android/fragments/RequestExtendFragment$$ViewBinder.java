/*
 * Binds RequestExtendFragment's web view and progress bar by resource id through Butter Knife and
 * returns an unbinder that sets both fields back to null. Both views are required, so a layout
 * lacking either id fails to bind. castView converts each found view to its field's type.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RequestExtendFragment$$ViewBinder<T extends com.bratelor.android.fragments.RequestExtendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // No listener is attached here, so the unbinder keeps only the target.
    RequestExtendFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131690151, "field 'webView'");
    target.webView = finder.castView(view, 2131690151, "field 'webView'");
    view = finder.findRequiredView(source, 2131690152, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131690152, "field 'progressBar'");
    return unbinder;
  }

  protected RequestExtendFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RequestExtendFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
