/*
 * A web view showing the help-desk search page of an app id. Each of the three setters stores its
 * value and reloads host/appId/search at once, so setting all three loads the page three times.
 */
package com.cysato.android;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The help desk's article search of an app id, opened on its default query and context.
 */
public class CysatoHelpDeskSearchView extends WebView {

    String appId;
    String context;
    String defaultQuery;

    public CysatoHelpDeskSearchView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void setAppId(String appId) {
        this.appId = appId;
        search();
    }

    public void setContext(String context) {
        this.context = context;
        search();
    }

    public void setDefaultQuery(String defaultQuery) {
        this.defaultQuery = defaultQuery;
        search();
    }

    void search() {
        Uri.Builder uri = Uri.parse(CysatoCore.host).buildUpon().appendPath(appId).appendPath("search");
        // Query and context are added only when set; for example, app id a1 with query wifi and no
        // context loads host/a1/search?q=wifi.
        if (defaultQuery != null) {
            uri.appendQueryParameter("q", defaultQuery);
        }
        if (context != null) {
            uri.appendQueryParameter("context", context);
        }
        loadUrl(uri.build().toString());
    }
}
