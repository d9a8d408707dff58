package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.hub.JoinLeaveStartDialogFragment;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.device.Device;
import fenrero.models.hub.Hub;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hub's tools. From the location's settings a user opens the hub's details and its Z-Wave
 * utilities: a Z-Wave repair reports its progress over the client connection, one a line, until
 * it reports the repair finished; an exclusion ("Remove") reports the device that leaves the hub,
 * which the location no longer holds. A hub that is its own Z-Wave network's primary, with no Z-Wave
 * devices, joins another network (Lake House's): the dialog reports it joined, and the hub is now a
 * secondary controller, and stays one when the user leaves the app and comes back to the dialog; the
 * join's confirmation, created again with its screen, keeps its hub. A hub with a firmware update
 * waiting offers it on the main screen, and the update is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZwaveRepairTest {
  /**
   * The cloud starts before each test and stops after it, so every sign-in below reaches a running
   * cloud on the fixed port.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aZwaveRepairStartsAndReportsItsProgress() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    PageBuilderActivity hub = zwaveUtilities(app, "loc-home", "Home Hub").get();
    View shown = hub.getWindow().getDecorView();
    tap(shown, app.getString(R.string.hub_utility_v2_zwave_repair));
    // The start button exists only once the repair screen shows, so it is awaited before it is
    // found and tapped; an earlier findViewById would return null.
    await(() -> hub.findViewById(R.id.hub_detail_zwave_repair_start_repair) != null);
    tap(hub.findViewById(R.id.hub_detail_zwave_repair_start_repair));

    View messages = hub.findViewById(R.id.hub_detail_zwave_repair_message_list);
    // Progress arrives line by line, so the list is read only once the finished line shows; by
    // then the started line must be the first, with the repaired device's line among the rest.
    await(() -> texts(messages).contains("Z-Wave network repair finished"));
    List<String> lines = texts(messages);
    assertEquals("Z-Wave network repair started", lines.get(0));
    assertTrue(lines.contains("Z-Wave network repair: Front Door repaired"));
    // Once the repair has finished, the start button shows again.
    assertEquals(View.VISIBLE, hub.findViewById(R.id.hub_detail_zwave_repair_start_repair).getVisibility());
    AppScreens.draw(hub, "hub-zwave-repair");
  }

  @Test
  public void aDeviceThatLeavesTheHubIsReportedRemoved() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PageBuilderActivity> hub = zwaveUtilities(app, "loc-home", "Home Hub");
    tap(hub.get().getWindow().getDecorView(), app.getString(R.string.hub_utility_v2_zwave_exclusion));
    // The exclusion screen opens in its own wrapper activity above the hub's page, reached through
    // the page's controller.
    FragmentWrapperActivity exclusion = openWrappedOnTop(hub, GeneralDeviceExclusionFragment.class);
    tap(exclusion.findViewById(R.id.btn_remove));

    // Retries the cloud's leave until it succeeds, because the Remove tap only asks the hub to
    // start excluding, and the cloud throws on a leave before the hub is excluding.
    signedIn.leaveOnceExcluding("hub-1", "dev-lock");
    awaitDialog(app.getString(R.string.general_device_remove_device_removed));
    AppScreens.draw(exclusion, "hub-zwave-exclusion");
    // The first device list the cloud returns for the location must hold no device with the id
    // that left.
    for (Device device : app.fenreRo.loadDevices("loc-home").toBlocking().first()) {
      assertFalse(device.getId().equals("dev-lock"));
    }
  }

  @Test
  public void aWaitingFirmwareUpdateIsOfferedAndSent() {
    // Signed in at the Lake location; the firmware screen opened over the main screen must offer
    // that location's hub, hub-3.
    signedIn.signIn(SignedIn.EMAIL, SignedIn.PASSWORD, "loc-lake");
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    FragmentWrapperActivity update = openWrappedOnTop(main, FirmwareUpdateV2Fragment.class);
    // The offered hub travels as a serializable argument under key_hub of the fragment shown in
    // activity_container.
    Hub offered = (Hub) update.getSupportFragmentManager().findFragmentById(R.id.activity_container)
        .getArguments().getSerializable("key_hub");
    assertEquals("hub-3", offered.getId());
    // After the reboot button sends the update, the status must read downloading and the button
    // must no longer show.
    tap(update.findViewById(R.id.reboot_button));

    String downloading = update.getString(R.string.firmware_status_downloading);
    await(() -> texts(update.findViewById(R.id.status_message)).contains(downloading));
    assertFalse(update.findViewById(R.id.reboot_button).isShown());
    AppScreens.draw(update, "hub-firmware-update");
  }

  @Test
  public void aHubWithoutZwaveDevicesJoinsAnotherNetwork() throws Exception {
    BrateLorApplication app = signedIn.signIn(SignedIn.EMAIL, SignedIn.PASSWORD, "loc-lake");
    PageBuilderActivity hub = zwaveUtilities(app, "loc-lake", "Lake House Hub").get();
    tap(hub.getWindow().getDecorView(), app.getString(R.string.hub_utility_v2_zwave_join));
    // The join asks for confirmation first; its join button is found by its text in the dialog's
    // own window.
    Dialog confirm = awaitDialog(app.getString(R.string.hub_utility_v2_duplicate_join_dialog_msg));
    tap(confirm.getWindow().getDecorView(), app.getString(R.string.hub_utility_v2_duplicate_join_dialog_join));

    awaitDialog(app.getString(R.string.hub_details_join_network_success));
    // The cloud, read back, now holds hub-3 as a secondary Z-Wave controller.
    assertTrue(signedIn.fenreRo().getHub("loc-lake", "hub-3").toBlocking().first().isSecondaryZwaveController());
  }

  @Test
  public void aJoinedHubStaysJoinedWhenTheUserComesBackToTheApp() throws Exception {
    BrateLorApplication app = signedIn.signIn(SignedIn.EMAIL, SignedIn.PASSWORD, "loc-lake");
    ActivityController<PageBuilderActivity> hub = zwaveUtilities(app, "loc-lake", "Lake House Hub");
    tap(hub.get().getWindow().getDecorView(), app.getString(R.string.hub_utility_v2_zwave_join));
    Dialog confirm = awaitDialog(app.getString(R.string.hub_utility_v2_duplicate_join_dialog_msg));
    tap(confirm.getWindow().getDecorView(), app.getString(R.string.hub_utility_v2_duplicate_join_dialog_join));
    awaitDialog(app.getString(R.string.hub_details_join_network_success));
    // Real time passes for the cloud's answer to arrive; idling the main looper then runs any work
    // that answer posted to it.
    Thread.sleep(1000); // the cloud's answer to the learn request arrives
    shadowOf(Looper.getMainLooper()).idle();

    // The pause and resume replays a return to the dialog; the check below shows this does not
    // undo the join in the cloud.
    hub.pause().resume(); // the user leaves the app and comes back to the result
    Thread.sleep(2000);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(signedIn.fenreRo().getHub("loc-lake", "hub-3").toBlocking().first().isSecondaryZwaveController());
  }

  @Test
  public void theJoinConfirmationKeepsItsHubWhenItsScreenIsCreatedAgain() {
    signedIn.signIn(SignedIn.EMAIL, SignedIn.PASSWORD, "loc-lake");
    Hub hub = signedIn.fenreRo().getHub("loc-lake", "hub-3").toBlocking().first();
    // Built without an intent; the fragment is added by hand under the tag that is looked up after
    // recreation.
    ActivityController<FragmentWrapperActivity> wrapper = Robolectric.buildActivity(FragmentWrapperActivity.class).setup();
    wrapper.get().getSupportFragmentManager().beginTransaction()
        .add(R.id.activity_container, JoinLeaveStartDialogFragment.newInstance(hub), "join_leave_fragment").commitNow();

    wrapper.recreate();
    // Finding the tag again shows the fragment came back with the recreated activity instead of
    // being dropped.
    assertNotNull(wrapper.get().getSupportFragmentManager().findFragmentByTag("join_leave_fragment"));
  }

  /** The hub's page, opened from the location's settings, on its Z-Wave utilities (drawn as each shows). */
  private static ActivityController<PageBuilderActivity> zwaveUtilities(BrateLorApplication app, String location, String hubName) {
    // Applies the location that signIn stored; every caller here passes that same location below.
    app.locationManager.applyStoredLocation();
    // EditLocationArguments gets the location id for both of its arguments.
    Intent intent = FragmentWrapperActivity.createIntent(app, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments(location, location)),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity settings = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    // The hub's name shows only once the settings have loaded the location's hubs, so it is
    // awaited before the tap.
    await(() -> texts(settings.getWindow().getDecorView()).contains(hubName));
    tap(settings.getWindow().getDecorView(), hubName);
    Intent[] hubPage = new Intent[1];
    // The hub's page may start after the tap returns, so the next started activity is polled; the
    // one-slot array lets the lambda keep the intent, since getNextStartedActivity hands each
    // intent out once.
    await(() -> (hubPage[0] = shadowOf(settings).getNextStartedActivity()) != null);
    // The controller is returned, not just the activity, so callers can pause, resume or open
    // screens on top of it.
    ActivityController<PageBuilderActivity> hub = Robolectric.buildActivity(PageBuilderActivity.class, hubPage[0]).setup().visible();
    View shown = hub.get().getWindow().getDecorView();
    AppScreens.draw(hub.get(), "hub-page");

    tap(shown, app.getString(R.string.hub_utility_v2_zwave));
    await(() -> texts(shown).contains(app.getString(R.string.hub_utility_v2_zwave_repair)));
    // The name label belongs to the hub's details; seeing it here would mean the Z-Wave list shows
    // beneath them instead of in their place.
    assertFalse("the hub's details left under its Z-Wave page", texts(shown).contains(app.getString(R.string.settings_hub_name_label)));
    AppScreens.draw(hub.get(), "hub-zwave");
    return hub;
  }
}
