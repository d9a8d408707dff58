package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import fenrero.models.device.Device;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user adds a thing from the things tab: the device connect screen opens and puts the
 * hub in join mode, the devices that join show in its list, and leaving the screen saves them (their
 * setup completed at the cloud).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddThingTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aDeviceThatJoinsShowsAndIsSaved() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    app.locationManager.applyStoredLocation();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    ((TabHost) primary.findViewById(android.R.id.tabhost)).setCurrentTab(1);
    await(() -> shadowOf(primary).getOptionsMenu().findItem(R.id.action_add_device) != null);
    shadowOf(primary).clickMenuItem(R.id.action_add_device);
    Intent intent = shadowOf(primary).getNextStartedActivity();
    FragmentWrapperActivity screen =
        Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof DeviceConnectFragment);

    String[] joined = new String[1];
    await(() -> {
      try {
        joined[0] = signedIn.cloud.joinDevice("hub-1", "Dimmer Switch", "Kitchen Light",
            Map.of("switch", "off", "level", "100"));
        return true;
      } catch (RuntimeException notJoiningYet) {
        return false;
      }
    });
    String porch = signedIn.cloud.joinDevice("hub-1", "Dimmer Switch", "Porch Light", Map.of("switch", "on", "level", "60"));
    await(() -> texts(screen.findViewById(R.id.recycler_view)).containsAll(List.of("Kitchen Light", "Porch Light")));
    RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
    assertTrue("the joined devices don't show whole in the list", list.getChildAt(1).getBottom() <= list.getHeight());
    AppScreens.draw(screen, "add-thing");

    screen.onBackPressed();
    Dialog save = awaitDialog("2 devices found");
    tap(save.findViewById(R.id.positive_button));
    await(screen::isFinishing);
    Device device = app.fenreRo.loadDevice("loc-home", joined[0]).toBlocking().first();
    assertEquals("Kitchen Light", device.getLabel().get());
    assertTrue(device.getCompletedSetup());
    assertTrue(app.fenreRo.loadDevice("loc-home", porch).toBlocking().first().getCompletedSetup());
  }
}
