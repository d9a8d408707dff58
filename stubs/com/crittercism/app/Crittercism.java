// Stand-in for the Crittercism crash and performance reporter (com.crittercism, not served here): no reporting
// service is reached from here, so nothing is recorded.
package com.crittercism.app;

import android.webkit.WebView;

public final class Crittercism {
    private Crittercism() {
    }

    /** Would time the web view's requests; there is nowhere to report them. */
    public static void instrumentWebView(WebView webView) {
    }
}
