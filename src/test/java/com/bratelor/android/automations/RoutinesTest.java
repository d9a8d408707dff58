package com.bratelor.android.automations;

import static com.bratelor.android.Screens.await;
import static com.bratelor.android.Screens.awaitShown;
import static com.bratelor.android.Screens.backTo;
import static com.bratelor.android.Screens.openOnTop;
import static com.bratelor.android.Screens.fenreRo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TabHost;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.main.activity.PrimaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;

/**
 * The routines of the automations tab, from the signed-in main screen: they list the cloud's
 * routines, a tap runs one (the cloud's devices change) ...
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class RoutinesTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aTappedRoutineRunsInTheCloud() {
    BrateLorApplication app = signedIn.signIn();
    PrimaryActivity main = openRoutines().get();

    awaitShown(main, RoutineTileView.class, "Good Night!").performClick();

    await(() -> "off".equals(state(app, "dev-bulb", "switch")));
    assertEquals("locked", state(app, "dev-lock", "lock"));
    assertEquals("mode-night", fenreRo(app).loadLocation("loc-home").toBlocking().first().getMode().get().getId());
  }

  @Test
  public void anEditedRoutineKeepsItsNewName() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = openRoutines();

    awaitShown(main.get(), RoutineTileView.class, "Good Night!").findViewById(R.id.cog_icon).performClick();
    PagesActivity pages = openOnTop(main, PagesActivity.class);
    TextInputElementView name = awaitShown(pages, TextInputElementView.class, "Name of the routine");
    assertEquals("Good Night!", name.getValue());
    name.getInputWidget().setText("Sleep Tight");
    pages.findViewById(R.id.next).performClick();

    await(() -> "Sleep Tight".equals(fenreRo(app).loadInstalledSmartApp("loc-home", "app-good-night")
        .toBlocking().first().getLabel().orNull()));
    pages.onBackPressed();
    backTo(main, pages);
    awaitShown(main.get(), RoutineTileView.class, "Sleep Tight");
  }

  private static ActivityController<PrimaryActivity> openRoutines() {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(2);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    Device device = fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first();
    for (CurrentState state : device.getCurrentStates()) {
      if (attribute.equals(state.getName().orNull())) return state.getValue().orNull();
    }
    return null;
  }
}
