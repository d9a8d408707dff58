/*
 * Clears all WebView cookies using the Context supplied by injection. On Lollipop and later it
 * removes every cookie and then flushes the store. On earlier versions it wraps the removal in a
 * CookieSyncManager start, stop and sync sequence.
 */
package com.bratelor.android.util;

import android.content.Context;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Utility methods for working with Android WebView.
 */
public class WebViewUtil {

  private final Context ctx;

  @Inject
  public WebViewUtil(Context applicationContext) {
    this.ctx = applicationContext;
  }

  /**
   * Clear the webview cookies.
   */
  public void clearCookies() {
    CookieManager cookieManager;

    // When getInstance throws AndroidRuntimeException, the method logs and returns without
    // clearing anything.
    try {
      cookieManager = CookieManager.getInstance();
    } catch (AndroidRuntimeException e) {
      Timber.e("WebView missing on device");
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // With a null callback, completion of the removal is not reported back; flush then writes
      // the cookie store to storage.
      cookieManager.removeAllCookies(null);
      cookieManager.flush();

    } else {
      // The older API needs a CookieSyncManager created with a Context; the sync call after
      // stopSync pushes the removals to storage.
      final CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(ctx);

      cookieSyncMngr.startSync();

      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();

      cookieSyncMngr.stopSync();
      cookieSyncMngr.sync();
    }
  }
}
