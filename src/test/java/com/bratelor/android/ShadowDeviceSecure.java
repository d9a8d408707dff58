package com.bratelor.android;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The device's ANDROID_ID: a phone always has one, and the app reads it while it starts;
 * Robolectric's device has none.
 */
@Implements(Settings.Secure.class)
public class ShadowDeviceSecure extends ShadowSettings.ShadowSecure {
  @Implementation
  protected static String getString(ContentResolver resolver, String name) {
    String value = ShadowSettings.ShadowSecure.getString(resolver, name);
    return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "5e1f7a2b9c3d4e60" : value;
  }
}
