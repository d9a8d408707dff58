/*
 * Saves and restores the fragment's device id and page name in a Bundle under their field names,
 * chaining to the device page fragment's helper for the inherited state.
 */
package com.bratelor.android.devicepreferences;

import android.os.Bundle;

import com.bratelor.android.pages.DevicePageFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DevicePreferencesPageFragment$$Icepick<T extends DevicePreferencesPageFragment> extends DevicePageFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.devicepreferences.DevicePreferencesPageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the fields as they are; otherwise both are set before the superclass
    // restores its own fields, and save writes in the opposite order.
    if (state == null) {
      return;
    }
    target.deviceId = H.getString(state, "deviceId");
    target.pageName = H.getString(state, "pageName");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "deviceId", target.deviceId);
    H.putString(state, "pageName", target.pageName);
  }

}
