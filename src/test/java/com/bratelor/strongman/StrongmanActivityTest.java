/*
 * Starts the web-app screen through the SDK manager from a plain host activity, then builds the
 * started activity and inspects its fragments and shadow web views. The first test follows a
 * sign-in round trip. The web app's JavaScript handler asks for a sign-in page and an
 * OauthFragment replaces the web-app fragment. Calling the page's completion handler then returns
 * to the embedded web-app fragment and loads a JavaScript call with the result into it. The second
 * test feeds an HTTP error for a sub-resource to the web app's client and checks the screen stays
 * open. Every step that posts work is followed by idling the main looper.
 */
package com.bratelor.strongman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.strongman.StrongmanDelegate;
import com.bratelor.android.strongman.StrongmanDelegate_Factory;
import com.bratelor.strongman.configuration.AppType;
import com.bratelor.strongman.model.StrongmanArguments;
import com.bratelor.strongman.model.WebSettingsArguments;
import com.bratelor.strongman.oauth.OauthFragment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web-app screen as a smart app's settings start it: it opens the token sign-in address with
 * the user's token; when the web app asks to sign in to another service, that service's page shows
 * over it, and the page's result goes back to the web app once the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class StrongmanActivityTest {

  @Test
  public void oauthPageOpensOverTheWebAppAndReturnsItsResult() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).create().get();
    // The same delegate instance fills all three delegate arguments.
    StrongmanDelegate delegate = StrongmanDelegate_Factory.create().get();
    StrongmanSdkManager sdk = StrongmanSdkManager.getInstance();
    // start opens nothing in place. It starts an activity from the host, which is read back on the
    // next line.
    sdk.start(host, delegate, delegate, delegate, "token-1",
        new StrongmanArguments("loc-3", "app-9", AppType.ENDPOINT_APP, StrongmanArguments.Theme.BRATELOR),
        new WebSettingsArguments(AppType.ENDPOINT_APP, false));
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(StrongmanActivity.class.getName(), started.getComponent().getClassName());

    // setup runs create through resume. The looper is then idled so work posted during startup
    // runs before the view is read.
    StrongmanActivity activity = Robolectric.buildActivity(StrongmanActivity.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebView webApp = (WebView) content(activity).getView();
    ShadowWebView shownApp = shadowOf(webApp);
    // The loaded URL is the assertion message, so a failure shows what was loaded.
    assertTrue(shownApp.getLastLoadedUrl(),
        shownApp.getLastLoadedUrl().startsWith(sdk.getApiBaseUrl() + "auth/tokenAuth?redirect="));
    assertEquals("Bearer token-1", shownApp.getLastAdditionalHttpHeaders().get("Authorization"));

    ((WebAppInterface) shownApp.getJavascriptInterface("androidJSHandler"))
        .oauth("https://signin.example/authorize");
    shadowOf(Looper.getMainLooper()).idle();
    Fragment oauth = content(activity);
    assertTrue("shown: " + oauth, oauth instanceof OauthFragment);
    // R here is this package's resource class, holding the id of the sign-in fragment's web view.
    ShadowWebView signIn = shadowOf((WebView) oauth.getView().findViewById(R.id.web_view));
    assertEquals("https://signin.example/authorize", signIn.getLastLoadedUrl());

    // The sign-in page's handler is called by reflection, since its class is never named here.
    // setAccessible lets the call go through whatever that class's access.
    Object page = signIn.getJavascriptInterface("androidJSHandler");
    Method complete = page.getClass().getMethod("oauthComplete", String.class);
    complete.setAccessible(true);
    complete.invoke(page, "true");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(content(activity) instanceof EmbeddedWebViewFragment);
    // The result passed as the string true reaches the web app as the unquoted literal true inside
    // a javascript: URL.
    assertEquals("javascript:messenger.oauthComplete(true);", shownApp.getLastLoadedUrl());
  }

  @Test
  public void aFailingImageOfTheWebAppLeavesTheScreenOpen() {
    Activity host = Robolectric.buildActivity(Activity.class).create().get();
    StrongmanDelegate delegate = StrongmanDelegate_Factory.create().get();
    StrongmanSdkManager.getInstance().start(host, delegate, delegate, delegate, "token-1",
        new StrongmanArguments("loc-3", "app-9", AppType.ENDPOINT_APP, StrongmanArguments.Theme.BRATELOR),
        new WebSettingsArguments(AppType.ENDPOINT_APP, false));
    StrongmanActivity activity = Robolectric.buildActivity(StrongmanActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebView webApp = (WebView) content(activity).getView();

    // The error is a 404 for an image request whose isForMainFrame is false.
    shadowOf(webApp).getWebViewClient().onReceivedHttpError(webApp,
        subResource("https://cdn.example/icon.png"),
        new WebResourceResponse("image/png", null, 404, "Not Found", null, null));
    shadowOf(Looper.getMainLooper()).idle();

    // Only a sub-resource failed, so the screen must not finish.
    assertFalse(activity.isFinishing());
  }

  /**
   * A minimal request stub: only the URL varies, isForMainFrame is false and every other getter
   * returns a fixed value.
   */
  private static WebResourceRequest subResource(final String url) {
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return false; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return false; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
  }

  /**
   * Pending fragment transactions run first, so the lookup sees the fragment most recently
   * committed into the content container.
   */
  private static Fragment content(StrongmanActivity activity) {
    activity.getSupportFragmentManager().executePendingTransactions();
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }
}
