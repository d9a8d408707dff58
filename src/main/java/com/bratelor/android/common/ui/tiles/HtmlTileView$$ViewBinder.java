/*
 * Binds the WebView and progress children of an HtmlTileView into its fields and returns an
 * unbinder that nulls both; calling unbind twice throws IllegalStateException.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HtmlTileView$$ViewBinder<T extends HtmlTileView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object source, Object unbinder) {
    return bindViews(finder, (T) source, unbinder);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    // castView fails with the field description if this child isn't a WebView.
    target.webView = (WebView) (finder.castView(finder.findRequiredView(source, 2131887746, "field 'webView'"), 2131887746, "field 'webView'")); 
    // progress stays a plain View, so only its presence is checked and no cast is needed.
    target.progress = (View) (finder.findRequiredView(source, 2131887747, "field 'progress'")); 
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends HtmlTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.webView = null;
      target.progress = null;
      this.target = null;
    }
  }
}
