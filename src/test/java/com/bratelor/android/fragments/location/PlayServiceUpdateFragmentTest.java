/*
 * Adds the Play services notice for SERVICE_DISABLED to a wrapper activity and recreates the
 * activity. It then checks that the rebuilt notice's button still shows the enable title from Play
 * services' own strings.
 */
package com.bratelor.android.fragments.location;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The Play services notice for disabled services still offers to enable them once its screen is created again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class PlayServiceUpdateFragmentTest {

  @Test
  public void aRecreatedNoticeStillOffersToEnableTheServices() {
    ActivityController<FragmentWrapperActivity> wrapper = Robolectric.buildActivity(FragmentWrapperActivity.class).setup();
    // commitNow attaches the fragment at once, so it is part of the state that recreate carries
    // over to the new activity.
    wrapper.get().getSupportFragmentManager().beginTransaction()
        .add(R.id.activity_container, PlayServiceUpdateFragment.newInstance(ConnectionResult.SERVICE_DISABLED)).commitNow();

    // Recreate replaces the activity, so the button is looked up again through wrapper.get()
    // afterwards.
    wrapper.recreate();
    TextView button = (TextView) wrapper.get().findViewById(R.id.handle_button);
    assertEquals(wrapper.get().getString(R.string.common_google_play_services_enable_title), button.getText().toString());
  }
}
