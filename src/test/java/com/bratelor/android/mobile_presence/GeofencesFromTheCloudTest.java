package com.bratelor.android.mobile_presence;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.ShadowPlayServices;
import com.bratelor.android.SignedIn;
import com.bratelor.android.geofence.GeofenceEventService;
import com.bratelor.android.geofence.SimpleGeofence;
import com.bratelor.android.geofence.SimpleGeofenceStore;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.google.android.gms.location.Geofence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import fenrero.MobilePresenceCreation;
import fenrero.models.device.CurrentState;

/**
 * The main screen of a user who allowed location and storage, and whose phone has a presence device
 * at Home, syncs the phone's geofences from the cloud: that device's region is registered with
 * location services and kept in the store they are re-added from. An arrival there,
 * as location services report it, sets the presence device present in the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceSecure.class, ShadowPlayServices.Availability.class, ShadowPlayServices.Geofencing.class})
public class GeofencesFromTheCloudTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void geofencesFromTheCloudAreRegistered() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // this phone's presence at Home (its id there: the user, the location and the phone's id)
    String phone = signedIn.fenreRo().createMobilePresenceDevice("loc-home", new MobilePresenceCreation.Builder()
        .setLocationId("loc-home").setLabel("Pat's Phone").setDeviceNetworkId("pat@example.org|loc-home|5e1f7a2b9c3d4e60")
        .build()).toBlocking().single().getId();
    Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    SimpleGeofenceStore store =
        new SimpleGeofenceStore(app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE));
    await(() -> ShadowPlayServices.Geofencing.ids().equals(List.of(phone)));
    assertEquals(1, store.getGeofences().size());
    SimpleGeofence home = store.getGeofence(phone);
    assertEquals(59.33, home.getLatitude(), 1e-4);
    assertEquals(18.06, home.getLongitude(), 1e-4);
    assertEquals(150, home.getRadius(), 1e-6);
    assertEquals("Home", store.getPresenceId(phone));

    Robolectric.buildService(GeofenceEventService.class, arrival(app, phone)).create().startCommand(0, 1);
    await(() -> "present".equals(presence(phone)));
  }

  /** An installation file left empty holds no id: the phone's own id stands, and its geofences come from the cloud. */
  @Test
  public void anEmptyInstallationFileLeavesThePhonesOwnId() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File dir = new File(Environment.getExternalStorageDirectory(), "BrateLor");
    dir.mkdirs();
    new File(dir, "INSTALLATION").createNewFile();
    String phone = signedIn.fenreRo().createMobilePresenceDevice("loc-home", new MobilePresenceCreation.Builder()
        .setLocationId("loc-home").setLabel("Pat's Phone").setDeviceNetworkId("pat@example.org|loc-home|5e1f7a2b9c3d4e60")
        .build()).toBlocking().single().getId();
    Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    await(() -> ShadowPlayServices.Geofencing.ids().equals(List.of(phone)));
  }

  /** An arrival at a fence, as location services hand it to the app. */
  private static Intent arrival(Context context, String fence) {
    Parcel parcel = Parcel.obtain();
    ((Parcelable) new Geofence.Builder().setRequestId(fence).setCircularRegion(59.33, 18.06, 150)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
        .setExpirationDuration(Geofence.NEVER_EXPIRE).build()).writeToParcel(parcel, 0);
    ArrayList<byte[]> fences = new ArrayList<>();
    fences.add(parcel.marshall());
    return new Intent(context, GeofenceEventService.class)
        .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
  }

  private String presence(String phone) {
    for (CurrentState state : signedIn.fenreRo().loadDevice("loc-home", phone).toBlocking().last().getCurrentStates()) {
      if (state.getName().or("").equals("presence")) return state.getValue().orNull();
    }
    return null;
  }
}
