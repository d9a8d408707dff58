/*
 * A web view for one help-desk article, loaded as host/appId/articles/articleId, from a URL, or
 * from HTML with a base URL. A shared failed flag is cleared before each load. Once an error sets
 * it, the page-finished callback for that load reports no success.
 */
package com.cysato.android;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one help-desk article: by its id on the help-desk host, by its URL, or from given HTML.
 */
public class CysatoHelpDeskArticleView extends WebView {

    public interface ErrorListener {
        void onLoadRequestFailed();
    }

    public interface LoadListener {
        void onLoadSucceeded(String title, boolean canChat);
    }

    /**
     * Either listener may be null; its callback is then skipped.
     */
    ErrorListener errorListener;
    LoadListener loadListener;
    boolean failed;

    public CysatoHelpDeskArticleView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The title comes from the finished page, and canChat is passed as true in every
                // case.
                if (!failed && loadListener != null) {
                    loadListener.onLoadSucceeded(view.getTitle(), true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Set before the error listener runs, so the onPageFinished that follows this
                // error does not also report success.
                failed = true;
                if (errorListener != null) {
                    errorListener.onLoadRequestFailed();
                }
            }
        });
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void show(String baseUrl, String html) {
        failed = false;
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    /**
     * For example, app id a1 and article 7 load host/a1/articles/7.
     */
    public void load(String appId, String articleId) {
        loadURL(appId, Uri.parse(CysatoCore.host).buildUpon().appendPath(appId).appendPath("articles")
                .appendPath(articleId).build().toString());
    }

    public void loadURL(String appId, String url) {
        failed = false;
        loadUrl(url);
    }
}
