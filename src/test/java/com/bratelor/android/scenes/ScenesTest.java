package com.bratelor.android.scenes;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.rect;
import static com.bratelor.android.AppScreens.shown;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.SceneTileView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.scenes.fragment.EditSceneFragment;
import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment;
import com.bratelor.android.scenes.fragment.SheetCapabilityTypeDialogFragment;
import com.bratelor.android.scenes.view.ColorItemView;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.scenes.view.TestSceneView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import fenrero.models.device.CurrentState;
import fenrero.models.scenes.Capability;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneSummary;

/**
 * The scenes of the home tab, from the signed-in main screen: they list the cloud's scenes, a tap
 * runs one (the cloud's devices take its values); one is renamed, one created with a device, one
 * deleted (its dialog asks first); a read-only one is not edited. The new scene's device list shows
 * its Next alone at the bar's end. The editor shows a device's settings apart, its Save in the bar; a
 * switch set on there is kept and turns the device on; a setting swiped away there is added again from
 * the sheet of the device's capabilities. A level's slider shows its OK in its own bar.
 * A colour bulb's colour, chosen in a new scene's editor, is kept and set by the scene. At a location
 * without devices (Lake House) the new scene's device list says there are none.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the tab's tiles show without scrolling
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class ScenesTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aTappedSceneRunsInTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Movie Time").performClick();

    await(() -> "20".equals(state(app, "dev-lamp", "level")));
    assertEquals("on", state(app, "dev-lamp", "switch"));
    assertEquals("off", state(app, "dev-bulb", "switch"));
  }

  @Test
  public void anEditedSceneKeepsItsNewName() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Movie Time").findViewById(R.id.cog_icon).performClick();
    FragmentWrapperActivity edit = openWrappedOnTop(main, EditSceneFragment.class);
    EditText name = (EditText) await(edit, R.id.edit_text);
    assertEquals("Movie Time", name.getText().toString());
    name.setText("Film Night");
    edit.findViewById(R.id.action_textview).performClick();

    backTo(main, edit);
    awaitShown(main.get(), SceneTileView.class, "Film Night");
    assertEquals("Film Night", fenreRo(app).getScene("loc-home", "scene-movie").toBlocking().first().getName());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aScenesEditorShowsEachSettingApartAndItsSaveInTheBar() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Movie Time").findViewById(R.id.cog_icon).performClick();
    FragmentWrapperActivity edit = openWrappedOnTop(main, EditSceneFragment.class);
    DeviceSettingsView lamp = awaitShown(edit, DeviceSettingsView.class, "Living Room Lamp");
    AppScreens.draw(edit, "scene-edit");

    // the lamp's switch, which the scene turns on, and its level, each in a place of its own
    ViewGroup settings = (ViewGroup) lamp.findViewById(R.id.settings_container);
    assertEquals(List.of(edit.getString(R.string.device_settings_view_text_5), edit.getString(R.string.device_settings_view_text, 20)),
        texts(settings));
    assertFalse(Rect.intersects(rect(settings.getChildAt(0)), rect(settings.getChildAt(1))));
    // the scene's test, a row with its word
    assertTrue(rect(awaitShown(edit, TestSceneView.class, edit.getString(R.string.scene_test))).height() > 0);
    // Save's word in the middle of the bar's height, a finger's room to tap around it
    TextView save = (TextView) edit.findViewById(R.id.action_textview);
    Rect bar = rect(edit.findViewById(R.id.toolbar));
    Rect target = rect(save);
    assertEquals(edit.getString(R.string.generic_save), save.getText().toString());
    assertTrue(bar.contains(target));
    assertTrue(target.height() >= dp(save, 48) && target.width() >= save.getPaint().measureText(save.getText().toString()) + dp(save, 16));
    assertEquals(bar.exactCenterY(), target.top + save.getBaseline() + (save.getPaint().ascent() + save.getPaint().descent()) / 2, dp(save, 1));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aSwitchSetOnInTheEditorIsKeptAndTurnsTheDeviceOn() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Movie Time").findViewById(R.id.cog_icon).performClick();
    FragmentWrapperActivity edit = openWrappedOnTop(main, EditSceneFragment.class);
    awaitShown(edit, DeviceSettingsView.class, "Hall Light").performClick();
    Intent asked = awaitStarted(edit, FragmentWrapperActivity.class);
    FragmentWrapperActivity device = open(FragmentWrapperActivity.class, asked);
    // the scene turns the light off
    SwitchCompat lightSwitch = (SwitchCompat) await(device, R.id.state_switch);
    assertFalse(lightSwitch.isChecked());
    lightSwitch.performClick();
    AppScreens.draw(device, "scene-edit-device");
    device.findViewById(R.id.actionbar_text_action_textview).performClick();
    await(device::isFinishing);
    shadowOf(edit).receiveResult(asked, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    edit.findViewById(R.id.action_textview).performClick();

    // kept as the app reads it back: on, as the lamp's
    await(() -> "true".equals(sceneSwitch(movieTime(app), "dev-bulb")));
    assertEquals("true", sceneSwitch(movieTime(app), "dev-lamp"));
    backTo(main, edit);
    awaitShown(main.get(), SceneTileView.class, "Movie Time").performClick();
    await(() -> "on".equals(state(app, "dev-lamp", "switch")));
    assertEquals("on", state(app, "dev-bulb", "switch"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aSettingSwipedAwayIsAddedAgainFromTheSheetOfTheDevicesCapabilities() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    FragmentWrapperActivity device = movieTimeDeviceEditor(main, "Hall Light");
    // the light's one setting, its switch (off), swiped away by a finger drawn across it; then the row that adds one
    await(device, R.id.state_switch);
    Rect row = rect(shown(device.getWindow().getDecorView(), SwitchValueItemView.class).get(0));
    long down = SystemClock.uptimeMillis();
    for (int step = 0; step <= 11; step++) {
      int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      device.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, action,
          row.left + row.width() * Math.min(step, 10) / 10f, row.exactCenterY(), 0));
    }
    await(() -> device.findViewById(R.id.state_switch) == null);
    tap(device.getWindow().getDecorView(), device.getString(R.string.scene_edit_device_add_setting));

    // the sheet lists the capability that the light may be given again, and its title
    Dialog sheet = ((DialogFragment) device.getSupportFragmentManager().findFragmentByTag(SheetCapabilityTypeDialogFragment.TAG)).getDialog();
    String label = device.getString(R.string.enrollment_type_switch);
    assertEquals(List.of(label, device.getString(R.string.device_available_capabilities_message)), texts(sheet.getWindow().getDecorView()));
    AppScreens.draw(sheet, "scene-device-capabilities");
    tap(sheet.getWindow().getDecorView(), label);

    // the switch is a setting of the light again, on
    assertFalse(sheet.isShowing());
    assertTrue(((SwitchCompat) await(device, R.id.state_switch)).isChecked());
  }

  @Test
  public void aLevelsSliderShowsItsOkInItsOwnBar() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    FragmentWrapperActivity device = movieTimeDeviceEditor(main, "Living Room Lamp");
    await(device, R.id.state_switch);
    tap(device.getWindow().getDecorView(), "20%");

    // the slider's own toolbar, not the screen's: its OK in the middle of the bar's height, all of which takes its tap
    Dialog slider = ((DialogFragment) device.getSupportFragmentManager().findFragmentByTag("brightness_slider_tag_edit_item")).getDialog();
    TextView ok = (TextView) slider.findViewById(R.id.menu_done_text);
    assertEquals(device.getString(R.string.ok), ok.getText().toString());
    assertEquals(slider.findViewById(R.id.toolbar).getHeight(), ok.getHeight());
    assertEquals(Gravity.CENTER, ok.getGravity());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aNewScenesDeviceListSaysThereAreNoneAtALocationWithoutDevices() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    AppScreens.chooseLocation(main.get(), "Lake House");
    openScenes(main);

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.scenes_index_add_tile)).performClick();
    FragmentWrapperActivity devices = openWrappedOnTop(main, SelectDeviceConfigurationsFragment.class);
    List<String> shown = texts(await(devices, R.id.third_party_linking_view));
    assertTrue(shown.toString(), shown.contains(devices.getString(R.string.select_device_configurations_empty)));
    AppScreens.draw(devices, "scene-devices-none");
  }

  @Test
  public void aNewSceneIsCreatedWithTheDevicesChosen() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.scenes_index_add_tile)).performClick();
    FragmentWrapperActivity devices = openWrappedOnTop(main, SelectDeviceConfigurationsFragment.class);
    // a finger on one row's name and on another's check box: both ticked
    touch(shownWithText(awaitShown(devices, SelectDeviceConfigurationView.class, "Hall Light"), TextView.class, "Hall Light"));
    touch(awaitShown(devices, SelectDeviceConfigurationView.class, "Desk Lamp").findViewById(R.id.select_device_configuration_check_box));
    for (String name : List.of("Hall Light", "Desk Lamp")) {
      assertTrue(((CheckBox) shownWithText(devices.getWindow().getDecorView(), SelectDeviceConfigurationView.class, name)
          .findViewById(R.id.select_device_configuration_check_box)).isChecked());
    }
    devices.findViewById(R.id.menu_done_title).performClick();
    Intent editor = awaitStarted(devices, FragmentWrapperActivity.class);
    // the editor takes the list's place: Android closes the list (a FragmentWrapperActivity, standard
    // launch mode) that the flag finds in the task, which Robolectric leaves open
    assertTrue((editor.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    FragmentWrapperActivity edit = Robolectric.buildActivity(FragmentWrapperActivity.class, editor).setup().visible().get();
    ((EditText) await(edit, R.id.edit_text)).setText("Evening");
    edit.findViewById(R.id.action_textview).performClick();

    await(() -> names(app).contains("Evening"));
    Scene created = fenreRo(app).getScene("loc-home", sceneNamed(app, "Evening")).toBlocking().first();
    List<String> deviceIds = new ArrayList<>();
    for (DeviceConfiguration device : created.getDeviceConfigurations()) deviceIds.add(device.getId());
    assertEquals(List.of("dev-bulb", "dev-color"), deviceIds);
    // the light is on, and so the new scene's switch
    assertEquals("true", sceneSwitch(created, "dev-bulb"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aColourChosenForANewScenesBulbIsKeptAndSetByTheScene() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.scenes_index_add_tile)).performClick();
    FragmentWrapperActivity devices = openWrappedOnTop(main, SelectDeviceConfigurationsFragment.class);
    awaitShown(devices, SelectDeviceConfigurationView.class, "Desk Lamp").performClick();
    awaitShown(devices, SelectDeviceConfigurationView.class, "Hall Light").performClick();
    devices.findViewById(R.id.menu_done_title).performClick();
    FragmentWrapperActivity edit = open(FragmentWrapperActivity.class, awaitStarted(devices, FragmentWrapperActivity.class));
    ((EditText) await(edit, R.id.edit_text)).setText("Reading");
    awaitShown(edit, DeviceSettingsView.class, "Desk Lamp").performClick();
    Intent asked = awaitStarted(edit, FragmentWrapperActivity.class);
    FragmentWrapperActivity lamp = open(FragmentWrapperActivity.class, asked);
    // the lamp is off: its colour is set once it is on
    ((SwitchCompat) await(lamp, R.id.state_switch)).performClick();
    tap(shown(lamp.getWindow().getDecorView(), ColorItemView.class).get(0));
    Dialog picker = ((DialogFragment) lamp.getSupportFragmentManager().findFragmentByTag("color_picker_edit_item_tag")).getDialog();
    // the orange swatch, then Done
    tap(((RecyclerView) picker.findViewById(R.id.color_list)).getChildAt(5));
    tap(picker.findViewById(R.id.done_button));
    AppScreens.draw(lamp, "scene-edit-colour");
    lamp.findViewById(R.id.actionbar_text_action_textview).performClick();
    await(lamp::isFinishing);
    shadowOf(edit).receiveResult(asked, shadowOf(lamp).getResultCode(), shadowOf(lamp).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    edit.findViewById(R.id.action_textview).performClick();

    await(() -> names(app).contains("Reading"));
    Scene created = fenreRo(app).getScene("loc-home", sceneNamed(app, "Reading")).toBlocking().first();
    assertEquals("#FFAD24", sceneValue(created, "dev-color", Capability.Type.COLOR_CONTROL));
    backTo(main, edit);
    awaitShown(main.get(), SceneTileView.class, "Reading").performClick();
    await(() -> "#FFAD24".equals(state(app, "dev-color", "color")));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aNewScenesDeviceListShowsItsNextAloneAtTheBarsEnd() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.scenes_index_add_tile)).performClick();
    FragmentWrapperActivity devices = openWrappedOnTop(main, SelectDeviceConfigurationsFragment.class);
    awaitShown(devices, SelectDeviceConfigurationView.class, "Hall Light");
    AppScreens.draw(devices, "scene-devices");

    // Next takes the whole of the bar's actions, at its end: no other screen's empty action beside it
    View next = devices.findViewById(R.id.menu_done_title);
    assertEquals(rect((View) next.getParent()), rect(next));
    assertEquals(rect(devices.findViewById(R.id.toolbar)).right, rect(next).right);
  }

  @Test
  public void aDeletedSceneLeavesTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Movie Time").findViewById(R.id.cog_icon).performClick();
    FragmentWrapperActivity edit = openWrappedOnTop(main, EditSceneFragment.class);
    awaitShown(edit, LinearLayout.class, edit.getString(R.string.scene_delete_menu_title)).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("confirm_delete")).getDialog();
    // the dialog's title on top, then its message and buttons
    List<String> shown = texts(dialog.getWindow().getDecorView());
    assertEquals(edit.getString(R.string.scene_empty_scene_title), shown.get(0));
    assertEquals(List.of(edit.getString(R.string.scene_empty_scene_title), edit.getString(R.string.scene_empty_scene_content),
        edit.getString(R.string.cancel), edit.getString(R.string.scene_delete_menu_title)),
        shown.stream().filter(text -> !text.isEmpty()).toList());
    dialog.findViewById(R.id.positive_button).performClick();

    backTo(main, edit);
    await(() -> shownWithText(main.get().getWindow().getDecorView(), SceneTileView.class, "Movie Time") == null);
    assertFalse(names(app).contains("Movie Time"));
  }

  @Test
  public void aReadOnlySceneIsNotEdited() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), SceneTileView.class, "Away").findViewById(R.id.cog_icon).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(main.get().getString(R.string.scenes_index_title_res), texts(dialog.getWindow().getDecorView()).get(0));
    dialog.findViewById(R.id.positive_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(main.get()).getNextStartedActivity());
  }

  private static ActivityController<PrimaryActivity> openScenes() {
    return openScenes(Robolectric.buildActivity(PrimaryActivity.class).setup().visible());
  }

  /** The scenes of the main screen's home tab. */
  private static ActivityController<PrimaryActivity> openScenes(ActivityController<PrimaryActivity> main) {
    shadowOf(Looper.getMainLooper()).idle();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
    shadowOf(Looper.getMainLooper()).idle();
    ((ViewPager) await(main.get(), R.id.pager)).setCurrentItem(2);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** The editor of a device of Movie Time, opened from the scene's cog, then the device's row in the scene's editor. */
  private static FragmentWrapperActivity movieTimeDeviceEditor(ActivityController<PrimaryActivity> main, String label) {
    awaitShown(main.get(), SceneTileView.class, "Movie Time").findViewById(R.id.cog_icon).performClick();
    FragmentWrapperActivity edit = openWrappedOnTop(main, EditSceneFragment.class);
    awaitShown(edit, DeviceSettingsView.class, label).performClick();
    return open(FragmentWrapperActivity.class, awaitStarted(edit, FragmentWrapperActivity.class));
  }

  private static float dp(View view, float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
  }

  private static Scene movieTime(BrateLorApplication app) {
    return fenreRo(app).getScene("loc-home", "scene-movie").toBlocking().last();
  }

  private static List<String> names(BrateLorApplication app) {
    List<String> names = new ArrayList<>();
    for (SceneSummary scene : summaries(app)) names.add(scene.getName());
    return names;
  }

  /**
   * The home's scene summaries, copied at once: the list is the one that the SDK caches, where the
   * app's own scene calls add and remove summaries on their threads while a test reads it.
   */
  private static List<SceneSummary> summaries(BrateLorApplication app) {
    return List.copyOf(fenreRo(app).getScenes("loc-home").toBlocking().first());
  }

  private static String sceneNamed(BrateLorApplication app, String name) {
    for (SceneSummary scene : summaries(app)) {
      if (name.equals(scene.getName())) return scene.getId();
    }
    return null;
  }

  /** The value of the switch that the scene gives the device. */
  private static String sceneSwitch(Scene scene, String deviceId) {
    return sceneValue(scene, deviceId, Capability.Type.SWITCH);
  }

  /** The value of this capability that the scene gives the device. */
  private static String sceneValue(Scene scene, String deviceId, Capability.Type type) {
    for (DeviceConfiguration device : scene.getDeviceConfigurations()) {
      for (Capability capability : device.getComponents().get(0).getCapabilities()) {
        if (device.getId().equals(deviceId) && capability.getType() == type) return capability.getValue().orNull();
      }
    }
    return null;
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    for (CurrentState state : fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().last().getCurrentStates()) {
      if (attribute.equals(state.getName().orNull())) return state.getValue().orNull();
    }
    return null;
  }
}
