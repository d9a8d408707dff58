package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The NFC entry point: a scanned tag whose address names a device but no component is not a tile
 * action tag, so the screen shows the tag error alert, and tapping the alert closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class NfcListenerActivityTest {

  @Test
  public void tagWithoutComponentShowsTheTagErrorAndClosesOnTap() {
    Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED,
        Uri.parse("https://tags.example/api/devices/dev-7"));
    NfcListenerActivity activity =
        Robolectric.buildActivity(NfcListenerActivity.class, tag).create().get();

    Dialog alert = ShadowDialog.getLatestDialog();
    assertNotNull("no alert shown", alert);
    assertTrue(alert.isShowing());
    TextView text = (TextView) alert.findViewById(R.id.notification_text);
    assertEquals(activity.getString(R.string.nfc_error_tag), text.getText().toString());

    ((View) text.getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("the screen stayed open", activity.isFinishing());
  }
}
