/*
 * Binds ShopWebViewFragment's progress bar, swipe-refresh layout and WebView fields to views found
 * by id, and returns an Unbinder that nulls them again. Each view is required and cast to its
 * field's type, so a layout missing one of them fails at bind time rather than later.
 */
package com.bratelor.android.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ShopWebViewFragment$$ViewBinder<T extends ShopWebViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }
  
  public Unbinder bindViews(Finder finder, final T target,Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887135, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, 2131887135, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131887136, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, 2131887136, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, 2131887137, "field 'webView'");
    target.webView = (WebView) finder.castView(view, 2131887137, "field 'webView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShopWebViewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second unbind, since target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      // Only the references are dropped; the WebView itself is destroyed in
      // ShopWebViewFragment.onDestroyView.
      target.progressBar = null;
      target.swipeRefresh = null;
      target.webView = null;
    }
  }
}
