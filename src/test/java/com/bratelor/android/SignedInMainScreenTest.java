package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen of a signed-in user (signed in at the stand-in cloud as the login leaves it): it
 * opens on the dashboard, and each of its tabs shows its screen when chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SignedInMainScreenTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void mainScreenOpensOnTheDashboardAndEachTabShows() {
    signedIn.signIn();
    PrimaryActivity activity = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(activity.isFinishing());
    TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
    assertTrue(shownTab(activity, tabHost) instanceof DashboardFragment);
    Class<?>[] tabs = {HomeIndexFragment.class, LaunchAutomationIndexFragment.class, LaunchSmartSetupFragment.class};
    for (int tab = 0; tab < tabs.length; tab++) {
      tabHost.setCurrentTab(tab + 1);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(tabs[tab], shownTab(activity, tabHost).getClass());
      assertTrue(shownTab(activity, tabHost).isVisible());
    }
  }

  private static Fragment shownTab(PrimaryActivity activity, TabHost tabHost) {
    return activity.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
  }
}
