/*
 * Starts the overlay from a wrapper activity with a message, builds the overlay from the recorded
 * intent, and checks that its progress dialog fragment shows the message. The hide call then
 * records a second intent, whose target must be single-top in the manifest; delivering that intent
 * to the running overlay as a new intent must finish it.
 */
package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The full-screen progress overlay shows its message over the caller; hiding it from the caller
 * reaches the overlay that is showing (the manifest's single-top launch) and closes it. The phone is
 * offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class FullscreenProgressOverlayActivityTest {

  @Test
  public void showsItsMessageUntilTheCallerHidesIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A null active network makes the app see the phone as offline.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    var caller = Robolectric.buildActivity(FragmentWrapperActivity.class).setup();
    FullscreenProgressOverlayActivity.startWithMessage(caller.get(), "Saving your routine");
    // Robolectric only records started intents, so the overlay is built by hand from the intent
    // the caller fired.
    var overlay = Robolectric.buildActivity(FullscreenProgressOverlayActivity.class,
        shadowOf(caller.get()).getNextStartedActivity()).setup().visible();
    // Lets the fragment transaction and the dialog display posted during setup run.
    shadowOf(Looper.getMainLooper()).idle();

    var progress = (FullscreenProgressDialogFragment) overlay.get().getSupportFragmentManager()
        .findFragmentByTag(FullscreenProgressDialogFragment.TAG);
    assertTrue(progress.getDialog().isShowing());
    TextView message = progress.getView().findViewById(2131886798);
    assertEquals("Saving your routine", message.getText().toString());

    // hide records an intent rather than reaching the overlay directly; the steps below deliver it
    // as Android would.
    FullscreenProgressOverlayActivity.hide(caller.get());
    Intent hide = shadowOf(caller.get()).getNextStartedActivity();
    ActivityInfo info = app.getPackageManager().getActivityInfo(hide.getComponent(), 0);
    assertEquals("a new overlay would open instead", ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
    // A single-top activity already on top gets the intent through onNewIntent rather than as a
    // new instance, which this call simulates.
    overlay.newIntent(hide);
    assertTrue(overlay.get().isFinishing());
  }
}
