/*
 * Saves and restores the fragment's deviceId in a Bundle under a key prefixed with BASE_KEY, so a
 * recreated fragment gets back the id it was built with; the parent helper is a no-op, so deviceId
 * is the only value stored.
 */
package com.bratelor.android.things;

import android.os.Bundle;

import icepick.StateHelper;

@SuppressWarnings("unchecked")
public class DeviceDetailsFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY ="com.bratelor.android.things.DeviceDetailsFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    DeviceDetailsFragment target = (DeviceDetailsFragment) obj;
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "deviceId", target.deviceId);
    return state;
  }

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    DeviceDetailsFragment target = (DeviceDetailsFragment) obj;
    // A null Bundle means there is nothing to restore: deviceId is left unchanged and null is
    // returned.
    if (state == null) {
      return null;
    }
    target.deviceId = state.getString(BASE_KEY + "deviceId");
    return parent.restoreInstanceState(target, state);
  }
}
