/*
 * Copies the join screen's kitStepsAdded and canGoNext flags into a Bundle and back, under keys
 * prefixed with BASE_KEY. Saving calls the parent helper first and then writes both booleans;
 * restoring reads them and then hands the same bundle on to the parent, which here is
 * StateHelper.NO_OP.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedJoinScreenFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.gse.GettingStartedJoinScreenFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedJoinScreenFragment target = (GettingStartedJoinScreenFragment) obj;
    // A null bundle leaves both flags as they are and returns null without reaching the parent.
    if (state == null) {
      return null;
    }
    target.kitStepsAdded = state.getBoolean(BASE_KEY + "kitStepsAdded");
    target.canGoNext = state.getBoolean(BASE_KEY + "canGoNext");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedJoinScreenFragment target = (GettingStartedJoinScreenFragment) obj;
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "kitStepsAdded", target.kitStepsAdded);
    state.putBoolean(BASE_KEY + "canGoNext", target.canGoNext);
    return state;
  }
}
