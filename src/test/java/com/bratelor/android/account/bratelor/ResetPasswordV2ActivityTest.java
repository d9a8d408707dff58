/*
 * Holds two screen tests. The first calls the V2 activity's static starter from a plain activity,
 * builds the V2 activity from the recorded intent and checks that the forgot-password fragment
 * shows the passed email. The second clicks send on the reset activity, takes it through a stop
 * and restart cycle, and checks that the form shows the send button again and hides the progress
 * view.
 */
package com.bratelor.android.account.bratelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.account.weblogin.ForgotPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The reset-password screen as the login screen's "forgot password" opens it: the forgot-password
 * form shows with the address the user had typed already in its email box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ResetPasswordV2ActivityTest {

  @Test
  public void forgotPasswordOpensTheFormWithTheTypedEmail() {
    // A bare activity serves only as the caller; Robolectric records the intent that start() fires
    // instead of launching it.
    Activity login = Robolectric.buildActivity(Activity.class).create().get();
    ResetPasswordV2Activity.start(login, "pat@example.org");
    Intent started = shadowOf(login).getNextStartedActivity();
    assertNotNull("nothing was started", started);

    // Building from the recorded intent is what carries the email extra into the screen.
    ResetPasswordV2Activity activity =
        Robolectric.buildActivity(ResetPasswordV2Activity.class, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The fragment may be committed but not yet executed; flushing lets findFragmentById see it.
    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    assertTrue("shown: " + shown, shown instanceof ForgotPasswordFragment);
    TextView email = (TextView) shown.getView().findViewById(R.id.forgot_password_email);
    assertEquals("pat@example.org", email.getText().toString());
  }

  @Test
  public void leavingWhileTheResetIsSentBringsTheSendButtonBack() {
    ActivityController<ResetPasswordActivity> screen = Robolectric.buildActivity(ResetPasswordActivity.class,
        new Intent().putExtra("prepop_email", "pat@example.org")).setup().visible();
    ResetPasswordActivity activity = screen.get();
    // Butterknife's debouncing listener keeps a static flag, shared by every view in the process,
    // that a click clears until a posted reset runs; forcing it true keeps this click from being
    // dropped as a repeat of an earlier one in the run.
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    activity.findViewById(R.id.send_button).performClick();

    // the user leaves before the answer arrives, and comes back: the request is dropped, so the
    // form offers to send it again
    screen.pause().stop().restart().start().resume();
    // Runs what the restart posted to the main looper before the visibility checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("no send button", activity.findViewById(R.id.send_button).isShown());
    assertFalse("still in progress", activity.findViewById(R.id.progress).isShown());
  }
}
