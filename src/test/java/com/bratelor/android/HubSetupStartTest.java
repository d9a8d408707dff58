/*
 * Two tests of the start of hub setup for a signed-in user, each calling the SignedIn rule's
 * signIn first. The first builds the primary activity, has GseV2Activity start a full
 * configuration from it, builds the setup activity from the captured intent and checks the
 * fragment nesting. The second opens the missing-hub screen, checks its text, draws it and taps
 * Retry, which must finish it with result code 7518.
 */
package com.bratelor.android;

import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.bratelor.android.gse.HubMissingActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.RegionScreenFragment;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user starts hub setup (the getting-started flow, as the login and the welcome-back
 * screen start it): its first module, the region, shows its region-selection screen. The screen
 * of a missing hub offers to look again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HubSetupStartTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void hubSetupOpensOnTheRegionSelection() {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
    // Idling runs what the primary activity's setup posted to the main looper, so its startup is
    // done before hub setup is started from it.
    shadowOf(Looper.getMainLooper()).idle();

    GseV2Activity.start(primary, new FullGseConfiguration());
    // Robolectric only records the started intent; the test builds the setup activity from that
    // intent itself.
    Intent started = shadowOf(primary).getNextStartedActivity();
    assertEquals(GseV2Activity.class.getName(), started.getComponent().getClassName());
    GseV2Activity gse = Robolectric.buildActivity(GseV2Activity.class, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(gse.isFinishing());
    // The screen sits two levels down: the module is in the activity's container, and the screen
    // is in that module's child fragment manager, so the activity's manager alone would not find
    // it.
    Fragment module = gse.getSupportFragmentManager().findFragmentById(R.id.gse_module_container);
    assertTrue(module instanceof RegionModuleFragment);
    Fragment screen = module.getChildFragmentManager().findFragmentById(R.id.flow_module_host);
    assertTrue(screen instanceof RegionScreenFragment);
    assertTrue(screen.isVisible());
    // isVisible checks the fragment's state, while isShown also requires each ancestor view to be
    // visible.
    assertTrue(screen.getView().isShown());
  }

  @Test
  public void theMissingHubScreenOffersARetry() {
    signedIn.signIn();
    HubMissingActivity missing = Robolectric.buildActivity(HubMissingActivity.class).setup().visible().get();
    assertTrue(texts(missing.getWindow().getDecorView()).contains(missing.getString(R.string.location_gse_text)));
    AppScreens.draw(missing, "hub-missing");

    tap(missing.getWindow().getDecorView(), "Retry");
    assertTrue(missing.isFinishing());
    assertEquals(7518, shadowOf(missing).getResultCode());
  }
}
