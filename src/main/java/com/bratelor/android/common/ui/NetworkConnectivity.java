/*
 * Reports whether airplane mode is on by reading the system setting through the injected
 * ContentResolver. The key to read is chosen by the device's API level, and the class is a
 * singleton so one instance is shared through injection.
 */
package com.bratelor.android.common.ui;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkConnectivity {

  private final ContentResolver contentResolver;

  @Inject
  public NetworkConnectivity(final ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final boolean airplaneModeEnabled() {
    // Below API 17 the System key is read; from 17 on the Global key name is used. A missing
    // setting defaults to 0 and reads as false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return 0 != Settings.System.getInt(contentResolver,
          Settings.System.AIRPLANE_MODE_ON, 0);
    }

    return 0 != Settings.System.getInt(contentResolver,
        Settings.Global.AIRPLANE_MODE_ON, 0);
  }
}
