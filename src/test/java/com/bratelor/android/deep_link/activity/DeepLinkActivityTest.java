package com.bratelor.android.deep_link.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.account.activity.LoggedOutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's deep link entry point: with no location stored (a logged-out user), a v1 link to a
 * device is dropped, the session ends and the login screen opens; the link screen closes itself. A
 * signed-in user's link screen opened without a link opens the app as its launcher icon does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DeepLinkActivityTest {
  @Rule public final SignedIn signedIn = new SignedIn();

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

  @Test
  public void linkScreenOpenedWithoutALinkOpensTheApp() {
    signedIn.signIn();
    DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
        new Intent(Intent.ACTION_VIEW)).create().get();

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the link screen opened no screen", started);
    Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    assertEquals(launch.getComponent(), started.getComponent());
    assertTrue(activity.isFinishing());
  }
}
