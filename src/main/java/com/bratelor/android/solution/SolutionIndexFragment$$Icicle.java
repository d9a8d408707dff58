/*
 * Keeps the fragment's deepLinkedSolutionLaunched flag in a Bundle under a key prefixed with
 * BASE_KEY, so the one-time deep-link launch is not repeated once the state has been restored.
 * Both saving and restoring also call parent, which here is StateHelper.NO_OP.
 */
package com.bratelor.android.solution;

import android.os.Bundle;

import icepick.StateHelper;

public class SolutionIndexFragment$$Icicle implements StateHelper<Bundle> {
  private static final java.lang.String BASE_KEY = "com.bratelor.android.solution.SolutionIndexFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle bundle) {
    com.bratelor.android.solution.SolutionIndexFragment target = (com.bratelor.android.solution.SolutionIndexFragment) obj;
    if (bundle == null) {
      return null;
    }
    // getBoolean returns false when the key is missing, so a bundle without this entry leaves the
    // deep link free to launch.
    target.deepLinkedSolutionLaunched = bundle.getBoolean(BASE_KEY + "deepLinkedSolutionLaunched");
    return parent.restoreInstanceState(target, bundle);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle bundle) {
    com.bratelor.android.solution.SolutionIndexFragment target = (com.bratelor.android.solution.SolutionIndexFragment) obj;
    parent.saveInstanceState(target, bundle);
    bundle.putBoolean(BASE_KEY + "deepLinkedSolutionLaunched", target.deepLinkedSolutionLaunched);
    return bundle;
  }
}
