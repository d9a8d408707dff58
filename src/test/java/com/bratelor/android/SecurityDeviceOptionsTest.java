package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.shown;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.securitymanager.fragment.DeviceLocationOptionsFragment;
import com.bratelor.android.adt.securitymanager.view.BasicOptionView;
import com.bratelor.android.deep_link.activity.DeepLinkActivity;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ADT customer's security device, from the security manager's configuration (reached by its
 * link): its details show the names that the panel says for it and its chime, and a choice made on
 * each of their option screens is saved and kept. On a phone's screen a finger on a row of the list
 * opens it, and one on each row of the details, scrolled to, opens its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SecurityDeviceOptionsTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void eachOptionChosenForTheCabinDoorIsSavedAndKept() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    app.locationManager.applyStoredLocation();
    DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("bratelor://v1/security-manager"))).create().get();
    ActivityController<FragmentWrapperActivity> configuration =
        Robolectric.buildActivity(FragmentWrapperActivity.class, awaitStarted(link, FragmentWrapperActivity.class)).setup().visible();
    await(() -> texts(configuration.get().getWindow().getDecorView()).contains("Cabin Door"));
    AppScreens.draw(configuration.get(), "security-configuration");
    touch(shownWithText(configuration.get().getWindow().getDecorView(), TextView.class, "Cabin Door"));
    ActivityController<FragmentWrapperActivity> details = openOnTop(configuration, FragmentWrapperActivity.class);

    // its label, its location's and its room's names, and the panel's chime
    await(() -> texts(details.get().findViewById(R.id.security_manager_device_for_device_view)).contains("Cabin Door"));
    assertEquals("Cabin", description(details, R.id.security_manager_device_for_location_view));
    assertEquals("Entry", description(details, R.id.security_manager_device_for_room_view));
    assertEquals(app.getString(R.string.home_security_ding_dong_1), description(details, R.id.security_manager_device_for_chime_view));
    AppScreens.draw(details.get(), "security-device-details");
    // neither screen shows a check box: their rows inflate the scene device row, whose box lies outside them
    for (FragmentWrapperActivity screen : Arrays.asList(configuration.get(), details.get())) {
      for (CheckBox box : shown(screen.getWindow().getDecorView(), CheckBox.class)) assertFalse(box.getGlobalVisibleRect(new Rect()));
    }

    choose(details, R.id.security_manager_device_for_device_view, "Door Sensor", false);
    choose(details, R.id.security_manager_device_for_location_view, "Cabin", false);
    choose(details, R.id.security_manager_device_for_room_view, "Hall", true);
    choose(details, R.id.security_manager_device_for_chime_view, app.getString(R.string.home_security_chime_1), false);

    // the details show what the cloud keeps
    assertEquals(Arrays.asList("Door Sensor", "Cabin", "Hall", app.getString(R.string.home_security_chime_1)), Arrays.asList(
        description(details, R.id.security_manager_device_for_device_view), description(details, R.id.security_manager_device_for_location_view),
        description(details, R.id.security_manager_device_for_room_view), description(details, R.id.security_manager_device_for_chime_view)));
    SecurityManagerHubDevice kept = null;
    for (SecurityManagerHubDevice device : app.fenreRo.getSecurityManagerHubDevices("loc-cabin", "D052A8001A2B0003").toBlocking().first()) {
      if (device.getDeviceId().equals("dev-cabin-door")) kept = device;
    }
    assertEquals(Arrays.asList("Door Sensor", "Cabin", "Hall", "CHIME_1"), Arrays.asList(kept.getVoiceDeviceName().getValue().get(),
        kept.getVoiceLocationName().getValue().get(), kept.getVoiceRoomName().getValue().get(), kept.getChimeOptions().getValue().get().name()));
  }

  /** Opens the option screen of the details' row, chooses the option and saves it: the details show it. */
  private static void choose(ActivityController<FragmentWrapperActivity> details, int row, String option, boolean draw) {
    touch(AppScreens.scrolledTo(details.get().findViewById(row)));
    FragmentWrapperActivity options = openWrappedOnTop(details, DeviceLocationOptionsFragment.class);
    tap(scrolledTo((RecyclerView) options.findViewById(R.id.list), BasicOptionView.class, option).findViewById(R.id.selector));
    if (draw) AppScreens.draw(options, "security-device-options");
    tap(options.findViewById(R.id.action_next_button));
    await(options::isFinishing);
    shadowOf(details.get()).receiveResult(options.getIntent(), shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    backTo(details, options);
    assertEquals(option, description(details, row));
  }

  /** What the details' row shows as its value. */
  private static String description(ActivityController<FragmentWrapperActivity> details, int row) {
    return ((TextView) details.get().findViewById(row).findViewById(R.id.state)).getText().toString();
  }
}
