package com.bratelor.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import cloud.StandInCloud;
import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;

import java.io.IOException;
import java.net.BindException;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in cloud for the length of a test, over HTTPS on 127.0.0.1:443, where the run's hosts
 * file points the app's production hosts; and the booted app signed in as the login leaves it: the
 * stand-in's token for the seeded user (through the app's FenreRo), the account stored through
 * AuthTokenManager.addAccount, and the current location ("loc-home") stored and applied.
 */
public final class SignedIn extends ExternalResource {
  static final String EMAIL = "pat@example.org";
  static final String PASSWORD = "open-sesame-42";

  public StandInCloud cloud;

  @Override
  protected void before() throws IOException, InterruptedException {
    // port 443 is one for the machine: another run's test may hold it for a while
    for (int tries = 1; cloud == null; tries++) {
      try {
        cloud = StandInCloud.startHttps(StandInCloud.HTTPS_PORT);
      } catch (BindException busy) {
        if (tries == 600) throw busy;
        Thread.sleep(100);
      }
    }
  }

  @Override
  protected void after() {
    cloud.stop();
  }

  /** The device leaves its hub (a user's exclusion), as soon as the hub is excluding. */
  public void leaveOnceExcluding(String hubId, String deviceId) {
    AppScreens.await(() -> {
      try {
        cloud.leaveDevice(hubId, deviceId);
        return true;
      } catch (RuntimeException notExcludingYet) {
        return false;
      }
    });
  }

  /** The app's client of the cloud, to read what the cloud now holds. */
  public FenreRo fenreRo() {
    return ((BrateLorApplication) RuntimeEnvironment.getApplication()).fenreRo;
  }

  public BrateLorApplication signIn() {
    return signIn(EMAIL, PASSWORD, "loc-home");
  }

  /** Signed in as another seeded user, at that user's location. */
  public BrateLorApplication signIn(String email, String password, String locationId) {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    Authorization authorization = app.fenreRo.login(email, password).toBlocking().single();
    app.authTokenManager.addAccount(email, null, authorization, false);
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE)
        .edit().putString("key_current_location_id", locationId).commit();
    // the SDK calls that location, as after the login (or the app's start with it stored)
    app.locationManager.applyStoredLocation();
    // the phone already lets the app run in the background (else the main screen asks: the user has a presence device)
    shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
        .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    return app;
  }
}
