/*
 * Shows a card's web content in a WebView inside a pull-to-refresh layout. Dependencies are
 * injected in the constructor and the WebView is configured once views are bound. populate then
 * picks the installed SmartApp id, loads the card's action or url, and registers message, event
 * and page-finished subscriptions with the shared SubscriptionManager. Detaching or clear
 * unsubscribes them, detaching also destroys the WebView, and a pull reloads the same content
 * until the next page finishes.
 */
package com.bratelor.android.common.ui.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.html.ExecutionMessageHandler;
import com.bratelor.android.html.HtmlViewWebViewClient;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

import timber.log.Timber;

public final class HtmlCardView extends FrameLayout implements CardView {

    @Inject
    AuthTokenManager authTokenManager;

    @BindView(com.bratelor.android.R.id.smartapp_webview)
    WebView webView;

    @BindView(com.bratelor.android.R.id.progress)
    View progress;

    @BindView(com.bratelor.android.R.id.smartapp_webview_container_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    WebViewConfigurator webViewConfigurator;

    @Inject SubscriptionManager subscriptionManager;

    public HtmlCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injecting here means webViewConfigurator and subscriptionManager are set before
        // onFinishInflate uses them; the context must be one BaseActivity.get can resolve.
        BaseActivity.get(context).getActivityComponent().injectHtmlCardView(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        webViewConfigurator.setupWebView(webView);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with unsubscribeAll in onDetachedFromWindow, so subscriptions follow attach and
        // detach.
        subscriptionManager.ensureSubscribed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptionManager.unsubscribeAll();
        webView.destroy();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (View.VISIBLE != visibility) {
            // Swapping in about:blank stops the page while the window is hidden; nothing reloads
            // it on becoming visible again, only populate or a pull to refresh.
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public void populate(final String solutionId,
                         InstalledSolution installedSolution,
                         final Card card,
                         ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler,
                         final ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {

        // Prefer the card's installed SmartApp id, otherwise use the installed solution's.
        final String finalInstalledSmartAppId;
        // installedSolution is dereferenced only when the card has no id of its own, so it may be
        // null only in that case.
        Optional<String> cardSmartAppId = card.getInstalledSmartAppId();
        if (cardSmartAppId.isPresent()) {
            finalInstalledSmartAppId = cardSmartAppId.get();
        } else {
            finalInstalledSmartAppId = installedSolution.getInstalledSmartAppId();
        }

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, data holds the final accent color, which tints the refresh
        // spinner.
        getContext().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);

        swipeRefreshLayout.setColorSchemeColors(typedValue.data);

        subscriptionManager.refresh();

        // Set up before loadContent so the first load already goes through this client.
        final HtmlViewWebViewClient client = webViewConfigurator.setupClientForWebView(webView, progress);

        loadContent(solutionId, card, finalInstalledSmartAppId);

        subscriptionManager.add(webViewConfigurator.startMessageHandlerForSmartApp(solutionId, finalInstalledSmartAppId, webView, mediaDownloadHandler, appMigrationErrorClickHandler));
        subscriptionManager.add(webViewConfigurator.startEventHandlerForSmartAppId(finalInstalledSmartAppId, webView));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The captured finals let a pull reload the same card and id without another
                // populate; the spinner shown here is turned off by the page-finished subscription
                // below.
                loadContent(solutionId, card, finalInstalledSmartAppId);
                swipeRefreshLayout.setRefreshing(true);

            }
        });

        // Every finished page load, including the first from populate, clears the refreshing
        // state.
        subscriptionManager.add(
                client.getOnPageFinishedObservable()
                      .doOnNext(new Action1<Void>() {
                          @Override
                          public void call(Void aVoid) {
                              stopRefreshing(aVoid);
                          }

                          public void stopRefreshing(Void aVoid) {
                              swipeRefreshLayout.setRefreshing(false);
                          }
                      })
                      .subscribe());

    }

    @Override
    public void clear() {
        subscriptionManager.unsubscribeAll();
    }

    private void loadContent(String solutionId, Card card, String finalInstalledSmartAppId) {
        Optional<String> action = card.getAction();
        Optional<String> url = card.getUrl();

        // Passing true also deletes disk cache files, so each load fetches content afresh.
        webView.clearCache(true);

        // An action wins over a url: the configurator loads it and the load is tracked as a
        // subscription, while a url loads directly; with neither, the error is logged and nothing
        // is loaded.
        if (action.isPresent()) {
            subscriptionManager.add(webViewConfigurator.setupWebviewForSmartAppAction(solutionId, finalInstalledSmartAppId, action.get(), webView));
        } else if (url.isPresent()) {
            webView.loadUrl(url.get());
        } else {
            Timber.e("No url or action present for this %s", card);
        }
    }
}
