package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.module.configuration.InviteeGseConfiguration;

import fenrero.models.device.Device;
import fenrero.models.oauth.Authorization;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The setup of a location a new account was invited to, as the sign-up from an invitation starts
 * it: the user is at the location, so the phone's presence is registered there (a mobile presence
 * device at the cloud, its geofence with Play services) and the confirmation shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class, ShadowPlayServices.Geofencing.class})
public class InviteeSetupTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theInviteesPresenceIsRegisteredAtTheLocation() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    Authorization authorization =
        app.fenreRo.createNewUser("sam@example.org", "pw-123456", "pw-123456", "Sam Berg").toBlocking().single();
    app.authTokenManager.addAccount("sam@example.org", null, authorization, false);
    Screens.allowLocation(app);
    Intent intent = new Intent(app, GseV2Activity.class)
        .putExtras(GseV2Activity.buildArguments(new InviteeGseConfiguration(List.of("loc-home"))));
    GseV2Activity gse = Robolectric.buildActivity(GseV2Activity.class, intent).setup().visible().get();

    String atHome = app.getString(R.string.enter_invitee, "Home", "Home");
    Screens.await(() -> Screens.texts(gse.getWindow().getDecorView()).contains(atHome));
    Screens.tap(gse.findViewById(R.id.yes_button));
    Screens.await(() -> Screens.gseScreen(gse) instanceof InviteeConfirmationScreenFragment);
    Device presence = app.fenreRo.loadDevices("loc-home").toBlocking().first().stream()
        .filter(device -> "Mobile Presence".equals(device.getName()) && !"dev-phone".equals(device.getId()))
        .findFirst().get();
    assertTrue(ShadowPlayServices.Geofencing.ids().contains(presence.getId()));
  }
}
