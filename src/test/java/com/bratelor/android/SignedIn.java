package com.bratelor.android;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/**
 * Puts the booted app in a signed-in state as the login leaves it: a token handed to the app's
 * FenreRo and the current location ("location-1") stored.
 */
final class SignedIn {
  private SignedIn() {
  }

  static BrateLorApplication signIn() {
    BrateLorApplication app = (BrateLorApplication) RuntimeEnvironment.getApplication();
    app.fenreRo.setAccessToken("token-1");
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE)
        .edit().putString("key_current_location_id", "location-1").commit();
    return app;
  }
}
