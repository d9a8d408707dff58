/*
 * Opens a web view on the help-desk chat page for the app id in the intent. The optional device
 * id, name and context extras are added as query parameters, and the optional title extra sets the
 * screen title. Without an app id, the activity finishes at once.
 */
package com.cysato.android;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The help desk's chat screen: the chat page of the app id on the help-desk host, for the user
 * and context that the intent names.
 */
public class CysatoCore extends Activity {

    /** The help-desk host. */
    static String host = "http://127.0.0.1:8091";

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        String appId = getIntent().getStringExtra("com.cysato.android.KEY_APPID");
        // An intent without the app id closes the screen before any view is built, so nothing
        // loads.
        if (appId == null) {
            finish();
            return;
        }
        if (getIntent().hasExtra("com.cysato.android.KEY_TITLE")) {
            setTitle(getIntent().getStringExtra("com.cysato.android.KEY_TITLE"));
        }
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(chatUrl(appId));
    }

    String chatUrl(String appId) {
        // Builds host/appId/chat; for example, app id a1 with only a name extra of Bo gives
        // host/a1/chat?name=Bo.
        Uri.Builder uri = Uri.parse(host).buildUpon().appendPath(appId).appendPath("chat");
        String[][] extras = {
                {"com.cysato.android.KEY_DEVICEID", "deviceId"},
                {"com.cysato.android.KEY_NAME", "name"},
                {"com.cysato.android.KEY_CONTEXT", "context"}};
        for (String[] extra : extras) {
            String value = getIntent().getStringExtra(extra[0]);
            // Extras that are absent are left out of the URL rather than sent empty.
            if (value != null) {
                uri.appendQueryParameter(extra[1], value);
            }
        }
        return uri.build().toString();
    }
}
