/*
 * Drives the signed-in main screen to the smart apps page of the automations tab under Robolectric
 * and checks what the UI does against the installed smart apps read back through fenreRo(app).
 * openSmartApps selects tab index 2 and then pager item 1, idling the main looper after each step.
 * Most tests then open a PagesActivity on top of that controller, act on element views found by
 * their titles and read the result back with setting, installedId and labels, each blocking for
 * the first emission. One test builds an element view directly through ElementViewFactory, and
 * another follows the marketplace flow across several activities.
 */
package com.bratelor.android.automations.smartapp;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.frame;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.pages.view.MarketPlaceElementView;
import com.bratelor.android.pages.view.StringChoiceElementView;
import com.bratelor.android.pages.view.TextInputElementView;
import com.squareup.picasso.Picasso;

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

import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Section;

/**
 * The smart apps of the automations tab, from the signed-in main screen: they list the cloud's
 * smart apps; one is configured (its setting is kept) and uninstalled; one is installed from the
 * marketplace that the add tile opens (the main screen then opens on the smart apps); the tab shows
 * the smart apps again when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the tab's tiles show without scrolling
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class SmartAppsTest {
  /**
   * The rule sets up the signed-in account, and every test calls signIn() before it builds any
   * screen.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aConfiguredSmartAppKeepsItsSetting() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openSmartApps();

    awaitShown(main.get(), SmartAppTileView.class, "Lights On at Sunset").performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    TextInputElementView offset = awaitShown(pages, TextInputElementView.class, "Minutes after sunset");
    // The offset input starts at "0", so the later wait can only pass once the new value has been
    // stored.
    assertEquals("0", offset.getValue());
    offset.getInputWidget().setText("15");
    pages.findViewById(R.id.next).performClick();

    // Stored values are lists of strings, so the typed "15" is expected back as a one-element
    // list.
    await(() -> Arrays.asList("15").equals(setting(app, "app-sunset", "offset")));
  }

  @Test
  public void aPageElementOfAKindWithNoViewOfItsOwnIsBuiltAsATextInput() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = openSmartApps();

    awaitShown(main.get(), SmartAppTileView.class, "Lights On at Sunset").performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    // The body is of kind PAGE, and ElementViewFactory is expected to build it as a
    // TextInputElementView whose title is the body's title; the cast fails if another view type is
    // returned.
    Element more = Element.wrapBody(new Body.Builder().setElement(Body.Element.PAGE).setTitle("More options").build());
    Object view = new ElementViewFactory(pages, Picasso.with(pages))
        .createElementView(more, new LinearLayout(pages), PageStyle.SMARTAPP, null);
    assertEquals("More options", ((TextInputElementView) view).getTitle().toString());
  }

  @Test
  public void anUninstalledSmartAppLeavesTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openSmartApps();

    awaitShown(main.get(), SmartAppTileView.class, "Lights On at Sunset").performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class).get();
    awaitShown(pages, TextInputElementView.class, "Minutes after sunset");
    // The delete button opens a confirmation dialog fragment; the looper is idled so it is
    // committed before it is found by MaterialDialogFragment.TAG.
    pages.findViewById(R.id.fragment_page_delete_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((DialogFragment) pages.getSupportFragmentManager().findFragmentByTag(MaterialDialogFragment.TAG))
        .getDialog().findViewById(R.id.positive_button).performClick();

    backTo(main, pages);
    // The tile disappears only once the tab reloads, so the test waits for no matching tile before
    // it checks the stored labels.
    await(() -> shownWithText(main.get().getWindow().getDecorView(), SmartAppTileView.class, "Lights On at Sunset") == null);
    assertFalse(labels(app).contains("Lights On at Sunset"));
  }

  @Test
  public void aSmartAppIsInstalledFromTheMarketplace() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openSmartApps();

    awaitShown(main.get(), AddTileView.class, main.get().getString(R.string.add_devices_load_new_apps)).performClick();
    // The add tile opens the marketplace fragment inside a FragmentWrapperActivity, which is
    // returned already started on top of the main screen.
    FragmentWrapperActivity market = openWrappedOnTop(main, LaunchPlusNodeFragment.class);
    awaitShown(market, MarketPlaceElementView.class, "Lights On at Sunset").performClick();
    // The marketplace starts PagesActivity with an intent, which is awaited and used to build the
    // activity by hand, because Robolectric does not launch started activities itself.
    PagesActivity pages = Robolectric.buildActivity(PagesActivity.class, awaitStarted(market, PagesActivity.class))
        .setup().visible().get();
    awaitShown(pages, StringChoiceElementView.class, "Turn on these lights").performClick();
    // Choosing the row ticks Hall Light, and the done button confirms the choice for the lights
    // input.
    tapRow((ListView) await(pages, R.id.list_view), "Hall Light");
    pages.findViewById(R.id.done_button).performClick();
    awaitShown(pages, TextInputElementView.class, "Assign a name").getInputWidget().setText("Hall at Sunset");
    pages.findViewById(R.id.next).performClick();

    // After the install, the page first starts the alert overlay and then the main screen, whose
    // intent is opened here as a new PrimaryActivity.
    awaitStarted(pages, SmartAlertOverlayActivity.class);
    PrimaryActivity installedTo = open(PrimaryActivity.class, awaitStarted(pages, PrimaryActivity.class));
    // The new app's id is found by its assigned name, and its lights input must hold only the
    // chosen bulb's device id.
    String installed = installedId(app, "Hall at Sunset");
    assertEquals(Arrays.asList("dev-bulb"), setting(app, installed, "lights"));
    // the main screen opens on the automations tab's smart apps, the new one among them
    assertEquals(LaunchAutomationIndexFragment.TAG, ((TabHost) installedTo.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    awaitShown(installedTo, SmartAppTileView.class, "Hall at Sunset");
    // Pager item 1 is the smart apps page, item 0 being the routines.
    assertEquals(1, ((ViewPager) installedTo.findViewById(R.id.pager)).getCurrentItem());
  }

  @Test
  public void theAutomationsTabShowsTheSmartAppsAgainWhenComingBack() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    TabHost tabHost = (TabHost) main.get().findViewById(android.R.id.tabhost);
    tabHost.setCurrentTab(2);
    shadowOf(Looper.getMainLooper()).idle();
    // the smart apps chosen: the page turns as the phone's frames draw it, and comes to rest
    ViewPager pager = (ViewPager) await(main.get(), R.id.pager);
    // A one-element array lets the anonymous listener set a flag that the lambda below can read,
    // since captured locals must be effectively final.
    boolean[] resting = {false};
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        // The flag follows the latest scroll state: dragging or settling sets it to false and idle
        // sets it to true, so a stale true cannot end the wait early.
        resting[0] = state == ViewPager.SCROLL_STATE_IDLE;
      }
    });
    pager.setCurrentItem(1);
    // Each poll draws one frame, which advances the page scroll towards item 1; the wait ends when
    // the pager reports idle.
    await(() -> {
      frame(main.get());
      return resting[0];
    });

    // Switching to tab 0 and back to tab 2, with the looper idled after each switch, recreates the
    // tab's content, which must then come back on pager item 1.
    tabHost.setCurrentTab(0);
    shadowOf(Looper.getMainLooper()).idle();
    tabHost.setCurrentTab(2);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ((ViewPager) await(main.get(), R.id.pager)).getCurrentItem());
  }

  /**
   * Like openRoutines, with the extra step of turning the pager to item 1 (the smart apps) and
   * idling once more so its tiles are attached.
   */
  private static ActivityController<PrimaryActivity> openSmartApps() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(2);
    shadowOf(Looper.getMainLooper()).idle();
    ((ViewPager) await(main.get(), R.id.pager)).setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** The value of an installed app's input, as its page reads it back from the cloud. */
  private static List<String> setting(BrateLorApplication app, String installedSmartAppId, String input) {
    // Walks the page's sections and their body entries in order and returns the value of the first
    // entry whose name equals the input, or null if none matches.
    Page page = fenreRo(app).getSmartAppAndPage("loc-home", installedSmartAppId, null).toBlocking().first().getPage();
    for (Section section : page.getSections()) {
      for (Body body : section.getBody()) {
        if (input.equals(body.getName().orNull())) return body.getValue();
      }
    }
    return null;
  }

  /**
   * Returns the id of the first installed app at loc-home whose label equals the given one, or
   * null if there is none.
   */
  private static String installedId(BrateLorApplication app, String label) {
    for (InstalledSmartApp installed : fenreRo(app).loadInstalledSmartApps("loc-home").toBlocking().first()) {
      if (label.equals(installed.getLabel().orNull())) return installed.getId();
    }
    return null;
  }

  /**
   * Labels are listed in load order; an app without a label adds null.
   */
  private static List<String> labels(BrateLorApplication app) {
    List<String> labels = new ArrayList<>();
    for (InstalledSmartApp installed : fenreRo(app).loadInstalledSmartApps("loc-home").toBlocking().first()) {
      labels.add(installed.getLabel().orNull());
    }
    return labels;
  }
}
