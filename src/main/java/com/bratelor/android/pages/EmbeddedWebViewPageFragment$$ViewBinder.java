/*
 * Connects the fragment's webView and progressBar fields to the views with ids embedded_webview
 * and embedded_progressbar in the given source, and returns an unbinder that sets both fields back
 * to null.
 */
package com.bratelor.android.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EmbeddedWebViewPageFragment$$ViewBinder<T extends EmbeddedWebViewPageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id, and castView then narrows it
    // to the field's type.
    view = finder.findRequiredView(source, R.id.embedded_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.embedded_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.embedded_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.embedded_progressbar, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmbeddedWebViewPageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // An unbinder works only once; a second call throws because target was cleared on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.webView = null;
      target.progressBar = null;
    }
  }
}
