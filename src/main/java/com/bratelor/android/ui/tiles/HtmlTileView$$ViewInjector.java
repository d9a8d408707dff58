/*
 * Binds HtmlTileView.webView to the required view R.id.html_tile_webview, cast to WebView;
 * ButterKnife fails on a missing or mistyped view, and reset nulls the field.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class HtmlTileView$$ViewInjector<T extends HtmlTileView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.html_tile_webview, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.html_tile_webview, "field 'webView'");
    }

    @Override public void reset(final T target) {
        target.webView = null;
    }
}
