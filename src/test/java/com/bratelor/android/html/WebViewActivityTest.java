/*
 * Checks that WebViewActivity.navigateTo starts a screen which, once built from the intent that
 * call started, loads the given URL in its web view and takes the given text as its title. The URL
 * and title reach the screen only through that captured intent. The test runs with no active
 * network, and the page is a bundled asset URL.
 */
package com.bratelor.android.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link that a smart app's page opens inside the app: the web screen loads its URL and shows its
 * title. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class WebViewActivityTest {

  @Test
  public void opensTheGivenUrlUnderTheGivenTitle() {
    Application app = RuntimeEnvironment.getApplication();
    // Setting the active network info to null makes the phone look offline for the whole test.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    String url = "file:///android_asset/guides/motion-sensor.html";
    WebViewActivity.navigateTo(app, url, "Motion sensor guide");
    // The navigation call only starts an activity, so its intent is taken from the application's
    // shadow and used to build the screen.
    Intent started = shadowOf(app).getNextStartedActivity();

    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().visible().get();

    assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    assertEquals("Motion sensor guide", web.getTitle().toString());
  }
}
