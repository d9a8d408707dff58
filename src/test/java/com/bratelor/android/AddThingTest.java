package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import fenrero.models.device.Device;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user adds a thing from the things tab: the device connect screen opens and puts the
 * hub in join mode, a device that joins shows in its list, and leaving the screen saves it (its
 * setup completed at the cloud).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AddThingTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aDeviceThatJoinsShowsAndIsSaved() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    app.locationManager.applyStoredLocation();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    ((TabHost) primary.findViewById(android.R.id.tabhost)).setCurrentTab(1);
    Screens.await(() -> shadowOf(primary).getOptionsMenu().findItem(R.id.action_add_device) != null);
    shadowOf(primary).clickMenuItem(R.id.action_add_device);
    Intent intent = shadowOf(primary).getNextStartedActivity();
    FragmentWrapperActivity screen =
        Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof DeviceConnectFragment);

    String[] joined = new String[1];
    Screens.await(() -> {
      try {
        joined[0] = signedIn.cloud.joinDevice("hub-1", "Dimmer Switch", "Kitchen Light",
            Map.of("switch", "off", "level", "100"));
        return true;
      } catch (RuntimeException notJoiningYet) {
        return false;
      }
    });
    Screens.await(() -> Screens.texts(screen.findViewById(R.id.recycler_view)).contains("Kitchen Light"));

    screen.onBackPressed();
    Dialog save = Screens.awaitDialog("1 device found");
    Screens.tap(save.findViewById(R.id.positive_button));
    Screens.await(screen::isFinishing);
    Device device = app.fenreRo.loadDevice("loc-home", joined[0]).toBlocking().first();
    assertEquals("Kitchen Light", device.getLabel().get());
    assertTrue(device.getCompletedSetup());
  }
}
