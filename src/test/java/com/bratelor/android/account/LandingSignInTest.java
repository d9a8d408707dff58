/*
 * Drives the logged-out activity through Robolectric: it checks that the landing fragment fills
 * the content frame, clicks the existing-user button, then checks that the email entry fragment
 * has taken its place and is visible. The content helper flushes fragment transactions before
 * every lookup.
 */
package com.bratelor.android.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.fragment.LandingFragment;
import com.bratelor.android.account.fragment.LoginFlowDeciderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The logged-out landing screen: with no login provider stored, tapping the existing-user button
 * leads (through LandingFragmentPresenter and the bus) to the email entry screen,
 * LoginFlowDeciderFragment, in the activity's content frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LandingSignInTest {

  @Test
  public void existingUserButtonOpensTheEmailEntryScreen() {
    FragmentActivity activity =
        Robolectric.buildActivity(LoggedOutActivity.class).setup().visible().get();
    // Runs the work posted to the main looper during setup, so anything the activity queued there
    // has happened before the first check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(content(activity) instanceof LandingFragment);

    activity.findViewById(R.id.smart_things_user_button).performClick();
    // Delivers what the click queued on the main looper; without this the frame could still hold
    // the landing fragment.
    shadowOf(Looper.getMainLooper()).idle();

    Fragment shown = content(activity);
    assertTrue("shown: " + shown, shown instanceof LoginFlowDeciderFragment);
    assertTrue(shown.isVisible());
  }

  /**
   * Applies committed but not yet executed fragment transactions first, since a commit alone
   * leaves the frame unchanged until they run.
   */
  private static Fragment content(FragmentActivity activity) {
    activity.getSupportFragmentManager().executePendingTransactions();
    return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }
}
