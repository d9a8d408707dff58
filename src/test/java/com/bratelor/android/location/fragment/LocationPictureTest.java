package com.bratelor.android.location.fragment;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.location.model.EditLocationArguments;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Location settings, as the drawer opens them: tapping the location's picture opens the drawer of
 * the cloud's backgrounds; the one chosen is shown and, saved, is the location's picture in the
 * cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LocationPictureTest {
  private static final String LAKE = "https://client.vendor.example/location-background-images/lake.jpg";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aChosenPictureIsSaved() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    Intent intent = FragmentWrapperActivity.createIntent(app, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments("loc-home", "loc-home")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity settings =
        Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    RecyclerView backgrounds = (RecyclerView) settings.findViewById(R.id.backgrounds);
    await(() -> backgrounds.getAdapter().getItemCount() == 3); // the add tile and the two backgrounds

    tap(settings.findViewById(R.id.iconView)); // opens the end drawer that holds them
    await(() -> backgrounds.getChildCount() == 3);
    tap(backgrounds.getChildAt(1));

    tap(settings.findViewById(R.id.custom_menu_item_textview));
    await(settings::isFinishing);
    assertEquals(LAKE, signedIn.fenreRo().loadLocation("loc-home").toBlocking().last().getBackgroundImage());
  }
}
