package com.bratelor.android;

import static com.bratelor.android.AppScreens.allowLocation;
import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.frame;
import static com.bratelor.android.AppScreens.gseScreen;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationSuccessScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment;
import com.bratelor.android.gse_v2.fragment.location.LocationSetupScreenFragment;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.location.activity.LocationChangeActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;
import com.bratelor.android.util.hub_setup_util.HubState;
import com.google.android.gms.maps.model.LatLng;
import com.launchdarkly.android.LDClient;

import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new account sets up its hub through the getting-started flow, as the login starts it for an
 * account without locations: its region (chosen by its name), the code printed on the hub (a wrong
 * one first, which shows the app's message), its location (the place pressed on the map and saved: the phone's presence
 * is registered there), then the hub's activation, whose end shows the location's devices and Done
 * alone. Each step is drawn as a phone shows it. It ends on the main screen of the new location,
 * which holds the claimed, active hub; the seeded user's "Home" is not its. An ADT hub's code goes
 * from the claim to the location, and its activation ends on its success. An active V3 hub's
 * activation ends with the hub updated. A V3 hub's scan (the region, then the V3 hub, where V3
 * hubs are supported) that finds no hub says so, and its prompt turns Bluetooth on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class, ShadowPlayServices.Geofencing.class})
public class HubSetupTest {
  private static final LatLng LAKESIDE = new LatLng(59.35, 18.1);

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aNewAccountClaimsAndActivatesItsHub() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    GseV2Activity gse = newAccountsSetup(app, "alex@example.org", "Alex Doe");
    tap(gse.findViewById(R.id.region_screen_recycler_view), "United States");
    assertEquals(List.of(false, true), regionsChosen(gse));
    AppScreens.draw(gse, "hub-setup-1-region");
    tap(view(gse, R.id.region_screen_continue_button));
    await(() -> gseScreen(gse) instanceof HubClaimScreenFragment);

    AppScreens.draw(gse, "hub-setup-2-claim");
    claim(gse, "ZZZ999");
    awaitDialog(app.getString(R.string.gse_hub_claim_name_validation_failure)).cancel();
    assertTrue(gseScreen(gse) instanceof HubClaimScreenFragment);
    assertEquals(List.of(), app.fenreRo.loadLocationInfos().toBlocking().first());

    claim(gse, "H7K2Q9");
    await(() -> view(gse, R.id.hub_connection_screen_continue_button) != null);
    AppScreens.draw(gse, "hub-setup-3-connection");
    tap(view(gse, R.id.hub_connection_screen_continue_button));
    await(() -> gseScreen(gse) instanceof LocationSetupScreenFragment);
    AppScreens.draw(gse, "hub-setup-4-location");
    pickLakesideOnTheMap(gse);
    ((TextView) view(gse, R.id.locationNameEditText)).setText("Lakeside");
    tap(view(gse, R.id.confirmButton));
    await(() -> gseScreen(gse) instanceof HubActivationSuccessScreenFragment);
    await(() -> {
      frame(gse);
      return view(gse, R.id.adt_hub_activation_success_screen_done_button).isShown();
    });
    AppScreens.draw(gse, "hub-setup-5-activated");
    assertEquals(List.of(app.getString(R.string.activation0_title), app.getString(R.string.gse_hub_activation_mobile_presence_name),
        app.getString(R.string.mobile_present_label, "Alex Doe"), "Done"), texts(view(gse, R.id.hub_activation_success_screen_bottom_container)));
    tap(view(gse, R.id.adt_hub_activation_success_screen_done_button));

    await(gse::isFinishing);
    Intent main = shadowOf(gse).getNextStartedActivity();
    assertEquals(PrimaryActivity.class.getName(), main.getComponent().getClassName());
    Robolectric.buildActivity(PrimaryActivity.class, main).setup().visible();
    List<LocationInfo> locations = app.fenreRo.loadLocationInfos().toBlocking().first();
    assertEquals(1, locations.size());
    assertEquals("Lakeside", locations.get(0).getName());
    assertEquals(locations.get(0).getLocationId(), app.locationManager.getStoredLocationId().orNull());
    Location location = app.fenreRo.loadLocation(locations.get(0).getLocationId()).toBlocking().first();
    Hub hub = location.getHubs().get(0);
    assertEquals("hub-2", hub.getId());
    assertEquals(Hub.HubStatus.ACTIVE, hub.getStatus());
    assertEquals(LAKESIDE.latitude, location.getLatitude().get(), 1e-4); // where it was pressed on the map
    assertEquals(LAKESIDE.longitude, location.getLongitude().get(), 1e-4);
    Device presence = app.fenreRo.loadDevices(location.getId()).toBlocking().first().get(0);
    assertEquals("Mobile Presence", presence.getName());
    // the main screen syncs the phone's geofences from the cloud meanwhile (removed, then added again)
    await(() -> ShadowPlayServices.Geofencing.ids().contains(presence.getId()));
  }

  @Test
  public void anAdtHubsActivationShowsItsSuccess() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    GseV2Activity gse = newAccountsSetup(app, "kim@example.org", "Kim Lund");
    tap(gse.findViewById(R.id.region_screen_recycler_view), "United States");
    tap(view(gse, R.id.region_screen_continue_button));
    await(() -> gseScreen(gse) instanceof HubClaimScreenFragment);
    claim(gse, "A4D7T2"); // an ADT hub: no connection step
    await(() -> gseScreen(gse) instanceof LocationSetupScreenFragment);
    pickLakesideOnTheMap(gse);
    // the map has loaded: its wait is gone, and Confirm takes the name it offers
    assertFalse(view(gse, R.id.gpsDisabledImageView).isShown());
    assertTrue(view(gse, R.id.confirmButton).isEnabled());
    tap(view(gse, R.id.confirmButton));

    // the ADT hub, active once claimed: its activation's success
    await(() -> gseScreen(gse) instanceof AdtHubActivationSuccessScreenFragment);
    await(() -> {
      frame(gse);
      return view(gse, R.id.adt_hub_activation_success_screen_done_button).isShown();
    });
    assertTrue(texts(gseScreen(gse).getView()).contains(app.getString(R.string.adt_hub_activation_success)));
    AppScreens.draw(gse, "hub-setup-adt-activated");
  }

  @Test
  public void anActiveV3HubsActivationEndsUpdated() {
    BrateLorApplication app = signedIn.signIn();
    // the lake house's V3 hub: active, with its hardware id (and a firmware update waiting)
    Hub hub = app.fenreRo.getHub("loc-lake", "hub-3").toBlocking().first();
    HubSetupUtility setup = new HubSetupUtility(app.fenreRo,
        new ClientConnManager(app.fenreRo, app.locationManager, null, null), new SubscriptionManager());
    setup.setHubAndLocation(hub, null);

    setup.startActivation(false);

    await(() -> setup.getActivationStatus() != HubSetupUtility.ActivationStatus.ACTIVATING);
    assertEquals(HubState.HubStateType.UPDATED, setup.getState().getStateType());
  }

  @Test
  public void aV3HubsScanThatFindsNoHubSaysSo() throws Exception {
    BrateLorApplication app = v3HubsScan();
    // a phone's BLE device near by that is no hub: the scan ends without a hub to show
    BluetoothDevice phone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
      scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
          new ScanResult(phone, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -60, 0));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    awaitDialog(app.getString(R.string.hub_v3_discovery_alert_not_found));
  }

  @Test
  public void aV3HubsScanTurnsBluetoothOnWhenAsked() throws Exception {
    BrateLorApplication app = v3HubsScan();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF); // the user turns it off
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
    tap(awaitDialog(app.getString(R.string.hub_v3_discovery_ble_title)).getWindow().getDecorView(),
        app.getString(R.string.hub_v3_discovery_ble_positive));
    assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
  }

  /**
   * The V3 hub's scan, as a new account's setup opens it where V3 hubs are supported: its region,
   * then Next on the V3 hub (Bluetooth on).
   */
  private static BrateLorApplication v3HubsScan() throws Exception {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    LDClient.get().setFlag(Feature.V3_HUB_SUPPORT.getKey(), true);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
    GseV2Activity gse = newAccountsSetup(app, "sam@example.org", "Sam Berg");
    tap(gse.findViewById(R.id.region_screen_recycler_view), "United States");
    tap(view(gse, R.id.region_screen_continue_button));
    await(() -> gseScreen(gse) instanceof HubSelectionFragment);
    AppScreens.draw(gse, "hub-setup-v3-selection");
    tap(view(gse, R.id.hub_selection_next_button)); // the V3 hub, the choice it opens on
    await(() -> gseScreen(gse) instanceof HubV3DiscoveryFragment);
    return app;
  }

  /** A new account's hub setup, signed in as the sign-up leaves it, on its region screen. */
  private static GseV2Activity newAccountsSetup(BrateLorApplication app, String email, String fullName) {
    Authorization authorization = app.fenreRo.createNewUser(email, "pw-123456", "pw-123456", fullName).toBlocking().single();
    app.authTokenManager.addAccount(email, null, authorization, false);
    allowLocation(app);
    Intent intent = new Intent(app, GseV2Activity.class).putExtras(GseV2Activity.buildArguments(new FullGseConfiguration()));
    GseV2Activity gse = Robolectric.buildActivity(GseV2Activity.class, intent).setup().visible().get();
    await(() -> texts(gse.findViewById(R.id.region_screen_recycler_view)).contains("Sweden"));
    return gse;
  }

  /** The location page's change, LAKESIDE pressed on the map and saved, handed back to the setup. */
  private static void pickLakesideOnTheMap(GseV2Activity gse) {
    tap(view(gse, R.id.changeLocationButton));
    ShadowActivity.IntentForResult change = shadowOf(gse).getNextStartedActivityForResult();
    LocationChangeActivity map = Robolectric.buildActivity(LocationChangeActivity.class, change.intent).setup().visible().get();
    AppScreens.longPress(AppScreens.map(map, R.id.activity_location_change_map_container), LAKESIDE);
    tap(map.findViewById(R.id.activity_location_change_save_button));
    assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
    shadowOf(gse).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
  }

  /** Which rows of the region list show their radio button checked. */
  private static List<Boolean> regionsChosen(GseV2Activity gse) {
    android.view.ViewGroup list = (android.view.ViewGroup) gse.findViewById(R.id.region_screen_recycler_view);
    List<Boolean> chosen = new java.util.ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      chosen.add(((android.widget.RadioButton) list.getChildAt(i).findViewById(R.id.region_radio_button)).isChecked());
    }
    return chosen;
  }

  private static void claim(GseV2Activity gse, String code) {
    ((TextView) view(gse, R.id.code_input)).setText(code);
    tap(view(gse, R.id.next_button));
  }

  /** A view of the screen that shows (the one before it may still be leaving). */
  private static android.view.View view(GseV2Activity gse, int id) {
    Fragment screen = gseScreen(gse);
    return screen == null || screen.getView() == null ? null : screen.getView().findViewById(id);
  }
}
