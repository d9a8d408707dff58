/*
 * Watches a WebView. After each page finishes it reads that URL's cookies, parses them into a map,
 * and passes the value of the st_access_token cookie to the callback. Pages without that cookie
 * produce no callback, and each page that has it produces one call.
 */
package com.bratelor.android.account.login;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratelor.android.common.http.CookieParser;

import java.util.Map;

import rx.functions.Action1;

class TokenClient extends WebViewClient {

    private final CookieManager cookieManager;
    private final CookieParser cookieParser;
    private final Action1<String> tokenCallback;

    public TokenClient(final CookieManager cookieManager, final CookieParser cookieParser, final Action1<String> tokenCallback) {
        this.cookieManager = cookieManager;
        this.cookieParser = cookieParser;
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        String cookieString = cookieManager.getCookie(url);
        Map<String, String> cookies = cookieParser.parse(cookieString);

        // A page without the cookie does nothing; the check repeats on every finished page.
        if (cookies.containsKey("st_access_token")) {
            String stAccessToken = cookies.get("st_access_token");
            tokenCallback.call(stAccessToken);
        }
    }
}
