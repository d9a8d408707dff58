/*
 * Saves LaunchThingsPlusNodeFragment's plusNodeLoaded flag and chains to
 * LaunchSmartSetupFragment$$Icicle for the inherited plusNodes list. On save the parent writes
 * first. On restore this class reads its own key first and then returns whatever the parent
 * returns.
 */
package com.bratelor.android.plus;

import android.os.Bundle;

import icepick.StateHelper;

public class LaunchThingsPlusNodeFragment$$Icicle implements StateHelper<Bundle> {
  private static final java.lang.String BASE_KEY = "com.bratelor.android.plus.LaunchThingsPlusNodeFragment$$Icicle.";
  /**
   * Chaining to the parent helper means the inherited plusNodes list is saved along with this
   * flag.
   */
  private final StateHelper<Bundle> parent = new LaunchSmartSetupFragment$$Icicle();

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    LaunchThingsPlusNodeFragment target = (LaunchThingsPlusNodeFragment) obj;
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "plusNodeLoaded", target.plusNodeLoaded);
    return state;
  }

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    LaunchThingsPlusNodeFragment target = (LaunchThingsPlusNodeFragment) obj;
    if (state == null) {
      return null;
    }
    // getBoolean yields false when the key is absent, so a bundle without it makes onResume load
    // again.
    target.plusNodeLoaded = state.getBoolean(BASE_KEY + "plusNodeLoaded");
    return parent.restoreInstanceState(target, state);
  }
}
