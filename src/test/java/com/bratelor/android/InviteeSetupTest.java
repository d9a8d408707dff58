package com.bratelor.android;

import static com.bratelor.android.AppScreens.allowLocation;
import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.gseScreen;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.main.activity.PrimaryActivity;

import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment;
import com.bratelor.android.gse_v2.module.configuration.InviteeGseConfiguration;

import fenrero.UpdateLocationRequest;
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
 * device at the cloud, its geofence with Play services) and the confirmation shows. When the
 * location's circle is then moved in the cloud, the main screen takes the new circle for the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class, ShadowPlayServices.Geofencing.class})
public class InviteeSetupTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theInviteesPresenceIsRegisteredAtTheLocation() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    // Pat invites Sam to Home's account
    app.fenreRo.login(SignedIn.EMAIL, SignedIn.PASSWORD).toBlocking().single();
    app.fenreRo.createNewAccountRole("loc-home", "acct-1", "sam@example.org").toBlocking().lastOrDefault(null);
    Authorization authorization =
        app.fenreRo.createNewUser("sam@example.org", "pw-123456", "pw-123456", "Sam Berg").toBlocking().single();
    app.authTokenManager.addAccount("sam@example.org", null, authorization, false);
    allowLocation(app);
    // the sign-up from an invitation stores the location it was invited to as the current one
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE)
        .edit().putString("key_current_location_id", "loc-home").commit();
    Intent intent = new Intent(app, GseV2Activity.class)
        .putExtras(GseV2Activity.buildArguments(new InviteeGseConfiguration(List.of("loc-home"))));
    GseV2Activity gse = Robolectric.buildActivity(GseV2Activity.class, intent).setup().visible().get();

    String atHome = app.getString(R.string.enter_invitee, "Home", "Home");
    await(() -> texts(gse.getWindow().getDecorView()).contains(atHome));
    tap(gse.findViewById(R.id.yes_button));
    await(() -> gseScreen(gse) instanceof InviteeConfirmationScreenFragment);
    Device presence = app.fenreRo.loadDevices("loc-home").toBlocking().first().stream()
        .filter(device -> "Mobile Presence".equals(device.getName()) && !"dev-phone".equals(device.getId()))
        .findFirst().get();
    assertTrue(ShadowPlayServices.Geofencing.ids().contains(presence.getId()));

    // Home's circle is moved in the cloud: the main screen takes it for the phone's fence
    app.fenreRo.updateLocation("loc-home", new UpdateLocationRequest.Builder()
        .setLatitude(59.34f).setLongitude(18.07f).setRegionRadius(300).build()).toBlocking().single();
    tap(gse.findViewById(R.id.done_button));
    open(PrimaryActivity.class, awaitStarted(gse, PrimaryActivity.class));
    SimpleGeofenceStore store =
        new SimpleGeofenceStore(app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE));
    await(() -> store.getGeofence(presence.getId()) != null && store.getGeofence(presence.getId()).getRadius() == 300);
    assertEquals(59.34, store.getGeofence(presence.getId()).getLatitude(), 1e-4);
    assertEquals(18.07, store.getGeofence(presence.getId()).getLongitude(), 1e-4);
  }
}
