/*
 * Saves and restores the fragment's deviceId and pageName in a Bundle, under keys prefixed with
 * this class's name so they cannot clash with other keys, and chains each call to the
 * ConfigPageFragment state helper so superclass fields travel too.
 */
package com.bratelor.android.devicepreferences;

import android.os.Bundle;

import com.bratelor.android.pages.ConfigPageFragment$$Icicle;

import icepick.StateHelper;

public class DevicePageFragment$$Icicle implements StateHelper<Bundle> {

  private static final String BASE_KEY = "com.bratelor.android.devicepreferences.DevicePageFragment$$Icicle.";
  private final StateHelper<Bundle> parent = new ConfigPageFragment$$Icicle();

  @Override public Bundle restoreInstanceState(Object target_, Bundle savedInstanceState) {
    // With no saved bundle, the fields are left as they are and the parent helper is skipped.
    if (savedInstanceState == null) return null;
    DevicePageFragment target = (DevicePageFragment) target_;
    target.deviceId = savedInstanceState.getString(BASE_KEY + "deviceId");
    target.pageName = savedInstanceState.getString(BASE_KEY + "pageName");
    return parent.restoreInstanceState(target, savedInstanceState);
  }

  @Override public Bundle saveInstanceState(Object source_, Bundle toSaveState) {
    DevicePageFragment source = (DevicePageFragment) source_;
    // The parent writes into the same bundle first, then these two keys are added.
    parent.saveInstanceState(source, toSaveState);
    toSaveState.putString(BASE_KEY + "deviceId", source.deviceId);
    toSaveState.putString(BASE_KEY + "pageName", source.pageName);
    return toSaveState;
  }
}
