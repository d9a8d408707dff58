package com.bratelor.android;

import android.content.Context;

import com.bratelor.android.common.ui.SmartAlert;

import cloud.StandInCloud;
import fenrero.models.oauth.Authorization;

import java.io.IOException;
import java.net.BindException;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The stand-in cloud for the length of a test, over HTTPS on 127.0.0.1:443, where the run's hosts
 * file points the app's production hosts; and the booted app signed in as the login leaves it: the
 * stand-in's token for the seeded user (through the app's FenreRo), the account stored through
 * AuthTokenManager.addAccount, and the current location ("loc-home") stored.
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
    // the alerts' queue is static: one left up would be dismissed in a later test's window
    SmartAlert.create().dismissAll();
    // so is ButterKnife's click debounce, which a tap turns off until the main looper runs again:
    // a test that ends right after a tap would leave every later test's taps ignored
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    cloud.stop();
  }

  public BrateLorApplication signIn() {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    Authorization authorization = app.fenreRo.login(EMAIL, PASSWORD).toBlocking().single();
    app.authTokenManager.addAccount(EMAIL, null, authorization, false);
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE)
        .edit().putString("key_current_location_id", "loc-home").commit();
    return app;
  }
}
