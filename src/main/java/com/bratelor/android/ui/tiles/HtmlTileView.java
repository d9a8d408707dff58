/*
 * Shows an HTML tile in the bound webView, either by loading the tile's action through
 * WebViewConfigurator or by loading its url, and starts message and event handlers for the tile's
 * device. bindTo and onDetachedFromWindow both end the previous request and event-handler
 * subscriptions, so a rebound or detached view stops serving its old tile.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.html.WebViewConfigurator;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

import timber.log.Timber;

public final class HtmlTileView extends WebView implements TileView {

    @Inject WebViewConfigurator webViewConfigurator;

     WebView webView;
    /**
     * Both fields start as empty subscriptions, so unsubscribe can be called before the first
     * bind.
     */
    private Subscription request = Subscriptions.empty();
    private Subscription eventHandler = Subscriptions.empty();

    public HtmlTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);

        webViewConfigurator.setupWebView(webView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        request.unsubscribe();
        eventHandler.unsubscribe();
    }

    @Override
    public void bindTo(final Tile tile) {
        request.unsubscribe();
        eventHandler.unsubscribe();
        HtmlTile htmlTile = TileType.get(tile);
        // The tile must have a member id present; that id keys the action request and both
        // handlers.
        String deviceId = htmlTile.getMemberId().get();

        webViewConfigurator.setupClientForWebView(webView, htmlTile.getWhitelist());

        Optional<String> action = htmlTile.getAction();
        Optional<String> url = htmlTile.getUrl();
        // An action takes precedence over a url. With neither, only a warning is logged, and the
        // handlers below still start.
        if (action.isPresent()) {
            request = webViewConfigurator.setupWebviewForTileAction(deviceId, action.get(), webView);
        } else if (url.isPresent()) {
            webView.loadUrl(url.get());
        } else {
            Timber.w("Html tile has no url or action: %s", htmlTile);
        }

        webViewConfigurator.startMessageHandlerForTile(deviceId, webView);
        eventHandler = webViewConfigurator.startEventHandlerForTile(deviceId, webView);
    }
}
