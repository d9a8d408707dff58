/*
 * Saves and restores DeviceDetailsActivity's deviceId and deviceName in a Bundle, under keys made
 * from BASE_KEY plus the field name. Both methods chain to a parent helper that does nothing. Save
 * calls the parent first and then writes the fields. Restore reads the fields and then defers to
 * the parent.
 */
package com.bratelor.android.devices.details;

import android.os.Bundle;

import icepick.StateHelper;

public class DeviceDetailsActivity$$Icicle implements StateHelper<Bundle>
{
  private static final java.lang.String BASE_KEY = "com.bratelor.android.devices.details.DeviceDetailsActivity$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public android.os.Bundle restoreInstanceState(final java.lang.Object target, final android.os.Bundle state)
  {
    DeviceDetailsActivity activity = (DeviceDetailsActivity)target;
    // A null bundle means no saved state. The activity's fields are left untouched and null is
    // returned.
    if (state == null) {
      return null;
    }
    // Bundle.getString returns null for a missing key, so an absent entry clears the field.
    activity.deviceId = ((java.lang.String)state.getString(BASE_KEY + "deviceId"));
    activity.deviceName = ((java.lang.String)state.getString(BASE_KEY + "deviceName"));
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public android.os.Bundle saveInstanceState(final java.lang.Object target, final android.os.Bundle state)
  {
    DeviceDetailsActivity activity = (DeviceDetailsActivity)target;
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "deviceId", activity.deviceId);
    state.putString(BASE_KEY + "deviceName", activity.deviceName);
    return state;
  }
}
