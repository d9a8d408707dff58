package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.common.ui.SmartAlert;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An error shown through the overlay (as a closing screen does) stays up with its message until it
 * is tapped; the tap closes the overlay. The phone is offline. An error waiting behind a short
 * alert stays up once the short one has gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SmartAlertOverlayActivityTest {

  @Test
  public void errorStaysUntilTappedAndTheTapClosesTheOverlay() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    var caller = Robolectric.buildActivity(FragmentWrapperActivity.class).setup();
    SmartAlertOverlayActivity.show(caller.get(), "Couldn't crop the image", SmartAlert.NotificationType.ERROR);
    caller.pause(); // the overlay covers the caller
    var overlay = Robolectric.buildActivity(SmartAlertOverlayActivity.class,
        shadowOf(caller.get()).getNextStartedActivity()).setup().visible();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // past a short alert's 5 s

    Dialog alert = ShadowDialog.getLatestDialog();
    assertTrue("no alert is showing", alert != null && alert.isShowing());
    TextView text = alert.findViewById(R.id.notification_text);
    assertEquals("Couldn't crop the image", text.getText().toString());
    assertFalse(overlay.get().isFinishing());

    ((View) text.getParent()).performClick(); // a tap on the alert
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(alert.isShowing());
    assertTrue(overlay.get().isFinishing());
  }

  @Test
  public void anErrorQueuedBehindAShortAlertStaysAfterTheShortAlertExpires() {
    var activity = Robolectric.buildActivity(Activity.class).setup().get();
    SmartAlert.create().dismissAll();
    SmartAlert.info(activity, "Scene saved").show();
    SmartAlert.error(activity, "Couldn't reach the hub").show(); // waits behind the short one
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)); // the short one's 5 s, and more

    Dialog alert = ShadowDialog.getLatestDialog();
    assertTrue("the error is gone", alert != null && alert.isShowing());
    assertEquals("Couldn't reach the hub",
        ((TextView) alert.findViewById(R.id.notification_text)).getText().toString());
    SmartAlert.create().dismissAll();
  }
}
