/*
 * Robolectric tests that drive the app's ADT screens as a user signed in at the cabin location,
 * each talking to the fake cloud held by the SignedIn rule. Each test either builds an activity
 * straight from an intent or taps through the main screen and follows the activity that the tap
 * starts, via openOnTop, awaitStarted and open. It then polls with the await helpers until the UI
 * or the cloud reaches the expected state. Tests that render a screen with AppScreens.draw run
 * under native graphics mode. Two private helpers find a screen's list and read the monitoring
 * sign-up status.
 */
package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.removeDevice;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.rect;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerConfigurationFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.PagesActivity;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A user whose location has an ADT hub adds a thing: past the ADT introduction, the ADT button's
 * sheet offers to scan the user's device, and the scan screen opens with its camera scanner; a
 * device that joins the hub takes its zone type and is set up on in the security manager. The
 * dashboard's home security card arms the panel and says while it disarms; it opens the security
 * manager, which requests the monitoring sign-up and whose bar opens the configuration of its
 * devices, whose Verify offers the location's free trial (dismissed by its Not now). With the door
 * and the motion sensor deleted, the card and the security manager say that the panel has no devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class AdtAddDeviceTest {
  /**
   * JUnit builds a new test instance for each test, so each test gets its own SignedIn rule and
   * reaches that rule's cloud through signedIn.cloud.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  /**
   * Native graphics mode is set per test, only on the tests that draw a screen; the zone type test
   * draws nothing and goes without it.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theAdtDeviceScanScreenOpens() throws Exception {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    // The connect screen is built from an intent here, with no main screen, so the signed-in
    // location is applied first.
    app.locationManager.applyStoredLocation();
    // The camera permission is granted before the scan screen exists, so that screen finds it
    // already held.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    Intent intent = FragmentWrapperActivity.createIntent(app, DeviceConnectFragment.class,
        DeviceConnectFragment.createArguments(new DeviceConnectArguments("loc-cabin")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity connect = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();

    // The ADT introduction dialog, found by its text, must be continued before the screen's ADT
    // button can be tapped.
    tap(awaitDialog("Fragment dsc learnmore continue").findViewById(R.id.fragment_dsc_learnmore_continue_button));
    tap(connect.findViewById(R.id.adt_fab));
    // The sheet's "My device" entry is found by its text inside the dialog's decor view.
    // Robolectric only records the activity it starts, so the next line builds that activity from
    // the recorded intent.
    tap(awaitDialog("My device").getWindow().getDecorView(), "My device");

    FragmentWrapperActivity scan =
        Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(connect).getNextStartedActivity()).setup().visible().get();
    assertTrue(scan.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof AdtAddDeviceFragment);
    // Polls until the scanner view becomes visible; the following isShown also requires every
    // ancestor of the scanner view to be visible.
    await(() -> scan.findViewById(R.id.qrScannerView).getVisibility() == View.VISIBLE);
    assertTrue(scan.findViewById(R.id.qrScannerView).isShown());
    AppScreens.draw(scan, "adt-device-scan");
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theHomeSecurityCardOpensTheSecurityManagerWhichRequestsTheMonitoringSignUp() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), AdtHomeSecurityView.class, "Home security disarmed ready");

    // The dashboard card is tapped through its "Home security" text in the dashboard's list.
    tap(main.get().findViewById(R.id.recycler_view), "Home security");
    FragmentWrapperActivity manager = openOnTop(main, FragmentWrapperActivity.class).get();
    // The security manager fills in its devices asynchronously, so this polls until all three
    // texts are present at once.
    await(() -> texts(manager.getWindow().getDecorView()).containsAll(Arrays.asList("Cabin Door", "Closed", "Cabin Hall Motion")));
    assertTrue(texts(manager.getWindow().getDecorView()).contains("Home security disarmed ready"));
    AppScreens.draw(manager, "security-manager");

    // Finish setup sends the sign-up request. signUpStatus reads null until the cloud holds a
    // request, so the await keeps polling until the status is STARTED.
    tap(manager.getWindow().getDecorView(), "Finish setup");
    await(() -> signUpStatus(app) == Canopy.SignUpStatus.STARTED);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theHomeSecurityCardArmsThePanelAndSaysThatItDisarms() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    AdtHomeSecurityView card = awaitShown(main.get(), AdtHomeSecurityView.class, "Home security disarmed ready");
    tap(card, app.getString(R.string.adt_arm_away));
    // After Arm away the card's button switches to Disarm, which is what the next step taps.
    awaitShown(main.get(), AdtHomeSecurityView.class, app.getString(R.string.adt_disarm));

    // the cloud answers late (its store is held): meanwhile the card says that the panel disarms
    synchronized (ReflectionHelpers.getField(signedIn.cloud, "store")) {
      // The frame is drawn inside the block so that it captures the disarming state. Leaving the
      // block releases the store, and the final await expects Arm away again.
      tap(card, app.getString(R.string.adt_disarm));
      awaitShown(main.get(), AdtHomeSecurityView.class, app.getString(R.string.home_security_disarming));
      AppScreens.draw(main.get(), "home-security-disarming");
    }
    awaitShown(main.get(), AdtHomeSecurityView.class, app.getString(R.string.adt_arm_away));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void withItsSensorsDeletedTheHomeSecurityCardAndTheSecurityManagerSaySo() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), AdtHomeSecurityView.class, "Home security disarmed ready");

    // the door and the motion sensor, each deleted from its details on the things tab; its Ok
    // opens the main screen again, on that tab
    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
    // Each pass deletes one sensor through its details, then settings, then the deletion pages. It
    // ends by replacing main with the main screen that the deletion's Ok starts, so the next pass
    // and the steps after the loop act on that new screen.
    for (String sensor : Arrays.asList("Cabin Door", "Cabin Hall Motion")) {
      // The tile is found in the things tab's matrix list, scrolled into view by its label and
      // then tapped.
      tap(scrolledTo((RecyclerView) await(main.get(), R.id.matrix_view), DeviceTileView6x1.class, sensor));
      ActivityController<DeviceDetailsActivity> details = openOnTop(main, DeviceDetailsActivity.class);
      shadowOf(details.get()).clickMenuItem(R.id.action_device_settings);
      PagesActivity deletion = openOnTop(details, PagesActivity.class).get();
      removeDevice(deletion);
      await(() -> texts(deletion.findViewById(R.id.message)).contains(app.getString(R.string.device_delete_removed)));
      tap(deletion.findViewById(R.id.ok_button));
      // The old main controller is dropped. The new one is built from the intent that the deletion
      // screen started, and it opens on the things tab again.
      main = Robolectric.buildActivity(PrimaryActivity.class, awaitStarted(deletion, PrimaryActivity.class)).setup().visible();
    }

    ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(0);
    // With both sensors gone, the dashboard card shows its no-devices text instead of the panel
    // state.
    awaitShown(main.get(), AdtHomeSecurityView.class, app.getString(R.string.dashboard_home_security_no_devices));
    AppScreens.draw(main.get(), "home-security-no-devices");
    tap(main.get().findViewById(R.id.recycler_view), "Home security");
    FragmentWrapperActivity manager = openOnTop(main, FragmentWrapperActivity.class).get();
    // The security manager shows the same AdtHomeSecurityView class, with its own no-devices
    // string.
    awaitShown(manager, AdtHomeSecurityView.class, app.getString(R.string.security_manager_no_devices));
    AppScreens.draw(manager, "security-manager-no-devices");
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theSecurityManagersBarActionOpensItsConfigurationWhoseVerifyOffersTheFreeTrial() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), AdtHomeSecurityView.class, "Home security disarmed ready");
    tap(main.get().findViewById(R.id.recycler_view), "Home security");
    ActivityController<FragmentWrapperActivity> manager = openOnTop(main, FragmentWrapperActivity.class);

    // the bar's action, where a finger finds it, opens the configuration of the security devices
    touch(awaitShown(manager.get(), ActionMenuItemView.class, "Security manager"));
    FragmentWrapperActivity configuration = openWrappedOnTop(manager, SecurityManagerConfigurationFragment.class);
    await(() -> texts(configuration.getWindow().getDecorView()).containsAll(Arrays.asList("Cabin Door", "Cabin Hall Motion")));

    // its Verify offers the location's free trial, which Not now, tapped by its words, dismisses
    touch(awaitShown(configuration, TextView.class, app.getString(R.string.adt_configuration_verify)));
    // Verify starts another wrapper activity. awaitStarted waits for its intent, and open builds
    // it so that its fragment can be checked.
    FragmentWrapperActivity offer = open(FragmentWrapperActivity.class, awaitStarted(configuration, FragmentWrapperActivity.class));
    assertTrue(offer.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof FreeTrialCallToActionFragment);
    AppScreens.draw(offer, "free-trial");
    // its button clear of the bar above it
    assertFalse(Rect.intersects(rect(offer.findViewById(R.id.toolbar)), rect(offer.findViewById(R.id.free_trial_button))));
    tap(offer.getWindow().getDecorView(), app.getString(R.string.free_trial_not_now));
    await(offer::isFinishing);
    // Not now is checked at the cloud: the location's "cta-free-trial" call to action must read as
    // dismissed.
    assertTrue(app.fenreRo.getCallToAction("loc-cabin", "cta-free-trial").toBlocking().first().isDismissed());
  }

  @Test
  public void aDeviceJoinedToTheAdtHubGetsItsZoneTypeInTheSecurityManager() {
    BrateLorApplication app = signedIn.signIn("lee@example.org", "panel-sesame-7", "loc-cabin");
    app.locationManager.applyStoredLocation();
    Intent intent = FragmentWrapperActivity.createIntent(app, DeviceConnectFragment.class,
        DeviceConnectFragment.createArguments(new DeviceConnectArguments("loc-cabin")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity connect = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    // The introduction dialog is continued before any joins, as in the scan test.
    tap(awaitDialog("Fragment dsc learnmore continue").findViewById(R.id.fragment_dsc_learnmore_continue_button));

    // A one-element array carries the joined device's id out of the lambda, since a lambda can
    // only capture effectively final locals.
    String[] joined = new String[1];
    // joinDevice throws a RuntimeException until the screen has put the ADT hub in join mode, so
    // await retries it until a call returns an id.
    await(() -> {
      try {
        joined[0] = signedIn.cloud.joinDevice("hub-adt", "Door Sensor", "Shed Door", Map.of("contact", "closed", "tamper", "clear"));
        return true;
      } catch (RuntimeException notJoiningYet) {
        return false;
      }
    });
    await(() -> texts(connect.findViewById(R.id.recycler_view)).contains("Shed Door"));
    // Leaving the screen asks, through the "1 device found" dialog, whether to save the joined
    // device; its positive button saves it.
    connect.onBackPressed();
    tap(awaitDialog("1 device found").findViewById(R.id.positive_button));

    // the joined device is one of the security system's: its setup goes on in the security manager
    FragmentWrapperActivity manager = open(FragmentWrapperActivity.class, awaitStarted(connect, FragmentWrapperActivity.class));
    assertTrue(manager.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SecurityManagerStatusFragment);
    // Scrolling the manager's list to the tile labelled "Shed Door" requires the new device to
    // have a tile there.
    scrolledTo(list(manager.getWindow().getDecorView()), DeviceTileView6x1.class, "Shed Door");
    // zoneType stays null when the joined id is missing from the hub's device list, and then the
    // assertEquals fails.
    String zoneType = null;
    // The identifier passed here is the same one that signUpStatus uses for the sign-up request.
    for (SecurityManagerHubDevice device : app.fenreRo.getSecurityManagerHubDevices("loc-cabin", "D052A8001A2B0003").toBlocking().first()) {
      if (device.getDeviceId().equals(joined[0])) zoneType = device.getZoneType().getValue();
    }
    assertEquals("ENTRY_EXIT", zoneType);
  }

  /** The screen's list. */
  private static RecyclerView list(View view) {
    // This is a depth-first search in child order. A RecyclerView ends the descent, so nested
    // lists are never searched. For example, decor view, then content frame, then RecyclerView
    // returns that RecyclerView; a leaf that is not a list returns null.
    for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
      RecyclerView inner = list(((ViewGroup) view).getChildAt(i));
      // The first child subtree that holds a list wins, and later siblings are skipped.
      if (inner != null) return inner;
    }
    return view instanceof RecyclerView ? (RecyclerView) view : null;
  }

  private static Canopy.SignUpStatus signUpStatus(BrateLorApplication app) {
    try {
      // The cloud throws a RuntimeException while no sign-up request exists; that case reads as
      // null, so callers can poll it with await.
      return app.fenreRo.getSignupRequest("D052A8001A2B0003", "loc-cabin").toBlocking().first().getStatus();
    } catch (RuntimeException noneYet) {
      return null;
    }
  }
}
