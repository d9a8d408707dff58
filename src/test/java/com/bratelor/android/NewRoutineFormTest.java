/*
 * Opens the main screen for a signed-in user, then builds a Page and an InstalledSmartApp from
 * JSON with the library's Gson and passes them to PagesActivity as intent extras. The intent that
 * PagesActivity.start fires is taken from the main activity and built into a visible
 * PagesActivity. The form's section header is then located through its divider.
 */
package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.PagesActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import fenrero.internal.gson.GsonCreator;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;

/**
 * A new routine (its installation and first page, as the routines tab's add tile receives them)
 * opens its form: the page's titled section with its buttons and video elements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class NewRoutineFormTest {
  @Rule public final SignedIn signedIn = new SignedIn();
  @Test public void newRoutineScreenShowsItsForm() {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
    // Runs the tasks that the main activity's setup queued on the main looper before the routine
    // screen is started.
    shadowOf(Looper.getMainLooper()).idle();
    // The page's installedSmartAppId matches the installed app's id "isa-1" below; its one section
    // holds a buttons element and a video element.
    Page page = new GsonCreator().getGson().fromJson("{\"installedSmartAppId\":\"isa-1\",\"name\":\"mainPage\","
        + "\"install\":true,\"sections\":[{\"title\":\"When it runs\",\"body\":[{\"element\":\"buttons\",\"name\":\"b\"},"
        + "{\"element\":\"video\",\"name\":\"v\",\"title\":\"How it works\"}]}]}", Page.class);
    Intent extras = new Intent();
    extras.putExtra("extra_smartapp", new GsonCreator().getGson().fromJson(
        "{\"id\":\"isa-1\",\"label\":\"Good morning\",\"smartAppVersion\":{\"id\":\"v-1\"}}", InstalledSmartApp.class));
    extras.putExtra("extra_page", page);
    extras.putExtra("extra_from", SmartAppConfigFragment.From.ROUTINE);
    PagesActivity.start(primary, SmartAppConfigFragment.class, extras, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    // Robolectric does not launch started activities; it only records their intents, so the test
    // builds the next one by hand from the recorded intent.
    Intent started = shadowOf(primary).getNextStartedActivity();
    // visible() attaches the window; without it isShown would be false for every view.
    PagesActivity pages = Robolectric.buildActivity(PagesActivity.class, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    View divider = pages.findViewById(R.id.header_divider);
    // Looking for the title inside the divider's parent ties it to the section header, rather than
    // to another view on the screen that uses the id title.
    TextView sectionTitle = (TextView) ((View) divider.getParent()).findViewById(R.id.title);
    assertEquals("When it runs", sectionTitle.getText().toString());
    // isShown is true only when the view and all of its ancestors are visible.
    assertTrue(divider.isShown() && sectionTitle.isShown());
    assertTrue(pages.findViewById(R.id.button_container).isShown());
    // The video element is expected to appear as the multi_image view.
    assertTrue(pages.findViewById(R.id.multi_image).isShown());
  }
}
