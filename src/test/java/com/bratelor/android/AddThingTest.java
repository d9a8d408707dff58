package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.device_connect.model.DeviceTypeInfo;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.main.activity.PrimaryActivity;

import fenrero.models.device.Device;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user adds a thing from the things tab: the device connect screen opens and puts the
 * hub in join mode, the devices that join show in its list, and leaving the screen saves them (their
 * setup completed at the cloud); a joined device's card opens its rename screen, which Cancel or a
 * blank name closes with the name as it was. Before anything joins, an ADT hub's screen tells where its help
 * is, and the screen for a type of device its instructions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddThingTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aDeviceThatJoinsShowsAndIsSaved() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    FragmentWrapperActivity screen = openAddThing().get();
    String[] joined = {joinOnceJoining("Kitchen Light")};
    String porch = signedIn.cloud.joinDevice("hub-1", "Dimmer Switch", "Porch Light", Map.of("switch", "on", "level", "60"));
    await(() -> texts(screen.findViewById(R.id.recycler_view)).containsAll(List.of("Kitchen Light", "Porch Light")));
    RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
    assertTrue("the joined devices don't show whole in the list", list.getChildAt(1).getBottom() <= list.getHeight());
    // each card says that its tap renames the device
    for (String label : List.of("Kitchen Light", "Porch Light")) {
      assertTrue(texts(shownWithText(list, ConnectedDeviceCardView.class, label)).contains(app.getString(R.string.connected_device_rename)));
    }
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

  @Test
  public void theRenameScreenOfAJoinedDeviceClosesOnCancelAndOnABlankName() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<FragmentWrapperActivity> screen = openAddThing();
    String joined = joinOnceJoining("Kitchen Light");
    await(() -> texts(screen.get().findViewById(R.id.recycler_view)).contains("Kitchen Light"));

    // the device's card opens its rename screen; Cancel closes it, renaming nothing
    tap(screen.get().findViewById(R.id.recycler_view), "Kitchen Light");
    DeviceRenameActivity rename = openOnTop(screen, DeviceRenameActivity.class).get();
    AppScreens.draw(rename, "device-rename");
    tap(rename.findViewById(R.id.cancel_button));
    await(rename::isFinishing);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(rename).getResultCode());

    // a blank name is no name: Done closes the screen, and the device keeps its name
    backTo(screen, rename);
    tap(screen.get().findViewById(R.id.recycler_view), "Kitchen Light");
    DeviceRenameActivity blank = openOnTop(screen, DeviceRenameActivity.class).get();
    tap(blank.findViewById(R.id.clear_button));
    tap(blank.findViewById(R.id.done_button));
    await(blank::isFinishing);
    assertEquals("Kitchen Light", app.fenreRo.loadDevice("loc-home", joined).toBlocking().first().getLabel().get());
  }

  @Test
  public void anAdtHubsScreenWithNothingJoinedTellsWhereItsHelpIs() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    FragmentWrapperActivity screen = openAddThing().get();
    tap(awaitDialog("Fragment dsc learnmore continue").findViewById(R.id.fragment_dsc_learnmore_continue_button));

    String help = app.getString(R.string.connected_device_help_info,
        app.getString(R.string.connected_devices_help_icon), app.getString(R.string.connected_devices_name));
    await(() -> texts(screen.findViewById(R.id.empty_view)).contains(help));
    assertTrue("the list shows under the empty state", !screen.findViewById(R.id.recycler_view).isShown());
    AppScreens.draw(screen, "add-thing-adt-empty");
  }

  @Test
  public void theScreenForATypeOfDeviceWithNothingJoinedShowsItsInstructions() {
    BrateLorApplication app = signedIn.signIn();
    // no screen of the app opens it for a type yet: opened as a caller with a type would
    Intent intent = FragmentWrapperActivity.createIntent(app, DeviceConnectFragment.class,
        DeviceConnectFragment.createArguments(new DeviceConnectArguments("loc-home", DeviceConnectArguments.Mode.STANDARD,
            new DeviceTypeInfo("Dimmer Switch", "type-dimmer"))),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();

    String instructions = app.getString(R.string.device_connect_pairing_instructions);
    await(() -> texts(screen.findViewById(R.id.instruction_view)).contains(instructions));
    assertTrue("the list shows under the instructions", !screen.findViewById(R.id.recycler_view).isShown());
    AppScreens.draw(screen, "add-thing-instructions");
  }

  /** The things tab's add-thing screen, opened from the main screen: the hub joins devices meanwhile. */
  private static ActivityController<FragmentWrapperActivity> openAddThing() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    PrimaryActivity primary = main.get();
    ((TabHost) primary.findViewById(android.R.id.tabhost)).setCurrentTab(1);
    await(() -> shadowOf(primary).getOptionsMenu().findItem(R.id.action_add_device) != null);
    shadowOf(primary).clickMenuItem(R.id.action_add_device);
    ActivityController<FragmentWrapperActivity> screen = openOnTop(main, FragmentWrapperActivity.class);
    Fragment shown = screen.get().getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof DeviceConnectFragment);
    return screen;
  }

  /** A dimmer that joins the home's hub, once the add-thing screen has put it in join mode. */
  private String joinOnceJoining(String label) {
    String[] joined = new String[1];
    await(() -> {
      try {
        joined[0] = signedIn.cloud.joinDevice("hub-1", "Dimmer Switch", label, Map.of("switch", "off", "level", "100"));
        return true;
      } catch (RuntimeException notJoiningYet) {
        return false;
      }
    });
    return joined[0];
  }
}
