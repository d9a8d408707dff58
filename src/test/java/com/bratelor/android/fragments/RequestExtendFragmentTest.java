/*
 * Opens the wrapper activity on RequestExtendFragment with a slide-up modal transition. It then
 * checks the URL the fragment's web view loads, that the Close action starts hidden, and that
 * finishing the thank-you page hides the progress view and shows Close. No real page loads, so the
 * finish is delivered by calling the shadow web view's client by hand.
 */
package com.bratelor.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The extend order screen as the extend education dialog opens it: the wrapper shows the order
 * page in its web view with Close hidden, and Close appears once the thank-you page has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class RequestExtendFragmentTest {

  @Test
  public void orderPageShowsAndCloseAppearsAfterThankYou() {
    FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class,
        FragmentWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), RequestExtendFragment.class,
            AncillaryActivity.Transition.SLIDE_UP_MODAL)).setup().get();
    // Runs the posted main-thread work, so the fragment has loaded its URL and the options menu is
    // built before either is read.
    ShadowLooper.idleMainLooper();

    WebView webView = (WebView) activity.findViewById(R.color.request_extend_web_view);
    View progress = activity.findViewById(R.color.request_extend_progress);
    ShadowWebView page = shadowOf(webView);
    assertEquals("https://www.vendor.example/extend", page.getLastLoadedUrl());
    MenuItem close = shadowOf(activity).getOptionsMenu().findItem(R.id.action_close);
    assertFalse("close shows before the order is sent", close.isVisible());

    // The close item was fetched before this call and is read again after it, so the check sees
    // the change made to that same menu item.
    page.getWebViewClient().onPageFinished(webView, "https://shop.vendor.example/#!/thank-you");

    assertEquals(View.GONE, progress.getVisibility());
    assertTrue("close is hidden after the thank-you page", close.isVisible());
  }
}
