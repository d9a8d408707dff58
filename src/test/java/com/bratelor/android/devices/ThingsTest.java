package com.bratelor.android.devices;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.buttons;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.removeDevice;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.common.ui.tiles.device.GenericTileView;
import com.bratelor.android.common.ui.tiles.device.MediaTileView;
import com.bratelor.android.common.ui.tiles.device.MultiStepperView;
import com.bratelor.android.common.ui.tiles.device.ThermostatTileView;
import com.bratelor.android.common.ui.tiles.device.VideoPlayerTileView;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.video.LiveStreamVideoActivity;
import com.bratelor.android.video.LiveStreamVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;

/**
 * The things tab of a signed-in user: the location's devices, each a row of its tile, whose
 * actuator runs the tile's action in the cloud and which opens the device's details, with its
 * kind's tiles (an offline device's row shows its name too, and its details' support link opens the
 * support page), its preferences (a new label is kept)
 * and its deletion (a Z-Wave device's offers its force
 * removal only while the hub waits for its exclusion, and its force removal removes it); the thermostat's tile shows its
 * mode, and its stepper sets the heating setpoint; a camera's live stream starts in the cloud and
 * reaches the player (whose decoder this host lacks), in the details and full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ThingsTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theThingsTabListsTheDevicesAndATileSwitchesOne() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openThings();
    RecyclerView things = (RecyclerView) main.get().findViewById(R.id.matrix_view);

    String[][] rows = {{"Living Room Lamp", "Off"}, {"Hall Light", "On"}, {"Front Door", "Locked"},
        {"Back Door", "Closed"}, {"Desk Lamp", "Off"}, {"Hallway Thermostat", "20°"},
        {"Kitchen Speaker", "Paused"}, {"Porch Camera", "On"}};
    for (String[] row : rows) {
      assertTrue(row[0], texts(scrolledTo(things, DeviceTileView6x1.class, row[0])).contains(row[1]));
    }
    tap(scrolledTo(things, DeviceTileView6x1.class, "Front Door").findViewById(R.id.actuator));
    await(() -> "unlocked".equals(state(app, "dev-lock", "lock")));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void anOfflineDevicesRowShowsItsName() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = openThings();
    DeviceTileView6x1 row = scrolledTo((RecyclerView) main.get().findViewById(R.id.matrix_view), DeviceTileView6x1.class, "Cabin Lock");
    // Unavailable, and the name has room between the device's icon and the unavailable icon: it shows on the screen
    View name = row.findViewById(R.id.device_name);
    await(() -> texts(row).contains(app.getString(R.string.device_unavailable)) && name.getGlobalVisibleRect(new Rect()));
    AppScreens.draw(main.get(), "things-offline-row");
  }

  @Test
  public void anOfflineDevicesDetailsOpenTheSupportPageFromTheirLink() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    // the phone's browser
    ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
    IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
    links.addCategory(Intent.CATEGORY_DEFAULT);
    links.addDataScheme("https");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
    ActivityController<PrimaryActivity> main = openThings();
    tap(scrolledTo((RecyclerView) main.get().findViewById(R.id.matrix_view), DeviceTileView6x1.class, "Cabin Lock"));
    ActivityController<DeviceDetailsActivity> details = openOnTop(main, DeviceDetailsActivity.class);

    // the offline banner opens the device's offline details, whose support link opens the support page
    tap(await(details.get(), R.id.device_offline_banner));
    tap(await(details.get(), R.id.txt_device_status_support));
    Intent page = AppScreens.awaitStarted(details.get());
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(app.getString(R.string.manage_fingerprint_support_link), page.getDataString());
  }

  @Test
  public void aDeviceOpensWithItsPreferencesAndIsDeleted() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openThings();
    tap(scrolledTo((RecyclerView) main.get().findViewById(R.id.matrix_view), DeviceTileView6x1.class, "Back Door"));
    ActivityController<DeviceDetailsActivity> details = openOnTop(main, DeviceDetailsActivity.class);
    assertTrue(texts(awaitShown(details.get(), DeviceTileView6x4.class, "Closed")).contains("Closed"));

    // its preferences: a new label is saved
    shadowOf(details.get()).clickMenuItem(R.id.action_device_settings);
    PagesActivity preferences = openOnTop(details, PagesActivity.class).get();
    EditText label = awaitShown(preferences, EditText.class, "Back Door");
    label.setText("Side Door");
    tap(shadowOf(preferences).getOptionsMenu().findItem(R.id.fragment_page_next).getActionView()
        .findViewById(R.id.next));
    await(() -> "Side Door".equals(fenreRo(app).loadDevice("loc-home", "dev-door").toBlocking().first().getLabel().orNull()));
    backTo(details, preferences);

    // and delete it
    shadowOf(details.get()).clickMenuItem(R.id.action_device_settings);
    PagesActivity deletion = openOnTop(details, PagesActivity.class).get();
    awaitShown(deletion, EditText.class, "Side Door");
    removeDevice(deletion);
    await(() -> !exists(app, "dev-door"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aZwaveDeviceOffersItsForceRemovalOnlyWhileTheHubWaitsForItsExclusion() {
    BrateLorApplication app = signedIn.signIn();
    PagesActivity deletion = removeFromThings(app, "Front Door");
    View screen = deletion.getWindow().getDecorView();
    assertEquals(Arrays.asList("Cancel"), buttons(screen));

    // once the hub's first exclusion window has passed, the user is asked to exclude it, or force its removal
    await(() -> deletion.findViewById(R.id.force_remove).isShown());
    assertEquals(Arrays.asList("Cancel", "Force remove"), buttons(screen));
    assertTrue(texts(screen).contains(app.getString(R.string.device_delete_force_remove_message)));
    AppScreens.draw(deletion, "device-delete-exclusion");

    signedIn.leaveOnceExcluding("hub-1", "dev-lock");
    await(() -> deletion.findViewById(R.id.ok_button).isShown());
    assertEquals(Arrays.asList("Cancel", "Ok"), buttons(screen));
    AppScreens.draw(deletion, "device-delete-removed");
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theThermostatsDeletionOpensWithoutAPictureAndItsForceRemovalRemovesIt() {
    BrateLorApplication app = signedIn.signIn();
    // its tile's default state has no icon: the screen opens with none
    PagesActivity deletion = removeFromThings(app, "Hallway Thermostat");
    await(() -> deletion.findViewById(R.id.force_remove).isShown());
    tap(deletion.findViewById(R.id.force_remove));
    // the screen says it is removed (its error shows Ok too), and so it is at the cloud
    await(() -> texts(deletion.findViewById(R.id.message)).contains(app.getString(R.string.device_delete_removed)));
    assertFalse(exists(app, "dev-thermostat"));
    assertEquals(Arrays.asList("Cancel", "Ok"), buttons(deletion.getWindow().getDecorView()));
    AppScreens.draw(deletion, "device-delete-force-removed");
  }

  @Test
  public void eachKindOfDeviceShowsItsOwnTile() {
    BrateLorApplication app = signedIn.signIn();
    // the camera's stream view binds the app's local discovery service
    MDNSService discovery = Robolectric.buildService(MDNSService.class).create().get();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MDNSService.class), discovery.onBind(null));

    assertNotNull(detailTile(app, "dev-lamp", "Living Room Lamp", GenericTileView.class));
    assertNotNull(detailTile(app, "dev-thermostat", "Hallway Thermostat", ThermostatTileView.class));
    assertTrue(texts(detailTile(app, "dev-speaker", "Kitchen Speaker", MediaTileView.class)).contains("Morning Radio"));
    assertNotNull(detailTile(app, "dev-camera", "Porch Camera", VideoPlayerTileView.class));
  }

  @Test
  public void theThermostatShowsItsModeAndItsStepperSetsTheHeatingSetpoint() {
    BrateLorApplication app = signedIn.signIn();
    ThermostatTileView thermostat = detailTile(app, "dev-thermostat", "Hallway Thermostat", ThermostatTileView.class);
    assertTrue(texts(thermostat.getSecondaryView()).contains("Heat"));
    MultiStepperView stepper = thermostat.getStepperView();
    assertTrue(stepper.isShown());

    tap(stepper.findViewById(R.id.increment_button));
    await(() -> Float.parseFloat(state(app, "dev-thermostat", "heatingSetpoint")) == 22f);
    // the stepper follows the cloud's setpoint: the next step goes on from there
    await(() -> texts(stepper).contains(state(app, "dev-thermostat", "heatingSetpoint")));
    tap(stepper.findViewById(R.id.increment_button));
    await(() -> Float.parseFloat(state(app, "dev-thermostat", "heatingSetpoint")) == 23f);
  }

  @Test
  public void theCameraStartsItsLiveStreamAndThePlayerShowsItsError() {
    BrateLorApplication app = signedIn.signIn();
    // the location in use before the first screen starts (the client connection opens only for one in use)
    fenreRo(app).useLocation("loc-home");
    ActivityController<PrimaryActivity> main = openThings();
    tap(scrolledTo((RecyclerView) main.get().findViewById(R.id.matrix_view), DeviceTileView6x1.class, "Porch Camera"));
    ActivityController<DeviceDetailsActivity> details = openOnTop(main, DeviceDetailsActivity.class);
    String error = app.getString(R.string.vxg_video_error_generic);

    // on play (once its tile knows the camera's hub, as before a user taps), the stream starts in
    // the cloud and reaches the player
    LiveStreamVideoView camera = (LiveStreamVideoView) await(details.get(), R.id.stream_video_view);
    await(() -> camera.getStreamDesc().getHubZigbeeId() != null);
    tap(await(details.get(), R.id.playStopImage));
    assertEquals(error, ((TextView) await(details.get(), R.id.infoText)).getText().toString());
    assertTrue(state(app, "dev-camera", "stream").contains("outHomeUrl"));

    // a tap on the player, then full screen: there it starts at once
    long started = currentState(app, "dev-camera", "stream").getUnixTime();
    tap(details.get().findViewById(R.id.playerLayout));
    tap(await(details.get(), R.id.fullscreen));
    openOnTop(details, LiveStreamVideoActivity.class);
    await(() -> currentState(app, "dev-camera", "stream").getUnixTime() > started);
  }

  /** The main screen on its second tab, whose first page lists the location's things. */
  private static ActivityController<PrimaryActivity> openThings() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
    await(() -> main.get().findViewById(R.id.matrix_view) != null);
    return main;
  }

  /** The device's deletion, from its row on the things tab: its details, their settings, Delete and the sheet's Remove. */
  private static PagesActivity removeFromThings(BrateLorApplication app, String label) {
    // the location in use before the first screen starts: the hub reports the removal over the client connection
    fenreRo(app).useLocation("loc-home");
    ActivityController<PrimaryActivity> main = openThings();
    tap(scrolledTo((RecyclerView) main.get().findViewById(R.id.matrix_view), DeviceTileView6x1.class, label));
    ActivityController<DeviceDetailsActivity> details = openOnTop(main, DeviceDetailsActivity.class);
    shadowOf(details.get()).clickMenuItem(R.id.action_device_settings);
    PagesActivity deletion = openOnTop(details, PagesActivity.class).get();
    removeDevice(deletion);
    return deletion;
  }

  /** The device's details, as its row opens them, once its first tile shows. */
  private static <T extends View> T detailTile(BrateLorApplication app, String deviceId, String label, Class<T> type) {
    DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class,
        DeviceDetailsActivity.createIntent(app, new DeviceDetailsArguments("loc-home", deviceId, label, null, null)))
        .setup().visible().get();
    RecyclerView tiles = (RecyclerView) details.findViewById(R.id.device_detail_tiles);
    await(() -> tiles.getChildCount() > 0);
    return type.cast(tiles.getChildAt(0));
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    CurrentState state = currentState(app, deviceId, attribute);
    return state == null ? null : state.getValue().orNull();
  }

  private static CurrentState currentState(BrateLorApplication app, String deviceId, String attribute) {
    for (CurrentState state : fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first().getCurrentStates()) {
      if (state.getName().or("").equals(attribute)) return state;
    }
    return null;
  }

  private static boolean exists(BrateLorApplication app, String deviceId) {
    try {
      fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first();
      return true;
    } catch (RetrofitError gone) {
      assertEquals(404, gone.getCode());
      return false;
    }
  }
}
