package com.bratelor.android.rooms;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.RoomTileView;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x4;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.rooms.edit.EditRoomDeviceListItem;
import com.bratelor.android.rooms.edit.EditRoomListFooter;
import com.bratelor.android.rooms.index.EditRoomsActivity;
import com.bratelor.android.rooms.index.EditRoomsFragment;
import com.bratelor.android.rooms.index.EditRoomsDeviceListItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscription;

import fenrero.RoomCreation;
import fenrero.models.device.Device;
import fenrero.models.tiles.RoomTile;

/**
 * The rooms tab of a signed-in user: the location's rooms, each opening with its devices; a room
 * is created with the devices chosen in its list (a finger anywhere on a row chooses it), or with
 * none, and the add page closes (one the cloud refuses leaves the page on its form); a room is
 * edited (renamed, a device added and one removed) and deleted, and the cloud keeps it; a new room
 * shows it loads, then opens with its name and no devices; a room's offline hero device says it is offline;
 * a finger drawn from the edit screen's footer moves no device;
 * the rooms are reordered from the rooms page's menu, and the cloud keeps their order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class RoomsTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aRoomIsListedAndOpensWithItsDevices() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRooms();
    tap(awaitShown(main.get(), RoomTileView.class, "Living Room"));

    RoomsActivity room = openOnTop(main, RoomsActivity.class).get();
    assertTrue(texts(awaitShown(room, DeviceTileView6x1.class, "Living Room Lamp")).contains("Off"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aRoomsOfflineHeroDeviceSaysItIsOffline() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = openRooms();
    tap(awaitShown(main.get(), RoomTileView.class, "Entry"));

    RoomsActivity room = openOnTop(main, RoomsActivity.class).get();
    DeviceTileView6x4 lock = awaitShown(room, DeviceTileView6x4.class, "Cabin Lock");
    AppScreens.draw(room, "room-offline-hero");
    TextView offline = (TextView) lock.findViewById(R.id.device_offline);
    assertTrue(offline.isShown());
    assertEquals(app.getString(R.string.offline), offline.getText().toString());
  }

  @Test
  public void aRoomIsCreatedAndTheRoomsReordered() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRooms();
    PagesActivity addRoom = addRoom(main, "Kitchen");
    // its devices' list opened and left with none chosen: the room is made without devices
    openDevices(addRoom);
    tap(addRoom.findViewById(R.id.done_button));
    next(addRoom);
    await(() -> rooms(app).contains("Kitchen") && addRoom.isFinishing());
    assertEquals(List.of(), devicesIn(app, roomNamed(app, "Kitchen")));

    // back on the rooms page, with more rooms than one its menu reorders them
    backTo(main, addRoom);
    awaitShown(main.get(), RoomTileView.class, "Kitchen");
    await(() -> shadowOf(main.get()).getOptionsMenu().findItem(R.id.change_location) != null
        && shadowOf(main.get()).getOptionsMenu().findItem(R.id.change_location).isVisible());
    shadowOf(main.get()).clickMenuItem(R.id.change_location);
    EditRoomsActivity reorder = openOnTop(main, EditRoomsActivity.class).get();
    // each answer of the rooms' load (the cached list, then the cloud's) resets the list: a drag made before the last is lost
    await(() -> loaded(reorder));
    RecyclerView list = (RecyclerView) reorder.findViewById(R.id.rooms_list);
    EditRoomsDeviceListItem kitchen = scrolledTo(list, EditRoomsDeviceListItem.class, "Kitchen");
    EditRoomsDeviceListItem living = scrolledTo(list, EditRoomsDeviceListItem.class, "Living Room");
    drag(list, living, (kitchen.getTop() - living.getTop()) * 5 / 4);
    tap(reorder.findViewById(R.id.save_button));
    await(reorder::isFinishing);
    assertEquals(Arrays.asList("Kitchen", "Living Room"), rooms(app));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aRoomIsCreatedWithTheDevicesChosen() {
    BrateLorApplication app = signedIn.signIn();
    PagesActivity addRoom = addRoom(openRooms(), "Kitchen");
    ListView choices = openDevices(addRoom);
    // a finger on one row's name and on another's check box: each is chosen, and its box shows it
    AppScreens.touch(shownWithText(choices, TextView.class, "Hall Light"));
    await(() -> checked(choices, "Hall Light"));
    AppScreens.touch(row(choices, "Desk Lamp").findViewById(R.id.config_checkbox));
    await(() -> checked(choices, "Desk Lamp"));
    for (int frame = 0; frame < 10; frame++) { // the boxes' tick runs as frames are drawn
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      AppScreens.frame(addRoom);
    }
    AppScreens.draw(addRoom, "room-devices");
    tap(addRoom.findViewById(R.id.done_button));
    awaitShown(addRoom, TextView.class, "Hall Light\nDesk Lamp");
    next(addRoom);
    await(addRoom::isFinishing);
    assertEquals(List.of("Hall Light", "Desk Lamp"), devicesIn(app, roomNamed(app, "Kitchen")));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aRoomTheCloudRefusesLeavesTheAddPageOnItsForm() {
    BrateLorApplication app = signedIn.signIn();
    PagesActivity addRoom = addRoom(openRooms(), "Kitchen");
    tapRow(openDevices(addRoom), "Hall Light");
    tap(addRoom.findViewById(R.id.done_button));
    // the chosen device is gone from the cloud before the room is made: the cloud refuses it
    signedIn.fenreRo().deleteDevice("loc-home", "dev-bulb").toBlocking().first();
    next(addRoom);
    await(() -> addRoom.findViewById(R.id.input_text).isShown());
    AppScreens.draw(addRoom, "room-add-form");
    assertFalse(addRoom.isFinishing());
    assertFalse(rooms(app).contains("Kitchen"));
  }

  @Test
  public void aNewRoomShowsItLoadsAndOpensWithItsNameAndNoDevices() {
    signedIn.signIn();
    signedIn.fenreRo().createRoom("loc-home", new RoomCreation.Builder().setName("Kitchen").setLocationId("loc-home").build())
        .toBlocking().first();
    ActivityController<PrimaryActivity> main = openRooms();
    tap(awaitShown(main.get(), RoomTileView.class, "Kitchen"));

    // the cloud answers late (its store is held): meanwhile the room shows it loads, not a network error
    RoomsActivity room;
    synchronized (ReflectionHelpers.getField(signedIn.cloud, "store")) {
      room = openOnTop(main, RoomsActivity.class).get();
      assertTrue(room.findViewById(R.id.room_details_progress_view).isShown());
      assertFalse(room.findViewById(R.id.room_details_no_network_view).isShown());
    }
    await(() -> "Kitchen".equals(String.valueOf(room.getSupportActionBar().getTitle())));
    awaitShown(room, Button.class, "Edit devices");
    assertFalse(room.findViewById(R.id.room_details_no_network_view).isShown());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aRoomIsRenamedAndItsDevicesChanged() {
    BrateLorApplication app = signedIn.signIn();
    EditRoomActivity edit = editLivingRoom();
    ((EditText) await(edit, R.id.hub_name)).setText("Den");
    RecyclerView devices = (RecyclerView) edit.findViewById(R.id.recycler_layout);
    View lamp = scrolledTo(devices, EditRoomDeviceListItem.class, "Living Room Lamp");
    AppScreens.draw(edit, "room-edit");
    tap(lamp.findViewById(R.id.ib_remove_device));

    tap(scrolledTo(devices, EditRoomListFooter.class, "Edit room add devices")
        .findViewById(R.id.edit_room_add_devices));
    AddDeviceTilesDialogFragment[] sheet = new AddDeviceTilesDialogFragment[1];
    await(() -> (sheet[0] = (AddDeviceTilesDialogFragment) edit.getSupportFragmentManager()
        .findFragmentByTag(AddDeviceTilesDialogFragment.TAG)) != null);
    RecyclerView choices = (RecyclerView) sheet[0].getDialog().findViewById(R.id.recycler_view);
    AppScreens.touch(scrolledTo(choices, LinearLayout.class, "Hall Light").findViewById(R.id.check_box));
    tap(sheet[0].getDialog().findViewById(R.id.done_button));
    scrolledTo(devices, EditRoomDeviceListItem.class, "Hall Light");

    tap(edit.findViewById(R.id.save_button));
    await(edit::isFinishing);
    assertEquals(Arrays.asList("Hall Light"), devicesIn(app, "room-living"));
    assertEquals(Arrays.asList("Den"), rooms(app));
  }

  @Test
  public void aFingerDrawnUpFromTheEditedRoomsFooterMovesNoDevice() {
    BrateLorApplication app = signedIn.signIn();
    List<String> before = devicesIn(app, "room-living");
    EditRoomActivity edit = editLivingRoom();
    RecyclerView devices = (RecyclerView) await(edit, R.id.recycler_layout);
    View footer = scrolledTo(devices, EditRoomListFooter.class, "Edit room remove");
    int[] list = new int[2];
    int[] row = new int[2];
    devices.getLocationInWindow(list);
    footer.getLocationInWindow(row);
    float x = row[0] - list[0] + footer.getWidth() / 2f;
    float y = row[1] - list[1] + footer.getHeight() / 2f;
    touch(devices, MotionEvent.ACTION_DOWN, x, y);
    for (int step = 1; step <= 10; step++) {
      touch(devices, MotionEvent.ACTION_MOVE, x, y - step * 20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    touch(devices, MotionEvent.ACTION_UP, x, y - 200);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    tap(edit.findViewById(R.id.save_button));
    await(edit::isFinishing);
    assertEquals(before, devicesIn(app, "room-living"));
  }

  @Test
  public void aRoomIsDeleted() {
    BrateLorApplication app = signedIn.signIn();
    EditRoomActivity edit = editLivingRoom();
    tap(scrolledTo((RecyclerView) edit.findViewById(R.id.recycler_layout), EditRoomListFooter.class, "Edit room remove")
        .findViewById(R.id.edit_room_remove));
    DialogFragment[] confirm = new DialogFragment[1];
    await(() -> (confirm[0] = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("delete")) != null);
    tap(confirm[0].getDialog().findViewById(R.id.positive_button));

    await(() -> rooms(app).isEmpty());
  }

  /** The add-room page, from the rooms page's Add room, with the room's name typed. */
  private static PagesActivity addRoom(ActivityController<PrimaryActivity> main, String name) {
    tap(scrolledTo((RecyclerView) main.get().findViewById(R.id.room_index_matrix_view), AddTileView.class, "Add room"));
    PagesActivity addRoom = openOnTop(main, PagesActivity.class).get();
    ((EditText) await(addRoom, R.id.input_text)).setText(name);
    return addRoom;
  }

  /** The add-room page's list of devices, opened from its Devices row, once it lists them. */
  private static ListView openDevices(PagesActivity addRoom) {
    tap(addRoom.getWindow().getDecorView(), "Devices");
    ListView choices = (ListView) await(addRoom, R.id.list_view);
    await(() -> choices.getChildCount() > 0);
    return choices;
  }

  private static View row(ListView list, String name) {
    return (View) shownWithText(list, TextView.class, name).getParent().getParent();
  }

  private static boolean checked(ListView list, String name) {
    return ((CheckBox) row(list, name).findViewById(R.id.config_checkbox)).isChecked();
  }

  private static void next(PagesActivity page) {
    tap(shadowOf(page).getOptionsMenu().findItem(R.id.fragment_page_next).getActionView().findViewById(R.id.next));
  }

  /** The main screen on its second tab, on its page of rooms. */
  private static ActivityController<PrimaryActivity> openRooms() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
    await(() -> main.get().findViewById(R.id.pager) != null);
    ((android.support.v4.view.ViewPager) main.get().findViewById(R.id.pager)).setCurrentItem(1);
    return main;
  }

  /** The living room opened from the rooms tab, and its edit screen from the room's menu. */
  private static EditRoomActivity editLivingRoom() {
    ActivityController<PrimaryActivity> main = openRooms();
    tap(awaitShown(main.get(), RoomTileView.class, "Living Room"));
    ActivityController<RoomsActivity> room = openOnTop(main, RoomsActivity.class);
    awaitShown(room.get(), DeviceTileView6x1.class, "Living Room Lamp");
    shadowOf(room.get()).clickMenuItem(R.id.menuitem_role_edit_role);
    return openOnTop(room, EditRoomActivity.class).get();
  }

  /** Presses the row's drag handle, which starts its drag, moves it up or down by dy and lets go. */
  /** Whether the reorder screen's load of the rooms has ended. */
  private static boolean loaded(EditRoomsActivity reorder) {
    Object screen = reorder.getSupportFragmentManager().getFragments().stream()
        .filter(EditRoomsFragment.class::isInstance).findFirst().get();
    Object manager = ReflectionHelpers.getField(screen, "subscriptionManager");
    Set<Subscription> loads = ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "subscriptions"), "subscriptions");
    return loads != null && !loads.isEmpty() && loads.stream().allMatch(Subscription::isUnsubscribed);
  }

  private static void drag(RecyclerView list, EditRoomsDeviceListItem row, int dy) {
    View handle = row.findViewById(R.id.drag_handle);
    float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
    float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
    touch(list, MotionEvent.ACTION_DOWN, x, y);
    for (int step = 1; step <= 10; step++) {
      touch(list, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f);
      shadowOf(Looper.getMainLooper()).idle();
    }
    touch(list, MotionEvent.ACTION_UP, x, y + dy);
    // the row settles into the list (an animation)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void touch(View view, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private static List<String> rooms(BrateLorApplication app) {
    List<String> names = new ArrayList<>();
    for (RoomTile room : fenreRo(app).loadRoomTiles("loc-home").toBlocking().first()) {
      names.add(room.getName());
    }
    return names;
  }

  private static String roomNamed(BrateLorApplication app, String name) {
    for (RoomTile room : fenreRo(app).loadRoomTiles("loc-home").toBlocking().first()) {
      if (room.getName().equals(name)) return room.getMemberId().get();
    }
    return null;
  }

  private static List<String> devicesIn(BrateLorApplication app, String roomId) {
    List<String> labels = new ArrayList<>();
    for (Device device : fenreRo(app).loadDevicesInRoom("loc-home", roomId).toBlocking().first()) {
      labels.add(device.getLabel().or(device.getName()));
    }
    return labels;
  }
}
