/*
 * Saves WayFinderEndFragment's buttonText and drawableId to a Bundle and restores them, using keys
 * prefixed with this class's name and calling a no-op parent helper before saving and after
 * restoring.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;

import icepick.StateHelper;

public class WayFinderEndFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.WayFinderEndFragment$$Icicle.";

  @SuppressWarnings("unchecked")
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle restoreInstanceState(Object obj, Bundle state) {
    com.bratelor.android.fragments.WayFinderEndFragment target = (com.bratelor.android.fragments.WayFinderEndFragment) obj;
    // With no saved state the fields keep the values that newInstance set.
    if (state == null) {
      return null;
    }
    target.buttonText = state.getString(BASE_KEY + "buttonText");
    // getInt gives 0 when the key is absent.
    target.drawableId = state.getInt(BASE_KEY + "drawableId");
    return parent.restoreInstanceState(target, state);
  }

  @Override public Bundle saveInstanceState(Object obj, Bundle state) {
    com.bratelor.android.fragments.WayFinderEndFragment target = (com.bratelor.android.fragments.WayFinderEndFragment) obj;
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "buttonText", target.buttonText);
    state.putInt(BASE_KEY + "drawableId", target.drawableId);
    return state;
  }
}
