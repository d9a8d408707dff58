package com.bratelor.android.deep_link.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.activity.LoggedOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's deep link entry point: with no location stored (a logged-out user), a v1 link to a
 * device is dropped, the session ends and the login screen opens; the link screen closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DeepLinkActivityTest {

  @Test
  public void linkFromLoggedOutUserOpensTheLoginScreen() {
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("bratelor://v1/device?device_id=dev-7&location_id=loc-3"));
    link.addCategory(Intent.CATEGORY_BROWSABLE);
    DeepLinkActivity activity =
        Robolectric.buildActivity(DeepLinkActivity.class, link).create().get();

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the link opened no screen", started);
    assertEquals(LoggedOutActivity.class.getName(), started.getComponent().getClassName());
    assertNull("the dropped link opened a second screen", shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }
}
