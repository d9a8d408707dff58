package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's link entry point: a reset-password link from the mail opens the reset screen with the
 * link's token, and the dispatcher closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LinkDispatcherActivityTest {

  @Test
  public void resetPasswordLinkOpensResetScreenWithToken() {
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://127.0.0.1/register/resetPassword?t=tok123"));
    link.addCategory(Intent.CATEGORY_BROWSABLE);
    LinkDispatcherActivity dispatcher =
        Robolectric.buildActivity(LinkDispatcherActivity.class, link).create().get();

    Intent started = shadowOf(dispatcher).getNextStartedActivity();
    assertNotNull("the link opened no screen", started);
    assertEquals(ResetPasswordV2Activity.class.getName(), started.getComponent().getClassName());
    assertEquals("tok123", started.getStringExtra(IntentHelper.RESET_PASSWORD_EXTRA));
    assertTrue(dispatcher.isFinishing());
  }
}
