/*
 * Saves and restores the fragment's useCurrentLocationId and countryCode in a Bundle, under keys
 * that start with BASE_KEY, and passes inherited state to a LocationSettingsBaseFragment helper.
 * Restoring reads this class's fields first and then gives the same Bundle to the parent. Saving
 * lets the parent write first.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;

import icepick.StateHelper;

public class CreateLocationFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.location.CreateLocationFragment$$Icicle.";
  private final StateHelper<Bundle> parent = new LocationSettingsBaseFragment$$Icicle();

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    CreateLocationFragment target = (CreateLocationFragment) obj;
    // A null Bundle leaves every field as it is, skips the parent restore and returns null.
    if (state == null) {
      return null;
    }
    target.useCurrentLocationId = state.getBoolean(BASE_KEY + "useCurrentLocationId");
    target.countryCode = state.getString(BASE_KEY + "countryCode");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    CreateLocationFragment target = (CreateLocationFragment) obj;
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "useCurrentLocationId", target.useCurrentLocationId);
    state.putString(BASE_KEY + "countryCode", target.countryCode);
    return state;
  }
}
