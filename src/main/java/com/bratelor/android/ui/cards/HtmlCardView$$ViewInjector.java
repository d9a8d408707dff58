/*
 * ButterKnife injector that finds the web view by id inside an HtmlCardView, casts it and assigns
 * it to the field, and clears the field on reset.
 */
package com.bratelor.android.ui.cards;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class HtmlCardView$$ViewInjector<T extends HtmlCardView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing and names the field in the error.
    view = finder.findRequiredView(source, R.id.html_card_webview, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.html_card_webview, "field 'webView'");
  }

  @Override public void reset(T target) {
    target.webView = null;
  }
}
