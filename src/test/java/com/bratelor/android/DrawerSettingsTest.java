package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.myaccount.fragment.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user taps the account item of the main screen's navigation drawer: the settings
 * screen opens in the wrapper activity and shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DrawerSettingsTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void drawerAccountItemOpensTheSettingsScreen() {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    primary.findViewById(R.id.account_drawer_item_button).performClick();
    Intent started = shadowOf(primary).getNextStartedActivity();
    assertEquals(FragmentWrapperActivity.class.getName(), started.getComponent().getClassName());
    FragmentWrapperActivity settings =
        Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(settings.isFinishing());
    Fragment shown = settings.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof SettingsFragment);
    assertTrue(shown.isVisible());
    assertTrue(shown.getView().isShown());
  }
}
