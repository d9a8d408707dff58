/*
 * Robolectric tests that open a config page's choice list by clicking its StringChoiceElementView,
 * then drive it through row taps, Done and activity lifecycle changes. Each test builds its page
 * with roomPage, which signs in, starts PrimaryActivity, packs an installed app and a one-input
 * Page into intent extras and builds PagesActivity from the intent the primary activity started.
 * The checks read the container's top padding, the selected items of the list's ConfigItemAdapter,
 * and whether a list of location modes still fills after state is saved or the list is closed
 * early. The main looper is idled after most steps so posted UI work runs before the next step.
 */
package com.bratelor.android.pages;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.view.StringChoiceElementView;
import com.linearlistview.LinearListView;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import fenrero.internal.gson.GsonCreator;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;

/** A config page's choice list, opened over the page and closed again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ModalListFragmentTest {
  /**
   * roomPage calls signIn on this rule before any activity is built.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test public void closingTheListAfterTheAppWasInTheBackgroundGivesThePageItsPaddingBack() {
    ActivityController<PagesActivity> controller = roomPage("\"options\":[\"Kitchen\",\"Garage\"]");
    ViewGroup container = (ViewGroup) controller.get().findViewById(R.id.activity_container);
    // A nonzero top padding lets the test see it taken away while the list is open and given back
    // after Done.
    container.setPadding(0, 40, 0, 0);
    shown(container, StringChoiceElementView.class).get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, container.getPaddingTop());
    // A full background-and-return cycle, pause through resume, runs while the list is open; the
    // padding must still come back to 40 afterwards.
    controller.pause().stop().restart().start().resume();
    shadowOf(Looper.getMainLooper()).idle();
    container.findViewById(R.id.done_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(40, container.getPaddingTop());
  }

  @Test public void aTapOnAGroupedOptionRowChecksItAndSelectsTheOptionsKey() {
    PagesActivity pages = roomPage("\"groupedOptions\":[{\"title\":\"Rooms\",\"order\":0,\"values\":["
        + "{\"key\":\"k1\",\"value\":\"Kitchen\"},{\"key\":\"k2\",\"value\":\"Garage\"}]}]").get();
    shown(pages.findViewById(R.id.activity_container), StringChoiceElementView.class).get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The first LinearListView holds the group's rows; child 1 is the second row, Garage with key
    // k2.
    View garage = shown(pages.findViewById(R.id.list_view), LinearListView.class).get(0).getChildAt(1);
    garage.findViewById(R.id.view_selector_option_row).performClick();
    assertTrue(((CheckBox) garage.findViewById(R.id.view_selector_option_check_box)).isChecked());
    // The adapter reports the chosen option by its key and label, here (k2, Garage), not by its
    // position in the list.
    assertEquals(Collections.singletonList(new SimpleConfigListItem("k2", "Garage")),
        ((ConfigItemAdapter<?>) ((ListView) pages.findViewById(R.id.list_view)).getAdapter()).getSelectedItems());
  }

  @Test public void aSelectionMadeBeforeTheAppWasPausedStaysWhenItResumes() {
    ActivityController<PagesActivity> controller = roomPage("\"groupedOptions\":[{\"title\":\"Rooms\",\"order\":0,\"values\":["
        + "{\"key\":\"k1\",\"value\":\"Kitchen\"},{\"key\":\"k2\",\"value\":\"Garage\"}]}]");
    PagesActivity pages = controller.get();
    shown(pages.findViewById(R.id.activity_container), StringChoiceElementView.class).get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    shown(pages.findViewById(R.id.list_view), LinearListView.class).get(0).getChildAt(1)
        .findViewById(R.id.view_selector_option_row).performClick();
    // Only pause and resume, without stop; the Garage selection made before must survive.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.singletonList(new SimpleConfigListItem("k2", "Garage")),
        ((ConfigItemAdapter<?>) ((ListView) pages.findViewById(R.id.list_view)).getAdapter()).getSelectedItems());
  }

  @Test public void savingStateBeforeTheLocationsModesArriveStillListsThem() {
    // A type of mode makes the list show the location's modes, which arrive after the list opens
    // rather than with the page.
    ActivityController<PagesActivity> controller = roomPage("\"type\":\"mode\"");
    PagesActivity pages = controller.get();
    shown(pages.findViewById(R.id.activity_container), StringChoiceElementView.class).get(0).performClick();
    // Runs the pending transaction now, so the list fragment exists before state is saved.
    pages.getSupportFragmentManager().executePendingTransactions();
    // State is saved while the modes may still be loading.
    controller.saveInstanceState(new Bundle());
    ListView modes = (ListView) pages.findViewById(R.id.list_view);
    // The adapter is set only once the modes arrive, so the test polls for it before counting
    // rows.
    await(() -> modes.getAdapter() != null);
    assertEquals(3, modes.getAdapter().getCount());
  }

  @Test public void doneBeforeTheModesArriveClosesTheListAndItListsThemWhenOpenedAgain() {
    PagesActivity pages = roomPage("\"type\":\"mode\"").get();
    shown(pages.findViewById(R.id.activity_container), StringChoiceElementView.class).get(0).performClick();
    pages.getSupportFragmentManager().executePendingTransactions();
    // Done is tapped before the modes have arrived.
    pages.findViewById(R.id.done_button).performClick();
    pages.getSupportFragmentManager().executePendingTransactions();
    // No done button left in the activity means the list closed.
    assertNull(pages.findViewById(R.id.done_button));
    // Opening the list a second time must load the modes again and list all three.
    shown(pages.findViewById(R.id.activity_container), StringChoiceElementView.class).get(0).performClick();
    pages.getSupportFragmentManager().executePendingTransactions();
    ListView modes = (ListView) pages.findViewById(R.id.list_view);
    await(() -> modes.getAdapter() != null);
    assertEquals(3, modes.getAdapter().getCount());
  }

  /** A routine's config page, signed in, with one input "Room", of type enum unless these JSON fields name another. */
  private ActivityController<PagesActivity> roomPage(String fields) {
    // Signing in comes first, since PrimaryActivity is built next and the page is opened from it.
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Intent extras = new Intent();
    // The installed app and the page go in as Gson-parsed models under the extras keys the page
    // activity reads.
    extras.putExtra("extra_smartapp", new GsonCreator().getGson().fromJson(
        "{\"id\":\"isa-1\",\"label\":\"Good morning\",\"smartAppVersion\":{\"id\":\"v-1\"}}", InstalledSmartApp.class));
    // The caller's fields are spliced into the single input element after its enum type, inside
    // the one section titled Where.
    extras.putExtra("extra_page", new GsonCreator().getGson().fromJson("{\"installedSmartAppId\":\"isa-1\",\"name\":\"mainPage\","
        + "\"install\":true,\"sections\":[{\"title\":\"Where\",\"body\":[{\"element\":\"input\",\"type\":\"enum\",\"name\":\"room\","
        + "\"title\":\"Room\"," + fields + "}]}]}", Page.class));
    extras.putExtra("extra_from", SmartAppConfigFragment.From.ROUTINE);
    // This only records a start on the primary activity; getNextStartedActivity then hands that
    // intent to buildActivity, which creates, starts, resumes and shows PagesActivity.
    PagesActivity.start(primary, SmartAppConfigFragment.class, extras, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    ActivityController<PagesActivity> controller =
        Robolectric.buildActivity(PagesActivity.class, shadowOf(primary).getNextStartedActivity()).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }
}
