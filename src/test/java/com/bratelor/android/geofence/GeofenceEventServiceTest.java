package com.bratelor.android.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A geofence enter, as location services send it to the service, runs in the foreground under the
 * mobile-presence notification, is posted as an Enter of the fence's presence name (the debug log
 * tells it) and lets the service stop. The post itself is kept off: no cloud is reached here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class GeofenceEventServiceTest {

  @Test
  public void anEnterIsPostedUnderItsPresenceNameInTheForeground() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("disable_mobile_presence", true).commit();
    new SimpleGeofenceStore(prefs).storePresenceId("home-1", "Home");
    Parcel parcel = Parcel.obtain();
    ((Parcelable) new Geofence.Builder().setRequestId("home-1").setCircularRegion(40.0, -75.0, 150)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
        .setExpirationDuration(Geofence.NEVER_EXPIRE).build()).writeToParcel(parcel, 0);
    ArrayList<byte[]> fences = new ArrayList<>();
    fences.add(parcel.marshall());
    Intent event = new Intent(app, GeofenceEventService.class)
        .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        .putExtra("com.google.android.location.intent.extra.geofence_list", fences);

    GeofenceEventService service = Robolectric.buildService(GeofenceEventService.class, event)
        .create().startCommand(0, 1).get();

    Notification shown = shadowOf(service).getLastForegroundNotification();
    assertNotNull("the service did not run in the foreground", shown);
    assertEquals(app.getString(R.string.pref_summary_mobile_presence),
        shadowOf(shown).getContentTitle().toString());
    File log = new File(app.getExternalFilesDir(null), "GeofenceLog.txt");
    String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains("** Enter Event for : Home : "));
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void anEnterWithinTheExitHoldCancelsTheExitAndLetsTheServiceStop() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("disable_mobile_presence", true).commit();
    new SimpleGeofenceStore(prefs).storePresenceId("home-1", "Home");

    // both starts come before the main looper runs again, where the location client, which has
    // no location services here, reports its failed connection and so posts the held exit
    GeofenceEventService service = Robolectric.buildService(GeofenceEventService.class).create().get();
    service.onStartCommand(transition(app, Geofence.GEOFENCE_TRANSITION_EXIT), 0, 1);
    assertFalse("an exit is held for its delay", shadowOf(service).isStoppedBySelf());
    service.onStartCommand(transition(app, Geofence.GEOFENCE_TRANSITION_ENTER), 0, 2);

    File log = new File(app.getExternalFilesDir(null), "GeofenceLog.txt");
    String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains("**Events cancelled"));
    assertTrue("the cancelled exit still holds the service", shadowOf(service).isStoppedBySelf());
  }

  /** A transition of the fence home-1, as location services send it to the service. */
  private static Intent transition(Context context, int transition) {
    Parcel parcel = Parcel.obtain();
    ((Parcelable) new Geofence.Builder().setRequestId("home-1").setCircularRegion(40.0, -75.0, 150)
        .setTransitionTypes(transition)
        .setExpirationDuration(Geofence.NEVER_EXPIRE).build()).writeToParcel(parcel, 0);
    ArrayList<byte[]> fences = new ArrayList<>();
    fences.add(parcel.marshall());
    return new Intent(context, GeofenceEventService.class)
        .putExtra("com.google.android.location.intent.extra.transition", transition)
        .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
  }
}
