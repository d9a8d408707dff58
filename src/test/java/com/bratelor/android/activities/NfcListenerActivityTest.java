package com.bratelor.android.activities;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The NFC entry point: Android opens it for a tag whose web address is a device's (any host, the
 * devices' path), and for no other web address. A scanned tag whose address names a device but no
 * component is not a tile action tag, so the screen shows the tag error alert and sends no action;
 * the screen stays until the alert is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class NfcListenerActivityTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aDeviceTagOpensTheScreenAndAnotherWebAddressDoesNot() {
    PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    Intent deviceTag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED,
        Uri.parse("https://tags.example/api/devices/dev-lamp/main"));
    ResolveInfo opened = packages.resolveActivity(deviceTag, PackageManager.MATCH_DEFAULT_ONLY);
    assertEquals(NfcListenerActivity.class.getName(), opened.activityInfo.name);

    // a poster's web address on a tag: no screen of the app takes it
    Intent posterTag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("https://www.example.org/concert"));
    assertTrue(packages.queryIntentActivities(posterTag, PackageManager.MATCH_DEFAULT_ONLY).isEmpty());
  }

  @Test
  public void tagWithoutComponentShowsTheTagErrorAndClosesOnTap() {
    signedIn.signIn();
    Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED,
        Uri.parse("https://tags.example/api/devices/dev-7"));
    NfcListenerActivity activity =
        Robolectric.buildActivity(NfcListenerActivity.class, tag).create().get();

    Dialog alert = ShadowDialog.getLatestDialog();
    assertNotNull("no alert shown", alert);
    assertTrue(alert.isShowing());
    TextView text = (TextView) alert.findViewById(R.id.notification_text);
    assertEquals(activity.getString(R.string.nfc_error_tag), text.getText().toString());

    shadowOf(Looper.getMainLooper()).idle();
    assertFalse("the screen closed at once", activity.isFinishing());

    ((View) text.getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("the screen stayed open", activity.isFinishing());
  }
}
