package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A user whose location has an ADT hub adds a thing: past the ADT introduction, the ADT button's
 * sheet offers to scan the user's device, and the scan screen opens with its camera scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AdtAddDeviceTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theAdtDeviceScanScreenOpens() throws Exception {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    app.locationManager.applyStoredLocation();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    Intent intent = FragmentWrapperActivity.createIntent(app, DeviceConnectFragment.class,
        DeviceConnectFragment.createArguments(new DeviceConnectArguments("loc-cabin")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity connect = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();

    Screens.tap(Screens.awaitDialog("Fragment dsc learnmore continue").findViewById(R.id.fragment_dsc_learnmore_continue_button));
    Screens.tap(connect.findViewById(R.id.adt_fab));
    Screens.tap(Screens.awaitDialog("My device").getWindow().getDecorView(), "My device");

    FragmentWrapperActivity scan =
        Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(connect).getNextStartedActivity()).setup().visible().get();
    assertTrue(scan.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof AdtAddDeviceFragment);
    Screens.await(() -> scan.findViewById(R.id.qrScannerView).getVisibility() == View.VISIBLE);
    assertTrue(scan.findViewById(R.id.qrScannerView).isShown());
  }
}
