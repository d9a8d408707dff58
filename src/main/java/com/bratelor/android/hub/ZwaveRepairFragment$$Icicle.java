/*
 * Saves and restores ZwaveRepairFragment.hubId as a Bundle string under a class-prefixed key. The
 * parent helper is a no-op, so this one field is all that is handled.
 */
package com.bratelor.android.hub;

import android.os.Bundle;

import icepick.StateHelper;

public class ZwaveRepairFragment$$Icicle implements icepick.StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.hub.ZwaveRepairFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle restoreInstanceState(Object target, Bundle savedState) {
    ZwaveRepairFragment finder = (ZwaveRepairFragment) target;
    if (savedState == null) {
      return null;
    }
    // A Bundle without the key gives null here and overwrites hubId; a null savedState returns
    // before the field is touched.
    finder.hubId = (java.lang.String) savedState.getString(BASE_KEY + "hubId");
    return parent.restoreInstanceState(finder, savedState);
  }

  @Override public Bundle saveInstanceState(Object target, Bundle state) {
    ZwaveRepairFragment finder = (ZwaveRepairFragment) target;
    parent.saveInstanceState(finder, state);
    state.putString(BASE_KEY + "hubId", finder.hubId);
    return state;
  }
}
