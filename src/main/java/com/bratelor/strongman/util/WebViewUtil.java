package com.bratelor.strongman.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * Web view housekeeping for the Strongman screens.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class WebViewUtil {

    private final Context context;

    public WebViewUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Removes every cookie the web views have stored, so that no session outlives the screen.
     */
    @SuppressWarnings("deprecation")
    public void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
            syncManager.startSync();
            cookieManager.removeAllCookie();
            syncManager.stopSync();
            syncManager.sync();
        }
    }
}
