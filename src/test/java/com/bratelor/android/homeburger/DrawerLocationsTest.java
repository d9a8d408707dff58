package com.bratelor.android.homeburger;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's drawer shows the signed-in user's seeded locations (whose pictures the cloud
 * leaves empty): the current one in its header, the other one in its drop-down, and the header's
 * location settings open for the current location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DrawerLocationsTest {
  private static final String FRAGMENT_CLASS = "FragmentWrapperActivity_ClassName";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theDrawerShowsTheSeededLocations() throws Exception {
    signedIn.signIn();
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    ((DrawerLayout) primary.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    await(() -> texts(primary.findViewById(R.id.current_location_view)).contains("Home"));

    tap(primary.findViewById(R.id.drop_down_arrow));
    await(() -> texts(primary.findViewById(R.id.location_container)).contains("Lake House"));

    tap(primary.findViewById(R.id.location_settings_button));
    Intent settings = shadowOf(primary).getNextStartedActivity();
    while (!EditLocationFragment.class.getName().equals(settings.getStringExtra(FRAGMENT_CLASS))) {
      settings = shadowOf(primary).getNextStartedActivity(); // the main screen's own prompts come first
    }
    assertEquals(FragmentWrapperActivity.class.getName(), settings.getComponent().getClassName());
  }
}
