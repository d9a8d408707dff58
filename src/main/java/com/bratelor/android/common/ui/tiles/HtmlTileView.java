/*
 * Tile view that shows web content in a WebView next to a progress view. The WebView is configured
 * once after inflation. bindModel then configures its client, either runs the tile's action or
 * loads its URL, and starts message and event handlers whose subscriptions the SubscriptionManager
 * tracks. Attach and detach pair the subscription handling with WebView resume and pause.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.TileType;

import timber.log.Timber;

/**
 * Tile that renders web content from either an action or a URL. Subscriptions are released and the
 * WebView is paused when the view detaches; the WebView resumes when the view attaches again.
 */
public final class HtmlTileView extends FrameLayout implements TileView {
    @BindView(2131887746) WebView webView;
    @BindView(2131887747) View progress;

    @Inject WebViewConfigurator webViewConfigurator;
    @Inject SubscriptionManager subscriptionManager;

    public HtmlTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor without an edit-mode check, so the context must
        // resolve to a BaseActivity.
        BaseActivity.get(context).getActivityComponent().injectHtmlTileView(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Needs the bound webView, so it must come after ButterKnife.bind.
        webViewConfigurator.setupWebView(webView);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptionManager.ensureSubscribed();
        webView.onResume();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptionManager.unsubscribeAll();
        // The WebView is only paused so the view can be reattached and bound again.
        webView.onPause();
    }

    @Override public void bindModel(TileViewModel tileViewModel) {
        HtmlTile htmlTile = TileType.get(tileViewModel.tile);
        // The tile must carry a member id: get on an absent Guava Optional throws
        // IllegalStateException before anything is set up.
        String memberId = htmlTile.getMemberId().get();

        subscriptionManager.refresh();
        webViewConfigurator.setupClientForWebView(webView, progress);

        Optional<String> htmlTileAction = htmlTile.getAction();
        Optional<String> htmlTileUrl = htmlTile.getUrl();
        // An action takes precedence over a URL. With neither, only a debug log is written, yet
        // the message and event handlers below still start.
        if(htmlTileAction.isPresent()) {
            subscriptionManager.add(webViewConfigurator.setupWebviewForTileAction(memberId, htmlTileAction.get(), webView));
        } else if(htmlTileUrl.isPresent()) {
            webView.loadUrl(htmlTileUrl.get());
        } else {
            Timber.d("Html tile has no url or action: %s", htmlTile);
        }

        // Adding these to the manager means detaching unsubscribes them together with the action
        // subscription.
        subscriptionManager.add(webViewConfigurator.startMessageHandlerForTile(htmlTile.getLocationId(), memberId, webView));
        subscriptionManager.add(webViewConfigurator.startEventHandlerForTile(memberId, webView));
    }
}
