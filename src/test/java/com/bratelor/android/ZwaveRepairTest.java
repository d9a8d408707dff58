package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the location's settings a user opens the hub's details, its Z-Wave utilities and the
 * Z-Wave repair, and starts a repair: the hub's progress reports arrive over the client connection
 * and list, one a line, until it reports the repair finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ZwaveRepairTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aZwaveRepairStartsAndReportsItsProgress() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    app.locationManager.applyStoredLocation();
    Intent intent = FragmentWrapperActivity.createIntent(app, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments("loc-home", "loc-home")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity settings = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    Screens.await(() -> Screens.texts(settings.getWindow().getDecorView()).contains("Home Hub"));
    Screens.tap(settings.getWindow().getDecorView(), "Home Hub");
    Intent[] hubPage = new Intent[1];
    Screens.await(() -> (hubPage[0] = shadowOf(settings).getNextStartedActivity()) != null);
    PageBuilderActivity hub = Robolectric.buildActivity(PageBuilderActivity.class, hubPage[0]).setup().visible().get();
    View shown = hub.getWindow().getDecorView();

    Screens.tap(shown, app.getString(R.string.hub_utility_v2_zwave));
    Screens.await(() -> Screens.texts(shown).contains(app.getString(R.string.hub_utility_v2_zwave_repair)));
    Screens.tap(shown, app.getString(R.string.hub_utility_v2_zwave_repair));
    Screens.await(() -> hub.findViewById(R.id.hub_detail_zwave_repair_start_repair) != null);
    Screens.tap(hub.findViewById(R.id.hub_detail_zwave_repair_start_repair));

    View messages = hub.findViewById(R.id.hub_detail_zwave_repair_message_list);
    Screens.await(() -> Screens.texts(messages).contains("Z-Wave network repair finished"));
    List<String> lines = Screens.texts(messages);
    assertEquals("Z-Wave network repair started", lines.get(0));
    assertTrue(lines.contains("Z-Wave network repair: Front Door repaired"));
    assertEquals(View.VISIBLE, hub.findViewById(R.id.hub_detail_zwave_repair_start_repair).getVisibility());
  }
}
