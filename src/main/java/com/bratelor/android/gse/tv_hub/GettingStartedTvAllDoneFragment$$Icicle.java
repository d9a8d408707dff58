/*
 * Saves and restores the fragment's newDevices list through a Bundle under one prefixed key,
 * chaining to a no-op parent helper before saving and after restoring.
 */
package com.bratelor.android.gse.tv_hub;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.ArrayList;

import fenrero.models.device.Device;

public class GettingStartedTvAllDoneFragment$$Icicle implements StateHelper<Bundle> {
  private static final java.lang.String BASE_KEY = "com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedTvAllDoneFragment object = (GettingStartedTvAllDoneFragment) obj;
    // With a null Bundle nothing is read, so newDevices keeps whatever value it already had.
    if (state == null) {
      return null;
    }
    // The cast is unchecked, and a missing key gives null, so newDevices can be null after a
    // restore.
    object.newDevices = (ArrayList<Device>) state.getSerializable(BASE_KEY + "newDevices");
    return parent.restoreInstanceState(object, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle outState) {
    GettingStartedTvAllDoneFragment object = (GettingStartedTvAllDoneFragment) obj;
    parent.saveInstanceState(object, outState);
    outState.putSerializable(BASE_KEY + "newDevices", object.newDevices);
    return outState;
  }
}
