/*
 * Checks that the FenreRo which the component injects reports a network error and an unexpected
 * error with the app's strings after a locale-change broadcast. The test injects a receiver it
 * builds itself only to reach that FenreRo. It then changes the default locale, sends the
 * broadcast and drains the main looper, so the receiver has run before the assertions. The default
 * locale is put back after each test.
 */
package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fenrero.FenreRo;
import fenrero.RetrofitError;

/**
 * A locale change: the manifest's LocaleReceiver gives the app's FenreRo an error parser made
 * from the app's strings read again, so a failed request is reported with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LocaleReceiverTest {

  /**
   * Read when JUnit builds the test instance, which happens before the test body changes the
   * locale.
   */
  private final Locale before = Locale.getDefault();

  @After
  public void restoreLocale() {
    // The default locale is JVM-wide, so without this the French locale would stay set for later
    // tests run in the same JVM.
    Locale.setDefault(before);
  }

  @Test
  public void localeChangeReportsErrorsWithTheStringsReadAgain() {
    Application app = RuntimeEnvironment.getApplication();
    LocaleReceiver probe = new LocaleReceiver();
    BrateLorApplication.from(app).getComponent().injectLocaleReceiver(probe);
    FenreRo fenreRo = probe.fenreRo;
    RetrofitError offline = RetrofitError.networkError(new IOException("offline"));
    RetrofitError unexpected = RetrofitError.unexpectedError(new IllegalStateException());

    Locale.setDefault(Locale.FRANCE);
    app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
    // Robolectric queues the broadcast on the paused main looper; without idling, the assertions
    // would run before the receiver.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(app.getString(R.string.error_internal_server),
        fenreRo.getErrorParser().parseErrorMessage(offline));
    assertEquals(app.getString(R.string.error_unknown_title),
        fenreRo.getErrorParser().parseErrorMessage(unexpected));
  }
}
