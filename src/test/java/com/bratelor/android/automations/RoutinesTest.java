/*
 * Drives the signed-in main screen to the automations tab under Robolectric and checks the
 * routines there against the state read back through fenreRo(app). Each test signs in through the
 * SignedIn rule and calls openRoutines, which builds PrimaryActivity, picks tab index 2 and idles
 * the main looper. It then acts on a RoutineTileView found by its text, or on a PagesActivity
 * opened on top of the controller. The static helpers at the end read the location's devices and
 * routine tiles back, blocking for the first emission, so that each assertion checks the data that
 * was stored rather than only the screen.
 */
package com.bratelor.android.automations;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.rect;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static com.bratelor.android.AppScreens.fenreRo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.view.StringChoiceElementView;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.models.device.CurrentState;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.device.Device;

/**
 * The routines of the automations tab, from the signed-in main screen: they list the cloud's
 * routines, each tile with its name; a tap runs one (the cloud's devices and mode change), a finger
 * on its name too, and one on its cog opens its page; one is
 * renamed on its page (its rows apart, its own action in the toolbar), one created (its name is
 * required) and one deleted; the main screen opened again opens on them.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the tab's tiles show without scrolling
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class RoutinesTest {
  /**
   * The rule sets up the signed-in account, and each test obtains its application from signIn()
   * before it builds any screen.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aTappedRoutineRunsInTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    PrimaryActivity main = openRoutines().get();

    awaitShown(main, RoutineTileView.class, "Good Night!").performClick();

    // Running the routine is asynchronous, so the test waits until the bulb's switch attribute
    // reads "off" before it checks the lock and the mode, which change in the same run.
    await(() -> "off".equals(state(app, "dev-bulb", "switch")));
    assertEquals("locked", state(app, "dev-lock", "lock"));
    // The location is loaded again after the run, so this checks the stored mode id and not a
    // cached screen value.
    assertEquals("mode-night", fenreRo(app).loadLocation("loc-home").toBlocking().first().getMode().get().getId());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "xxhdpi")
  public void aFingerOnATilesNameRunsItAndOnItsCogOpensItsPage() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();
    RoutineTileView tile = awaitShown(main.get(), RoutineTileView.class, "Good Night!");

    // The touch is a finger on the label rather than performClick, so it checks that the label
    // passes the tap through to the tile, which runs the routine as a tap on the tile does.
    touch(tile.findViewById(R.id.label));
    await(() -> "off".equals(state(app, "dev-bulb", "switch")));
    // the cog's lower half, beside the tile's name
    Rect cog = rect(tile.findViewById(R.id.cog_icon));
    // The point is 4 px above the cog's bottom edge at its horizontal centre; at xxhdpi (3 px per
    // dp) that is about 1.3 dp inside the cog's lower half, which is the part beside the name
    // where a touch could reach the label instead.
    touch(main.get().getWindow().getDecorView(), cog.centerX(), cog.bottom - 4);
    awaitShown(openOnTop(main, PagesActivity.class).get(), TextInputElementView.class, "Name of the routine");
    draw(main.get(), "routines");
  }

  @Test
  public void theMainScreenOpensAgainOnTheRoutinesLeft() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();
    awaitShown(main.get(), RoutineTileView.class, "Good Night!");
    // The first instance is paused and stopped so it leaves the foreground before the new instance
    // is built, as when the app is reopened.
    main.pause().stop();

    // as the launcher opens it, with no navigation of its own
    PrimaryActivity again = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    // The new instance receives no navigation extras, so being on the tab whose tag is
    // LaunchAutomationIndexFragment.TAG shows that the last tab was kept.
    assertEquals(LaunchAutomationIndexFragment.TAG, ((TabHost) again.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    // The pager is created only after the tab's content is inflated, so it may not exist at once
    // and is waited for.
    await(() -> again.findViewById(R.id.pager) != null);
    // Item 0 of the automations pager is the routines page; SmartAppsTest uses item 1 for the
    // smart apps.
    assertEquals(0, ((ViewPager) again.findViewById(R.id.pager)).getCurrentItem());
    awaitShown(again, RoutineTileView.class, "Good Night!");
  }

  @Test
  public void aRoutineTileShowsItsName() {
    signedIn.signIn();
    PrimaryActivity main = openRoutines().get();

    RoutineTileView tile = awaitShown(main, RoutineTileView.class, "Good Night!");
    TextView label = (TextView) tile.findViewById(R.id.label);
    // A label shorter than one line height would clip the name, even though the text is set.
    assertTrue(label.getHeight() >= label.getLineHeight());
    Rect shown = rect(label);
    // The label must lie inside the tile and overlap neither the cog nor the image, so that the
    // name is drawn in full.
    assertTrue(rect(tile).contains(shown));
    assertFalse(Rect.intersects(shown, rect(tile.findViewById(R.id.cog_icon))));
    assertFalse(Rect.intersects(shown, rect(tile.findViewById(R.id.image))));
  }

  @Test
  public void aRoutinesPageShowsItsRowsApartAndItsOwnAction() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), RoutineTileView.class, "Good Night!").findViewById(R.id.cog_icon).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    awaitShown(pages, StringChoiceElementView.class, "Change the mode to");

    // Empty texts are dropped and both lists are sorted, so the order of the toolbar views does
    // not matter; the toolbar must show exactly the routine's name and the text of the page's own
    // next action.
    assertEquals(Stream.of(((TextView) pages.findViewById(R.id.next)).getText().toString(), "Good Night!").sorted().toList(),
        texts(pages.findViewById(R.id.toolbar)).stream().filter(text -> !text.isEmpty()).sorted().toList());
    // the texts of the rows, and the state indicator beside each, each in a place of its own
    List<Rect> drawn = new ArrayList<>();
    // The collection walk is below in drawnParts; every pair is then compared once, so n
    // rectangles give n(n-1)/2 checks, for example 5 give 10, and a failure names both rectangles.
    drawnParts(pages.findViewById(R.id.fragment_page_content), drawn);
    for (int i = 0; i < drawn.size(); i++) {
      for (int j = i + 1; j < drawn.size(); j++) {
        assertFalse(drawn.get(i) + " over " + drawn.get(j), Rect.intersects(drawn.get(i), drawn.get(j)));
      }
    }
  }

  @Test
  public void anEditedRoutineKeepsItsNewName() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), RoutineTileView.class, "Good Night!").findViewById(R.id.cog_icon).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    TextInputElementView name = awaitShown(pages, TextInputElementView.class, "Name of the routine");
    assertEquals("Good Night!", name.getValue());
    // The new name is typed into the input widget, and the next action saves the page.
    name.getInputWidget().setText("Sleep Tight");
    pages.findViewById(R.id.next).performClick();

    // orNull gives null while the label is absent, so equals stays false and the wait goes on
    // until the stored label is the new name.
    await(() -> "Sleep Tight".equals(fenreRo(app).loadInstalledSmartApp("loc-home", "app-good-night")
        .toBlocking().first().getLabel().orNull()));
    // Pressing back finishes the page, and backTo then returns the controller to the main screen,
    // whose tile must show the new name.
    pages.onBackPressed();
    backTo(main, pages);
    awaitShown(main.get(), RoutineTileView.class, "Sleep Tight");
  }

  @Test
  public void aNewRoutineIsCreatedWithItsName() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.tile_name_add_routine)).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    awaitShown(pages, TextInputElementView.class, "Name of the routine").getInputWidget().setText("Wake Up");
    // After the save, the new routine must appear both as a tile and among the location's
    // completed routine tiles.
    pages.findViewById(R.id.next).performClick();

    backTo(main, pages);
    awaitShown(main.get(), RoutineTileView.class, "Wake Up");
    assertTrue(labels(fenreRo(app).getRoutineTiles("loc-home", AppConfigState.COMPLETE).toBlocking().first())
        .contains("Wake Up"));
  }

  @Test
  public void aNewRoutineWithoutItsRequiredNameIsNotSavedUntilNamed() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.tile_name_add_routine)).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    awaitShown(pages, TextInputElementView.class, "Name of the routine");
    // The page is submitted with its required name left empty.
    pages.findViewById(R.id.next).performClick();

    // The dialog titled with config_page_str has to be dismissed first; the page must stay open
    // and the stored routines must still be only the original one.
    awaitDialog(pages.getString(R.string.config_page_str)).dismiss();
    assertFalse(pages.isFinishing());
    assertEquals(List.of("Good Night!"),
        labels(fenreRo(app).getRoutineTiles("loc-home", AppConfigState.COMPLETE).toBlocking().first()));
    // the form shows again, to be corrected
    TextInputElementView name = awaitShown(pages, TextInputElementView.class, "Name of the routine");
    // The next action stays enabled, so the form can be submitted again once the name is filled
    // in.
    assertTrue(pages.findViewById(R.id.next).isEnabled());
    name.getInputWidget().setText("Wake Up");
    pages.findViewById(R.id.next).performClick();

    await(() -> labels(fenreRo(app).getRoutineTiles("loc-home", AppConfigState.COMPLETE).toBlocking().first())
        .contains("Wake Up"));
  }

  @Test
  public void aDeletedRoutineLeavesTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), RoutineTileView.class, "Good Night!").findViewById(R.id.cog_icon).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    awaitShown(pages, TextInputElementView.class, "Name of the routine");
    pages.findViewById(R.id.fragment_page_delete_button).performClick();
    // The confirmation dialog fragment is shown through a fragment transaction, so the main looper
    // is idled before the fragment is looked up by MaterialDialogFragment.TAG.
    shadowOf(Looper.getMainLooper()).idle();
    ((DialogFragment) pages.getSupportFragmentManager().findFragmentByTag(MaterialDialogFragment.TAG))
        .getDialog().findViewById(R.id.positive_button).performClick();

    backTo(main, pages);
    // The tile disappears only after the tab reloads, so the test waits for shownWithText to find
    // no tile with that name before it checks the cloud.
    await(() -> shownWithText(main.get().getWindow().getDecorView(), RoutineTileView.class, "Good Night!") == null);
    assertFalse(labels(fenreRo(app).getRoutineTiles("loc-home", AppConfigState.COMPLETE).toBlocking().first())
        .contains("Good Night!"));
  }

  /**
   * Builds PrimaryActivity to visible, idles the main looper, selects tab index 2 (the automations
   * tab) and idles again so the tab's content is attached. The controller is returned because
   * openOnTop and backTo need it, not only the activity.
   */
  private static ActivityController<PrimaryActivity> openRoutines() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(2);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** Where the view's shown texts and state indicators are drawn. */
  private static void drawnParts(View view, List<Rect> drawn) {
    // Views that are hidden or have zero width or height are skipped together with their children,
    // because the method returns before it recurses.
    if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
    // && binds tighter than ||, so this is a TextView with non-empty text, or any view whose id is
    // run_view; empty TextViews are not collected.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0 || view.getId() == R.id.run_view) {
      drawn.add(rect(view));
    }
    // The instanceof test is part of the loop condition, so a view that is not a group runs zero
    // passes.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      drawnParts(((ViewGroup) view).getChildAt(i), drawn);
    }
  }

  private static List<String> labels(List<RoutineTile> tiles) {
    List<String> labels = new ArrayList<>();
    // A tile with no label adds null, so the list keeps one entry per tile in load order.
    for (RoutineTile tile : tiles) labels.add(tile.getLabel().orNull());
    return labels;
  }

  /**
   * Loads the device at loc-home and returns the value of the first current state whose name
   * equals the attribute, or null if none matches; a state with no name gives null and never
   * matches.
   */
  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    Device device = fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first();
    for (CurrentState state : device.getCurrentStates()) {
      if (attribute.equals(state.getName().orNull())) return state.getValue().orNull();
    }
    return null;
  }
}
