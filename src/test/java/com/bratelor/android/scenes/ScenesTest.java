package com.bratelor.android.scenes;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;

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
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import fenrero.models.device.CurrentState;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneSummary;

/**
 * The scenes of the home tab, from the signed-in main screen: they list the cloud's scenes, a tap
 * runs one (the cloud's devices take its values); one is renamed, one created with a device, one
 * deleted (its dialog asks first); a read-only one is not edited.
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
  public void aNewSceneIsCreatedWithADevice() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openScenes();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.scenes_index_add_tile)).performClick();
    FragmentWrapperActivity devices = openWrappedOnTop(main, SelectDeviceConfigurationsFragment.class);
    awaitShown(devices, SelectDeviceConfigurationView.class, "Hall Light").performClick();
    devices.findViewById(R.id.menu_done_title).performClick();
    FragmentWrapperActivity edit = Robolectric.buildActivity(FragmentWrapperActivity.class,
        awaitStarted(devices, FragmentWrapperActivity.class)).setup().visible().get();
    ((EditText) await(edit, R.id.edit_text)).setText("Evening");
    edit.findViewById(R.id.action_textview).performClick();

    await(() -> names(app).contains("Evening"));
    Scene created = fenreRo(app).getScene("loc-home", sceneNamed(app, "Evening")).toBlocking().first();
    List<String> deviceIds = new ArrayList<>();
    for (DeviceConfiguration device : created.getDeviceConfigurations()) deviceIds.add(device.getId());
    assertEquals(List.of("dev-bulb"), deviceIds);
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
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
    shadowOf(Looper.getMainLooper()).idle();
    ((ViewPager) await(main.get(), R.id.pager)).setCurrentItem(2);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  private static List<String> names(BrateLorApplication app) {
    List<String> names = new ArrayList<>();
    for (SceneSummary scene : fenreRo(app).getScenes("loc-home").toBlocking().first()) names.add(scene.getName());
    return names;
  }

  private static String sceneNamed(BrateLorApplication app, String name) {
    for (SceneSummary scene : fenreRo(app).getScenes("loc-home").toBlocking().first()) {
      if (name.equals(scene.getName())) return scene.getId();
    }
    return null;
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    for (CurrentState state : fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first().getCurrentStates()) {
      if (attribute.equals(state.getName().orNull())) return state.getValue().orNull();
    }
    return null;
  }
}
