package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's link entry point: a reset-password link from the mail (the phone hands it to the
 * dispatcher) opens the reset screen with the link's token, and the dispatcher closes itself; the
 * phone hands the app no other web link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LinkDispatcherActivityTest {

  @Test
  public void resetPasswordLinkOpensResetScreenWithToken() {
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://auth.vendor.example/register/resetPassword?t=tok123"));
    link.addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(Collections.singletonList(LinkDispatcherActivity.class.getName()), handlers(link));
    LinkDispatcherActivity dispatcher =
        Robolectric.buildActivity(LinkDispatcherActivity.class, link).create().get();

    Intent started = shadowOf(dispatcher).getNextStartedActivity();
    assertNotNull("the link opened no screen", started);
    assertEquals(ResetPasswordV2Activity.class.getName(), started.getComponent().getClassName());
    assertEquals("tok123", started.getStringExtra(IntentHelper.RESET_PASSWORD_EXTRA));
    assertTrue(dispatcher.isFinishing());
  }

  @Test
  public void otherWebLinksAreNotTheApps() {
    for (String other : new String[]{"https://news.example/today", "http://news.example/register/resetPassword?t=tok123"}) {
      Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(other));
      link.addCategory(Intent.CATEGORY_BROWSABLE);
      assertTrue(other, handlers(link).isEmpty());
    }
  }

  /** The app's screens that the phone offers to open the link with. */
  private static List<String> handlers(Intent link) {
    List<String> names = new ArrayList<>();
    for (ResolveInfo handler : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0)) {
      names.add(handler.activityInfo.name);
    }
    return names;
  }
}
