/*
 * Saves and restores the fragment's hubIsActive flag in a Bundle, under a key prefixed with this
 * class's full name. It chains to a parent helper that does nothing. On restore a null state
 * returns null and leaves the flag unchanged.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedHubDayZeroStepFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.gse.GettingStartedHubDayZeroStepFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedHubDayZeroStepFragment target = (GettingStartedHubDayZeroStepFragment) obj;
    if (state == null) {
      return null;
    }
    // A missing key reads as false, so a bundle without the entry leaves the hub inactive and
    // fetchHubStatus will query it again.
    target.hubIsActive = state.getBoolean(BASE_KEY + "hubIsActive");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedHubDayZeroStepFragment target = (GettingStartedHubDayZeroStepFragment) obj;
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "hubIsActive", target.hubIsActive);
    return state;
  }
}
