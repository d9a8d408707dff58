package com.bratelor.android;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user adds a thing: the device connect screen opens, as the device-join link and
 * the learn-more dialog open it, and shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AddThingTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void addAThingOpensTheDeviceConnectScreen() {
    BrateLorApplication app = signedIn.signIn();
    Intent intent = FragmentWrapperActivity.createIntent(app, DeviceConnectFragment.class,
        DeviceConnectFragment.createArguments(new DeviceConnectArguments("loc-home")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity screen =
        Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();

    Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    assertTrue(shown instanceof DeviceConnectFragment);
    assertTrue(shown.getView().isShown());
  }
}
