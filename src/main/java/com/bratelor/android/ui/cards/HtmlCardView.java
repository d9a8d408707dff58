/*
 * Card view that shows a card's content in a WebView. The constructor injects the
 * WebViewConfigurator, and onFinishInflate binds the WebView and configures it. bindTo then loads
 * either a smart app action or a plain URL and starts message and event handling. Detaching from
 * the window cancels the action request and the event subscription. bindTo uses both injected
 * fields, so it must run after inflation.
 */
package com.bratelor.android.ui.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.html.WebViewConfigurator;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

import timber.log.Timber;

public final class HtmlCardView extends FrameLayout implements CardView  {
    /**
     * Starts as an empty subscription so that detaching before bindTo can still unsubscribe
     * without a null check.
     */
    private Subscription request = Subscriptions.empty();

    private Subscription eventHandler = Subscriptions.empty();
    @Inject WebViewConfigurator webViewConfigurator;
    @InjectView(R.id.html_card_webview) WebView webView;

    public HtmlCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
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
    public void bindTo(final InstalledSolution installedSolution, final Card card) {
        // The card's own smart app id wins, and the installed solution's id is the fallback; for
        // example, a card with no id uses the solution's id.
        final Optional<String> installedCardSmartAppId = card.getInstalledSmartAppId();
        final String installedSmartAppId;
        if (installedCardSmartAppId.isPresent()) {
            installedSmartAppId = installedCardSmartAppId.get();
        } else {
            installedSmartAppId = installedSolution.getInstalledSmartAppId();
        }
        // The client is set up with the card's whitelist before any load starts, so it is in place
        // for the first page.
        webViewConfigurator.setupClientForWebView(webView, card.getWhitelist());
        final Optional<String> action = card.getAction();
        final Optional<String> url = card.getUrl();
        // An action takes precedence over a URL. With neither, nothing loads, but message and
        // event handling below still start.
        if (action.isPresent()) {
            request = webViewConfigurator.setupWebviewForSmartAppAction(installedSmartAppId, action.get(), webView);
        } else if (url.isPresent()) {
            webView.loadUrl(url.get());
        } else {
            Timber.e("No url or action present for this %s", card);
        }
        webViewConfigurator.startMessageHandlerForSmartApp(installedSmartAppId, webView);
        // Kept so that onDetachedFromWindow can unsubscribe it.
        eventHandler = webViewConfigurator.startEventHandlerForSmartAppId(installedSmartAppId, webView);
    }
}
