/*
 * Binds HtmlCardView's three view fields to children looked up by resource id, and returns an
 * unbinder that sets them back to null. findRequiredView fails when an id is absent from the
 * inflated layout, so layout ids and fields must stay in step.
 */
package com.bratelor.android.common.ui.cards;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class HtmlCardView$$ViewBinder<T extends HtmlCardView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartapp_webview_container_layout, "field 'swipeRefreshLayout'"), R.id.smartapp_webview_container_layout, "field 'swipeRefreshLayout'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.smartapp_webview, "field 'webView'"), R.id.smartapp_webview, "field 'webView'");
    // progress is a plain View, so it needs no cast.
    target.progress = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends HtmlCardView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // An unbinder works once: target is nulled at the end of the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.swipeRefreshLayout = null;
      target.webView = null;
      target.progress = null;
      target = null;
    }
  }
}
