/*
 * Saves and restores the day-zero fragment's hubIsActive flag in a Bundle, under a key prefixed
 * with this class's full name so it stays apart from other entries; the parent helper does
 * nothing.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedHubDayZeroStepFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedHubDayZeroStepFragment target = (GettingStartedHubDayZeroStepFragment) obj;
    // With no saved Bundle nothing is read, and hubIsActive keeps its current value.
    if (state == null) {
      return null;
    }
    target.hubIsActive = state.getBoolean(BASE_KEY + "hubIsActive");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedHubDayZeroStepFragment target = (GettingStartedHubDayZeroStepFragment) obj;
    // The parent is written first, while restore reads this field first and then delegates.
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "hubIsActive", target.hubIsActive);
    return state;
  }
}
