/*
 * Stores one geofence with its presence name and starts LocationFixIntentService with a location
 * under the fused provider's key. It then polls the log in external files until the fix line and
 * its distance entry appear. The fix lies 0.0009 degrees of latitude north of the fence centre,
 * which is about 100 m at this latitude, and the log shows it as 99m.
 */
package com.bratelor.android.geofence;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.bratelor.android.ShadowDeviceSecure;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A passive location fix, as the fused provider hands it to the service, is written to the
 * geofence debug log (on by default) with its distance to each stored geofence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LocationFixIntentServiceTest {

  @Test
  public void aFixIsLoggedWithItsDistanceToTheStoredGeofence() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SimpleGeofenceStore store = new SimpleGeofenceStore(
        app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE));
    store.storeGeofence(new SimpleGeofence("home-1", 40.0, -75.0, 150));
    store.storePresenceId("home-1", "Home");
    Location fix = new Location("fused");
    fix.setLatitude(40.0009);
    fix.setLongitude(-75.0);
    // Only the "acc= " prefix is checked, so the way the accuracy is formatted is not pinned by
    // this test.
    fix.setAccuracy(12.34f);
    fix.setTime(System.currentTimeMillis());

    Robolectric.buildService(LocationFixIntentService.class,
        new Intent(app, LocationFixIntentService.class)
            .putExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED, fix))
        .create().startCommand(0, 1);

    File log = new File(app.getExternalFilesDir(null), "GeofenceLog.txt");
    // The service may write after startCommand returns, so the log is polled until the distance
    // entry exists. While the file is missing, read gives an empty string, so the poll keeps
    // waiting instead of throwing.
    await(() -> read(log).contains(" H:"));
    String text = read(log);
    // Coordinates are written with four decimals, so -75.0 appears as -75.0000.
    assertTrue(text, text.contains("Fix:  40.0009, -75.0000, acc= "));
    assertTrue(text, text.contains("  H:  99m"));
  }

  /** The log as far as it is written (none yet: empty). */
  private static String read(File log) {
    try {
      return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
