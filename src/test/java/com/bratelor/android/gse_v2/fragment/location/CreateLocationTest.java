/*
 * Drives the signed-in app from the drawer on the main screen into GseV2Activity and through its
 * location flow. It checks the created location both on screen and by loading locations back
 * through the cloud client. Every test goes through openLocationModule, which taps past the region
 * and no-hub screens. What follows depends on the permissions set before it: granted permissions
 * lead straight to the name page, while missing ones show the education page, whose permission
 * result is fed back by hand. Screens change asynchronously, so each step waits with await on the
 * current GSE screen or a view.
 */
package com.bratelor.android.gse_v2.fragment.location;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.gseScreen;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationNoHubSuccessScreenFragment;
import com.bratelor.android.main.activity.PrimaryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import fenrero.models.location.LocationInfo;

/**
 * A user who has allowed location and has it on adds a location from the drawer: the region, no
 * hub, then the location's name (the permission page is not shown); the cloud holds the new
 * location and the last screen names it. Without location allowed, the permission page asks for
 * the location permissions and, given them, goes on to the location's name; refused them, to the
 * location's name with its tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class CreateLocationTest {
  /**
   * The rule supplies signIn, which returns the application, and fenreRo, the cloud client used to
   * read locations back. Each test signs in before it opens any screen.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aCreatedLocationIsPostedAndShown() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    // Both location permissions are granted and GPS is enabled before the flow opens. That is why
    // this test skips the education page and expects the name page next.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    GseV2Activity gse = openLocationModule().get();
    await(() -> gseScreen(gse) instanceof LocationSetupScreenFragment);
    ((TextView) gse.findViewById(R.id.locationNameEditText)).setText("Lakeside");
    tap(gse.findViewById(R.id.confirmButton));

    // The no-hub success screen is the last one. Its texts are joined with bars so that a failure
    // message shows everything the screen held.
    await(() -> gseScreen(gse) instanceof HubActivationNoHubSuccessScreenFragment);
    assertTrue(String.join("|", texts(gseScreen(gse).getView())).contains("Lakeside"));
    List<String> names = new ArrayList<>();
    // toBlocking().last() blocks until the client emits its last list, so the names are gathered
    // from the locations after the post.
    for (LocationInfo location : signedIn.fenreRo().loadLocationInfos().toBlocking().last()) {
      names.add(location.getName());
    }
    assertTrue(names.toString(), names.contains("Lakeside"));
  }

  @Test
  public void withoutLocationThePermissionPageAsksForLocationAndGoesOn() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ActivityController<GseV2Activity> controller = openLocationModule();
    GseV2Activity gse = controller.get();
    await(() -> gseScreen(gse) instanceof LocationEducationScreenFragment);

    tap(gse.findViewById(R.id.click_grant_permission_button));
    ShadowActivity.PermissionsRequest request = shadowOf(gse).getLastRequestedPermission();
    // The expected order is coarse then fine, and List.equals is order-sensitive, so the same two
    // permissions asked in the other order would fail here.
    assertEquals(List.of(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        List.of(request.requestedPermissions));
    // Granting them in the shadow before the callback makes any later permission check agree with
    // the granted results passed in.
    shadowOf(app).grantPermissions(request.requestedPermissions);
    gse.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    controller.pause().resume(); // the system's permission dialog covered the screen
    await(() -> gseScreen(gse) instanceof LocationSetupScreenFragment);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void locationRefusedTheNamePageShowsItsTip() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<GseV2Activity> controller = openLocationModule();
    GseV2Activity gse = controller.get();
    await(() -> gseScreen(gse) instanceof LocationEducationScreenFragment);

    tap(gse.findViewById(R.id.click_grant_permission_button));
    ShadowActivity.PermissionsRequest request = shadowOf(gse).getLastRequestedPermission();
    // Both permissions are denied and never granted in the shadow, so the flow goes on to the name
    // page in its tip form.
    gse.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    controller.pause().resume();
    await(() -> gseScreen(gse) instanceof LocationSetupScreenFragment);
    // texts collects the screen's strings, and the tip resource must appear as one whole entry
    // among them.
    assertTrue(texts(gseScreen(gse).getView()).contains(app.getString(R.string.location_setup_screen_setup_tip)));
    AppScreens.draw(gse, "location-setup-tip");
  }

  /** From the drawer's add location, through the region and no hub, to the location module. */
  private static ActivityController<GseV2Activity> openLocationModule() throws InterruptedException {
    // The drawer is opened without animation so its views are in place at once. The add button is
    // tapped only after the asynchronously loaded location list shows Home.
    PrimaryActivity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    ((DrawerLayout) primary.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    await(() -> texts(primary.findViewById(R.id.current_location_view)).contains("Home")); // the drawer has its locations
    tap(primary.findViewById(R.id.add_new_location_button));
    Intent setup = shadowOf(primary).getNextStartedActivity();
    // Started activities are taken in order, and each one that is not GseV2Activity is dropped.
    while (!GseV2Activity.class.getName().equals(setup.getComponent().getClassName())) {
      setup = shadowOf(primary).getNextStartedActivity(); // the main screen's own prompts come first
    }
    // The activity is built from the captured intent, so it gets whatever extras the main screen
    // put on it.
    ActivityController<GseV2Activity> controller = Robolectric.buildActivity(GseV2Activity.class, setup).setup().visible();
    GseV2Activity gse = controller.get();

    await(() -> {
      // The lookup is repeated on every poll because the region screen may not be attached yet; a
      // null or hidden button both mean keep waiting.
      View next = gse.findViewById(R.id.region_screen_continue_button);
      return next != null && next.isShown(); // with the regions, once they are in
    });
    tap(gse.findViewById(R.id.region_screen_continue_button));
    // Only the presence of the no-hub button is awaited, and it is tapped as soon as it is in the
    // view hierarchy.
    await(() -> gse.findViewById(R.id.fragment_gse2_has_hub_no_btn) != null);
    tap(gse.findViewById(R.id.fragment_gse2_has_hub_no_btn));
    // The controller is returned instead of the activity so that callers can pause and resume it
    // around the permission request.
    return controller;
  }
}
